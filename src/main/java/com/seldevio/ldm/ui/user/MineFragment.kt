/*
 * Shows the user-centre screen as a list of typed rows that UserCenterAdapter renders, with
 * pull-to-refresh and a settings button. initData builds the rows and asks MineViewModel for the
 * recommendation items under position 7. The user is fetched on every onResume and on every pull.
 * MineViewModel's observers call back into onUpdateUserInfo and renderListAdRecommend.
 * renderListAdRecommend stores the banner items and rebuilds the rows, and dismissLoading stops
 * the refresh animation.
 */
package com.seldevio.ldm.ui.user

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.FragmentMineBinding
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.seldevio.ldm.model.entity.User
import com.seldevio.ldm.model.entity.UserCenterMultiEntity
import com.seldevio.ldm.ui.base.BaseAppFragment
import com.seldevio.ldm.ui.user.adapter.UserCenterAdapter
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks

/**
 * 我的Fragment
 */
class MineFragment : BaseAppFragment<MineViewModel, FragmentMineBinding>() {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    private val mList: MutableList<UserCenterMultiEntity> = mutableListOf()
    private lateinit var mAdapter: UserCenterAdapter

    private var bannerList: List<RecommendBaseEntity> = ArrayList()

    override fun initName() = "我的"

    override fun initView() {
        ViewUtils.show(ivRefresh)
        ViewUtils.image(ivRefresh, R.drawable.ic_mine_setting_corner)
        vb.refreshLayout.let {
            it.setEnableLoadMore(false)
            // A pull reloads both the user and the banner items, and the spinner is stopped later
            // through dismissLoading.
            it.setOnRefreshListener {
                getUser()
                getPageData()
            }
        }
    }

    override fun initClick() {
        ivRefresh?.clicks {
            VmsRouter.open(mContext, "/app_vms/SettingActivity")
        }
    }

    override fun initData() {
        // initList has to run first because onUpdateData uses the lateinit mAdapter, which throws
        // if it has not been assigned yet.
        initList()
        onUpdateData()

        getPageData()
    }

    override fun onResume() {
        super.onResume()
        getUser()
    }

    private fun initList() {
        CommonUtils.configRecyclerView(vb.recyclerView, LinearLayoutManager(mContext))
        (vb.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mAdapter = UserCenterAdapter(mList)
        vb.recyclerView.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.view_edit_profile -> {
                    Nav.setPath("/app_vms/PersonalActivity").go(mContext)
                }
            }
        }
    }

    private fun getUser() {
        vm.getUser()
    }

    private fun getPageData() {
        vm.listAdRecommendItem(7L)
    }

    /**
     * Rebuilds every row from scratch, so calling it again never adds duplicate rows.
     */
    fun onUpdateData() {
        mList.clear()
        mList.add(UserCenterMultiEntity(UserCenterMultiEntity.TYPE_HEADER))
        mList.add(UserCenterMultiEntity(UserCenterMultiEntity.TYPE_MENU))
        mList.add(UserCenterMultiEntity(UserCenterMultiEntity.TYPE_MENU_2))
        // Example: with banner items the rows are header, banner, menu, menu 2, and with none they
        // are the three fixed rows.
        if (bannerList.isNotEmpty()) {
            // banner row goes right below the header
            mList.add(1, UserCenterMultiEntity(UserCenterMultiEntity.TYPE_BANNER).apply { banner = bannerList })
        }
        mAdapter.setList(mList)
    }

    fun endLoadList() {
        vb.refreshLayout.finishRefresh()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        endLoadList()
    }

    /**
     * 更新用户信息
     */
    fun onUpdateUserInfo(user: User) {
        mAdapter.setUser(user)
    }

    fun renderListAdRecommend(list: List<RecommendBaseEntity>?) {
        // A null list keeps the previous banners. An empty list replaces them, which removes the
        // banner row.
        if (list != null) {
            bannerList = list
            onUpdateData()
        }
    }
}
