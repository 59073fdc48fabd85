/*
 * Binds insurance products to list cells with a cover, title, price formatted as RMB, logo and a
 * nested tag list, and mixes in load-more support.
 */
package com.seldevio.ldm.ui.card

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.formatSimpleMoneyRMB
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.InsuranceProduct
import com.seldevio.mvvm.util.CommonUtils

class CardInsuranceProductAdapter(data: MutableList<InsuranceProduct>) :
    BaseQuickAdapter<InsuranceProduct, BaseViewHolder>(R.layout.item_card_insurance_product, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InsuranceProduct) {
        holder.getView<ImageView>(R.id.iv_cover).loadImage(item.coverImage, R.color.colorPrimary)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_price,item.price.formatSimpleMoneyRMB())
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.logoImage,R.color.trans)

        // Each bind gives the nested list a fresh LinearLayoutManager and tag adapter, so a
        // recycled cell shows only the current item's tags.
        holder.getView<RecyclerView>(R.id.rv_tag).apply {
            val layoutManager = LinearLayoutManager(context)
            CommonUtils.configRecyclerView(this, layoutManager)
            // tags stays null when item.tag is null, and a blank string gives an empty list.
            // Otherwise " a,b,c,d " is trimmed, split on commas and cut to [a, b, c]; the pieces
            // themselves are not trimmed.
            var tags:MutableList<String>?=null
            item.tag?.let {
                // 最多显示前三个标签
                tags = if (it.trim().isEmpty()) mutableListOf()
                else it.trim().split(",").take(3).toMutableList()
            }
            adapter = CardInsuranceProductTagAdapter(tags)

        }
    }
}
