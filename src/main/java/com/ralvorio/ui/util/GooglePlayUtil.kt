/*
 * Checks Play services on the device and acts on the status: the first method returns the raw
 * status code, and the others build on it to show the fix-it dialog, to register the push
 * registration id only when services are usable, and to open the store listing. The object keeps
 * no state, so its methods can be called in any order.
 */
package com.ralvorio.ui.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.push.PushTokenManager
import com.ralvorio.tools.push.PushTokenManagerModule
import com.ralvorio.ui.R
import com.ralvorio.ui.util.extensions.showToast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

object GooglePlayUtil {

    fun isGooglePlayServicesAvailable(context: Context): Int {
        // Returns the connection result code. A NoSuchMethodError, raised when the linked Play
        // services library lacks this method, becomes a long toast plus INTERNAL_ERROR, so callers
        // treat services as unusable instead of crashing.
        return try {
            GoogleApiAvailability
                .getInstance()
                .isGooglePlayServicesAvailable(
                    context,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                )
        } catch (e: NoSuchMethodError) {
            context.showToast(Toast.LENGTH_LONG, context.getString(R.string.error_bad_google_play_instance))
            ConnectionResult.INTERNAL_ERROR
        }
    }

    /**
     * When Play services are missing, outdated or disabled and the user can fix that, shows Play
     * services' own dialog that leads to the fix; otherwise does nothing.
     */
    fun checkGooglePlayServices(activity: Activity?) {
        if (activity == null) return
        val status = isGooglePlayServicesAvailable(activity)
        val availability = GoogleApiAvailability.getInstance()
        if (status != ConnectionResult.SUCCESS && availability.isUserResolvableError(status)) {
            // getErrorDialog can return null, and then nothing is shown; the request code comes
            // back to the activity's result callback when the dialog's flow ends.
            availability.getErrorDialog(activity, status, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
        }
    }

    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    fun registerFcmToken(context: Context) {
        val status = isGooglePlayServicesAvailable(context)
        // An outdated version still lets registration go on; any other failure status ends it
        // without a message.
        if (status != ConnectionResult.SUCCESS && status != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            return
        }

        val fcmId = PushTokenManagerModule.getInstance().getRegistrationId()
        // An empty id is only logged locally as a warning, and nothing is registered.
        if (fcmId == "") {
            LoggerManagers.getManager().logWarningTo("fcmId = EMPTY", LoggerType.LOCAL)
            return
        }
        LoggerManagers.getManager()
            .logInfoWithTargets(
                "fcmId",
                listOf(LoggerType.LOCAL),
                mapOf("id" to fcmId)
            )
        // Passes the application context rather than the caller's, which may be an activity.
        PushTokenManager.registerPushToken(context.applicationContext, fcmId)
    }

    fun openPlayStore(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=com.example.app".toUri()))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=com.example.app".toUri()
                )
            )
        }
    }
}
