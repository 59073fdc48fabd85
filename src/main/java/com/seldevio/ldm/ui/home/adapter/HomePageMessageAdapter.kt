/*
 * Binds each Message into a row with an unread dot, icon, title, formatted time, detail text and a
 * bottom divider that is hidden under the last row.
 */
package com.seldevio.ldm.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.commonsdk.util.DateUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Message

class HomePageMessageAdapter(data: MutableList<Message>?) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.hh_item_home_item_message, data) {

    override fun convert(holder: BaseViewHolder, item: Message) {
        // The dot shows only when isRead is 0; any other value hides it.
        holder.setVisible(R.id.v_msg_read, item.isRead == 0)
        holder.getView<ImageView>(R.id.iv_message_img).loadImage(item.icon)
        holder.setText(R.id.tv_message_title, item.title)
        // Passes createdAt with the pattern yyyy-MM-dd HH:mm:ss to DateUtils.formatDisplayTime and
        // puts the returned text in the time view.
        holder.setText(R.id.tv_message_time, DateUtils.formatDisplayTime(item.createdAt, "yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.tv_message_detail, item.detail)
        // With three messages, only position 2 equals data.size - 1 and loses its divider.
        holder.setGone(R.id.view_line, holder.absoluteAdapterPosition == data.size - 1)
    }
}
