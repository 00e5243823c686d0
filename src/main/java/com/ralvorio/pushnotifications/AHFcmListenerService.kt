/*
 * Receives Firebase messaging callbacks. Incoming messages that pass the first check are handed
 * whole to the default handling manager. Each new token is written to private shared preferences
 * together with the app version, and is then passed to PushTokenManager for registration.
 */
package com.ralvorio.pushnotifications

import android.content.Context

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.platform.services.push.PushNotificationHandlingManagers
import com.ralvorio.tools.push.PushTokenManager
import com.ralvorio.tools.push.PushTokenManagerModule
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class AHFcmListenerService : FirebaseMessagingService() {
    
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // messages carrying a non-null "lp_message" entry are not dispatched here
        remoteMessage.data.containsKey(
            "lp_message"
        ).let { lpPush ->
            if (lpPush && remoteMessage.data.get("lp_message") != null) {
                return
            }
        }

        val defaultNotificationManager =
            PushNotificationHandlingManagers.defaultManager

        defaultNotificationManager.dispatchMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        val secureSettings = SharedPrefsRepositoryImpl(
            applicationContext.getSharedPreferences(
                "com.landemex.gcm.PREFERENCES",
                Context.MODE_PRIVATE
            )
        )
        // init runs before getInstance on the next line. The long version code is narrowed with
        // toInt, which keeps only its low 32 bits.
        PushTokenManagerModule.init(
            secureSettings,
            PackageInfoCompat.getLongVersionCode(applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)).toInt()
        )

        val pushTokenManager = PushTokenManagerModule.getInstance()
        val prefs = pushTokenManager.prefs
        // The token and the manager's appVersion are written before registerPushToken is called,
        // so both are stored even if registration does not complete.
        prefs.putString("com.landemex.gcm.PUSH_REG_ID", token)
        prefs.putInt("com.landemex.gcm.APPVERSION", pushTokenManager.appVersion)

        PushTokenManager.registerPushToken(
            applicationContext,
            token
        )
    }

    companion object
}
