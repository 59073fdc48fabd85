/*
 * Shows AppMenu entries as icon and name tiles, each with a delete mark whose visibility follows
 * one shared edit flag; updateStatus changes that flag for all rows at once.
 */
package com.seldevio.ldm.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.AppMenu

/**
 *  首页：应用菜单列表，编辑状态下显示删除标记
 */
class HomePageBrowseAdapter(data: MutableList<AppMenu>?) :
    BaseQuickAdapter<AppMenu, BaseViewHolder>(R.layout.item_home_item_browse, data) {

    /**
     * Read by convert on every bind; change it through updateStatus so rows already bound are
     * redrawn.
     */
    var editFlag = false

    init {
        // Registers the delete mark so its taps are reported to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.iv_delete_label) //增加子view点击事件
    }

    override fun convert(holder: BaseViewHolder, item: AppMenu) {
        holder.getView<ImageView>(R.id.iv_icon).loadImage(item.icon)
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.iv_delete_label, editFlag)
    }

    fun updateStatus(flag: Boolean) {
        editFlag = flag
        // Rebinds every row, because each visible delete mark depends on editFlag.
        notifyDataSetChanged()
    }
}
