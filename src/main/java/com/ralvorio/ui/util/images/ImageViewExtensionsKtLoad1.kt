/*
 * A builder function that leaves every ImageRequest.Builder option unchanged.
 */
package com.ralvorio.ui.util.images

object ImageViewExtensionsKtLoad1 : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        // Do nothing
    }
}
