package com.landemex.util

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.ralvorio.ui.util.GooglePlayUtil

/**
 * Google Play helpers of the legacy screens: Play services availability and its resolution dialog,
 * the app's store page and the in-app review flow.
 */
object AHGoogleUtils {

    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    /** A ConnectionResult code; SUCCESS when Play services can be used. */
    @JvmStatic
    fun checkGooglePlayServicesAvailable(activity: Activity): Int =
        GooglePlayUtil.isGooglePlayServicesAvailable(activity)

    /** Shows Play services' own dialog when the user can fix the result; tells whether it was shown. */
    @JvmStatic
    fun showErrorDialogIfUserResolvable(activity: Activity, result: Int): Boolean {
        if (result == ConnectionResult.SUCCESS) return false
        val availability = GoogleApiAvailability.getInstance()
        if (!availability.isUserResolvableError(result)) return false
        val dialog = availability.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST) ?: return false
        dialog.show()
        return true
    }

    /** Opens the app's page in the Play Store app, or on the web when no store app is there. */
    @JvmStatic
    fun launchPlayStorePage(activity: Activity) = GooglePlayUtil.openPlayStore(activity)

    /** Sends the user to the store page to rate the app. */
    @JvmStatic
    fun redirectToPlayStore(activity: Activity) = launchPlayStorePage(activity)

    /** Starts Play's in-app review; when the review can't be requested the store page opens instead. */
    @JvmStatic
    fun redirectToReviewFlow(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            } else {
                launchPlayStorePage(activity)
            }
        }
    }
}
