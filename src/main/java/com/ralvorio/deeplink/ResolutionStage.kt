package com.ralvorio.deeplink

import android.net.Uri

/**
 * Represents a single resolution step in the deep link resolution pipeline.
 * 
 * Each stage is consulted sequentially to determine if it can handle or resolve
 * a given URI. Stages may modify the URI (e.g., resolving short links) and pass
 * the modified URI to the next stage (or return diverted results).
 */
interface ResolutionStage {
  /**
   * Attempts to resolve the provided URI according to this stage's logic.
   * 
   * @param uri The current URI (possibly modified by previous stages)
   * @return result
   *         URI to continue resolution with (may be same as input if no changes)
   */
  suspend fun resolve(uri: Uri): Uri?
  
  /**
   * Returns a human-readable name for this stage, useful for logging and debugging.
   */
  val name: String
}
