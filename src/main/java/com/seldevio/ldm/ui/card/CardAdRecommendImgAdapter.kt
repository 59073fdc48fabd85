/*
 * Shows each recommended entry in a grid cell as its image alone, with corners rounded by 4 dp and
 * a default picture as the placeholder.
 */
package com.seldevio.ldm.ui.card

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.RecommendBaseEntity

class CardAdRecommendImgAdapter(data: MutableList<RecommendBaseEntity>) :
    BaseQuickAdapter<RecommendBaseEntity, BaseViewHolder>(R.layout.item_card_ad_recommend_img, data) {
    override fun convert(holder: BaseViewHolder, item: RecommendBaseEntity) {
        // The radius goes through dp2px, so the corners keep the same physical size on any screen
        // density.
        holder.getView<ImageView>(R.id.iv_recommend_img).loadRoundImage( item.img, ViewUtils.dp2px(context,4f),R.drawable.hh_ic_def_pic)
    }
}
