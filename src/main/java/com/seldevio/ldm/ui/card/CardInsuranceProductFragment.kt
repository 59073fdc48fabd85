/*
 * Shows a paged list of insurance products for one child type inside a tab. initData reads the
 * type and builds the adapter, a later load asks the view model for a page, and the view model
 * calls back into the render methods. mList is the single list given to the adapter; it grows
 * across pages until a refresh clears it.
 */
package com.seldevio.ldm.ui.card

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldevio.commonres.util.RvUtils
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.databinding.FragmentCardInsuranceProductBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.listener.ToActivityListener
import com.seldevio.ldm.listener.ToFragmentListener
import com.seldevio.ldm.model.entity.InsuranceProduct
import com.seldevio.ldm.ui.base.BaseAppFragment
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.util.CommonUtils
import java.util.Locale

class CardInsuranceProductFragment : BaseAppFragment<CardInsuranceProductViewModel, FragmentCardInsuranceProductBinding>(),
    ToFragmentListener {

    override fun initName(): String = "产品"
    private lateinit var mAdapter: CardInsuranceProductAdapter
    private val mList: MutableList<InsuranceProduct> = ArrayList()

    /**
     * Stays 0 until initData; it becomes null when arguments are absent, and 0 is turned into null
     * before a request.
     */
    private var childType: Int? = 0

    override fun initView() {}

    override fun initData() {
        childType = arguments?.getInt(EXTRA_CHILD_TYPE)
        // initList must run before any load, because the render methods use the lateinit mAdapter.
        initList()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        listInsuranceProductData(true)
    }

    private fun initList() {
        val recyclerView = vb.list.recyclerView
        CommonUtils.configRecyclerView(
            recyclerView,
            LinearLayoutManager(mContext)
        )

        mAdapter = CardInsuranceProductAdapter(mList)
        vb.list.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Items without an id are ignored; otherwise the id and title fill the detail URL
            // template.
            if (item.id != null) {
                val url: String = String.format(
                    Locale.CHINESE, URLConstant.URL_INSURANCE_PRODUCT_DETAIL,
                    item.id, item.title
                )
                VmsRouter.open(mContext, item.title, url)
            }
        }

        RvUtils.setEmptyView(vb.list.recyclerView, mAdapter, "暂无产品哦~")
        mAdapter.loadMoreModule.setOnLoadMoreListener { listInsuranceProductData(false) }
    }

    override fun initClick() {}

    private fun listInsuranceProductData(pullToRefresh: Boolean) {
        // A type of 0 is sent as null, and the field keeps that change, so later calls also send
        // null.
        if (childType == 0) {
            childType = null
        }
        vm.listInsuranceProduct(pullToRefresh, childType)
    }

    fun renderListInsuranceProduct(items: List<InsuranceProduct>?, pullToRefresh: Boolean) {
        val size = items?.size?:0
        // A refresh replaces the list and a load-more appends; null items count as 0 and add
        // nothing.
        if(pullToRefresh){
            mList.clear()
        }
        if (items != null) {
            mList.addAll(items)
        }
        mAdapter.setList(mList)
        mAdapter.isUseEmpty = true
        // fewer items than a full page (5) means the list is complete
        if (size < 5) {
            // For example, a refresh returning 3 items clears mList, adds 3 and ends loading;
            // exactly 5 only completes this load.
            mAdapter.loadMoreModule.loadMoreEnd(pullToRefresh)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun hasLoadedAllList() {
        mAdapter.loadMoreModule.loadMoreEnd()
    }

    private var mActivityListener: ToActivityListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host implements it, and is cleared on detach so the
        // activity is not held afterwards.
        if (context is ToActivityListener) {
            mActivityListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mActivityListener = null
    }

    fun renderListInsuranceProductCount(count: Int) {
        mActivityListener?.onLoadComplete(count)
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_INSURANCE_PRODUCT -> {
                // Only the visible tab reloads on this event; hidden tabs keep their data.
                if (isVisibleToUser()) {
                    listInsuranceProductData(true)
                }
            }
            else -> {}
        }
    }

    companion object {
        const val EXTRA_CHILD_TYPE = "childType"

        fun newInstance(childType: Int): CardInsuranceProductFragment {
            val fragment = CardInsuranceProductFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_CHILD_TYPE, childType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
