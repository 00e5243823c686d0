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
  override fun getName(): String = "lcm"
  
  /**
   * Returns the handler's result unchanged, including null.
   */
  override suspend fun resolve(uri: Uri): String? {
    return lcmLinkHandler.handle(uri)
  }
}
