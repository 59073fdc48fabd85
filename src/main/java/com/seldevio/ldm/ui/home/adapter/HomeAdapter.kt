/*
 * Binds a home-page list whose rows are HomeMultiEntity items of several kinds, each kind mapped
 * to its own layout in init. convert switches on the holder's view type and fills that row. Menu
 * rows build a nested grid with a fresh child adapter, banner rows pass a list to
 * BannerUtils.renderBanner, and link rows attach click handlers that open pages through VmsRouter
 * or Nav. No state is kept between binds, so every rebind rebuilds the nested adapters, layout
 * managers and click handlers from the item. The class is marked deprecated.
 */
package com.seldevio.ldm.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.commonsdk.router.Nav
import com.seldevio.commonsdk.util.DateUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.model.entity.HomeMultiEntity
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.util.BannerUtils
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import android.view.View

@Deprecated("不再使用多布局 adapter，仅在页面中渲染数据")
class HomeAdapter(data: MutableList<HomeMultiEntity>) :
    BaseMultiItemQuickAdapter<HomeMultiEntity, BaseViewHolder>(data) {

    /**
     * Maps each item type to a row layout; the when in convert has a branch for every one of these
     * nine types.
     */
    init {
        addItemType(HomeMultiEntity.TYPE_VILLAGE, R.layout.hh_item_home_village)
        addItemType(HomeMultiEntity.TYPE_MENU_BIG2, R.layout.hh_item_home_main_big2)
        addItemType(HomeMultiEntity.TYPE_MENU_BIG, R.layout.hh_item_home_main_big)
        addItemType(HomeMultiEntity.TYPE_MENU, R.layout.hh_item_home_main)
        addItemType(HomeMultiEntity.TYPE_BANNER, R.layout.hh_item_home_banner)
        addItemType(HomeMultiEntity.TYPE_MESSAGE, R.layout.hh_item_home_message)
        addItemType(HomeMultiEntity.TYPE_SHOPPING, R.layout.hh_item_home_shopping)
        addItemType(HomeMultiEntity.TYPE_NEWS, R.layout.hh_item_home_news)
        addItemType(HomeMultiEntity.TYPE_BOTTOM, R.layout.hh_item_home_bottom)
    }

    override fun convert(holder: BaseViewHolder, item: HomeMultiEntity) {
        // The view type comes from the type registered in init, so each branch handles only items
        // of its own kind.
        when (holder.itemViewType) {
            HomeMultiEntity.TYPE_MENU_BIG -> {
                // 主应用第一行
                val rvMain = holder.getView<RecyclerView>(R.id.rvMainBig)
                // A new child adapter and a 4-column grid are created on every bind; a click reads
                // the tapped entry from that adapter and opens its url, using its name as the
                // title.
                val adapter = HomePageMainBigAdapter(item.appMenuMainList)
                rvMain.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                rvMain.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    val itemData = adapter.data[position]
                    VmsRouter.open(context, itemData.name, itemData.url)
                }
                // 渲染banner top
                val bannerTop = item.bannerTop
                val bannerLayout = holder.getView<View>(R.id.banner_top)
                // A null or empty bannerTop hides the banner view; otherwise the banner is
                // rendered and shown.
                if (bannerTop.isNullOrEmpty()) {
                    bannerLayout.visibility = View.GONE
                } else {
                    bannerLayout.visibility = View.VISIBLE
                    val view = holder.getView<Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>>>(R.id.banner_top)
                    BannerUtils.renderBanner(context, view, 0, 5000, bannerTop)
                }
                // The grid uses colorPrimary as its background only when there is no top banner.
                // For example, an empty bannerTop gives a hidden banner and a colorPrimary grid,
                // while a non-empty one leaves the grid transparent.
                val contentBgColorRes =
                    if (bannerTop.isNullOrEmpty()) R.color.colorPrimary else R.color.transparent
                rvMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        contentBgColorRes
                    )
                )
            }
            HomeMultiEntity.TYPE_MENU -> {
                // 展示第二区域数据
                val rvMain = holder.getView<RecyclerView>(R.id.rvMain)
                // Same pattern as the first menu row, but with a 5-column grid fed from
                // appMenuSecondList.
                val adapter = HomePageMainAdapter(item.appMenuSecondList)
                rvMain.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
                rvMain.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    val itemData = adapter.data[position]
                    VmsRouter.open(context, itemData.name, itemData.url)
                }
            }

            HomeMultiEntity.TYPE_MENU_BIG2 -> {
                // 主应用第三行
                val rvMain = holder.getView<RecyclerView>(R.id.rv_main_big2)
                // Fed from appMenuMain2List, with the same click routing as the other menu grids.
                val adapter = HomePageMainBig2Adapter(item.appMenuMain2List)
                rvMain.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                rvMain.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    val itemData = adapter.data[position]
                    VmsRouter.open(context, itemData.name, itemData.url)
                }
            }

            HomeMultiEntity.TYPE_BANNER -> {
                val bannerView = holder.getView<Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>>>(R.id.banner_view)
                // There is no visibility toggle here; item.banner is passed to renderBanner as it
                // is.
                BannerUtils.renderBanner(context, bannerView, 12, null, item.banner)
            }

            HomeMultiEntity.TYPE_NEWS -> {
                val tvMore = holder.getView<TextView>(R.id.tv_news_more)
                // Opens the article list page whatever data the row holds.
                tvMore.clicks {
                    VmsRouter.open(context, "资讯", URLConstant.URL_ARTICLE)
                }
                // 资讯
                val rvMain = holder.getView<RecyclerView>(R.id.rv_news)
                val adapter = HomePageArticleAdapter(item.articleList)
                rvMain.layoutManager = LinearLayoutManager(context)
                rvMain.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    val itemData = adapter.getItem(position)
                    // Items without a url fall back to a detail page built from the id. A null or
                    // blank url with id 42 opens URL_ARTICLE_DETAIL followed by 42, and any
                    // non-blank url is used unchanged.
                    val url =
                        itemData.url.run { if (isNullOrBlank()) URLConstant.URL_ARTICLE_DETAIL + itemData.id else this }
                    VmsRouter.open(context, itemData.title, url)
                }
            }

            HomeMultiEntity.TYPE_MESSAGE -> {
                // The whole message row is a single click target that opens the message box; the
                // inner list gets no item click listener.
                holder.getView<View>(R.id.view_root_message).clicks {
                    VmsRouter.open(
                        context,
                        context.getString(R.string.title_message),
                        URLConstant.URL_MESSAGE_BOX
                    )
                }

                val rvMessage = holder.getView<RecyclerView>(R.id.rv_message)
                val adapter = HomePageMessageAdapter(item.messageList)
                rvMessage.layoutManager = LinearLayoutManager(context)
                rvMessage.adapter = adapter
            }

            HomeMultiEntity.TYPE_BOTTOM -> {
                // bottom
                val ivBottom = holder.getView<ImageView>(R.id.iv_home_bottom)
                // 支持动态设置 用于刷新缓存
                val url = "${URLConstant.URL_IMG_HOME_BOTTOM}?t=${DateUtils.timeMillis()}"
                // Appending the current time gives a different URL on every bind, so a cache keyed
                // on the URL cannot serve an older copy.
                ivBottom.loadImage(url)
            }

            HomeMultiEntity.TYPE_VILLAGE -> {
                // 工程专属的 home
                holder.getView<AppCompatTextView>(R.id.tv_village_title).text = CacheUtils.appLocation?.district


                // banner
                val bannerView = holder.getView<Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>>>(R.id.banner_village)
                // The village banner is rendered from bannerVillage. The title above shows the
                // district of the cached location, or no text when no location is cached.
                BannerUtils.renderBanner(context, bannerView, 12, null, item.bannerVillage)

                // Tiles 1, 3 and 4 open web pages through VmsRouter, while tiles 2, 5 and 6 open
                // native screens by route path through Nav.
                holder.getView<View>(R.id.cl_village_1).clicks {
                    VmsRouter.open(
                        context,
                        context.getString(R.string.txt_more),
                        URLConstant.URL_MORE
                    )
                }
                holder.getView<View>(R.id.cl_village_2).clicks {
                    Nav.setPath("/app_vms/VillageActivity").go(context)
                }
                // This tile reuses the article list URL with fixed groupId and categoryId query
                // parameters.
                holder.getView<View>(R.id.cl_village_3).clicks {
                    VmsRouter.open(
                        context,
                        context.getString(R.string.txt_gov),
                        URLConstant.URL_ARTICLE + "?groupId=3&categoryId=15"
                    )
                }
                holder.getView<View>(R.id.cl_village_4).clicks {
                    VmsRouter.open(
                        context,
                        context.getString(R.string.txt_oh),
                        URLConstant.URL_OH
                    )
                }

                // The more link and tile 5 route to the same path.
                holder.getView<View>(R.id.tv_village_more).clicks {
                    Nav.setPath("/app_vms/HometownActivity").go(context)
                }
                holder.getView<View>(R.id.cl_village_5).clicks {
                    Nav.setPath("/app_vms/HometownActivity").go(context)
                }

                holder.getView<View>(R.id.cl_village_6).clicks {
                    Nav.setPath("/app_vms/NotePostActivity").go(context)
                }

            }

            HomeMultiEntity.TYPE_SHOPPING -> {
                // 电商
                holder.getView<TextView>(R.id.tv_shop_more).clicks {
                    // The more link opens the shop page.
                    VmsRouter.open(
                        context, context.getString(R.string.txt_ec_shop),
                        URLConstant.URL_TRANSFER_OP2
                    )
                }

                // Categories scroll horizontally, and the layout manager goes through
                // CommonUtils.configRecyclerView rather than being assigned directly.
                val rvMain = holder.getView<RecyclerView>(R.id.rv_shop_category)
                val adapter = HomePageShopCategoryAdapter(null)

                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                CommonUtils.configRecyclerView(rvMain, layoutManager)
                rvMain.adapter = adapter
                adapter.setOnItemClickListener { _, _, _ ->
                }
            }
        }
    }

}
