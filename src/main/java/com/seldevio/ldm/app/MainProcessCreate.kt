/*
 * Runs the main process's startup for the Application. Building the object registers app-wide
 * SmartRefreshLayout defaults. onCreate always sets up logging, MMKV storage and ARouter. The
 * remaining SDKs (Mob, the push PushManager and ZXing display setup) start only when the cached
 * agreement flag is true. needLazyInitSdk is public, so the same batch can be run later. The
 * lazyInit field keeps the flag value read during onCreate.
 */
package com.seldevio.ldm.app

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.seldevio.ldm.R
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.mvvm.util.Logg
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.uuzuche.lib_zxing.activity.ZXingLibrary

/**
 * 主进程初始化
 **/
open class MainProcessCreate(private val context: Application) : IProcessCreate {

    private var lazyInit = false

    /**
     * These are static defaults, so they apply to every SmartRefreshLayout created after this
     * instance is built.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            // 开启加载更多
            layout.setEnableLoadMore(true)
            // 内容不满一页时是否触发加载更多事件
            layout.setEnableLoadMoreWhenContentNotFull(false)
            // 刷新或者加载更多的时候禁止继续操作内容视图
            layout.setDisableContentWhenRefresh(true)
            layout.setDisableContentWhenLoading(true)
        }
        // Set the default header creator
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { mContext: Context, _ ->
            MaterialHeader(mContext).setColorSchemeColors(ContextCompat.getColor(App.instance, R.color.colorPrimary))
        }
        // Set the default footer creator
        SmartRefreshLayout.setDefaultRefreshFooterCreator { mContext: Context, _ ->
            ClassicsFooter(mContext)
        }
    }


    override fun attachBaseContext() {

    }


    override fun onCreate() {
        // 初始化必要sdk
        initSDK()
        preInitUM()

        // 延迟初始化，用户同意隐私协议和政策之后再初始化
        lazyInit = isLazyInit()
        // When the flag is false, Mob, push and ZXing stay uninitialized until needLazyInitSdk is
        // called.
        if (lazyInit) {
            needLazyInitSdk()
        }

    }

    fun needLazyInitSdk() {
        initUMSdk()
        // 初始化Mob服务
        initMob()
        // 初始化个推sdk
        initGetui()
        initBaiduMap()
        initBugly()
        ZXingLibrary.initDisplayOpinion(context)
    }

    /**
     * 初始化必要sdk
     */
    private fun initSDK() {
        Logg.init(false)
        // 本地持久化初始化
        MMKV.initialize(context)
        // 初始化路由
        ARouter.init(context)
    }

    /**
     * 初始化个推sdk
     **/
    private fun initGetui() {
        PushManager.getInstance().initialize(context)
    }

    private fun preInitUM() {
    }

    private fun initUMSdk() {
    }

    /**
     * 初始化Mob服务
     **/
    private fun initMob() {
        MobSDK.init(context)
    }

    private fun initBugly() {
    }

    private fun initBaiduMap() {
    }

    /**
     * 是否进行延期初始化
     **/
    private fun isLazyInit(): Boolean {
        // Reads the saved user-agreement flag; true lets the deferred SDKs start right away in
        // onCreate.
        return CacheUtils.appAgree
    }

    ///////////////////////// 个推 消息推送
    private fun logPushMessage(s: String) {
        // 打印个推消息
        Logg.i("PUSH_LOG：$s")
    }
}
