package com.ralvorio.ui.util.images

import android.content.Context
import coil.ImageLoader
import coil.decode.SvgDecoder

/**
 * Builds a Coil image loader that also decodes SVG images, for the compose screens that show
 * remote SVG art. Callers reach it under create, getInstance, build and getImageLoader.
 */
class CoilSvgImageLoader {

    fun create(context: Context): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(SvgDecoder.Factory()) }
            .build()

    fun getInstance(context: Context): ImageLoader = create(context)

    fun build(context: Context): ImageLoader = create(context)

    fun getImageLoader(context: Context): ImageLoader = create(context)
}
