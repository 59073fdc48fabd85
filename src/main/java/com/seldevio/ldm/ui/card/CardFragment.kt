/*
 * Runs the card screen, which holds a carousel of the user's cards, a two-column grid of
 * recommended images and insurance product tabs over a pager. initData asks the view model for all
 * three. The results return through updateCardInfo, renderListAdRecommend and
 * updateInsuranceProductTypeList. Both lists are set up in initView before those callbacks can
 * fill them, while the tabs are built only once product types arrive, because initTab reads
 * mCenterEntities.
 */
package com.seldevio.ldm.ui.card

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.seldevio.commonres.util.GridSpacingItemDecoration
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonres.widget.recyclerviewgallery.CarouselLayoutManager
import com.seldevio.commonres.widget.recyclerviewgallery.CarouselZoomPostLayoutListener
import com.seldevio.commonres.widget.recyclerviewgallery.CenterScrollListener
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.databinding.FragmentCardBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.listener.ToActivityListener
import com.seldevio.ldm.model.entity.CardBean
import com.seldevio.ldm.model.entity.InsuranceProductType
import com.seldevio.ldm.model.entity.InsuranceProductTypeTabEntity
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.ui.base.BaseAppFragment
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks

class CardFragment : BaseAppFragment<CardViewModel, FragmentCardBinding>(), ToActivityListener {
    companion object {
        /**
         * Title of the first tab, which is always added with id 0 ahead of the server's types.
         */
        const val TAB_ALL = "全部"
        fun newInstance(): CardFragment {
            return CardFragment()
        }

    }

    private lateinit var mAdapter: CardAdapter

    private lateinit var cardAdRecommendImgAdapter: CardAdRecommendImgAdapter
    /**
     * Assigned only in updateInsuranceProductTypeList, so initTab must not run before that call.
     */
    private lateinit var mCenterEntities: MutableList<InsuranceProductTypeTabEntity>

    /**
     * mAdapter wraps this same list, and updateCardInfo appends to it and hands it back to the
     * adapter.
     */
    private val mCardList: MutableList<CardBean> = mutableListOf()
    private val adRecommendList: MutableList<RecommendBaseEntity> = mutableListOf()

    override fun initView() {
        initList()
        initAdRecommendList()
        with(vb.refreshLayout) {
            setEnableLoadMore(false)
            // Pull to refresh only posts the refresh event on the bus and closes the spinner at
            // once, so cards and recommendations are not reloaded here.
            setOnRefreshListener {
                EventBusManager.post(EventMessage(EventCode.REFRESH_INSURANCE_PRODUCT))
                finishRefresh()
            }
        }
    }

    override fun initClick() = vb.run {
        tvCardAllCount.clicks {
            VmsRouter.open(mContext, "会员卡", URLConstant.URL_CARD + "?type=11")
        }
        ivCsChat.clicks {
            VmsRouter.open(mContext, URLConstant.URL_CS_CHAT)
        }
    }

    override fun initData() {
        getListCard()
        vm.listAdRecommendItem("10")
        vm.listInsuranceProductType()
    }

    override fun initName(): String = "绿动脉权益卡"

