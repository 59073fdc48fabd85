/*
 * Shows a pull-to-refresh list of menu groups loaded through MenuViewModel. initData calls
 * initMenuList before listMenu, so the lateinit menuAdapter is set before renderListAppMenu can
 * use it. The view model's observer calls renderListAppMenu with each result. That method ends the
 * refresh, replaces the adapter's list and shows the bottom slogan. A pull repeats the same
 * request, and loading more is switched off.
 */
package com.seldevio.ldm.ui.menu

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldevio.commonres.util.RvUtils
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.ldm.databinding.ActivityMenuBinding
import com.seldevio.ldm.model.entity.Menus
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.mvvm.util.CommonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 应用-更多
 */
@Route(path = RouterHub.APP_VMS_MENU)
class MenuActivity : BaseAppActivity<MenuViewModel, ActivityMenuBinding>() {

    companion object

    private lateinit var menuAdapter: MenuAdapter

    private var mMenuList: MutableList<Menus> = ArrayList()
    override fun initName() = "更多"

    override fun initView() {
        vb.refreshLayout.setEnableLoadMore(false)
        // Each pull fetches the whole list again, because there is no paging.
        vb.refreshLayout.setOnRefreshListener { listMenu() }
    }

    override fun initData() {
        initMenuList()
        listMenu()
    }

    private fun initMenuList() {
        CommonUtils.configRecyclerView(
            vb.recyclerView,
            LinearLayoutManager(mContext)
        )
        // The adapter starts on the empty mMenuList, and later results replace its contents
        // through setList.
        menuAdapter = MenuAdapter(mMenuList)
        vb.recyclerView.adapter = menuAdapter
        RvUtils.setEmptyView(vb.recyclerView, menuAdapter, "暂无记录")
    }

    override fun initClick() {

    }

    /**
     * 数据
     */
    private fun listMenu() {
        vm.listMenu()
    }

    /**
     * 加载全部数据完成
     * @param state 是否刷新 true：刷新，false：加载更多
     */
    private fun endLoadMenuList(state: Boolean) {
        val refreshLayout: RefreshLayout = vb.refreshLayout
        // The only caller passes true, so only finishRefresh runs in practice.
        if (state) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
    }

    fun renderListAppMenu(appMenus: List<Menus>?) {
        // Every load is a full refresh, so the spinner is stopped whatever the result holds.
        endLoadMenuList(true)
        menuAdapter.setList(appMenus)
        // The empty view is turned on here, after data has arrived.
        menuAdapter.isUseEmpty = true

        ViewUtils.show(vb.tvHomeBottomSlogan)
    }

}
