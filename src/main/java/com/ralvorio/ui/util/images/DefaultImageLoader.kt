/*
 * Returns a new GlideImageLoader for the given context on every call.
 */
package com.ralvorio.ui.util.images

import android.content.Context

object DefaultImageLoader {
    fun getInstance(context: Context): GlideImageLoader = GlideImageLoader(context)
}