    private fun initTab(){
        val pagerAdapter = CardInsuranceProductPagerAdapter(childFragmentManager,mCenterEntities)

        // Keeps up to four pages on each side of the current one alive, so moving among nearby
        // tabs does not recreate their fragments.
        vb.viewPager.offscreenPageLimit=4
        vb.viewPager.adapter = pagerAdapter
        vb.tabs.setViewPager(vb.viewPager, mCenterEntities.map { it.tabTitle }.toTypedArray())
        vb.tabs.currentTab = 1
        vb.tabs.currentTab = 0
        // Tab clicks move the pager, and the page listener below moves the tabs on swipes, so the
        // two stay in step.
        vb.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vb.viewPager.currentItem = position
            }
            override fun onTabReselect(position: Int) {
            }
        })
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                vb.tabs.currentTab = position
            }
        })
    }

    override fun dismissLoading() {
        // Whenever the base loading state ends, the pull-to-refresh animation is stopped too.
        super.dismissLoading()
        endLoadList()
    }

    private fun endLoadList() {
        vb.run {
            refreshLayout.finishRefresh()
        }
    }

    // 保险产品类型列表
    fun updateInsuranceProductTypeList(list: List<InsuranceProductType>?) {
        // A new list is built on each call, so the tabs are replaced, not appended. For example,
        // first-type children A (id 5), B (id null) and one with a null name give the tabs
        // TAB_ALL, A and B with ids 0, 5 and 0.
        mCenterEntities = mutableListOf()
        mCenterEntities.add(InsuranceProductTypeTabEntity(0, TAB_ALL, 0, 0))
        if (!list.isNullOrEmpty()) {
            // 只取第一个类型的子类型作为标签
            list[0].children?.forEach {
                val name = it.name
                if (name != null) {
                    mCenterEntities.add(InsuranceProductTypeTabEntity(it.id ?: 0, name, 0, 0))
                }
            }
        }
        // Each call creates a new pager adapter and adds one more page change listener.
        initTab()
    }

    private fun initList() {
        val layoutManager = CarouselLayoutManager(RecyclerView.HORIZONTAL)
        layoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
        CommonUtils.configRecyclerView(vb.rvCard, layoutManager)
        vb.rvCard.addOnScrollListener(CenterScrollListener())
        mAdapter = CardAdapter(mCardList)
        vb.rvCard.adapter = mAdapter
        // A click opens the code page preset to that card. For example, card number 123 gives
        // URL_CODE + "?useDefault=false&defaultCardNo=123".
        mAdapter.setOnItemClickListener { _, _, position ->
            val code = mAdapter.getItem(position)
            val url = URLConstant.URL_CODE + "?useDefault=false&defaultCardNo="+code.cardNo
            VmsRouter.open(mContext,getString(R.string.title_code),url)
        }
    }

    private fun initAdRecommendList() {
        val layoutManager =
            GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

        CommonUtils.configRecyclerView(vb.rvAdRecommend, layoutManager)
        // The decoration is given the same span count, 2, as the GridLayoutManager above.
        val decoration = GridSpacingItemDecoration(2, ViewUtils.dp2px(mContext, 6f), true)
        vb.rvAdRecommend.addItemDecoration(decoration)
        cardAdRecommendImgAdapter = CardAdRecommendImgAdapter(adRecommendList)
        vb.rvAdRecommend.adapter = cardAdRecommendImgAdapter
        cardAdRecommendImgAdapter.setOnItemClickListener { _, _, position ->
            val data = cardAdRecommendImgAdapter.data[position]
            VmsRouter.open(context, data.title, data.url)
        }
    }

    private fun getListCard(){
        vm.listCard(true)
    }

    // 权益卡列表
    fun updateCardInfo(
        cardList: MutableList<CardBean>?
    ) {
        // A null list leaves the cards as they are. Otherwise the new cards are appended to those
        // already held, and the label shows the total, so 2 existing plus 3 new shows 查看更多(5).
        cardList?.let {
            mCardList.addAll(it)
            mAdapter.setList(mCardList)
            // 有权益卡就更新卡数
            updateCardCount(mCardList.size)
        }

        // Visibility follows whether any card is held, and this runs even when cardList is null.
        ViewUtils.toggle(mCardList.isNotEmpty(), vb.rvCard)
    }

    fun updateCardCount(count:Int?){
        // A null count leaves the label text unchanged.
        count?.let {
            vb.tvCardAllCount.text ="查看更多($it)"
        }
    }

    fun renderListAdRecommend(list: List<RecommendBaseEntity>?) {
        list?.let {
            // As with the cards, new recommendations are appended to the held ones before the
            // adapter is reset, and the grid's visibility follows whether any are held.
            adRecommendList.addAll(it)
            cardAdRecommendImgAdapter.setList(adRecommendList)
        }

        ViewUtils.toggle(adRecommendList.isNotEmpty(), vb.rvAdRecommend)
    }
}
