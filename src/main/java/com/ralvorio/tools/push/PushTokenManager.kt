package com.ralvorio.tools.push

import android.content.Context
import com.adjust.sdk.Adjust
import com.braze.Braze
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.tools.analytics.segment.SegmentTracker
import timber.log.Timber

/**
 * A stored token counts only for the app version it was saved under.
 */
class PushTokenManager(val prefs: SharedPrefsRepository, val appVersion: Int) {
    companion object {
        const val TAG = "PushTokenManager"

        /**
         * Segment and Adjust always receive the token, even when it is empty. Braze is called only
         * for a non-empty token.
         */
        fun registerPushToken(context: Context, pushToken: String) {
            // Register with Segment
            SegmentTracker.putDeviceToken(pushToken)

            // Set push token on Braze
            if (pushToken.isNotEmpty()) {
                Braze.getInstance(context).registeredPushToken = pushToken
            }

            // Set push token on Adjust
            Adjust.setPushToken(pushToken, context)
        }
    }

    /**
     * Stores the token with the app version it was saved under, under the keys getRegistrationId reads.
     */
    fun saveRegistrationId(token: String) {
        prefs.putString("com.landemex.gcm.PUSH_REG_ID", token)
        prefs.putInt("com.landemex.gcm.APPVERSION", appVersion)
    }

    fun sendPushTokenToThirdParities(token: String, context: Context) {
        registerPushToken(context, token)
    }

    /**
     * getRegistrationId reads in push token from Shared preferences, if it doesn't exist or the app version is outdated,
     * an empty string is returned.
     */
    fun getRegistrationId(): String {
        val registrationId = prefs.getString("com.landemex.gcm.PUSH_REG_ID")

        if (registrationId.isNullOrBlank()) {
            // Timber.tag applies to the next log call only, so it must stay directly before
            // Timber.i.
            Timber.tag(TAG)
            Timber.i("NO GCM ID -- Get GCM ID")
            return ""
        }

        // The Int.MIN_VALUE default cannot match a real version code, so a token saved without a
        // version is treated as stale.
        val registeredVersion = prefs.getInt("com.landemex.gcm.APPVERSION", Int.MIN_VALUE)
        if (registeredVersion != appVersion) {
            Timber.tag(TAG)
            Timber.i("App Version Changed -- Get GCM ID")
            return ""
        }

        return registrationId
    }
}
