package com.seldevio.ldm.ui.note

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Topic

/**
 * Topics picked for a new note; a click on iv_delete_label goes to the caller's child click listener.
 */
class TopicSelectAdapter(data: MutableList<Topic>) :
    BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.item_topic_select, data) {
    init {
        addChildClickViewIds(R.id.iv_delete_label)
    }

    override fun convert(holder: BaseViewHolder, item: Topic) {
        holder.setText(R.id.tv_topic_name, item.title)
    }
}
