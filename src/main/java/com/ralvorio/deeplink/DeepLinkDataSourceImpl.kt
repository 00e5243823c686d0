/*
 * Persists deep-link state in shared preferences. storeDeepLink writes the link name and its
 * params, serialized to a JSON string, under two keys. getStoredDeepLinkParams parses that string
 * back into a new JSONObject and adds the push-notification flag to it. Requester id and name live
 * under their own keys, and setting the id also records the current clock time. The multi-product
 * flag is a boolean preference delegate.
 */
package com.ralvorio.deeplink

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import org.json.JSONException
import org.json.JSONObject

class DeepLinkDataSourceImpl(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val userModelPrefs: UserModelPrefs,
    private val clockProvider: ClockProvider,
) : DeepLinkDataSource {
    companion object {
        private const val DEEP_LINK_STORED = "deep_link_stored"
        private const val DEEP_LINK_STORED_EXTRA = "deep_link_stored_extra"
        const val REQUEST_MAX_REQUESTOR_NAME = "request_max_requester_name"
        const val REQUEST_MAX_REQUESTOR_ID = "request_max_requester_id"
        const val REQUEST_MAX_TIME_STAMP = "request_max_time_stamp"
    }

    /**
     * Backs isLaunchedFromMultiProductDeepLink with the "is_multi_product" preference, which reads
     * false until something writes it; ClassifiedDeepLink.Storable writes it on every store.
     */
    private val launchedFromMultiProductPref =
        sharedPrefsRepository.booleanSharedPref(
            key = "is_multi_product",
            default = false,
        )

    override var isLaunchedFromMultiProductDeepLink: Boolean by launchedFromMultiProductPref

    override fun clearStoredDeepLink() {
        putStoredValue(DEEP_LINK_STORED, null)
        putStoredValue(DEEP_LINK_STORED_EXTRA, null)
    }

    /**
     * Returns null when nothing is stored or the stored text isn't valid JSON. Each call parses a
     * new object, so the added flag is never written back to preferences.
     */
    override fun getStoredDeepLinkParams(fromNotification: Boolean): JSONObject? {
        val possibleJsonParams = sharedPrefsRepository.getString(DEEP_LINK_STORED_EXTRA)
        return possibleJsonParams?.let {
            try {
                JSONObject(it).apply {
                    // only add param for is push notification
                    put(DeepLinkFactory.IS_PUSH_NOTIFICATION, fromNotification)
                }
            } catch (e: JSONException) {
                null
            }
        }
    }

    override fun storeDeepLink(
        deepLinkName: String,
        params: JSONObject,
    ) {
        // Storing again replaces both the name and the params of the previous link, so only one
        // pending link is kept.
        putStoredValue(DEEP_LINK_STORED, deepLinkName)
        putStoredValue(DEEP_LINK_STORED_EXTRA, params.toString())
    }

    override val storedDeepLink: String?
        get() = sharedPrefsRepository.getString(DEEP_LINK_STORED)

    override val userId: String?
        get() = userModelPrefs.userId

    override var requesterId: String?
        get() = sharedPrefsRepository.getString(REQUEST_MAX_REQUESTOR_ID)
        set(value) {
            // The timestamp is rewritten on every assignment, including an assignment of null.
            putStoredValue(REQUEST_MAX_REQUESTOR_ID, value)
            // remember when the requester was stored
            sharedPrefsRepository.putLong(REQUEST_MAX_TIME_STAMP, clockProvider.clock.millis())
        }

    /**
     * Leaves REQUEST_MAX_TIME_STAMP in place, so requesterTimestamp still reports when an id was
     * last set.
     */
    override fun clearRequester() {
        putStoredValue(REQUEST_MAX_REQUESTOR_ID, null)
        putStoredValue(REQUEST_MAX_REQUESTOR_NAME, null)
    }

    override var requesterName: String?
        get() = sharedPrefsRepository.getString(REQUEST_MAX_REQUESTOR_NAME)
        set(value) {
            putStoredValue(REQUEST_MAX_REQUESTOR_NAME, value)
        }

    /**
     * Passes 0 as the default for a timestamp that was never written.
     */
    override val requesterTimestamp: Long?
        get() = sharedPrefsRepository.getLong(REQUEST_MAX_TIME_STAMP, 0)

    private fun putStoredValue(
        key: String,
        value: String?,
    ) {
        sharedPrefsRepository.putString(key, value)
    }
}
