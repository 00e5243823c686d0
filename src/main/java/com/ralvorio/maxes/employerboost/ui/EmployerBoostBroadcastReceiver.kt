/*
 * Records analytics when the user picks a target in the share sheet. Each onReceive injects the
 * tracker, reads the chosen app's component from the intent, and resolves its package and visible
 * app label. It then reports two analytics events that combine those values with referral state
 * and config held on the injected tracker.
 */
package com.ralvorio.maxes.employerboost.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import com.ralvorio.core.Try
import com.ralvorio.core.utils.PackageManagerUtils
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.models.AnalyticsEvent

import javax.inject.Inject

internal class EmployerBoostBroadcastReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var tracker: EmployerBoostTracker

    /**
     * Injection runs on every broadcast, so the tracker is only ready after the next line.
     */
    override fun onReceive(context: Context, intent: Intent) {

        val injector = context.getInjector()
        injector.inject(this)

        // API 33 and above use the typed lookup; older versions read an untyped Parcelable. The
        // as? cast yields null when the extra is missing or is not a ComponentName.
        val component = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            intent.extras?.getParcelable<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT)
        } as? ComponentName

        val packageName = component?.packageName

        val packageManager = context.packageManager
        // If either the package manager or the package name is null, no label is looked up and
        // appName is null.
        val appName = if (packageManager != null && packageName != null) {
            // A failed lookup, such as a package that cannot be found, becomes a null label
            // instead of an exception.
            Try {
                PackageManagerUtils.getApplicationInfo(packageManager, packageName)
            }.map { applicationInfo ->
                packageManager.getApplicationLabel(applicationInfo).toString()
            }.getOrNull()
        } else {
            null
        }

        val referralConfigVars = tracker.referralConfigVars
        // When formatShareMessage returns null, the raw package name is reported instead. Both
        // values may be null if no component was chosen.
        val versionContent = referralConfigVars.formatShareMessage(packageName) ?: packageName

        tracker.tracker.trackElementInteraction(
            "Share Sheet Option Selected",
            "Employer Boost Share Sheet",
            mapOf("shareSheetOption" to versionContent)
        )

        // Any of these values may be null and are passed through as they are.
        tracker.tracker.trackEvent(
            event = AnalyticsEvent.UserSentReferral.value,
            mapOf(
                "url" to tracker.pendingReason,
                "referralCode" to tracker.pendingScreen,
                "campaign" to referralConfigVars.landingPageUrl,
                "packageName" to packageName,
                "appName" to appName,
                "appType" to versionContent,
                "invitationSource" to "max boost",
            )
        )
    }

    companion object
}
