/*
 * Binds each entry of the image-only recommendation group to a single image view. It passes the
 * entry's img, 4dp converted to pixels and hh_ic_def_pic to loadRoundImage. The parent adapter
 * supplies at most two entries and sets the click handling.
 */
package com.seldevio.ldm.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.RecommendBaseEntity

class HomePageAppRecommendImgAdapter (data: MutableList<RecommendBaseEntity>?) :
    BaseQuickAdapter<RecommendBaseEntity,BaseViewHolder>(R.layout.hh_item_home_item_app_recommend_group_notitle_img_item,data) {
    override fun convert(holder: BaseViewHolder, item: RecommendBaseEntity) {
        loadRoundImage(
            holder.getView(R.id.iv_recommend_img),item.img,ViewUtils.dp2px(context,4f),
            R.drawable.hh_ic_def_pic,)
    }
}
