/*
 * Gets one device position from the platform LocationManager, turns it into Address results with
 * the Geocoder, and passes them to a single stored AddressListener. getLocation checks for an
 * enabled provider and tries the last known fix. If there is no such fix, it registers
 * locationListener, which geocodes the first update and then unregisters itself. getLocation and
 * that listener share locationManager and mAddressListener in this singleton, so a second call
 * before an update arrives replaces the listener that will be told.
 */
package com.seldevio.ldm.manager

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.seldevio.ldm.app.App
import com.seldevio.mvvm.util.Logg
import java.util.Locale

/**
 * 功能描述：安卓原生获取当前位置信息
 *  经纬度 地址信息获取
 */
class AndroidLocationManager private constructor() {
    /**
     * Assigned in getLocation; locationListener uses it too, so getLocation must run before any
     * update can arrive.
     */
    private lateinit var locationManager: LocationManager
    private var mAddressListener: AddressListener? = null

    companion object {
        private val mInstance = AndroidLocationManager()
        fun get(): AndroidLocationManager {
            return mInstance
        }
    }

    /**
     * 获取当前定位，结果通过回调返回
     */
    fun getLocation(listener: AddressListener) {
        mAddressListener = listener
        //1.初始化LocationManager
        locationManager = App.instance.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //2.获取定位器提供者，一般是是GPS或者网络
        val providers = locationManager.getProviders(true)

        // The provider check decides whether to continue; the lookup below uses the network
        // provider where it is on, else GPS.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            Logg.v("定位方式GPS")
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Logg.v("定位方式Network")
        } else {
            // 当没有可用的位置提供器时，回调失败
            mAddressListener?.fail("没有可用的位置提供器")
            // With no enabled provider, fail is the only callback and nothing is registered.
            return
        }
        //3.获得当前位置信息 Location，有网络定位时使用网络定位，否则使用GPS
        val provider = if (providers.contains(LocationManager.NETWORK_PROVIDER)) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
        // May be null; then live updates are requested instead of reporting a position.
        val location: Location? = locationManager.getLastKnownLocation(provider)
        if (location != null) {
            Logg.v("获取上次的位置-经纬度：${location.longitude}   ${location.latitude}")
            val address: List<Address>? = getAddress(location)
            mAddressListener?.success(address)
        } else {
            // Asks for updates at least 3000 ms and 1 metre apart on the chosen provider; because
            // the listener removes itself after the first one, this yields a single result.
            locationManager.requestLocationUpdates(provider, 3000, 1f, locationListener)
        }
    }

    /**
     * 建立地址监听，加上3秒间隔，只获取一次最新的地址。
     * */
    private val locationListener: LocationListener = object : LocationListener {
        //当位置改变时
        override fun onLocationChanged(location: Location) {
            Logg.v("监视地理位置变化-经纬度：" + location.longitude + "   " + location.latitude)
            val address: List<Address>? = getAddress(location)
            mAddressListener?.success(address)
            // Without this removal every later update would call success again.
            locationManager.removeUpdates(this) //一次获取移除服务  LocationListener
        }

        //当位置服务可用时
        override fun onProviderEnabled(provider: String) {}

        //当位置服务不可用时
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * 根据经纬度获取地址信息
     */
    private fun getAddress(location: Location?): List<Address>? {
        var addList: List<Address>? = null //解析的位置信息将保存在List中
        if (location != null) {
            try {
                //Geocoder通过经纬度获取具体信息
                val geocoder = Geocoder(App.instance.applicationContext, Locale.getDefault())
                // Asks for at most one result; if the lookup throws, the exception is only
                // printed, so callers can get success(null).
                addList = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                Logg.v("获取地址信息：$addList")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Null when the location is null or the lookup failed, otherwise the geocoder's list.
        return addList
    }

    /**
     *  定位回调接口
     */
    interface AddressListener {
        fun success(result: List<Address>?)
        fun fail(message: String)
    }

}
