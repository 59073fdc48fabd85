/*
 * Lists strings as rows, each written into tv_name. toMutableList copies the list, so later
 * changes to the caller's list are not seen by the adapter.
 */
package com.seldevio.ldm.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R

/**
 * The installed map apps, one name a row.
 */
class NavWayAdapter(list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nav_way, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
