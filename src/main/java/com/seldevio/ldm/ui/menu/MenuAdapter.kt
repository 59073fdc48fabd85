/*
 * Binds each Menus group to a row with its position name and a nested five-column grid built from
 * item.menuList. Each bind creates a new HomePageMainAdapter and click listener for that grid.
 * Tapping an entry whose url is null or blank shows a no-permission toast. Any other entry is
 * recorded with CacheUtils and then opened through VmsRouter with its name and url.
 */
package com.seldevio.ldm.ui.menu

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Menus
import com.seldevio.ldm.ui.home.adapter.HomePageMainAdapter
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.ext.toast

/**
 * 主页菜单adapter
 */
class MenuAdapter(list: MutableList<Menus>) :
    BaseQuickAdapter<Menus, BaseViewHolder>(R.layout.item_menu, list) {
    override fun convert(holder: BaseViewHolder, item: Menus) {
        holder.apply {
            val mChildRecyclerView = getView<RecyclerView>(R.id.rvMain)
            // A recycled row gets a fresh child adapter and listener for its new item, not the old
            // ones.
            val adapter = HomePageMainAdapter(item.menuList)
            mChildRecyclerView.layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
            mChildRecyclerView.adapter = adapter
            setText(R.id.tv_position_name,item.positionName)
            adapter.setOnItemClickListener { _, _, position ->
                val dataBean = adapter.data[position]
                if (dataBean.url.isNullOrBlank()){
                    context.toast("您还没有该服务权限")
                }else {
                    CacheUtils.setBrowseAppMenu(dataBean)
                    VmsRouter.open(context, dataBean.name, dataBean.url)
                }
            }
        }
    }
}
