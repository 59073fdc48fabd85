/*
 * Draws one row per menu entry with its drawable icon and title, and hides the divider line under
 * the last row.
 */
package com.seldevio.ldm.ui.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.UserCenterFunctionEntity

class UserCenterMenuAdapter(data: MutableList<UserCenterFunctionEntity>) :
        BaseQuickAdapter<UserCenterFunctionEntity, BaseViewHolder> (R.layout.item_user_sub_menu, data)  {

    override fun convert(holder: BaseViewHolder, item: UserCenterFunctionEntity) {
        holder.getView<ImageView>(R.id.iv_icon).loadImage(null, item.drawableRes)
        holder.setText(R.id.tv_name, item.title)
        // For five entries, position 4 equals data.size - 1, so only that row's view_line is
        // hidden.
        holder.setGone(R.id.view_line, holder.absoluteAdapterPosition == data.size - 1)
    }
}
