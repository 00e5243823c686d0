/*
 * Does nothing with the builder it receives, so all defaults stay in place.
 */
package com.ralvorio.ui.util.images

object ImageViewExtensionsKtLoad2 : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        // Do nothing
    }
}
