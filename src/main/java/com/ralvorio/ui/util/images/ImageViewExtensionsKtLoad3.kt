/*
 * A no-op ImageRequest.Builder configuration, so every option keeps its default.
 */
package com.ralvorio.ui.util.images

object ImageViewExtensionsKtLoad3 : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        // Do nothing
    }
}
