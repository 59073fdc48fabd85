/*
 * Renders a user center screen as one RecyclerView of mixed rows: a header with avatar and name, a
 * banner, an order grid and two vertical menus. Each list-type row builds a fresh child adapter
 * from a hard-coded entry list and sends item taps to VmsRouter, except in the second menu, where
 * taps can also dial the service number or start a share. The user is kept in a field that only
 * the header row reads; setUser replaces it and redraws position 0.
 */
package com.seldevio.ldm.ui.user.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.commonsdk.util.PhoneUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.app.share.CommonShare
import com.seldevio.ldm.app.share.ShareContent
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.model.entity.UserCenterFunctionEntity
import com.seldevio.ldm.model.entity.UserCenterMultiEntity
import com.seldevio.ldm.util.BannerUtils
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.ext.toast
import com.seldevio.mvvm.util.Logg
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import java.util.HashMap

class UserCenterAdapter(data: MutableList<UserCenterMultiEntity>):
        BaseMultiItemQuickAdapter<UserCenterMultiEntity, BaseViewHolder>(data)  {

    init {
        // item types: 0 header, 2 banner, 1 order grid, 3 and 5 menu lists
        addItemType(UserCenterMultiEntity.TYPE_HEADER, R.layout.item_user_header)
        addItemType(UserCenterMultiEntity.TYPE_BANNER, R.layout.item_user_banner)
        addItemType(UserCenterMultiEntity.TYPE_ORDER, R.layout.item_user_order)
        addItemType(UserCenterMultiEntity.TYPE_MENU, R.layout.item_user_menu)
        addItemType(UserCenterMultiEntity.TYPE_MENU_2, R.layout.item_user_menu)
        // Registers the edit-profile view so its taps go to the adapter's child click listener
        // rather than the item click listener.
        addChildClickViewIds(R.id.view_edit_profile)
    }

    /**
     * While null, the header passes a null image and a null name to its views, with
     * ic_default_head given to loadImage.
     */
    private var user: User? = null

    /**
     * Dispatches on the view type registered in init; the list rows create a new child adapter and
     * click listener every time they are bound, so their entries are rebuilt by the builder
     * functions on each bind.
     */
    override fun convert(holder: BaseViewHolder, item: UserCenterMultiEntity) {
        when(holder.itemViewType) {
            UserCenterMultiEntity.TYPE_HEADER -> {
                holder.getView<ImageView>(R.id.iv_avatar).loadImage(user?.headImage, R.drawable.ic_default_head)
                holder.setText(R.id.tv_name, user?.getShowName())
            }
            UserCenterMultiEntity.TYPE_BANNER -> {
                val banner: Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>> = holder.getView(R.id.banner_view)
                // Banner entries come from this row's own item, unlike the header, which reads the
                // shared user field.
                BannerUtils.renderBanner(context, banner, 12, null, item.banner)

            }
            UserCenterMultiEntity.TYPE_ORDER -> {
                val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
                val subAdapter = UserCenterOrderAdapter(buildOrderList())
                // Four columns match the four entries from buildOrderList, so all of them fit on
                // one row.
                recyclerView.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                recyclerView.adapter = subAdapter

                // The position indexes the child adapter's data, so the title and path opened are
                // those of the tapped entry.
                subAdapter.setOnItemClickListener { _, _, position ->
                    val me = subAdapter.data[position]
                    VmsRouter.open(context, me.title, me.path)
                }
            }
            UserCenterMultiEntity.TYPE_MENU -> {
                val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
                val subAdapter = UserCenterMenuAdapter(buildMenuList())
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = subAdapter

                subAdapter.setOnItemClickListener { _, _, position ->
                    val me = subAdapter.data[position]
                    VmsRouter.open(context, me.title, me.path)
                }
            }
            UserCenterMultiEntity.TYPE_MENU_2 -> {
                val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
                val subAdapter = UserCenterMenuAdapter(buildMenu2List())
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = subAdapter

                subAdapter.setOnItemClickListener { _, _, position ->
                    val me = subAdapter.data[position]
                    // The contact entry stores the service phone number itself as its path, so a
                    // path equal to CacheUtils.serviceTel dials instead of routing; "SHARE" is the
                    // marker set by buildMenu2List; any other path, such as the settings route,
                    // goes to VmsRouter.
                    when (me.path) {
                        CacheUtils.serviceTel -> {
                            PhoneUtils.doCall(context, CacheUtils.serviceTel)
                        }
                        "SHARE" -> {
                            shareApp()
                        }
                        else -> {
                            VmsRouter.open(context, me.title, me.path)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every path here is empty, so tapping an order entry calls VmsRouter.open with an empty path;
     * the icons alternate between two drawables.
     */
    private fun buildOrderList(): MutableList<UserCenterFunctionEntity> {
        val nameArray = arrayOf("订单A", "订单B", "订单C", "订单D")
        val pathArray = arrayOf("", "", "", "")
        val iconList = intArrayOf(R.drawable.ic_nav_home_selected, R.drawable.ic_nav_mine_selected,
                R.drawable.ic_nav_home_selected, R.drawable.ic_nav_mine_selected)
        val list = ArrayList<UserCenterFunctionEntity>()
        // The loop runs over nameArray.indices, so pathArray and iconList need at least as many
        // entries as nameArray, or indexing throws.
        for (index in nameArray.indices) {
            list.add(UserCenterFunctionEntity(iconList[index], nameArray[index], pathArray[index]))
        }
        return list
    }


    /**
     * Index i in the names, paths and icons arrays describes one entry; for example, index 0 pairs
     * the first name with URL_CONSUME plus "?type=1" and ic_mine_order.
     */
    private fun buildMenuList(): MutableList<UserCenterFunctionEntity> {
        val nameArray = arrayOf("订单", "消息", "我的收藏", "绿动脉社群", "健康直播")
        val pathArray = arrayOf("", "", "", "", "")

        pathArray[0] = URLConstant.URL_CONSUME + "?type=1"
        pathArray[1] = URLConstant.URL_MESSAGE
        pathArray[2] = URLConstant.URL_MY_FAVOR
        pathArray[3] = URLConstant.URL_GROUP_CHAT
        pathArray[4] = URLConstant.URL_LIVE

        val iconList = intArrayOf(R.drawable.ic_mine_order, R.drawable.ic_mine_msg,
                R.drawable.ic_mine_favor, R.drawable.ic_mine_wechat, R.drawable.ic_mine_live)
        val list = ArrayList<UserCenterFunctionEntity>()
        for (index in nameArray.indices) {
            list.add(UserCenterFunctionEntity(iconList[index], nameArray[index], pathArray[index]))
        }
        return list
    }

    private fun buildMenu2List(): MutableList<UserCenterFunctionEntity> {
        val nameArray = arrayOf("联系客服", "设置", "分享给好友")
        val pathArray = arrayOf("", "", "")

        // Uses an empty string when no service number is cached, because pathArray holds non-null
        // strings.
        pathArray[0] = CacheUtils.serviceTel ?: ""
        pathArray[1] = "/app_vms/SettingActivity"
        pathArray[2] = "SHARE"

        val iconList = intArrayOf(R.drawable.ic_mine_tel, R.drawable.ic_ins_setting, R.drawable.ic_mine_share)
        val list = ArrayList<UserCenterFunctionEntity>()
        for (index in nameArray.indices) {
            list.add(UserCenterFunctionEntity(iconList[index], nameArray[index], pathArray[index]))
        }
        return list
    }

    /**
     * Only position 0 is refreshed, so the header row must be the first item for the new user to
     * show.
     */
    fun setUser(user: User?) {
        this.user = user
        notifyItemChanged(0)
    }

    private fun shareApp() {
        // On success nothing happens; an error is logged and shown as a toast, and a cancel also
        // shows a toast.
        CommonShare().share(context, ShareContent().share(), object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {

            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Logg.e("${throwable.message}", throwable)
                context.toast("分享失败")
            }

            override fun onCancel(platform: Platform, i: Int) {
                context.toast("取消分享")
            }
        })
    }
}
