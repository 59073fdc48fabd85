/*
 * Shows the chosen pictures in a grid followed by an add-picture slot, which is stored as an empty
 * string in the list. update rebuilds the list and appends the slot while the count is below mMax.
 * convert draws either the slot or a deletable picture, and getResultUrls strips the slot before
 * returning the URLs. Deletion goes through OnDeleteListener when one is set; otherwise the row is
 * removed directly.
 */
package com.seldevio.ldm.ui.note

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R

class SelectPicAdapter(data: MutableList<String>, private val mMax: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_pic, data) {

    private var mDeleteListener : OnDeleteListener? = null

    fun setDeleteListener(deleteListener : OnDeleteListener?) {
        mDeleteListener = deleteListener
    }


    /**
     * Copies the given list, so appending the slot leaves the caller's list unchanged. With mMax
     * 9, 3 pictures give 4 entries, and 9 pictures give 9 entries with no slot.
     */
    fun update(data: MutableList<String>?){
        val newList = ArrayList(data)
        // Append an empty entry as the "add picture" slot while below the limit
        if (newList.size < mMax) {
            newList.add("")
        }
        setList(newList)
    }


    fun getResultUrls(): List<String> {
        val result = ArrayList(data)
        //删掉空串
        val iterator = result.iterator()
        // Only the first empty entry is removed, since update adds at most one slot.
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next())) {
                iterator.remove()
                break
            }
        }
        return result
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        if(TextUtils.isEmpty(item)){
            holder.setVisible(R.id.iv_delete, false)
            holder.setImageResource(R.id.iv_pic, R.drawable.ic_add_pic)
            holder.getView<View>(R.id.iv_delete).setOnClickListener(null)
        }else{
            holder.setVisible(R.id.iv_delete, true)
            holder.getView<ImageView>(R.id.iv_pic).loadImage(item)
            holder.getView<View>(R.id.iv_delete).setOnClickListener {
                // The position is read at click time rather than bind time, so it matches the row
                // after earlier removals.
                val position = holder.absoluteAdapterPosition
                mDeleteListener?.let {
                    // With a listener, the list it returns replaces the data and gets the slot
                    // back through update. removeAt runs only when no listener is set, and in that
                    // case no slot is re-added.
                    update(it.onDelete(position))
                }?: removeAt(position)
            }
        }
    }

    fun interface OnDeleteListener {
        /**
         * The returned list is passed through update and becomes the adapter's new data.
         */
        fun onDelete(position: Int):MutableList<String>
    }
}
