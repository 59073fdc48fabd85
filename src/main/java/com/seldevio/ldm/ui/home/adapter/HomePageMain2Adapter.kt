/*
 * Binds AppMenu entries into HhItemHomeItemMainBinding rows through the shared BaseAdapter, and
 * can force each row to a fixed width; setList swaps the data and redraws.
 */
package com.seldevio.ldm.ui.home.adapter

import android.app.Activity
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.ldm.databinding.HhItemHomeItemMainBinding
import com.seldevio.ldm.model.entity.AppMenu
import com.seldevio.mvvm.ui.base.BaseAdapter

class HomePageMain2Adapter(context: Activity, listDatas: MutableList<AppMenu>?, private val itemWidth: Int? = 0) :
    BaseAdapter<HhItemHomeItemMainBinding, AppMenu>(context, listDatas) {

    override fun convert(vb: HhItemHomeItemMainBinding, t: AppMenu?, position: Int) {
        vb.tvName.text = t?.name
        vb.ivIcon.loadImage(t?.icon)
        // Only a positive itemWidth overrides the layout width; null or the default 0 keeps the
        // layout's own width.
        if (itemWidth != null && itemWidth > 0) {
            vb.root.layoutParams.width = itemWidth
        }
    }

    fun setList(list: MutableList<AppMenu>?) {
        // Redraws all rows after handing the list to setListDatas, since no finer change is
        // reported.
        setListDatas(list)
        notifyDataSetChanged()
    }
}
