/*
 * Holds two Activity-side helpers: one formats a float as a short number string, the other
 * launches a referral flow through an ActivityResultLauncher and reports failure through a
 * callback.
 */
package com.ralvorio.notificationcenter.di

import android.app.Activity
import android.content.ActivityNotFoundException
import androidx.activity.result.ActivityResultLauncher
import com.ralvorio.data.referrals.model.StartReferralOptions
import java.util.Locale
import kotlin.math.round

// Rounds to two decimals and drops the fraction when it is zero
internal fun formatFloat(float: Float): String {
    // Example: 3.14159 gives round(314.159) = 314, so 3.14; 2.999 gives round(299.9) = 300, so
    // 3.0, which prints as "3".
    val roundedFloat = (round(float * 100) / 100)
    return if (roundedFloat % 1 == 0.0f) {
        roundedFloat.toInt().toString()
    } else {
        String.format(Locale.getDefault(), "%.2f", roundedFloat)
    }
}

internal fun ActivityResultLauncher<StartReferralOptions>.safeLaunch(
    activity: Activity?,
    launchOptions: StartReferralOptions,
    errorCallback: () -> Unit
) {
    // A null activity returns at once and does not call errorCallback.
    if (activity == null) return
    // The launch is tried only when an installed activity can handle the intent.
    // ActivityNotFoundException is still caught, and both failure paths call errorCallback.
    if (launchOptions.intent.resolveActivity(activity.packageManager) != null) {
        try {
            this.launch(launchOptions)
        } catch (e: ActivityNotFoundException) {
            errorCallback()
        }
    } else {
        errorCallback()
    }
}
