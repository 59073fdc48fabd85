/*
 * Binds each Note to one cell of the item_note layout: a cover image, a title, an author avatar
 * and a nickname. The adapter also takes on LoadMoreModule, which NoteListFragment uses for
 * paging. NoteListFragment passes in its own backing list and updates it as pages arrive.
 */
package com.seldevio.ldm.ui.note

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.commonsdk.ext.loadImageOverride
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.Note

class NoteAdapter(data: MutableList<Note>?) : BaseQuickAdapter<Note, BaseViewHolder>(R.layout.item_note, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Note) {
        val ivNote: AppCompatImageView = holder.getView(R.id.iv_icon)
        val layoutParams = ivNote.layoutParams
        // The cover is loaded at the view's layout-params width, with Int.MAX_VALUE as the height
        // bound instead of a fixed cell height.
        ivNote.loadImageOverride(item.imgSrc, layoutParams.width, Int.MAX_VALUE)
        holder.setText(R.id.tv_title, item.title)
        val ivAvatar: ImageView = holder.getView(R.id.iv_avatar)
        // A missing or failed avatar falls back to the ic_default_head drawable.
        ivAvatar.loadImage(item.headImage, R.drawable.ic_default_head)
        holder.setText(R.id.tv_nick_name, item.nickName)
    }

}
