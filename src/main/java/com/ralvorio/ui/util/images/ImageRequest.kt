/*
 * Holds the display options that GlideImageLoader.load applies, built through the chaining
 * Builder. load treats -1 drawable ids and sizes, a true diskCache and a null listener or
 * thumbnail as not set.
 */
package com.ralvorio.ui.util.images

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ImageRequest private constructor(
    @DrawableRes val placeholder: Int,
    @DrawableRes val error: Int,
    val transformations: List<Transformation<Bitmap>>,
    val customWidth: Int,
    val customHeight: Int,
    val diskCache: Boolean,
    val listener: Listener?,
    val thumbnail: String?
) {
    /**
     * Notified by GlideImageLoader.load when the request succeeds or fails.
     */
    interface Listener {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Ignores both outcomes. The callbacks are final, so subclasses cannot replace them.
     */
    open class SimpleListener : Listener {
        final override fun onSuccess() {
            // Do nothing
        }

        final override fun onFailure() {
            // Do nothing
        }
    }

    class Builder {
        @DrawableRes
        var placeholder: Int = -1

        @DrawableRes
        private var error: Int = -1
        private val transformations = mutableListOf<Transformation<Bitmap>>()
        /**
         * These three are vals fixed at -1, -1 and true, so every built request uses Glide's own
         * size and default disk cache.
         */
        private val customWidth: Int = -1
        private val customHeight: Int = -1
        private val diskCache: Boolean = true
        private var listener: Listener? = null
        var thumbnail: String? = null

        @SuppressLint("SyntheticAccessor")
        fun build() =
            ImageRequest(
                placeholder,
                error,
                transformations,
                customWidth,
                customHeight,
                diskCache,
                listener,
                thumbnail
            )

        /**
         * Each call appends another CircleCrop, and transformations apply in the order added.
         */
        fun addCircleCrop() = this.apply { this.transformations.add(CircleCrop()) }

        fun placeholder(@DrawableRes placeholder: Int) = this.apply { this.placeholder = placeholder }

        fun error(@DrawableRes error: Int) = this.apply { this.error = error }

        fun listener(listener: Listener) = this.apply { this.listener = listener }
    }
}
