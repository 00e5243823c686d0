package com.ralvorio.deeplink

import android.net.Uri
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler

/**
 * Resolution stage that handles short links.
 * 
 * Wraps the existing ShortLinkHandler from Unified while fitting into the new pipeline.
 */
class ShortResolutionStage(
  private val shortLinkHandler: ShortLinkHandler
) : ResolutionStage {
  override val name: String get() = "short"
  
  /**
   * Delegates directly to the short link handler and returns its result, including null, unchanged
   * to the pipeline.
   */
  override suspend fun resolve(uri: Uri): Uri? {
    return shortLinkHandler.handle(uri)
  }
}
