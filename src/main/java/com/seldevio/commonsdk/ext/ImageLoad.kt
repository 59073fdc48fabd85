package com.seldevio.commonsdk.ext

import android.widget.ImageView

/**
 * The same loaders called with the view as the first argument.
 */
fun loadImage(imageView: ImageView, url: String?, placeholder: Int) = imageView.loadImage(url, placeholder)

fun loadRoundImage(imageView: ImageView, url: String?, radius: Int, placeholder: Int) =
    imageView.loadRoundImage(url, radius, placeholder)
