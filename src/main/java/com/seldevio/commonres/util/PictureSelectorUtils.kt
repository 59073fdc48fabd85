package com.seldevio.commonres.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia

/**
 * The object form of the functions in PictureSelectorExt.kt.
 */
object PictureSelectorUtils {

    /**
     * Full-screen preview of medias starting at position.
     */
    fun openExternalPreview(activity: Activity, position: Int, medias: List<LocalMedia>) =
        preview(activity as FragmentActivity, position, medias)

    fun getLocalMedias(urls: List<String>): List<LocalMedia> = com.seldevio.commonres.util.getLocalMedias(urls)
}
