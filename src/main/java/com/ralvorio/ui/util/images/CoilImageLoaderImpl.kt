/*
 * Preloads URLs with the context's Coil ImageLoader. Every request is enqueued before any is
 * awaited, so they run concurrently, and the call returns once each job completes.
 */
package com.ralvorio.ui.util.images

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest

internal class CoilImageLoaderImpl(private val context: Context) : CoilImageLoader {

    override suspend fun loadImagesIntoCache(urlList: ArrayList<String>) {
        val imageLoader = context.imageLoader

        urlList.map { url ->
            ImageRequest.Builder(context).data(url).build()
        }
            .map(imageLoader::enqueue)
            .forEach { disposable ->
                disposable.job.await()
            }
    }
}
