/*
 * Fills each cell of the horizontal card carousel from a CardBean with a cover, the short name,
 * the formatted card number and an icon.
 */
package com.seldevio.ldm.ui.card

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.commonsdk.ext.spaceChunked
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.CardBean

class CardAdapter(data: MutableList<CardBean>) :
    BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_card, data) {
    override fun convert(holder: BaseViewHolder, item: CardBean) {
        holder.getView<ImageView>(R.id.iv_cover).loadImage(item.agentImgSrc, R.color.colorPrimary)
        holder.setText(R.id.tv_title,item.agentShortName)
        // The card number, not a price, goes into tv_price, formatted by spaceChunked with a chunk
        // size of 4.
        holder.setText(R.id.tv_price,item.cardNo.spaceChunked(4, false))
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.agentIconSrc,R.color.trans)
    }
}
