/*
 * Lists Footprint records, one item_footprint row each, showing the place name and creation time;
 * each row's add-hometown button is wired for child-click handling.
 */
package com.seldevio.ldm.ui.hometown

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Footprint

class FootprintAdapter(data: MutableList<Footprint>) :
    BaseQuickAdapter<Footprint, BaseViewHolder>(R.layout.item_footprint, data) {
    init {
        // Registering this id routes taps on the row's add button to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.btn_add_hometown)
    }

    override fun convert(holder: BaseViewHolder, item: Footprint) {
        holder.setText(R.id.tv_title, item.province + item.city + item.district)
        holder.setText(R.id.tv_time, item.createdAt)
    }
}
