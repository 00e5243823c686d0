/*
 * Contract for keeping a pending deep link and the increase-max requester id and name, and for
 * reading the requestee user id.
 */
package com.landemex.datamanager.deeplink

interface DeepLinkDataSource {

    fun clearDeepLink()

    fun storeDeepLink(deepLink: String)

    fun getDeepLink(): String?

    fun storeIncreaseMaxRequesterId(requesterId: String)

    fun getIncreaseMaxRequesterId(): String?

    fun storeIncreaseMaxRequesterName(requesterName: String)

    fun getIncreaseMaxRequesterName(): String?

    fun getRequesteeUserId(): String

    fun clearIncreaseMaxData()
}
