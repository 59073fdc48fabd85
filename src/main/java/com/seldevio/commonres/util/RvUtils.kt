package com.seldevio.commonres.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seldevio.commonres.databinding.PublicLayoutEmptyBinding

/**
 * Empty views for BRVAH lists. They start switched off (useEmpty false); callers switch them on
 * after the first result so nothing shows before the first load.
 */
object RvUtils {

    fun setEmptyView(rv: RecyclerView, adapter: BaseQuickAdapter<*, *>, tip: String) {
        setEmpty(rv, adapter, tip, true)
    }

    /** Text only, for small lists. */
    fun setEmptyTextView(rv: RecyclerView, adapter: BaseQuickAdapter<*, *>, tip: String) {
        setEmpty(rv, adapter, tip, false)
    }

    private fun setEmpty(rv: RecyclerView, adapter: BaseQuickAdapter<*, *>, tip: String, showImage: Boolean) {
        // Not inflated into rv: a list may get its LayoutManager only after this (Hometown's grids).
        val vb = PublicLayoutEmptyBinding.inflate(LayoutInflater.from(rv.context))
        vb.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        vb.tvNoTips.text = tip
        vb.imageView.visibility = if (showImage) View.VISIBLE else View.GONE
        adapter.setEmptyView(vb.root)
        adapter.isUseEmpty = false
    }
}
