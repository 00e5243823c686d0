package com.ralvorio.deeplink

import android.net.Uri
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler

/**
 * Resolution stage that handles LCM deep links.
 * 
 * Wraps LcmLinkHandler from Unified.
 */
class LcmResolutionStage(
  private val lcmLinkHandler: LcmLinkHandler
) : ResolutionStage {
  override val name: String get() = "lcm"
  
  /**
   * Returns the handler's result unchanged, including null.
   */
  override suspend fun resolve(uri: Uri): Uri? {
    return lcmLinkHandler.handle(uri)
  }
}
