/*
 * Wraps the AMap location SDK in one shared manager that builds clients, starts continuous,
 * single-shot or sign-in location requests, and remembers the last good fix. Each start method
 * obtains a client through safeInitAMapLocationClient, attaches a fresh LocationListener, applies
 * its options and starts the client. The caller's ILocation hears the outcome through that
 * listener. On a successful fix the listener stores it into the shared instance, where getLocation
 * later returns it, and stops the client. A client that could not be built is null, and each start
 * method then skips setup.
 */
package com.seldevio.ldm.manager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.seldevio.ldm.app.App;
import com.seldevio.mvvm.util.Logg;

/**
 * Tag: 定位管理器
 */
public class LocationManager {

    private static LocationManager instance;

    private LocationManager() {
    }

    /**
     * Lazily creates the one instance; synchronized so concurrent first calls cannot build two.
     */
    public static synchronized LocationManager get() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    /**
     * 开始定位，定位结果会定时回调
     */
    public AMapLocationClient startLocation(ILocation iLocation) {
        // A null callback is only logged and yields a null client, the same result as a failed
        // client build, so callers must null-check the return.
        if (iLocation == null) {
            Logg.INSTANCE.d("定位时传入监听器为 null，定位无效");
            return null;
        }
        AMapLocationClient aMapLocationClient = safeInitAMapLocationClient();
        if (aMapLocationClient != null) {
            // Although the option below asks for a fix every 2000 ms, the listener stops the
            // client after the first success and unregisters itself after its first callback of
            // either kind, so iLocation receives at most one result per call.
            aMapLocationClient.setLocationListener(new LocationListener(aMapLocationClient, false, iLocation));
            //初始化定位
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
            mLocationOption.setNeedAddress(true);
            mLocationOption.setInterval(2000);
            mLocationOption.setHttpTimeOut(30000);
            mLocationOption.setLocationCacheEnable(false);
            //设置定位参数
            aMapLocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为1000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            aMapLocationClient.startLocation();//启动定位
        }
        // The client is returned so the caller can stop or destroy it; it is null when
        // construction failed even after the privacy retry.
        return aMapLocationClient;
    }

    /**
     * 开始定位，定位结果一次回调
     */
    public AMapLocationClient startLocationOnce(ILocation iLocation) {
        if (iLocation == null) {
            Logg.INSTANCE.d("定位时传入监听器为 null，定位无效");
            return null;
        }
        AMapLocationClient aMapLocationClient = safeInitAMapLocationClient();
        if (aMapLocationClient != null) {
            aMapLocationClient.setLocationListener(new LocationListener(aMapLocationClient, true, iLocation));
            //初始化定位
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setHttpTimeOut(30000);
            mLocationOption.setLocationCacheEnable(false);
            //设置定位参数
            aMapLocationClient.setLocationOption(mLocationOption);
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            aMapLocationClient.startLocation();//启动定位
        }
        return aMapLocationClient;
    }

    /**
     * 开始定位，定位结果定时回调
     */
    public void startLocationPurpose(ILocation iLocation) {
        if (iLocation == null) {
            Logg.INSTANCE.d("定位时传入监听器为 null，定位无效");
            return;
        }
        AMapLocationClient aMapLocationClient = safeInitAMapLocationClient();
        if (aMapLocationClient != null) {
            // Nothing is returned, so the caller gets no handle to this client; only the listener
            // stops it, after a successful fix.
            aMapLocationClient.setLocationListener(new LocationListener(aMapLocationClient, true, iLocation));
            //初始化定位
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationOption.setInterval(1000);
            mLocationOption.setLocationCacheEnable(false);
            //设置定位参数
            aMapLocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为1000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            aMapLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            aMapLocationClient.startLocation();//启动定位
        }
    }

    /**
     * 定位回调
     */
    public interface ILocation {
        /**
         * 定位成功
         */
        void location(AMapLocation location);

        /**
         * 定位失败
         */
        void locationFail(AMapLocationClient client);
    }

    /**
     * 初始化-安全 [合规检查]
     */
    public AMapLocationClient safeInitAMapLocationClient() {
        AMapLocationClient localMapLocationClient = null;
        try {
            localMapLocationClient = new AMapLocationClient(App.instance.getApplicationContext());
        } catch (Exception e) {
            Logg.INSTANCE.e("构造 AMapLocationClient 异常！");
            e.printStackTrace();
            // A first construction failure is handled as a privacy-consent failure: the privacy
            // flags are reported to the SDK as shown and agreed, then construction is tried once
            // more, and a second failure yields null instead of throwing.
            checkPrivacyBeforeInit();
            localMapLocationClient = initAMapLocationClient();
        }
        return localMapLocationClient;
    }

    /**
     * 初始化
     * 如果返回null，则说明AMapLocationClient第一次启动时遇到异常，此时可弹窗提示用户采集合规信息。用户在合规信息采集同意后，调用以下代码重新构造客户端
     */
    public AMapLocationClient initAMapLocationClient() {
        AMapLocationClient aMapLocationClient = null;
        try {
            // Returns null instead of propagating the constructor's exception.
            aMapLocationClient = new AMapLocationClient(App.instance.getApplicationContext());
        } catch (Exception e) {
            Logg.INSTANCE.e("构造 AMapLocationClient 异常！");
            e.printStackTrace();
        }
        return aMapLocationClient;
    }

    /**
     * 合规检查
     */
    public static void checkPrivacyBeforeInit() {
        // Reports the privacy notice flags and the agreement to the SDK as true for the
        // application context; safeInitAMapLocationClient calls this before retrying construction.
        AMapLocationClient.updatePrivacyShow(App.instance.getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(App.instance.getApplicationContext(), true);
    }

    /**
     * Location
     */
    private AMapLocation mLocation;

    public AMapLocation getLocation() {
        // Until a listener has stored a successful fix, a placeholder with fixed default
        // coordinates and an empty city is created once and cached, so this never returns null.
        // After setLocation(null), the next call rebuilds the placeholder.
        if (mLocation == null) {
            mLocation = new AMapLocation("location");
            mLocation.setLatitude(39.915046);
            mLocation.setLongitude(116.403838);
            mLocation.setCity("");
        }
        return mLocation;
    }

    public void setLocation(AMapLocation location) {
        mLocation = location;
    }

    private static final class LocationListener implements AMapLocationListener {

        private ILocation listener;
        private final AMapLocationClient client;
        private final boolean isOnce;

        public LocationListener(AMapLocationClient client, boolean isOnce, ILocation iLocation) {
            this.client = client;
            this.isOnce = isOnce;
            this.listener = iLocation;
        }

        @Override
        public void onLocationChanged(final AMapLocation aMapLocation) {
            // Error code 0 counts as success; a null location or any non-zero code goes to the
            // failure branch.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                LocationManager.get().setLocation(aMapLocation);
                if (listener != null) {
                    listener.location(aMapLocation);
                }
                // Stops further requests after the first good fix, whichever start method created
                // the client.
                client.stopLocation();//停止定位
                Logg.INSTANCE.d("定位成功：" + aMapLocation);
            } else {
                if (listener != null) {
                    // Passes the client so the failure callback can act on it.
                    listener.locationFail(client);
                }
                Logg.INSTANCE.e("定位失败：" + (aMapLocation != null ? aMapLocation.getErrorInfo() : null));
            }
            // Runs on both branches: the listener detaches after one callback and drops its
            // callback reference, so any later delivery reaches no ILocation.
            client.unRegisterLocationListener(this);
            listener = null;
        }
    }
}
