/*
 * Preloads card images concurrently. Each card gets its own coroutine, and each URL in its light
 * style's actions list gets a child coroutine inside that. Every URL is rewritten for the screen
 * density before parsing. GIF paths are skipped, and everything else is fetched through
 * `ImageLoader`.
 */
package com.ralvorio.home.view.homecardview

import android.content.Context
import android.net.Uri
import com.ralvorio.home.data.base.HomeCardDataParser
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.ui.util.images.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class HomeCardImageLoaderImpl(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val homeCardDataParser: HomeCardDataParser
) : HomeCardImageLoader {

    /**
     * `coroutineScope` keeps this call suspended until every launched child finishes. A failure in
     * one child cancels its siblings and is rethrown here.
     */
    override suspend fun loadImagesForCards(cardModels: List<HomeCardModel<*>>): Unit = coroutineScope {
        cardModels
            .map { homeCardModel -> launch { preloadImages(homeCardModel.lightStyle.actions as List<String>) } }
            .joinAll()
    }

    private suspend fun preloadImages(imageUrls: List<String>) = coroutineScope {
        imageUrls
            .map { loadImageAsync(it) }
            .joinAll()
    }

    // GIFs are skipped; every other image is fetched ahead of time.
    private fun CoroutineScope.loadImageAsync(imageUrl: String?) = launch {
        // Null entries in the list are skipped silently.
        if (imageUrl != null) {
            val uri = Uri.parse(
                HomeCardDataParser.resolveDensityUrl(
                    imageUrl,
                    context.resources.displayMetrics.density
                )
            )
            // The check runs on the URI path, so `/x.gif?v=2` is still skipped. The match is
            // case-sensitive, though, so `.GIF` is fetched. A null path gives `!= true`, so that
            // URI is fetched as well.
            if (uri.path?.endsWith(suffix = ".gif") != true) {
                imageLoader.fetchImageArrayFromFile(uri, null)
            }
        }
    }
}
