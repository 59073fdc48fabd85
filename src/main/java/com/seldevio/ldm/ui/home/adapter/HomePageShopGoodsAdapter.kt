/*
 * Binds each ShopGoods into a tile that shows its image as a rounded picture, with hh_ic_def_pic
 * as the default picture.
 */
package com.seldevio.ldm.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.ShopGoods

class HomePageShopGoodsAdapter(data: MutableList<ShopGoods>?) :
    BaseQuickAdapter<ShopGoods, BaseViewHolder>(R.layout.item_home_item_shop_goods, data) {

    override fun convert(holder: BaseViewHolder, item: ShopGoods) {
        holder.getView<ImageView>(R.id.iv_icon).loadRoundImage(
            item.imgSrc,
            6,
            R.drawable.hh_ic_def_pic
        )
        // Sets the name view to an empty string on every bind, so a reused row never keeps text
        // from an earlier item.
        holder.setText(R.id.tv_goods_name, "")
    }
}
