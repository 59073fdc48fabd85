/*
 * Shows a list of strings as tags, writing each one into tv_tag of its own row layout.
 */
package com.seldevio.ldm.ui.card

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R

class CardInsuranceProductTagAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_card_insurance_product_tag, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
