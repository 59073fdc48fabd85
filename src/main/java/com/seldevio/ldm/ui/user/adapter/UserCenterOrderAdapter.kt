/*
 * Draws each order grid cell from an entry's drawable icon and title; it has no divider, and click
 * handling is attached by the parent adapter.
 */
package com.seldevio.ldm.ui.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.UserCenterFunctionEntity

class UserCenterOrderAdapter(data: MutableList<UserCenterFunctionEntity>) :
        BaseQuickAdapter<UserCenterFunctionEntity, BaseViewHolder> (R.layout.item_user_sub_order, data)  {

    override fun convert(holder: BaseViewHolder, item: UserCenterFunctionEntity) {
        // Passes null as the image source together with the entry's drawableRes.
        holder.getView<ImageView>(R.id.iv_icon).loadImage(null, item.drawableRes)
        holder.setText(R.id.tv_name, item.title)
    }
}
