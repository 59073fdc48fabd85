/*
 * Binds a Topic to an item_topic_overall row with a rounded icon, title and combined count line.
 * The image radius is 6, with the same placeholder as TopicAdapter.
 */
package com.seldevio.ldm.ui.topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Topic

class TopicOverallAdapter(data: MutableList<Topic>) : BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.item_topic_overall, data){

    override fun convert(holder: BaseViewHolder, item: Topic) {
        loadRoundImage(holder.getView(R.id.iv_icon),item.imgSrc,6,R.drawable.hh_ic_def_pic)
        item.apply {
            // For example, joinNum 3 and readNum 40 render as "3参与    40阅读" in one view.
            holder.setText(R.id.tv_participation, "${joinNum}参与    ${readNum}阅读")
            holder.setText(R.id.tv_title, title)
        }
    }
}
