/*
 * Stores the deep link and the increase-max requester id and name as strings in the shared
 * preferences singleton, one key per value, and clears each by writing null under its key. The
 * requestee user id is instead read from the ActiveHours user model, so nothing here stores or
 * clears it.
 */
package com.landemex.datamanager.deeplink

import com.landemex.core.ActiveHours
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

class DeepLinkDataSourceImpl : DeepLinkDataSource {

    override fun storeDeepLink(deepLink: String) {
        putStringWithKey(KEY_DEEP_LINK_STORED, deepLink)
    }

    override fun getDeepLink(): String? {
        return getStringWithKey(KEY_DEEP_LINK_STORED)
    }

    override fun clearDeepLink() {
        putStringWithKey(KEY_DEEP_LINK_STORED, null)
    }

    override fun storeIncreaseMaxRequesterId(requesterId: String) {
        putStringWithKey(KEY_INCREASE_MAX_REQ_ID, requesterId)
    }

    override fun getIncreaseMaxRequesterId(): String? {
        return getStringWithKey(KEY_INCREASE_MAX_REQ_ID)
    }

    override fun storeIncreaseMaxRequesterName(requesterName: String) {
        putStringWithKey(KEY_INCREASE_MAX_REQ_NAME, requesterName)
    }

    override fun getIncreaseMaxRequesterName(): String? {
        return getStringWithKey(KEY_INCREASE_MAX_REQ_NAME)
    }

    override fun getRequesteeUserId(): String {
        return ActiveHours.getInstance().userModel.userId
    }

    override fun clearIncreaseMaxData() {
        // Both keys are nulled together so neither getter returns part of a cleared request.
        putStringWithKey(KEY_INCREASE_MAX_REQ_ID, null)
        putStringWithKey(KEY_INCREASE_MAX_REQ_NAME, null)
    }

    private fun putStringWithKey(key: String, value: String?) {
        SharedPrefsRepositories.getInstance().putString(key, value)
    }

    private fun getStringWithKey(key: String): String? {
        return SharedPrefsRepositories.getInstance().getString(key)
    }

    private companion object {

        /**
         * These strings are the saved preference names; renaming one leaves values saved under the
         * old name unread.
         */
        const val KEY_DEEP_LINK_STORED = "deep_link_stored"
        const val KEY_INCREASE_MAX_REQ_ID = "request_max_requester_id"
        const val KEY_INCREASE_MAX_REQ_NAME = "request_max_requester_name"
    }

}
