/*
 * Renders Region search results as rows whose add button is registered to report child clicks.
 */
package com.seldevio.ldm.ui.hometown

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Region

class SearchLocationAdapter(data: MutableList<Region>) :
    BaseQuickAdapter<Region, BaseViewHolder>(R.layout.item_search_location, data) {
    init {
        addChildClickViewIds(R.id.btn_add_hometown)
    }

    override fun convert(holder: BaseViewHolder, item: Region) {
        holder.setText(R.id.tv_title, item.text)
        // The divider is hidden only on the final row: with three items, position 2 equals size
        // minus 1.
        holder.setGone(R.id.view_line, holder.absoluteAdapterPosition == data.size - 1)
    }
}
