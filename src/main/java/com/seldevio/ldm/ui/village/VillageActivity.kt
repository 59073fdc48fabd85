/*
 * Hosts a VillageFragment created with its back icon requested and hands the system back press to
 * that fragment once it has attached. onAttachFragment stores the fragment as the
 * ToFragmentListener; until that happens, back falls through to the default behaviour.
 */
package com.seldevio.ldm.ui.village

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import androidx.fragment.app.Fragment
import com.seldevio.commonsdk.util.ActivityUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.databinding.ActivityCommonFragmentBinding
import com.seldevio.ldm.listener.ToFragmentListener
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.mvvm.ui.base.BaseViewModel
import com.seldevio.mvvm.util.Logg

@Route(path = RouterHub.APP_VMS_VILLAGE)
class VillageActivity : BaseAppActivity<BaseViewModel<ActivityCommonFragmentBinding>, ActivityCommonFragmentBinding>() {
    companion object {}

    private lateinit var mFragmentListener: ToFragmentListener

    override fun initClick() {}
    override fun initView() {}

    override fun initData() {
        // A VillageFragment already in the container, as after recreation, is reused so that a
        // second one is not added on top.
        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as VillageFragment?
                ?: VillageFragment.newInstance(true).apply {
                    ActivityUtils.addFragmentToActivity(supportFragmentManager, this, R.id.fragmentContainer)
                }
    }

    override fun onAttachFragment(fragment: Fragment) {
        try {
            if (fragment is VillageFragment) {
                mFragmentListener = fragment
            }
        } catch (e: Exception) {
            Logg.e(e.toString())
        }
        super.onAttachFragment(fragment)
    }

    override fun onBackPressed() {
        // Before any VillageFragment attaches, the lateinit field is unset and reading it would
        // throw, so the default handling runs instead.
        if (::mFragmentListener.isInitialized) {
            mFragmentListener.onActivityBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
