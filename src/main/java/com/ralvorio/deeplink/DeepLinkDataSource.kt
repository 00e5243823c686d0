/*
 * Declares storage for a pending deep link's name and JSON params, a requester's id, name and
 * timestamp, and a multi-product launch flag.
 */
package com.ralvorio.deeplink

import org.json.JSONObject

interface DeepLinkDataSource {
    fun clearStoredDeepLink()

    fun getStoredDeepLinkParams(fromNotification: Boolean): JSONObject?

    fun storeDeepLink(
        deepLinkName: String,
        params: JSONObject,
    )

    val storedDeepLink: String?
    var requesterId: String?
    val userId: String?
    fun clearRequester()
    var requesterName: String?
    val requesterTimestamp: Long?
    var isLaunchedFromMultiProductDeepLink: Boolean
}
