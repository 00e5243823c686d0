@file:JvmName("ImageViewExtensionsKt")

package com.ralvorio.ui.util.images

import android.widget.ImageView

/** Loads uri into this view through Glide with the options of imageRequest. */
fun ImageView.load(uri: String?, imageRequest: ImageRequest = ImageRequest.Builder().build()) =
    GlideImageLoader(context).load(this, uri, imageRequest)
