/*
 * Builds the home screen and keeps each section in step with data that the view model delivers.
 * Pull-to-refresh and the first load ask the view model for menus, three ad slots, shop lists,
 * articles, messages and weather. The results come back through the public render methods, and
 * each one stores its list in a field and shows or hides its section. Those methods use lateinit
 * adapters created in initData, so initData must run before any of them. Recently opened menu
 * entries live in CacheUtils, and event-bus messages drive location updates, scroll-to-top and a
 * deferred menu reload.
 */
package com.seldevio.ldm.ui.home

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hhl.gridpagersnaphelper.GridPagerSnapHelper
import com.hhl.gridpagersnaphelper.GridPagerUtils
import com.hhl.gridpagersnaphelper.transform.TwoRowDataTransform
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.copyToClipboard
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonsdk.util.DateUtils
import com.seldevio.commonsdk.util.PhoneUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.api.response.PageData
import com.seldevio.ldm.databinding.FragmentHomeBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.model.entity.AppMenu
import com.seldevio.ldm.model.entity.Article
import com.seldevio.ldm.model.entity.HomeMultiEntity
import com.seldevio.ldm.model.entity.Menus
import com.seldevio.ldm.model.entity.Message
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.model.entity.ShopCategory
import com.seldevio.ldm.model.entity.ShopGoods
import com.seldevio.ldm.model.entity.ShopStore
import com.seldevio.ldm.model.entity.Weather
import com.seldevio.ldm.ui.base.BaseAppFragment
import com.seldevio.ldm.ui.dialog.TipDialog
import com.seldevio.ldm.ui.home.adapter.HomeAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageArticleAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageBrowseAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageMain2Adapter
import com.seldevio.ldm.ui.home.adapter.HomePageMainAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageMainBigAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageMessageAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageShopCategoryAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageShopGoodsAdapter
import com.seldevio.ldm.ui.home.adapter.HomePageShopStoreAdapter
import com.seldevio.ldm.ui.main.ScannerActivity
import com.seldevio.ldm.util.BannerUtils
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter.open
import com.seldevio.ldm.util.VmsRouter.openWeb
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.util.Logg
import com.seldevio.mvvm.widget.clicks
import com.luck.picture.lib.tools.ScreenUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * desc   : 首页
 */
class HomeFragment : BaseAppFragment<HomeViewModel, FragmentHomeBinding>() {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mAdapter: HomeAdapter
    /**
     * Set by the REFRESH_HOME event and consumed in onHiddenChanged, so the menu reload waits
     * until the fragment is shown again and then runs once.
     */
    private var updateMenu = false

    private lateinit var mainMenuBigAdapter: HomePageMainBigAdapter
    private lateinit var mainMenuAdapter: HomePageMainAdapter
    private lateinit var mainMenu2Adapter: HomePageMain2Adapter
    private lateinit var articleAdapter: HomePageArticleAdapter
    private lateinit var browseAdapter: HomePageBrowseAdapter
    private lateinit var messageAdapter: HomePageMessageAdapter
    private lateinit var shopCategoryAdapter: HomePageShopCategoryAdapter
    private lateinit var shopGoodsAdapter: HomePageShopGoodsAdapter
    private lateinit var shopStoreAdapter: HomePageShopStoreAdapter

    /**
     * These lists start empty, and the render methods replace them, possibly with null. Every
     * reader checks them with isNullOrEmpty, so null and empty are treated the same way.
     */
    private var bannerList: List<RecommendBaseEntity>? = ArrayList()
    private var bannerTopList: List<RecommendBaseEntity>? = ArrayList()
    private var bannerVillageList: List<RecommendBaseEntity>? = ArrayList()
    private var articleList: MutableList<Article>? = ArrayList()

    private var messageList: MutableList<Message>? = ArrayList()

    private var appMenuMainList: MutableList<AppMenu>? = ArrayList()
    private var appMenuMain2List: MutableList<AppMenu>? = ArrayList()
    private var appMenuSecondList: MutableList<AppMenu>? = ArrayList()

    private var hasScrollOffset = false
    private val mList: MutableList<HomeMultiEntity> = ArrayList()

