/*
 * Keeps the latest parsed deep link in a state flow, turning a path and extra data into a DeepLink
 * through the factory and logging each post and parse. resolveDeepLink reads the stored link from
 * the data source and posts it so observers see it. It then returns a second parse of the same
 * input. clear resets both the flow and the stored link.
 */
package com.ralvorio.deeplink

import com.ralvorio.deeplink.util.DeepLinkLogger
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class DeepLinkRepositoryImpl(
  private val deepLinkDataSource: DeepLinkDataSource,
  private val deepLinkFactory: DeepLinkFactory,
  private val deepLinkLogger: DeepLinkLogger,
) : DeepLinkRepository {

  private val state = MutableStateFlow<DeepLink>(DeepLink.None)

  override fun clear() {
    state.value = DeepLink.None
    deepLinkDataSource.clearStoredDeepLink()
  }

  override fun postDeepLink(path: String, extraData: JSONObject?) {
    deepLinkLogger.logEventWithDefaults(
      "Posting deep link",
      mapOf(
        "path" to path,
        "extraData" to extraData,
      ),
    )
    state.value = parseDeepLink(path, extraData)
  }

  override fun getState() = state

  override fun resolveDeepLink(clearAfterRead: Boolean): DeepLink {
    // A missing stored path becomes an empty string, so the factory is still called.
    val deepLink = deepLinkDataSource.storedDeepLink.orEmpty()
    val extraData = deepLinkDataSource.getStoredDeepLinkParams(clearAfterRead)
    postDeepLink(deepLink, extraData)
    return parseDeepLink(deepLink, extraData)
  }

  private fun parseDeepLink(path: String, extraData: JSONObject?): DeepLink {
    deepLinkLogger.logEventWithDefaults(
      "Parsing deep link",
      mapOf(
        "path" to path,
        "extraData" to extraData,
      ),
    )
    return deepLinkFactory.createDeepLink(path, extraData)
  }
}
