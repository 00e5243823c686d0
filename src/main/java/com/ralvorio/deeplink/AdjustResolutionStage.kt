/*
 * Adapts AdjustLinkHandler into a resolution stage named "adjust", handing each URI straight to it
 * and returning its result.
 */
package com.ralvorio.deeplink

import android.net.Uri
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler

class AdjustResolutionStage(
    private val adjustLinkHandler: AdjustLinkHandler,
) : ResolutionStage {
    override val name: String
        get() = "adjust"

    override suspend fun resolve(uri: Uri): Uri? {
        return adjustLinkHandler.handle(uri)
    }
}
