/*
 * Binds AppMenu entries into hh_item_home_item_main tiles by loading each icon and setting its
 * name; the two Big adapters bind the same way with other layouts.
 */
package com.seldevio.ldm.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.AppMenu

class HomePageMainAdapter(data: MutableList<AppMenu>?) :
    BaseQuickAdapter<AppMenu, BaseViewHolder>(R.layout.hh_item_home_item_main, data) {

    override fun convert(holder: BaseViewHolder, item: AppMenu) {
        holder.getView<ImageView>(R.id.iv_icon).loadImage(item.icon)
        holder.setText(R.id.tv_name, item.name)
    }
}
