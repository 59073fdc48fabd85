/*
 * Binds each Topic to an item_topic row: rounded cover image with a placeholder, title,
 * description, and participation and read counts. The divider is hidden on the last row only.
 */
package com.seldevio.ldm.ui.topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Topic

class TopicAdapter(data: MutableList<Topic>) :
    BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.item_topic, data) {
    override fun convert(holder: BaseViewHolder, item: Topic) {
        holder.apply {
            // The image gets a corner radius of 6 and falls back to hh_ic_def_pic.
            loadRoundImage(getView(R.id.iv_topic_img),item.imgSrc,6,R.drawable.hh_ic_def_pic)
            setText(R.id.tv_topic_title, item.title)
            setText(R.id.tv_topic_introduction, item.describe)
            setText(R.id.tv_participation, "${item.joinNum}参与")
            setText(R.id.tv_read, "${item.readNum}阅读")
            // With 5 items, only position 4 (5 - 1) hides view_line, so no divider follows the
            // last row.
            setGone(R.id.view_line, holder.absoluteAdapterPosition == data.size - 1)
        }
    }
}
