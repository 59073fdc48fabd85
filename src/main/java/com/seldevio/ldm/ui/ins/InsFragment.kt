/*
 * Shows the default member card and the card count on the claims screen, and lists shortcuts that
 * open pages for that card. On resume and on pull-to-refresh it asks InsViewModel for both values,
 * and the view model's LiveData observers pass the results to updateCardInfo and updateCardCount.
 * cardNo holds the current default card number, which shortcut clicks append as a query parameter.
 * switchCardFlag records whether that number changed, so that a home-refresh event can be posted.
 * Overriding dismissLoading also ends the pull-to-refresh animation.
 */
package com.seldevio.ldm.ui.ins

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldevio.commonsdk.ext.loadCircleImage
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.constant.convertCardStateStr
import com.seldevio.ldm.databinding.FragmentInsBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.model.entity.CardBean
import com.seldevio.ldm.ui.base.BaseAppFragment
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks

/**
 * 理赔
 */
class InsFragment : BaseAppFragment<InsViewModel, FragmentInsBinding>() {
    companion object {
        fun newInstance() = InsFragment()
    }

    private var cardNo: String? = null
    private var switchCardFlag = false

    override fun initName(): String {
        return "理赔"
    }

    override fun onResume() {
        super.onResume()
        // Only a visible fragment hides the card panel and reloads, and the panel stays hidden
        // until a non-null card arrives.
        if (isVisible) {
            toggleLayoutCardContent(false)
            getCardInfo()
        }
    }

    private fun toggleLayoutCardContent(visible: Boolean) {
        if (visible) {
            vb.layoutCardContent.visibility = View.VISIBLE
        } else {
            vb.layoutCardContent.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun initView() {
        initFuncList()
        with(vb.refreshLayout) {
            setEnableLoadMore(false)
            setOnRefreshListener {
                getCardInfo()
            }
        }
    }

    override fun initClick() {
        with(vb) {
            tvCardAllCount.clicks {
                VmsRouter.open(mContext, "会员卡", URLConstant.URL_CARD)
            }
            tvCardAdd.clicks {
                VmsRouter.open(mContext, "会员卡", URLConstant.URL_CARD_ADD)
            }
        }
    }

    private fun initFuncList() {
        CommonUtils.configRecyclerView(vb.fragmentInsuranceFunRv, LinearLayoutManager(mContext))
        val adapter = InsFuncAdapter()
        vb.fragmentInsuranceFunRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // Without a default card number there is no card_no to pass, so the click shows a
            // prompt and opens nothing.
            if (cardNo.isNullOrBlank()) {
                showMessage("请先设置一张默认卡")
                return@setOnItemClickListener
            }
            // For example, cardNo "1234" opens the entry's url followed by "?card_no=1234".
            VmsRouter.open(mContext, bean.showName, bean.url + "?card_no=" + cardNo)
        }
    }

    private fun getCardInfo() {
        vm.getDefaultCard()
        vm.getCardCount()
    }

    fun updateCardInfo(info: CardBean?) {
        // A null result means there is no default card: the panel stays hidden and cardNo is
        // cleared.
        if (info == null) {
            cardNo = null
            return
        }
        toggleLayoutCardContent(true)
        // The flag is set only when a previous non-blank number exists and differs from the new
        // one, so a first load does not trigger a home refresh.
        cardNo?.let {
            if (it.isNotBlank()) {
                switchCardFlag = it != info.cardNo
            }
        }
        cardNo = info.cardNo
        with(vb) {
            itemIvCardAgentImg.loadRoundImage(info.agentImgSrc,
                6,
                R.drawable.bg_insurance_card)
            itemIvCardAgentLogo.loadCircleImage(info.agentIconSrc)
            itemTvCardAgentName.text = info.agentName
            itemTvCardState.text = "状态：${convertCardStateStr(info.state)}"
            itemTvCardName.text = info.realName
            info.cardNo?.run {
                var str = ""
                if (isNotBlank()) {
                    // Splits the number into groups of four, each prefixed with U+2000, so
                    // "12345678" is shown as two spaced groups, 1234 and 5678.
                    chunked(4).forEach {
                        str += "\u2000$it"
                    }

                    itemTvCardNo.text = str
                }
            }
            itemTvCardBalance.text = "可用额度：${info.balance}"
        }
        // Posting REFRESH_HOME only after the views are filled tells listeners that the default
        // card changed, and the flag is then cleared for the next load.
        if (switchCardFlag) {
            EventBusManager.post(EventMessage(EventCode.REFRESH_HOME))
            switchCardFlag = false
        }
    }


    fun updateCardCount(count: Long?) {
        // A null count leaves the previous label unchanged.
        count ?: return
        vb.tvCardAllCount.text = "全部(${count})"
    }

    override fun dismissLoading() {
        super.dismissLoading()
        endLoadList()
    }

    private fun endLoadList() {
        vb.refreshLayout.finishRefresh()
    }
}
