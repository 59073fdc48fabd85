/*
 * Turns path strings into LocalMedia entries and shows them in PictureSelector's external preview
 * with GlideEngine and the library's default style, so the output of getLocalMedias can feed
 * preview.
 */
package com.seldevio.commonres.util

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector

fun getLocalMedias(images: List<String>): ArrayList<LocalMedia> {
    val medias  = ArrayList<LocalMedia>()
    images.forEach {
        val media = LocalMedia()
        // Only path is set, and every other LocalMedia field keeps its default.
        media.path = it
        medias.add(media)
    }
    return medias
}

/**
 * activity  上下文
 * position  当前图片位置
 * source  图片资源
 */
fun preview(activity: FragmentActivity, position :Int, source:List<LocalMedia>){
    PictureSelector.create(activity)
        .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
        .imageEngine(GlideEngine.create())
        .openExternalPreview(position, source)
}
