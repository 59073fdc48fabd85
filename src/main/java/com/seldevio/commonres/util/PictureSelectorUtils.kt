package com.seldevio.commonres.util

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMedia

object PictureSelectorUtils {

    /**
     * Full-screen preview of medias starting at position.
     */
    fun openExternalPreview(activity: Activity, position: Int, medias: List<LocalMedia>) {
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, medias)
    }

    fun getLocalMedias(urls: List<String>): List<LocalMedia> =
        urls.map { LocalMedia().apply { path = it } }
}
