/*
 * Names of the JavaScript bridge handlers shared with web pages: city lookup, map navigation,
 * sharing and passing the app's coordinates.
 */
package com.seldevio.ldm.event

class BridgeHub {
    companion object {
        /**
         * 定位城市
         */
        const val JS_BRIDGE_CITY = "city"

        /**
         * 去导航
         */
        const val JS_BRIDGE_MAP_NAVIGATION = "jsBridgeMapNavigation"

        /**
         * 分享
         */
        const val JS_BRIDGE_SHARE = "jsBridgeShare"

        /**
         * 传递app经纬度
         */
        const val JS_BRIDGE_APP_LOCATION = "getAPPLocation"
    }
}
