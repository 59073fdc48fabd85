package com.seldevio.ldm.app.share

import com.seldevio.ldm.api.URLConstant

/**
 * What a share shows: from a web page's jsBridgeShare JSON, or the app's own share (share()).
 * An image is a local path when isFromLocal, else a link; platform presets the target.
 */
data class ShareContent(
    var title: String? = null,
    var text: String? = null,
    var url: String? = null,
    var imageUrl: String? = "",
    var isFromLocal: Boolean = false,
    var shareType: Int = 0,
    var platform: String? = null,
) {
    /**
     * Fills in the share of the app itself: its name, a line about it and its site.
     */
    fun share(): ShareContent {
        title = "绿动脉"
        text = "绿动脉：乡村生活、理赔与服务，一个应用就够了"
        url = URLConstant.URL_VMS_HOME
        imageUrl = URLConstant.URL_IMG_BASE + "/ad_recommend/logo.png"
        return this
    }
}
