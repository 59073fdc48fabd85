/*
 * Lists Hometown records, one item_hometown row each, showing the joined place name and a marker
 * on the default entry.
 */
package com.seldevio.ldm.ui.hometown

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Hometown

class HometownAdapter(data: MutableList<Hometown>) :
    BaseQuickAdapter<Hometown, BaseViewHolder>(R.layout.item_hometown, data) {

    override fun convert(holder: BaseViewHolder, item: Hometown) {
        holder.setText(R.id.tv_title, item.province + item.city + item.district)
        val defaultFlag = item.defaultFlag
        // Only a defaultFlag of exactly 1 shows the marker; 0 or any other value hides it.
        holder.setVisible(R.id.iv_default_flag, defaultFlag == 1)
    }
}
