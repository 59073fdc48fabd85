/*
 * Binds each AppMenu to an item showing its icon, its name and an edit badge, and adds the
 * library's DraggableModule for drag support. updateStatus sets two flags that apply to every row
 * and then rebinds them all, so every badge changes at once.
 */
package com.seldevio.ldm.ui.menu

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.AppMenu

class HomeAppAdapter(data: MutableList<AppMenu>) : BaseQuickAdapter<AppMenu, BaseViewHolder>(R.layout.hh_item_home_item_main, data), DraggableModule {
    private var add: Boolean = false
    var editFlag: Boolean = false

    /**
     * Both flags are adapter-wide, so the whole list is rebound instead of single items.
     */
    fun updateStatus(editFlag: Boolean, add: Boolean) {
        this.editFlag = editFlag
        this.add = add
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AppMenu) {
        holder.getView<ImageView>(R.id.iv_icon).loadImage(item.icon)
        holder.setText(R.id.tv_name, item.name)
        // The badge shows only while editing; add picks the plus icon, otherwise the minus icon is
        // drawn.
        holder.setVisible(R.id.iv_add, editFlag)
        holder.setImageDrawable(
            R.id.iv_add,
            if (add) ViewUtils.drawable(context, R.drawable.ic_edit_add_circle) else ViewUtils.drawable(
                context,
                R.drawable.ic_edit_sub_circle
            )
        )
    }
}
