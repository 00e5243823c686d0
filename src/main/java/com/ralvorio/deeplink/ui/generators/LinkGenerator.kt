/*
 * Suspending link builder; generateLink accepts any LinkConfig, not only T.
 */
package com.ralvorio.deeplink.ui.generators

import com.ralvorio.core.Try

interface LinkGenerator<T : LinkConfig> {
    suspend fun generateLink(linkConfig: LinkConfig, url: String): Try<String>
}
