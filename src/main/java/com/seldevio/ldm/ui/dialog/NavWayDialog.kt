/*
 * A dialog fragment anchored to the bottom that lists navigation app names and reports the tapped
 * one. The three setSupport setters must be called before the view is built, because initView
 * reads the flags only once through buildItems. Tapping a row passes its label to the menu
 * listener and then dismisses the dialog. The confirm button only dismisses.
 */
package com.seldevio.ldm.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldevio.ldm.databinding.DialogNaviWayBinding
import com.seldevio.mvvm.ui.base.BaseDialogFragment
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks

class NavWayDialog : BaseDialogFragment<BaseViewModel<DialogNaviWayBinding>, DialogNaviWayBinding>() {

    companion object {
        const val NAME_AMAP = "高德地图"
        const val NAME_BDMAP = "百度地图"
        const val NAME_TMAP = "腾讯地图"
        
        fun newInstance() : NavWayDialog {
            return NavWayDialog()
        }
    }

    private var aMapExist = false
    private var bdMapExist = false
    private var tMapExist = false

    private var  mOnMenuClick : ((String?) -> Unit)? = null
    private var mAdapter : NavWayAdapter? = null
    private lateinit var mList: List<String>

    override fun initView() {
        CommonUtils.configRecyclerView(vb.recyclerView, LinearLayoutManager(mContext))
        vb.recyclerView.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        // The flags are read here once, so changing them after initView has run does not update
        // the list.
        mList = buildItems()
        mAdapter = NavWayAdapter(mList)
        vb.recyclerView.adapter = mAdapter
        // The listener receives the adapter's label for the tapped position, which DialogUtils
        // matches against the NAME constants.
        mAdapter?.setOnItemClickListener { _, _,position ->
            val s = mAdapter?.getItem(position)
            mOnMenuClick?.invoke(s)
            dismiss()
        }
    }

    override fun initClick() {
        // Confirm closes the dialog without invoking the menu listener.
        vb.btnConfirm.clicks {
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Full width and wrap-content height, anchored to the bottom.
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    /**
     * Items follow a fixed order (AMAP, BDMAP, TMAP) whatever order the setters were called in,
     * and the list is empty if no flag is set.
     */
    private fun buildItems() : List<String> {
        val list = mutableListOf<String>()
        if (aMapExist) {
            list.add(NAME_AMAP)
        }
        if (bdMapExist) {
            list.add(NAME_BDMAP)
        }
        if (tMapExist) {
            list.add(NAME_TMAP)
        }
        return  list
    }


    /**
     * Returns this so the setters can be chained after newInstance.
     */
    fun setOnMenuClickListener(l: (String?) -> Unit): NavWayDialog {
        mOnMenuClick = l
        return this
    }


    fun setSupportNavAmap(aMapExist: Boolean) : NavWayDialog {
        this.aMapExist = aMapExist
        return this
    }

    fun setSupportNavBdmap(bdMapExist: Boolean) : NavWayDialog {
        this.bdMapExist = bdMapExist
        return this
    }

    fun setSupportNavTmap(tMapExist: Boolean) : NavWayDialog {
        this.tMapExist = tMapExist
        return this
    }

}
