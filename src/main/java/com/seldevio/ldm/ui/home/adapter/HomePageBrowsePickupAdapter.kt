/*
 * Shows one icon per AppMenu entry in the browse pickup list, passing the entry's icon and
 * ic_app_more to loadImage. No other field of the entry is bound, and this adapter sets no click
 * handling itself.
 */
package com.seldevio.ldm.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.AppMenu

class HomePageBrowsePickupAdapter(data: MutableList<AppMenu>?) :
    BaseQuickAdapter<AppMenu, BaseViewHolder>(R.layout.item_home_item_browse_pickup, data) {
    override fun convert(holder: BaseViewHolder, item: AppMenu) {
        loadImage(holder.getView(R.id.iv_browse_icon),item.icon,R.drawable.ic_app_more)
    }
}
