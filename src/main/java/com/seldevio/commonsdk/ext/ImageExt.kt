package com.seldevio.commonsdk.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.seldevio.commonres.R

/**
 * Image loading through Glide. The placeholder (a drawable or a colour) also shows while loading,
 * on failure and for a null url.
 */
fun ImageView.loadImage(url: String?, placeholder: Int = R.drawable.hh_ic_def_pic) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(this)
}

/**
 * Rounded corners of radius px.
 */
fun ImageView.loadRoundImage(url: String?, radius: Int, placeholder: Int = R.drawable.hh_ic_def_pic) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
        .placeholder(placeholder).error(placeholder).fallback(placeholder).into(this)
}

fun ImageView.loadCircleImage(url: String?) {
    val placeholder = R.drawable.ic_default_head
    Glide.with(this).load(url).transform(CircleCrop())
        .placeholder(placeholder).error(placeholder).fallback(placeholder).into(this)
}

/**
 * Loads at the given size (the view's width with Int.MAX_VALUE keeps the image's aspect ratio).
 */
fun ImageView.loadImageOverride(url: String?, width: Int, height: Int) {
    val placeholder = R.drawable.hh_ic_def_pic
    Glide.with(this).load(url).override(width, height)
        .placeholder(placeholder).error(placeholder).fallback(placeholder).into(this)
}