    /**
     * True whenever the list is scrolled away from its very top, since the offset is 0 only at the
     * start.
     */
    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            hasScrollOffset = recyclerView.computeVerticalScrollOffset() > 0
        }
    }

    companion object {

        /**
         * The second menu grid pages by ROW x COLUMN, which is 10 entries per page. A count above
         * COLUMN (more than 5) switches it to the paged layout.
         */
        const val COLUMN = 5
        const val ROW = 2
        /**
         * Matched in onActivityResult to tell scanner results apart from other results.
         */
        const val REQUEST_CODE_SCAN = 0x0122

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initName(): String {
        return "首页"
    }

    /**
     * Load-more is turned off, so this layout only pulls to refresh. A refresh reloads the home
     * data and the weather together. The first weather request comes from initLocation instead of
     * from here.
     */
    override fun initView() {
        // 刷新事件监听
        vb.refreshLayout.run {
            setEnableLoadMore(false)
            setOnRefreshListener {
                getHomeData()
                getWeatherInfo()
            }
        }
        getHomeData()
    }

    /**
     * The dial target is read from CacheUtils at tap time, so a later change to serviceTel takes
     * effect without rebinding.
     */
    override fun initClick() {
        vb.tvCustomerService.clicks {
            PhoneUtils.doCall(mContext, CacheUtils.serviceTel)
        }
        vb.tvScan.clicks {
            startActivityForResult(ScannerActivity::class.java, REQUEST_CODE_SCAN)
        }
        vb.layoutLocation.clicks {
            openWeb(mContext, URLConstant.URL_CITY)
        }
        vb.tvTitleSearch.clicks {
            openWeb(mContext, URLConstant.URL_SEARCH)
        }
        vb.tvSearch.clicks {
            // The search field text is appended as-is as the searchVal query parameter of the
            // search page URL.
            val txt = vb.tvTitleSearch.text.toString()
            openWeb(mContext, URLConstant.URL_SEARCH + "?searchVal=$txt")
        }
        // village
        vb.hhItemHomeVillage.clVillage1.clicks {
            open(
                mContext,
                mContext.getString(R.string.txt_life),
                URLConstant.URL_PLAZA
            )
        } // 生活
        vb.hhItemHomeVillage.clVillage2.clicks {
            Nav.setPath("/app_vms/VillageActivity")
                .go(mContext)
        } // 乡圈
        vb.hhItemHomeVillage.clVillage3.clicks {
            open(
                mContext,
                mContext.getString(R.string.txt_gov),
                URLConstant.URL_RURAL_ARTICLE
            )
        } // 通知
        vb.hhItemHomeVillage.clVillage4.clicks {
            open(
                mContext,
                mContext.getString(R.string.txt_oh),
                URLConstant.URL_OH
            )
        } // OH
        vb.hhItemHomeVillage.tvVillageMore.clicks {
            Nav.setPath("/app_vms/HometownActivity")
                .go(mContext)
        } // 乡圈
        vb.hhItemHomeVillage.clVillage5.clicks {
            Nav.setPath("/app_vms/HometownActivity")
                .go(mContext)
        } // 乡圈
        vb.hhItemHomeVillage.clVillage6.clicks {
            Nav.setPath("/app_vms/NotePostActivity")
                .go(mContext)
        } // 笔记
        // Leaves delete mode. updateBrowseListStatus swaps the Finish label back for the
        // open/close toggle.
        vb.itemHomeBrowse.tvBrowseFinish.clicks {
            updateBrowseListStatus(false)
        }
        vb.itemHomeBrowse.ivBrowseOpen.clicks {
            // The expanded/collapsed state is kept in CacheUtils rather than in a field, so
            // renderBrowseList reads the same flag on every redraw, including after the fragment
            // becomes visible again.
            CacheUtils.browseAppMenuOpen = !CacheUtils.browseAppMenuOpen
            renderBrowseList()
        }
        vb.itemHomeBottom.root.clicks {
            Nav.setPath("/app_vms/HealthCalendarActivity")
                .go(mContext)
        }
    }

    /**
     * Creates each section's adapter and listeners. The render methods call setList on these
     * lateinit adapters, so any result delivered before this runs would hit an uninitialised
     * property.
     */
    override fun initData() {
        initLocation()
        initMainBig()
        initVillage()
        initMain()
        initBrowseApp()
        initBanner()
        initMessage()
        initShopping()
        initNews()
        initBottom()
    }

    private fun initList() {
    }

    private fun initBanner() {

    }

    private fun initLocation() {
        // With no cached location, the city is null and the label is left empty.
        vb.tvLocation.text = CacheUtils.appLocation?.city
        getWeatherInfo()
    }

    private fun initMainBig() {
        vb.hhItemHomeMainBig.rvMainBig.run {
            // The adapter starts with whatever list appMenuMainList holds at this moment. Later
            // menus arrive through setList in renderListAppMenu.
            mainMenuBigAdapter = HomePageMainBigAdapter(appMenuMainList)
            // Inside run the receiver is the RecyclerView, so this sets the view's own manager: a
            // vertical grid of 4 columns.
            layoutManager =
                GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
            adapter = mainMenuBigAdapter
            mainMenuBigAdapter.setOnItemClickListener { adapter, view, position ->
                val entity = mainMenuBigAdapter.data[position]
                open(mContext, entity.name, entity.url)
            }
        }
    }

    private fun initVillage() {
        // Uses the cached district name and falls back to a fixed title when there is no location
        // or district.
        vb.hhItemHomeVillage.tvVillageTitle.text =
            CacheUtils.appLocation?.district ?: "美丽家乡"
    }

    private fun initMain() {
        // Width of one menu cell when the screen is split into COLUMN parts, e.g. 1080 px / 5 =
        // 216 px. It is handed to the paged adapter.
        val horSplit = ScreenUtils.getScreenWidth(mContext) / COLUMN

        vb.hhItemHomeMain.rvMain.run {
            //使用GridPagerSnapHelper这个类可以实现分页效果
            val snapHelper: GridPagerSnapHelper = GridPagerSnapHelper()
            snapHelper.setRow(ROW).setColumn(COLUMN)
            snapHelper.attachToRecyclerView(this)
        }

        // Two adapters are prepared for the same data. renderListAppMenu attaches one of them
        // depending on how many entries arrive. Both record the clicked entry in the browse
        // history before opening it.
        mainMenuAdapter = HomePageMainAdapter(appMenuSecondList)
        mainMenuAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mainMenuAdapter.data[position]
            CacheUtils.setBrowseAppMenu(entity)
            open(mContext, entity.name, entity.url)
        }
        mainMenu2Adapter = HomePageMain2Adapter(mContext, appMenuSecondList, horSplit)
        mainMenu2Adapter.itemClick { position ->
            mainMenu2Adapter.listDatas?.get(position)?.let {
                CacheUtils.setBrowseAppMenu(it)
                open(mContext, it.name, it.url)
            }
        }
    }

    private fun initBrowseApp() {
        vb.itemHomeBrowse.rvBrowseApp.run {

            // Starts with no data. renderBrowseList fills it from CacheUtils.
            browseAdapter = HomePageBrowseAdapter(null)

            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            CommonUtils.configRecyclerView(this, layoutManager)

            adapter = browseAdapter
            browseAdapter.setOnItemClickListener { adapter, view, position ->
                val entity = browseAdapter.data[position]
                // In edit mode taps do nothing, so the user can press the delete icons without
                // opening an entry.
                if (browseAdapter.editFlag) return@setOnItemClickListener

                open(mContext, entity.name, entity.url)
            }
            browseAdapter.setOnItemChildClickListener { adapter, view, position ->
                val entity = browseAdapter.getItem(position)
                when (view.id) {
                    R.id.iv_delete_label -> {
                        // Passes true for the delete icon, then redraws from CacheUtils so the
                        // strip matches what the cache now holds.
                        CacheUtils.setBrowseAppMenu(entity, true)
                        renderBrowseList()
                    }
                }
            }
            // A long press enters edit mode and returns false, leaving the press unconsumed.
            browseAdapter.setOnItemLongClickListener { adapter, view, position ->
                updateBrowseListStatus(true)
                false
            }
        }
    }

    /**
     * Exactly one of Finish and the open/close toggle is visible: Finish while editing, the toggle
     * otherwise.
     */
    private fun updateBrowseListStatus(editFlag: Boolean) {
        browseAdapter.updateStatus(editFlag)

        ViewUtils.toggle(editFlag, vb.itemHomeBrowse.tvBrowseFinish)
        ViewUtils.toggle(!editFlag, vb.itemHomeBrowse.ivBrowseOpen)
    }

    private fun initMessage() {
        vb.hhItemHomeMessage.viewRootMessage.clicks {
            open(
                mContext,
                mContext.getString(R.string.title_message),
                URLConstant.URL_MESSAGE_BOX
            )
        }
        vb.hhItemHomeMessage.rvMessage.run {

            // Binds the current messageList. renderListMessage later pushes new pages through
            // setList.
            messageAdapter = HomePageMessageAdapter(messageList)
            layoutManager = LinearLayoutManager(mContext)
            adapter = messageAdapter
        }
    }

    private fun initShopping() {
        vb.hhItemHomeShopping.tvShopMore.clicks {
            open(
                mContext,
                mContext.getString(R.string.txt_ec_shop),
                URLConstant.URL_TRANSFER_OP2
            )
        }
        vb.hhItemHomeShopping.rvShopCategory.run {
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            CommonUtils.configRecyclerView(this, layoutManager)
            // The categories, goods and stores rows share one pattern: a horizontal list, a tap
            // handler and a trailing "更\n多" footer. The newline stacks the two characters so the
            // footer fits as a narrow end column.
            shopCategoryAdapter = HomePageShopCategoryAdapter(null)
            adapter = shopCategoryAdapter

            shopCategoryAdapter.setOnItemClickListener { adapter, view,
                                                         position ->
                val entity = shopCategoryAdapter.getItem(position)
                // The tapped item is read but not used, so every category tap opens the same shop
                // page. The goods row below behaves the same way.
                open(
                    mContext,
                    mContext.getString(R.string.txt_ec_shop),
                    URLConstant.URL_TRANSFER_OP2
                )
            }

            val footerView = getFooterView(this, "更\n多") {
                open(
                    mContext,
                    mContext.getString(R.string.txt_ec_shop),
                    URLConstant.URL_TRANSFER_OP2
                )
            }
            // The footer goes in at index 0 with horizontal orientation, so it sits after the last
            // item of the horizontal row rather than below it.
            shopCategoryAdapter.addFooterView(footerView, 0, LinearLayout.HORIZONTAL)
        }
        vb.hhItemHomeShopping.rvShopGoods.run {

            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            CommonUtils.configRecyclerView(this, layoutManager)
            shopGoodsAdapter = HomePageShopGoodsAdapter(null)
            adapter = shopGoodsAdapter

            shopGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                val entity = shopGoodsAdapter.getItem(position)
                open(
                    mContext,
                    mContext.getString(R.string.txt_ec_shop),
                    URLConstant.URL_TRANSFER_OP2
                )
            }

            val footerView = getFooterView(this, "更\n多") {
                open(
                    mContext,
                    mContext.getString(R.string.txt_ec_shop),
                    URLConstant.URL_TRANSFER_OP2
                )
            }
            shopGoodsAdapter.addFooterView(footerView, 0, LinearLayout.HORIZONTAL)
        }
        vb.hhItemHomeShopping.rvShopStore.run {

            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            CommonUtils.configRecyclerView(this, layoutManager)
            shopStoreAdapter = HomePageShopStoreAdapter(null)
            adapter = shopStoreAdapter

            shopStoreAdapter.setOnItemClickListener { adapter, view, position ->
                val entity = shopStoreAdapter.getItem(position)
                // Store taps and the store footer open a different page from the category and
                // goods rows, with their own title and URL.
                open(
                    mContext,
                    mContext.getString(R.string.txt_ec_shop_med),
                    URLConstant.URL_TRANSFER_SYSM
                )
            }

            val footerView = getFooterView(this, "更\n多") {
                open(
                    mContext,
                    mContext.getString(R.string.txt_ec_shop_med),
                    URLConstant.URL_TRANSFER_SYSM
                )
            }
            shopStoreAdapter.addFooterView(footerView, 0, LinearLayout.HORIZONTAL)
        }
    }
    /**
     * Inflates without attaching (false) so the adapter can add the view itself. A null txt keeps
     * the layout's own label text.
     */
    private fun getFooterView(parent: ViewGroup, txt: String?, listener: View.OnClickListener?): View {
        val view = layoutInflater.inflate(R.layout.item_footer_more, parent, false)
        view.findViewById<AppCompatTextView>(R.id.tv_footer).apply {
            if (txt != null) {
                text = txt
            }
        }
        view.setOnClickListener(listener)
        return view
    }
    private fun initNews() {
        vb.hhItemHomeNews.tvNewsMore.clicks {
            open(mContext, "资讯", URLConstant.URL_ARTICLE)
        }
        vb.hhItemHomeNews.rvNews.run {

            articleAdapter = HomePageArticleAdapter(articleList)
            layoutManager = LinearLayoutManager(mContext)
            adapter = articleAdapter

            articleAdapter.setOnItemClickListener { adapter, view, position ->
                val entity = articleAdapter.getItem(position)
                // A blank or null URL falls back to the detail page plus the article id. For id 42
                // the result is URL_ARTICLE_DETAIL + "42".
                val url = if (entity.url.isNullOrBlank()) URLConstant.URL_ARTICLE_DETAIL + entity.id else entity.url
                open(mContext, entity.title, url)
            }
        }
    }

    private fun initBottom() {
        // The current-time query parameter makes the URL differ on every call, so an image cache
        // keyed by URL fetches a fresh copy.
        vb.itemHomeBottom.ivHomeBottom.loadImage(URLConstant.URL_IMG_HOME_BOTTOM + "?t=" + DateUtils.timeMillis())
    }

    /**
     * Rebuilds the multi-type list from scratch in a fixed order: second big menu, big menu with
     * its optional top banner, village banner, second menu, banner, messages, then articles. The
     * bottom entry is always added. Sections whose list is null or empty are skipped.
     */
    fun onUpdateData() {
        mList.clear()

        if (!appMenuMain2List.isNullOrEmpty()) {
            val menuMain = HomeMultiEntity(HomeMultiEntity.TYPE_MENU_BIG2)
            menuMain.appMenuMain2List = appMenuMain2List
            mList.add(menuMain) // 首页金刚区
        }
        if (appMenuMainList.isNullOrEmpty().not()) {
            val menuMainBig = HomeMultiEntity(HomeMultiEntity.TYPE_MENU_BIG)
            menuMainBig.appMenuMainList = appMenuMainList
            if (bannerTopList.isNullOrEmpty().not()) {
                menuMainBig.bannerTop = bannerTopList
            }
            mList.add(menuMainBig) // 首页金刚区
        }

        if (bannerVillageList.isNullOrEmpty().not()) {
            val bannerV = HomeMultiEntity(HomeMultiEntity.TYPE_VILLAGE)
            bannerV.bannerVillage = bannerVillageList
            mList.add(bannerV) // 首页广告
        }
        if (appMenuSecondList.isNullOrEmpty().not()) {
            val second = HomeMultiEntity(HomeMultiEntity.TYPE_MENU)
            second.appMenuSecondList = appMenuSecondList
            mList.add(second) // 首页金刚区
        }

        if (bannerList.isNullOrEmpty().not()) {
            val topBanner = HomeMultiEntity(HomeMultiEntity.TYPE_BANNER)
            topBanner.banner = bannerList
            mList.add(topBanner) // 首页广告
        }

        if (messageList.isNullOrEmpty().not()) {
            val topBanner = HomeMultiEntity(HomeMultiEntity.TYPE_MESSAGE)
            topBanner.messageList = messageList
            mList.add(topBanner)
        }

        // articleList feeds two entries, one typed TYPE_SHOPPING and one typed TYPE_NEWS, and both
        // hold the same list reference.
        if (articleList.isNullOrEmpty().not()) {
            val hot = HomeMultiEntity(HomeMultiEntity.TYPE_SHOPPING)
            hot.articleList = articleList
            mList.add(hot) // 首页乡镇资讯
        }
        if (articleList.isNullOrEmpty().not()) {
            val hot = HomeMultiEntity(HomeMultiEntity.TYPE_NEWS)
            hot.articleList = articleList
            mList.add(hot) // 首页热搜
        }

        // 页尾
        val end = HomeMultiEntity(HomeMultiEntity.TYPE_BOTTOM)
        mList.add(end)

        mAdapter.setList(mList)
    }

    /**
     * Fires all section requests at once. The results arrive separately through the render
     * methods, so sections fill in independently and in any order. The three ad slots are
     * requested by id.
     */
    private fun getHomeData() {
        vm.listMenu() // 菜单
        vm.listAdRecommendItem(1L)
        vm.listAdRecommendItem(3L)
        vm.listAdRecommendItem(5L)

        vm.listShopCategory() // 店铺分类
        vm.listShopGoods()
        vm.listShopStore()
        vm.listArticle(1) // 资讯
        vm.listMessage() // 信息
    }

    /**
     * A null city is passed through unchanged when no location is cached.
     */
    private fun getWeatherInfo() {
        val location = CacheUtils.appLocation
        vm.getWeatherInfo(location?.city)
    }

    /**
     * Asks for the province, the city and the district at levels 1, 2 and 3, in that order, from
     * the cached location.
     */
    private fun transLocation() {
        // 翻译地址
        vm.getRegion(CacheUtils.appLocation?.province, 1)
        vm.getRegion(CacheUtils.appLocation?.city, 2)
        vm.getRegion(CacheUtils.appLocation?.district, 3)
    }

    private fun addFootprint() {
        // Runs on GlobalScope after a one-second wait, so this call is not bound to the fragment's
        // own lifecycle.
        GlobalScope.launch {
            delay(1000)
            vm.addFootprint()
        }
    }

    private fun endLoadList() {
        vb.refreshLayout.finishRefresh()
    }

    /**
     * Every time the base class dismisses its loading state, the pull-to-refresh spinner also
     * stops. A refresh therefore ends as soon as any request finishes loading.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        endLoadList()
    }

    /**
     * Stores the list even when it is null, so onUpdateData sees the latest state. The banner
     * section is hidden when the list is empty.
     */
    fun renderListAdRecommend(list: List<RecommendBaseEntity>?) {
        this.bannerList = list
        if (bannerList.isNullOrEmpty()) {
            ViewUtils.gone(vb.hhItemHomeBanner.root)
        } else {
            ViewUtils.show(vb.hhItemHomeBanner.root)
            // 渲染轮播图
            val bannerView = vb.hhItemHomeBanner.bannerView as Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>>
            BannerUtils.renderBanner(mContext, bannerView, 12, null,bannerList)
        }
    }

    /**
     * The menu grid background defaults to colorPrimary. When the top banner has items, the
     * background becomes transparent so the banner behind it shows through.
     */
    fun renderListAdRecommendTop(list: List<RecommendBaseEntity>?) {
        this.bannerTopList = list
        var color = ContextCompat.getColor(mContext, R.color.colorPrimary)

        val banner = vb.hhItemHomeMainBig.bannerTop
        if (bannerTopList.isNullOrEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            // 面板透明
            color = ContextCompat.getColor(mContext, R.color.transparent)
            // 渲染轮播图
            BannerUtils.renderBanner(mContext, banner as Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>>, 0, loopTime = 5000L, bannerTopList)
        }

        vb.hhItemHomeMainBig.rvMainBig.setBackgroundColor(color)

    }

    fun renderListAdRecommendVillage(list: List<RecommendBaseEntity>?) {
        this.bannerVillageList = list
        if (bannerVillageList.isNullOrEmpty()) {
            ViewUtils.gone(vb.hhItemHomeVillage.root)
        } else {
            ViewUtils.show(vb.hhItemHomeVillage.root)
            // 渲染轮播图
            val bannerView = vb.hhItemHomeVillage.bannerVillage as Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>>
            BannerUtils.renderBanner(mContext, bannerView, 12, null,bannerVillageList)
        }
    }

    /**
     * A null pageData keeps the previous articleList, so the last shown articles stay visible. A
     * page with no items hides the whole news section.
     */
    fun renderListNews(pageData: PageData<Article>?) {
        if (pageData != null) {
            articleList = pageData.items as MutableList<Article>?
        }
        if (articleList.isNullOrEmpty()) {
            ViewUtils.gone(vb.hhItemHomeNews.root)
        } else {
            ViewUtils.show(vb.hhItemHomeNews.root)
            articleAdapter.setList(articleList)
        }
    }
    fun renderListShopCategory(list: List<ShopCategory>?) {
        shopCategoryAdapter.setList(list)
    }

    fun renderListShopGoods(list: List<ShopGoods>?) {
        shopGoodsAdapter.setList(list)
    }
    fun renderListShopStore(list: List<ShopStore>?) {
        shopStoreAdapter.setList(list)
    }

    /**
     * Follows the same rule as renderListNews: null keeps the old list, and empty hides the
     * section.
     */
    fun renderListMessage(pageData: PageData<Message>?) {
        if (pageData != null) {
            messageList = pageData.items as MutableList<Message>?
        }
        if (messageList.isNullOrEmpty()) {
            ViewUtils.gone(vb.hhItemHomeMessage.root)
        } else {
            ViewUtils.show(vb.hhItemHomeMessage.root)
            messageAdapter.setList(messageList)
        }
    }

    /**
     * Resets all three menu lists first, so a position missing from this response clears its old
     * menu instead of keeping stale entries.
     */
    fun renderListAppMenu(appMenus: List<Menus>?) {
        appMenuMainList = null
        appMenuSecondList = null
        appMenuMain2List = null

        // Position 0 feeds the big menu, 1 the second menu and 10 the second big menu. Other
        // positions are ignored. If a position repeats, the last one wins.
        appMenus?.forEach { item ->
            when (item.position) {
                0 -> appMenuMainList = item.menuList
                1 -> appMenuSecondList = item.menuList
                10 -> appMenuMain2List = item.menuList
                else -> {
                }
            }

        }

        if (appMenuMainList.isNullOrEmpty()) {
            ViewUtils.gone(vb.hhItemHomeMainBig.root)
        } else {
            ViewUtils.show(vb.hhItemHomeMainBig.root)
            mainMenuBigAdapter.setList(appMenuMainList)
        }

        if (appMenuSecondList.isNullOrEmpty()) {
            ViewUtils.gone(vb.hhItemHomeMain.root)
        } else {
            ViewUtils.show(vb.hhItemHomeMain.root)
            appMenuSecondList?.let {
                // it is the list captured before appMenuSecondList is replaced below, so the size
                // checks use the original count. For example, 7 entries give the paged two-row
                // grid with no indicator, 12 entries also show the indicator, and 5 entries use
                // the plain 5-column grid.
                if (it.size > COLUMN) {
                    val layoutManager =
                        GridLayoutManager(mContext, ROW, GridLayoutManager.HORIZONTAL, false)
                    vb.hhItemHomeMain.rvMain.run {
                        CommonUtils.configRecyclerView(this, layoutManager)
                        // Reorders the list for the two-row horizontal layout and stores the
                        // result back into appMenuSecondList. onUpdateData reads that transformed
                        // list.
                        appMenuSecondList = GridPagerUtils.transformAndFillEmptyData(
                            TwoRowDataTransform(COLUMN), appMenuSecondList
                        )
                        mainMenu2Adapter.setList(appMenuSecondList)
                        adapter = mainMenu2Adapter
                    }
                    // The indicator appears only when the entries exceed one page of ROW x COLUMN
                    // = 10.
                    ViewUtils.toggle(it.size > ROW * COLUMN, vb.hhItemHomeMain.pageIndicator)
                    vb.hhItemHomeMain.pageIndicator.run {
                        setRecyclerView(vb.hhItemHomeMain.rvMain)
                        setPageColumn(COLUMN)
                    }
                } else {
                    val layoutManager =
                        GridLayoutManager(mContext, COLUMN, GridLayoutManager.VERTICAL, false)
                    vb.hhItemHomeMain.rvMain.run {
                        CommonUtils.configRecyclerView(this, layoutManager)
                        mainMenuAdapter.setList(appMenuSecondList)
                        adapter = mainMenuAdapter
                    }
                    ViewUtils.gone(vb.hhItemHomeMain.pageIndicator)
                }
            }
        }

    }

    fun renderWeatherData(data: Weather?) {
        // Shows the weather only when realtime data exists. Otherwise the label keeps its current
        // visibility and text.
        data?.realtime?.let {
            val txt = "${it.info} ${it.temperature}℃"

            vb.tvWeather.run {
                visibility = View.VISIBLE
                text = txt
            }
        }

    }

    /**
     * UPDATE_LOCATION does everything UPDATE_CITY does and also records a footprint.
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.UPDATE_LOCATION -> {
                initLocation()
                initVillage()
                transLocation()
                addFootprint()
            }
            EventCode.UPDATE_CITY -> {
                initLocation()
                initVillage()
                transLocation()
            }
            EventCode.REFRESH_HOME -> {
                updateMenu = true // 更新菜单
            }
            EventCode.HOME_TOP -> {
                // smoothScrollTo only starts an animation, so scrollY read right after it is still
                // the old position. A tap while far down only scrolls up, and a tap within 100 px
                // of the top also starts a refresh.
                vb.nsv.smoothScrollTo(0, 0)
                if (vb.nsv.scrollY < 100) {
                    vb.refreshLayout.autoRefresh()
                }
            }
            else -> {
            }
        }
    }

    override fun onVisible() {
        super.onVisible()

        // The browse history may have changed while another screen opened menu entries, so it is
        // redrawn each time the fragment becomes visible.
        renderBrowseList()
    }

    /**
     * The three preview icons are hidden first, so the collapsed branch only has to show the ones
     * it fills. A history of 2 entries shows ivBrowse1 and ivBrowse2, while ivBrowse3 stays
     * hidden.
     */
    private fun renderBrowseList() {
        val list = CacheUtils.getBrowseAppMenu()
        ViewUtils.gone(vb.itemHomeBrowse.ivBrowse1)
        ViewUtils.gone(vb.itemHomeBrowse.ivBrowse2)
        ViewUtils.gone(vb.itemHomeBrowse.ivBrowse3)
        if (list.isNullOrEmpty()) {
            ViewUtils.gone(vb.itemHomeBrowse.root)
        } else {
            ViewUtils.show(vb.itemHomeBrowse.root)

            val open = CacheUtils.browseAppMenuOpen
            if (open) {
                ViewUtils.image(vb.itemHomeBrowse.ivBrowseOpen, R.drawable.ic_browse_on)
                ViewUtils.show(vb.itemHomeBrowse.rvBrowseApp)
                ViewUtils.gone(vb.itemHomeBrowse.ivBrowse1)
                ViewUtils.gone(vb.itemHomeBrowse.ivBrowse2)
                ViewUtils.gone(vb.itemHomeBrowse.ivBrowse3)
                browseAdapter.setList(list)
            } else {
                ViewUtils.image(vb.itemHomeBrowse.ivBrowseOpen, R.drawable.ic_browse_off)
                ViewUtils.gone(vb.itemHomeBrowse.rvBrowseApp)

                ViewUtils.show(vb.itemHomeBrowse.ivBrowse1)
                vb.itemHomeBrowse.ivBrowse1.loadImage(list[0].icon)

                if (list.size > 1) {
                    ViewUtils.show(vb.itemHomeBrowse.ivBrowse2)
                    vb.itemHomeBrowse.ivBrowse2.loadImage(list[1].icon)
                }
                if (list.size > 2) {
                    ViewUtils.show(vb.itemHomeBrowse.ivBrowse3)
                    vb.itemHomeBrowse.ivBrowse3.loadImage(list[2].icon)
                }
            }

        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads the menus and ad slot 5 only when the fragment becomes shown and a REFRESH_HOME
        // has arrived meanwhile. The flag is then cleared so this happens once.
        if (!hidden && updateMenu) {
            vm.listMenu()
            vm.listAdRecommendItem(5L)
            updateMenu = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras end the handling. result_type 1 means decoded and 2 means failed.
        // Bundle.getInt returns 0 for an absent key, so any other value, including a missing one,
        // is ignored silently.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val extras = data.extras ?: return
                if (extras.getInt("result_type") == 1) { // 解析二维码成功
                    // 解析字符串
                    sendScanRes(extras.getString("result_string"))
                } else if (extras.getInt("result_type") == 2) { // 解析二维码失败
                    showMessage("解析二维码失败")
                }
            }
        }
    }

    /**
     * A null or blank result is reported as a decode failure. Results starting with the event URL
     * go to the view model for sign-in. Anything else is shown in a dialog.
     */
    private fun sendScanRes(result: String?) {
        Logg.e("scan res： $result")
        if (result.isNullOrBlank()) {
            showMessage("解析二维码失败")
            return
        }

        // 活动签到
        if (result.startsWith(URLConstant.URL_EVENT)) {
            vm.qrCode(result)
            return
        }

        // 其他跳转
        showScanResDialog(result)
    }

    /**
     * The confirm button copies the raw scan text. The success toast appears only if the copy
     * reports success.
     */
    private fun showScanResDialog(result: String) {
        TipDialog.newInstance()
            .setContent(result)
            .setContentGravity(Gravity.CENTER)
            .setConfirm("复制")
            .setOnConfirmClickListener {
                if (result.copyToClipboard(mContext)) {
                    showMessage("复制成功")
                }
            }
            .show(mContext.supportFragmentManager, null)
    }

    /**
     * Handles the view model's answer to qrCode. The posted REFRESH_HOME event reaches this
     * fragment's own handleEvent and sets updateMenu. If no user is cached, user?.userFlag is
     * skipped and null is written back to CacheUtils.user.
     */
    fun renderCodeData(it: String?) {
        showMessage(it)
        EventBusManager.post(EventMessage(EventCode.REFRESH_HOME))
        val user = CacheUtils.user
        user?.userFlag = 1
        CacheUtils.user = user
        // 重新加载flag
        vm.listAdRecommendItem(5L)
    }
}
