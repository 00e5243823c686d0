/*
 * Loads images through one shared Glide RequestManager in two ways. The suspend fetchers run
 * Glide's blocking get() on Dispatchers.IO and return the outcome as a Try, and
 * fetchImageArrayFromFile also re-encodes the Bitmap as JPEG bytes. load, which loadInto forwards
 * to, maps an ImageRequest's options onto an asynchronous Drawable request for an ImageView.
 */
package com.ralvorio.ui.util.images

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlideImageLoader(context: Context) : ImageLoader {

    private val requestManager = Glide.with(context)

    override suspend fun fetchImageArrayFromFile(
        imageFile: Uri,
        fittedToSize: Size?
    ): Try<ByteArray> {
        // Every error except cancellation, including those from the blocking get(), is returned
        // as a Try.Failure rather than thrown, with non-Ralvorio exceptions wrapped as the cause.
        return try {
            // get() blocks until the bitmap is decoded, hence the IO dispatcher.
            val byteArray = withContext(Dispatchers.IO) {
                val bitmap = requestManager.asBitmap().apply {
                    // override takes priority over the SIZE_ORIGINAL given to submit, and
                    // fitCenter scales within it keeping the aspect ratio: a 4000x3000 image
                    // fitted to 800x800 becomes 800x600.
                    fittedToSize?.let {
                        override(it.width, it.height).fitCenter()
                    }
                    load(imageFile)
                }.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()

                // JPEG has no alpha channel, so transparency in the bitmap is not kept in the
                // bytes.
                ByteArrayOutputStream().use { outputFile ->
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        outputFile
                    )
                    outputFile.toByteArray()
                }
            }
            Try.Success(byteArray)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Try.Failure(
                t as? RalvorioException ?: RalvorioException(cause = t)
            )
        }
    }

    /**
     * Returns the Bitmap at its original size without re-encoding, and wraps any Throwable the way
     * fetchImageArrayFromFile does.
     */
    private suspend fun fetchBitmapFromFile(imageFile: Uri): Try<Bitmap> {
        return try {
            val bitmap = withContext(Dispatchers.IO) {
                requestManager.asBitmap().apply {
                    load(imageFile)
                }.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            }

            Try.Success(bitmap)
        } catch (t: Throwable) {
            Try.Failure(
                t as? RalvorioException ?: RalvorioException(cause = t)
            )
        }
    }

    /** [load] under the name the list adapters call. */
    fun loadInto(target: ImageView, model: Any?, request: ImageRequest) = load(target, model, request)

    /**
     * into() starts the load asynchronously on the view. A null model makes Glide fail the load
     * and show the fallback or error drawable.
     */
    @SuppressLint("CheckResult")
    fun load(target: ImageView, model: Any?, request: ImageRequest) {
        requestManager.`as`(Drawable::class.java).apply {
            load(model)

            request.apply {
                // Builder defaults drawable ids to -1, so unset drawables are skipped because
                // resource ids are positive.
                if (placeholder > 0) {
                    placeholder(placeholder)
                }

                val transformationList = transformations.toTypedArray()
                transform(*transformationList)

                if (customWidth > 0 && customHeight > 0) {
                    override(customWidth, customHeight)
                }

                // Both callbacks return false so Glide still sets the resource or error drawable
                // on the view, and the listener is only notified.
                listener?.let {
                    listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            it.onSuccess()
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            it.onFailure()
                            return false
                        }
                    })
                }
                if (error > 0) {
                    error(error)
                }
                // Only turning caching off is applied; with true the request keeps Glide's default
                // disk cache strategy.
                if (!diskCache) {
                    diskCacheStrategy(DiskCacheStrategy.NONE)
                }
                // The thumbnail URL is loaded as a separate Drawable request that can show while
                // the full image is still loading.
                thumbnail?.let {
                    thumbnail(requestManager.`as`(Drawable::class.java).load(it))
                }
            }
        }.into(target)
    }
}
