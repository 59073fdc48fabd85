/*
 * Hosts the app's three bottom tabs (home, INS, mine) as fragments, plus up to three server-driven
 * shortcut buttons in the same bar. initData starts the work: it asks for location permissions,
 * reads the launching intent, and asks the view model for the dictionary, menu, push id and app
 * version. A tab choice, whether from a click or from an intent's tab parameter, goes through
 * transactor. transactor hides the shown fragment, then adds or shows the target and recolors the
 * bar. Location results from either location manager land in CacheUtils.appLocation and are
 * announced with UPDATE_LOCATION. An app update must have storage permission first and may resume
 * from onActivityResult.
 */
package com.seldevio.ldm.ui.main

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.location.Address
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.ldm.R
import com.seldevio.commonsdk.util.AppUpdaterUtils
import com.seldevio.commonsdk.util.permission.PermissionHandleUtil
import com.seldevio.commonsdk.util.permission.RuntimeRationale
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.app.App
import com.seldevio.ldm.databinding.ActivityMainBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.manager.AndroidLocationManager
import com.seldevio.ldm.manager.LocationManager
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.model.entity.AppMenu
import com.seldevio.ldm.model.entity.AppVersion
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.ui.home.HomeFragment
import com.seldevio.ldm.ui.ins.InsFragment
import com.seldevio.ldm.ui.push.PushMsgHandler
import com.seldevio.ldm.ui.user.MineFragment
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.util.Logg
import com.seldevio.mvvm.widget.clicks
import com.yanzhenjie.permission.AndPermission

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = RouterHub.APP_VMS_MAIN)
class MainActivity : BaseAppActivity<MainViewModel, ActivityMainBinding>() {
    companion object {

        const val BUNDLE_FRAGMENTS_KEY = "android:support:fragments"
        const val TAB_HOME = 0
        const val TAB_INS = 1
        const val TAB_MINE = 2

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers without an activity context start this screen.
         * FLAG_ACTIVITY_SINGLE_TOP delivers a repeat launch to onNewIntent of the instance on top,
         * instead of creating another one.
         */
        fun getLauncherIntent(context: Context, pushMsg: String? = null): Intent {
            val intent = Intent()
            intent.setClass(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Read back as "content" in getIntentData and onNewIntent. It is null when not opened
            // from a push.
            intent.putExtra("content", pushMsg)
            return intent
        }
    }


    /**
     * 添加fragment到集合中，根据位置进行fragment的切换
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()

    // 底部三个Tab对应的Fragment
    private val homeFragment: HomeFragment by lazy { HomeFragment() }
    private val insFragment: InsFragment by lazy { InsFragment() }
    private val mineFragment: MineFragment by lazy { MineFragment() }

    /**
     * 当前选中的Tab
     */
    private var currentTab = -1

    /**
     * 当前显示的fragment
     */
    private var currentFragment: Fragment? = null

    /**
     * Holds the transaction only between beginTransaction and commit inside transactor.
     */
    private var mTransaction: FragmentTransaction? = null
    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the exit hint.
     */
    private var quitTime = 0L

    /**
     * Kept so onActivityResult can restart the update after the install-permission screen returns.
     */
    private var appVersion: AppVersion? = null

    /**
     * Index i backs tvDirect A, B and C for i = 0, 1, 2. renderAppMenu sets it to null when the
     * menu is empty, which makes those click handlers do nothing.
     */
    private var appMenuTabList: List<AppMenu>? = ArrayList()

    /**
     * Insertion order must match TAB_HOME, TAB_INS and TAB_MINE, because transactor and switchTab
     * index this list with those values.
     */
    init {
        mFragments.add(homeFragment)
        mFragments.add(insFragment)
        mFragments.add(mineFragment)
    }

    /**
     * Removing the saved fragments entry before super.onCreate keeps that state from being read
     * back. As a result, transactor's findFragmentByTag lookup starts from an empty manager, and
     * the lazy instances in mFragments are the ones added. clearFragmentsTag returns true, so the
     * entry is removed whenever a bundle is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * 是否清除保存的fragment状态
     */
    private fun clearFragmentsTag() = true

    /**
     * The entry is removed after super has written it, so it is never part of the bundle that
     * onCreate receives back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY)
        }
    }


    /**
     * Shortcut APIs exist only from API 25 (N_MR1). initShortCutsConfig runs first, so it logs the
     * dynamic shortcuts left over from before initShortcuts replaces them.
     */
    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            initShortCutsConfig()
            initShortcuts()
        }
    }

    override fun initClick() {
        // The home image replaces rbHome while the home tab is selected (see setTextType), so a
        // tap here is a home-tab action that posts HOME_TOP instead of switching tabs.
        vb.ivMainHome.clicks {
            // 首页信号
            EventBusManager.post(EventMessage(EventCode.HOME_TOP))
        }
        vb.radioGroup.rbHome.clicks {
            transactor(TAB_HOME)
        }
        vb.radioGroup.rbIns.clicks {
            transactor(TAB_INS)
        }
        vb.radioGroup.rbMine.clicks {
            transactor(TAB_MINE)
        }

        vb.radioGroup.tvDirectA.clicks {
            appMenuTabList?.let { list ->
                VmsRouter.open(mContext, list[0].name, list[0].url)
            }
        }
        vb.radioGroup.tvDirectB.clicks {
            appMenuTabList?.let { list ->
                VmsRouter.open(mContext, list[1].name, list[1].url)
            }
        }
        vb.radioGroup.tvDirectC.clicks {
            appMenuTabList?.let { list ->
                VmsRouter.open(mContext, list[2].name, list[2].url)
            }
        }
    }

    /**
     * isMainAlive is set first, and onDestroy clears it. The privacy check runs before the
     * permission request, and the intent is handled before the view model requests are started.
     */
    override fun initData() {
        App.instance.isMainAlive = true
        LocationManager.checkPrivacyBeforeInit()
        requestPermission()

        getIntentData()
        vm.getDict("consumer_hotline")
        vm.listMenu()
        vm.registerPushId()
        vm.appVersion()
    }

    /**
     * Covers launches that reach the existing instance through FLAG_ACTIVITY_SINGLE_TOP, where
     * onCreate and initData do not run again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The data URI's tab and subTab pick the tab; a "content" push extra is handled as in
        // getIntentData.
        val tab = intent?.data?.getQueryParameter("tab")
        // A missing or non-numeric subTab gives 0.
        val subTab = intent?.data?.getQueryParameter("subTab")?.toIntOrNull() ?: 0
        // "1": INS, "2": MINE
        switchTab(tab, subTab)
        handlePushContent(intent?.getStringExtra("content"))
    }


    /**
     * Location starts only after the grant callback. When a denial is permanent, the user is sent
     * toward settings through PermissionHandleUtil. A denial that is not permanent does nothing
     * further here.
     */
    private fun requestPermission() {
        AndPermission.with(this)
            .runtime()
            .permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )
            .rationale(RuntimeRationale())
            .onGranted {
                startAndroidLocation()
            }
            .onDenied {
                if (AndPermission.hasAlwaysDeniedPermission(mContext, it)) {
                    PermissionHandleUtil.showSettingDialog(
                        mContext,
                        it,
                        8194
                    )
                }
            }
            .start()
    }

    private fun startAndroidLocation() {
        // Of the returned addresses only the first is used. A null or empty result leaves the
        // cached location untouched, and no event is posted.
        AndroidLocationManager.get().getLocation(object : AndroidLocationManager.AddressListener {
            override fun success(result: List<Address>?) {
                if (result.isNullOrEmpty()) return
                val address = result[0]
                Logg.d(address)
                // AppLocation(, adminArea, , locality, , , , getAddressLine(0), latitude.toString(), longitude.toString())
                val appLocation = AppLocation(
                    "",
                    address.adminArea,
                    "",
                    address.locality,
                    "",
                    "",
                    "",
                    address.getAddressLine(0),
                    address.latitude.toString(),
                    address.longitude.toString()
                )
                // The cache is written before the event is posted, so a handler of UPDATE_LOCATION
                // that reads CacheUtils.appLocation sees the new value.
                CacheUtils.appLocation = appLocation
                EventBusManager.post(EventMessage(EventCode.UPDATE_LOCATION))
            }

            override fun fail(message: String) {
                Logg.e("定位失败，$message")
            }
        })
    }

    /**
     * Unlike startAndroidLocation, this path fills the district slot from the location result. A
     * null location is ignored.
     */
    private fun startLocation() {
        LocationManager.get().startLocation(object : LocationManager.ILocation {

            override fun location(location: AMapLocation?) {
                location?.let { it ->
                    val appLocation = AppLocation(
                        "",
                        it.province,
                        "",
                        it.city,
                        "",
                        it.district,
                        "",
                        it.address,
                        it.latitude.toString(),
                        it.longitude.toString()
                    )
                    CacheUtils.appLocation = appLocation
                    EventBusManager.post(EventMessage(EventCode.UPDATE_LOCATION))
                }
            }

            override fun locationFail(client: AMapLocationClient?) {
                Logg.e("定位失败，")
            }

        })
    }


    /**
     * 接受push消息
     */
    private fun getIntentData() {
        // A first launch goes through the same tab logic as onNewIntent, but without subTab, which
        // therefore stays 0.
        val tab = getUriParam("tab")
        // "1": INS, "2": MINE
        switchTab(tab)
        handlePushContent(intent.getStringExtra("content"))
    }

    /** Opens what a push's "content" extra names; null or empty when not opened from a push. */
    private fun handlePushContent(content: String?) {
        if (!content.isNullOrEmpty()) {
            PushMsgHandler.handleMessage(this, supportFragmentManager, content)
        }
    }

    /**
     * Example: tab "5" parses to 5, which is outside mFragments.indices (0..2), so the home tab
     * opens. Tab "2" opens the mine tab.
     */
    private fun switchTab(tab: String?, subTab: Int = 0) {
        // A null, empty, non-numeric or out-of-range tab means home (0).
        transactor(tab?.toIntOrNull()?.takeIf { it in mFragments.indices } ?: 0, subTab)
    }

    /**
     * currentTab starts at -1, so the first call always runs. For example, transactor(0) sets
     * currentTab to 0, hides nothing because currentFragment is null, and adds HomeFragment under
     * its class name as tag. A repeat call with the same index returns before any transaction.
     */
    @Synchronized
    fun transactor(index: Int, subTab: Int = 0) {
        if (currentTab == index) return
        currentTab = index
        clearType()
        mTransaction = supportFragmentManager.beginTransaction()
        val currentFragment = currentFragment
        if (currentFragment != null && mTransaction != null) {
            mTransaction!!.hide(currentFragment) //隐藏当前的Fragment
        }
        // The fragment class name serves as the tag, and add() below uses the same tag. That lets
        // a fragment already held by the manager be reused rather than added a second time.
        var targetFragment = supportFragmentManager.findFragmentByTag(mFragments[index].javaClass.name)
        if (targetFragment == null) {
            targetFragment = mFragments[index]
        }
        this.currentFragment = targetFragment
        // The first visit adds the fragment to R.id.container, and later visits only show it.
        // Hidden fragments stay added, so their views and state are kept across tab switches.
        if (!this.currentFragment!!.isAdded) {
            mTransaction!!.add(R.id.container, this.currentFragment!!, this.currentFragment!!.javaClass.name)
        } else {
            mTransaction!!.show(this.currentFragment!!)
        }
        mTransaction!!.commit()
        // setTextType runs after clearType has greyed all three tabs, so only the selected tab is
        // left in colorPrimary.
        setTextType(index)
    }

    private fun clearType() {
        vb.radioGroup.rbHome.setTextColor(getTabTextColor(false))
        vb.radioGroup.rbIns.setTextColor(getTabTextColor(false))
        vb.radioGroup.rbMine.setTextColor(getTabTextColor(false))
    }

    private fun getTabTextColor(checked: Boolean): Int {
        return ContextCompat.getColor(mContext, if (checked) R.color.colorPrimary else R.color.gray_70)
    }

    /**
     * On the home tab, ivMainHome is shown and rbHome is made INVISIBLE rather than GONE, so
     * rbHome still takes its space in the bar. On the other tabs the image is GONE and rbHome is
     * visible again.
     */
    private fun setTextType(textType: Int) {
        when (textType) {
            TAB_HOME -> {
                vb.radioGroup.rbHome.isChecked = true
                vb.radioGroup.rbHome.setTextColor(getTabTextColor(true))
                vb.ivMainHome.visibility = View.VISIBLE
                vb.radioGroup.rbHome.visibility = View.INVISIBLE
            }
            TAB_INS -> {
                vb.radioGroup.rbIns.isChecked = true
                vb.radioGroup.rbIns.setTextColor(getTabTextColor(true))
                vb.ivMainHome.visibility = View.GONE
                vb.radioGroup.rbHome.visibility = View.VISIBLE
            }
            TAB_MINE -> {
                vb.radioGroup.rbMine.isChecked = true
                vb.radioGroup.rbMine.setTextColor(getTabTextColor(true))
                vb.ivMainHome.visibility = View.GONE
                vb.radioGroup.rbHome.visibility = View.VISIBLE
            }
            else -> {
                vb.radioGroup.rbHome.isChecked = false
                vb.radioGroup.rbIns.isChecked = false
                vb.radioGroup.rbMine.isChecked = false
                vb.ivMainHome.visibility = View.GONE
                vb.radioGroup.rbHome.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Example: a press at 10000 ms with quitTime 0 shows the hint and stores 10000. A press at
     * 11500 ms is 1500 ms later, which is within 2000, so close() runs.
     */
    override fun onBackPressed() {
        val nowT = System.currentTimeMillis()
        if (nowT - quitTime > 2 * 1000) { //两次返回退出
            showMessage(getString(R.string.txt_again_exit))
            quitTime = nowT
        } else {
            close()
        }
    }

    /**
     * The home image's left margin is picked by menu size. Empty or null gives 120, one entry 76,
     * two 50, three 40. Each later branch overwrites the earlier value, and the result is applied
     * once at the end. Entries past the third are ignored.
     */
    fun renderAppMenu(menuList: List<AppMenu>?) {
        appMenuTabList = menuList
        // If the layout params of ivMainHome are not RelativeLayout.LayoutParams, the cast fails
        // and lands in the catch. The error is logged, and the margin and buttons are left as they
        // were.
        try {
            val params = vb.ivMainHome.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = 120
            if (appMenuTabList.isNullOrEmpty()) {
                appMenuTabList = null
                vb.radioGroup.tvDirectA.visibility = View.GONE
                vb.radioGroup.tvDirectB.visibility = View.GONE
                vb.radioGroup.tvDirectC.visibility = View.GONE
            }
            appMenuTabList?.let { menuList ->

                params.leftMargin = 76
                vb.radioGroup.tvDirectA.visibility = View.VISIBLE
                vb.radioGroup.tvDirectA.text = menuList[0].name
                // GlobalScope.launch runs the network icon load off the main thread. post() then
                // hands the drawable back to the view's UI thread before it is attached.
                GlobalScope.launch {
                    val drawable = ViewUtils.loadImageFromNetwork(menuList[0].icon)
                    vb.radioGroup.tvDirectA.post {
                        ViewUtils.drawableTop(vb.radioGroup.tvDirectA, drawable)
                    }
                }

                if (menuList.size > 1) {
                    params.leftMargin = 50
                    vb.radioGroup.tvDirectB.visibility = View.VISIBLE
                    vb.radioGroup.tvDirectB.text = menuList[1].name
                    GlobalScope.launch {
                        val drawable = ViewUtils.loadImageFromNetwork(menuList[1].icon)
                        vb.radioGroup.tvDirectB.post {
                            ViewUtils.drawableTop(vb.radioGroup.tvDirectB, drawable)
                        }
                    }
                } else {
                    vb.radioGroup.tvDirectB.visibility = View.GONE
                    vb.radioGroup.tvDirectC.visibility = View.GONE
                }

                if (menuList.size > 2) {
                    params.leftMargin = 40
                    vb.radioGroup.tvDirectC.visibility = View.VISIBLE
                    vb.radioGroup.tvDirectC.text = menuList[2].name
                    GlobalScope.launch {
                        val drawable = ViewUtils.loadImageFromNetwork(menuList[2].icon)
                        vb.radioGroup.tvDirectC.post {
                            ViewUtils.drawableTop(vb.radioGroup.tvDirectC, drawable)
                        }
                    }
                } else {
                    vb.radioGroup.tvDirectC.visibility = View.GONE
                }

            }
            vb.ivMainHome.layoutParams = params
        } catch (e: Exception) {
            Logg.e("E", e)
        }
    }


    /**
     * The version is stored before the permission request so onActivityResult can use it later.
     * After the grant, the update window opens right away only if install permission is already
     * held.
     */
    fun onShowAppUpdate(appVersion: AppVersion) {
        this.appVersion = appVersion
        AndPermission.with(this)
            .runtime()
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .rationale(RuntimeRationale())
            .onGranted {
                if (AppUpdaterUtils.hasInstallPermission(mContext)) {
                    startAppUpdate(appVersion)
                }
            }
            .onDenied {
                if (AndPermission.hasAlwaysDeniedPermission(mContext, it)) {
                    PermissionHandleUtil.showSettingDialog(
                        mContext,
                        it,
                        8194
                    )
                }
            }
            .start()
    }

    /**
     * Only a RESULT_OK return with AppUpdaterUtils.REQUEST_CODE_INSTALL_APP starts the update,
     * using the version stored by onShowAppUpdate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == AppUpdaterUtils.REQUEST_CODE_INSTALL_APP) {
            startAppUpdate(appVersion)
        }
    }


    /**
     * An updateType of 2 is passed as the boolean flag. A null version gives false there, along
     * with a null url and a null description.
     */
    private fun startAppUpdate(appVersion: AppVersion?) {
        AppUpdaterUtils.updateWindow(
            mContext,
            supportFragmentManager,
            appVersion?.updateType == 2,
            appVersion?.url,
            appVersion?.description
        )
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            // Asks for the menu again, which refreshes the data behind the direct buttons.
            EventCode.REFRESH_HOME -> { //重新刷新菜单
                vm.listMenu()
            }
            else -> {}
        }
    }

    override fun initName(): String {
        return "主页"
    }

    override fun onDestroy() {
        super.onDestroy()
        App.instance.isMainAlive = false
    }

    /**
     * 打印当前的动态快捷方式
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun initShortCutsConfig() {

        // Only logs the short label of each dynamic shortcut and changes nothing.
        val shortcutManager = this.getSystemService<ShortcutManager>(ShortcutManager::class.java)
        val shortcutList = shortcutManager.dynamicShortcuts
        for (shortcutInfo: ShortcutInfo in shortcutList) {
            Logg.i("ShortcutManager" + shortcutInfo.shortLabel)
        }
    }

    // 动态时，调用即可
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun initShortcuts() {
        // If the service is unavailable, the method returns and any existing shortcuts are left as
        // they are.
        val shortcutManager = getSystemService(ShortcutManager::class.java) ?: return
        val shortcutInfoList: MutableList<ShortcutInfo> = ArrayList()
        // The IDs are fixed, so each launch rebuilds the same four shortcuts. Assigning
        // dynamicShortcuts at the end replaces the whole dynamic set with these four, each opening
        // its URLConstant page through VmsRouter.launcherWebIntent.
        val codeShortcut = ShortcutInfo.Builder(this, "CODE_SHORTCUT_CODE")
            .setShortLabel(this.getString(R.string.title_code))
            .setLongLabel(getString(R.string.title_code))
            .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_code))
            .setIntent(VmsRouter.launcherWebIntent(mContext, getString(R.string.title_code), URLConstant.URL_CODE))
            .build()
        shortcutInfoList.add(codeShortcut)
        val storeShortcut = ShortcutInfo.Builder(this, "CODE_SHORTCUT_STORE")
            .setShortLabel(this.getString(R.string.title_store))
            .setLongLabel(getString(R.string.title_store))
            .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_store))
            .setIntent(VmsRouter.launcherWebIntent(mContext, getString(R.string.title_store), URLConstant.URL_STORE))
            .build()
        shortcutInfoList.add(storeShortcut)
        val photoClaimsShortcut = ShortcutInfo.Builder(this, "CODE_SHORTCUT_PHOTO_CLAIMS")
            .setShortLabel(this.getString(R.string.title_photo_claims))
            .setLongLabel(getString(R.string.title_photo_claims))
            .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_photo_claims))
            .setIntent(
                VmsRouter.launcherWebIntent(
                    mContext,
                    getString(R.string.title_photo_claims),
                    URLConstant.URL_PHOTO_CLAIMS
                )
            )
            .build()
        shortcutInfoList.add(photoClaimsShortcut)
        val moreShortcut = ShortcutInfo.Builder(this, "CODE_SHORTCUT_MORE")
            .setShortLabel(this.getString(R.string.title_more))
            .setLongLabel(getString(R.string.title_more))
            .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_more))
            .setIntent(VmsRouter.launcherWebIntent(mContext, getString(R.string.title_more), URLConstant.URL_MORE))
            .build()
        shortcutInfoList.add(moreShortcut)
        // 添加以上快捷方式
        shortcutManager.dynamicShortcuts = shortcutInfoList
    }

}
