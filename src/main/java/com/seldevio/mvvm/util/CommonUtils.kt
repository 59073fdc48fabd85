package com.seldevio.mvvm.util

import androidx.recyclerview.widget.RecyclerView

object CommonUtils {

    /**
     * Gives a list its layout manager; the default item animator stays (MineFragment tunes it).
     */
    fun configRecyclerView(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }
}
