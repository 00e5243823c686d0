/*
 * Contract for keeping the current deep link as observable state, and for posting, resolving and
 * clearing stored links.
 */
package com.ralvorio.deeplink

import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

interface DeepLinkRepository {
  fun getState(): MutableStateFlow<DeepLink>
  fun postDeepLink(path: String, extraData: JSONObject?)
  fun resolveDeepLink(clearAfterRead: Boolean): DeepLink
  fun clear()
}
