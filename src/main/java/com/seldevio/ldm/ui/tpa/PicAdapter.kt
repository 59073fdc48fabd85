/*
 * Shows a numbered list of picture URLs, each with a delete button. On a delete click, a set
 * OnDeleteListener gets the position and its returned list replaces the adapter's data; with no
 * listener, the row is removed directly.
 */
package com.seldevio.ldm.ui.tpa

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R

class PicAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_camera_pic, data) {
    private var mDeleteListener: OnDeleteListener? = null

    fun setDeleteListener(deleteListener: OnDeleteListener?) {
        mDeleteListener = deleteListener
    }

    fun update(data: List<String>?) {
        setList(data)
    }

    /**
     * Works on a copy and drops only the first blank URL, since the loop breaks right after
     * removing. For example, [a, "", b, ""] gives [a, b, ""].
     */
    val resultUrls: MutableList<String>?
        get() {
            val list: MutableList<String> = ArrayList(data)
            val size = list.size
            for (i in 0..<size) {
                val url = list[i]
                if (url.isBlank()) {
                    list.removeAt(i)
                    break
                }
            }
            return list
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setVisible(R.id.iv_delete, true)
        // Numbering starts at 1, so the first picture shows 1.
        holder.setText(R.id.tv_no, "" + (holder.absoluteAdapterPosition + 1))
        holder.getView<ImageView>(R.id.iv_pic).loadImage(item)
        holder.getView<View>(R.id.iv_delete).setOnClickListener {
            // The position is read when the button is clicked, not during binding, so it accounts
            // for rows removed since then.
            val adapterPosition = holder.absoluteAdapterPosition
            if (mDeleteListener != null) {
                update(mDeleteListener?.onDelete(adapterPosition))
            } else {
                removeAt(adapterPosition)
            }
        }
    }

    fun interface OnDeleteListener {
        fun onDelete(position: Int): List<String>?
    }
}
