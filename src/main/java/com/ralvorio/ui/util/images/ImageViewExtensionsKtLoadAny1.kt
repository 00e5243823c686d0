/*
 * Receives an ImageRequest.Builder and leaves it untouched, keeping all defaults.
 */
package com.ralvorio.ui.util.images

object ImageViewExtensionsKtLoadAny1 : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        // Do nothing
    }
}
