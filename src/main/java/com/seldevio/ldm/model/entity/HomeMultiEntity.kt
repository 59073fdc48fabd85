/*
 * Represents one row of the home-screen RecyclerView for a multi-type adapter. The constructor's
 * type becomes itemType, which picks the row layout, and the nullable list fields carry that row's
 * content.
 */
package com.seldevio.ldm.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description:数据实体，用于区分RecyClerView加载不同条目条目
 */
class HomeMultiEntity(private val type: Int = 0 ) : MultiItemEntity {
    /**
     * Returns the constructor value, which cannot change afterwards; the default 0 equals
     * TYPE_MENU_BIG.
     */
    override val itemType: Int
        get() = this.type
    //最大的按钮
    var appMenuMainList: MutableList<AppMenu>? = null
    //最大的按钮2
    var appMenuMain2List: MutableList<AppMenu>? = null
    //次一级的按钮
    var appMenuSecondList: MutableList<AppMenu>? = null
    //顶部 跑马灯
    var bannerTop: List<RecommendBaseEntity>? = null
    //轮播图
    var banner: List<RecommendBaseEntity>? = null
    //通知公告
    var messageList: MutableList<Message>? = null
    //文章
    var articleList: MutableList<Article>? = null
    //乡村赶集
    var bannerVillage: List<RecommendBaseEntity>? = null
    /**
     * Distinct row type codes 0 to 8 that can be passed as type.
     */
    companion object {
        const val TYPE_MENU_BIG = 0//最大的按钮
        const val TYPE_MENU = 1
        const val TYPE_BANNER = 2
        const val TYPE_NEWS = 3//资讯
        const val TYPE_MESSAGE = 4
        const val TYPE_BOTTOM= 5//跑马灯

        const val TYPE_VILLAGE= 6//乡村赶集

        const val TYPE_MENU_BIG2= 7//最大的按钮

        const val TYPE_SHOPPING= 8//购物
    }

}
