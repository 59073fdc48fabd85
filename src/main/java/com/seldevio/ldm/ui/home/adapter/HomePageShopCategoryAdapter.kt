/*
 * Shows each ShopCategory as a tile with its image and title over a background picked at random
 * from six rounded shapes on every bind.
 */
package com.seldevio.ldm.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.ShopCategory

class HomePageShopCategoryAdapter(data: MutableList<ShopCategory>?) :
    BaseQuickAdapter<ShopCategory, BaseViewHolder>(R.layout.item_home_item_shop_category, data) {

    /**
     * Pool of backgrounds; convert draws an index from its indices, so a shape added here joins
     * the random choice.
     */
    private val drawableBgs: Array<Int> = arrayOf(
        R.drawable.shape_corner_cate_small1,
        R.drawable.shape_corner_cate_small2,
        R.drawable.shape_corner_cate_small3,
        R.drawable.shape_corner_cate_small4,
        R.drawable.shape_corner_cate_small5,
        R.drawable.shape_corner_cate_small6
    )

    override fun convert(holder: BaseViewHolder, item: ShopCategory) {
        val view = holder.getView<ImageView>(R.id.iv_category_bg)
        holder.getView<ImageView>(R.id.iv_category_img).loadImage(item.imgSrc, R.drawable.hh_ic_def_pic)
        // 随机选取一个背景
        val index = drawableBgs.indices.random()
        // Resolves the drawable through ViewUtils with the adapter's context and sets it on the
        // background view, not on the image view.
        view.background = ViewUtils.drawable(context, drawableBgs[index])
        holder.setText(R.id.tv_category_title, item.title)
    }
}
