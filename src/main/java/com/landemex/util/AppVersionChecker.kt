/*
 * Decides whether the installed app or the device OS is too old and, if so, opens the update
 * screen with the matching update type. checkAppVersion compares the version name against the
 * configured force and soft minimums, and the force check wins. Only when the app version passes
 * does it compare the OS API level against the OS minimums. Forced screens open on every call.
 * Soft screens, app or OS, open at most once per process through a shared flag.
 */
package com.landemex.util

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.landemex.core.ActiveHours
import com.landemex.features.appupdate.AppUpdateActivity
import com.landemex.features.appupdate.AppUpdateType
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.utils.AppVersionCheckerV2
import com.ralvorio.landing.configvars.AppVersionConfigVars
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.SoftwareUpdateDisplayedParameters
import com.ralvorio.tracking.utils.toMap

object AppVersionChecker {
	/**
	 * Shared by the app and OS soft updates, so once either soft screen opens, neither opens
	 * again; nothing in this object resets it.
	 */
	private var softUpdateShown = false

	fun checkAppVersion(activity: FragmentActivity) {
		val currentVersion = ActiveHours.instance.getVersionName()

		// The force check runs first, so a version below both minimums gives ForceUpgradeNeeded; a
		// positive compareVersions result is treated as the minimum being above the installed
		// version.
		val appVersionState =
			if (AppVersionCheckerV2.compareVersions(AppVersionConfigVars._forceUpgradeMinimumVersion.trim(), currentVersion) >
				0
			) {
				AppVersionState.ForceUpgradeNeeded
			} else if (AppVersionCheckerV2.compareVersions(AppVersionConfigVars._softUpgradeMinimumVersion.trim(), currentVersion) >
				0
			) {
				AppVersionState.SoftUpgradeNeeded
			} else {
				AppVersionState.NoUpgradeNeeded
			}

		when (appVersionState) {
			AppVersionState.ForceUpgradeNeeded -> {
				// Tracking
				TrackingManagers.getTrackingManager().trackScreenViewWithDefaults(
					"App Update Dialog",
					mapOf(Pair("updateType", "forced"))
				)
				TrackingManagers.getTrackingManager().trackEvent(
					AnalyticsEvent.ViewUpdateAppDisplayed.value,
					SoftwareUpdateDisplayedParameters(SoftwareUpdateDisplayedParameters.UpdateType.Forced).toMap()
				)

				activity.startActivity(AppUpdateActivity.createIntent(activity, AppUpdateType.AppForceUpdate))
			}
			AppVersionState.SoftUpgradeNeeded -> if (!softUpdateShown) {
				// Tracking
				TrackingManagers.getTrackingManager().trackScreenViewWithDefaults(
					"App Update Dialog",
					mapOf(Pair("updateType", "soft"))
				)
				TrackingManagers.getTrackingManager().trackEvent(
					AnalyticsEvent.ViewUpdateAppDisplayed.value,
					SoftwareUpdateDisplayedParameters(SoftwareUpdateDisplayedParameters.UpdateType.Soft).toMap()
				)

				activity.startActivity(AppUpdateActivity.createIntent(activity, AppUpdateType.AppSoftUpdate))
				softUpdateShown = true
			}
			AppVersionState.NoUpgradeNeeded -> {
				val softOsUpgradeMinimumApiLevel = AppVersionConfigVars.softOsUpgradeMinimumVersion
				val forceOsUpgradeMinimumApiLevel = AppVersionConfigVars.forceOsUpgradeMinimumVersion

				// A minimum of 0 or less turns that OS check off. These OS screens send no
				// tracking events, unlike the app update screens.
				if ((forceOsUpgradeMinimumApiLevel > 0) && (Build.VERSION.SDK_INT < forceOsUpgradeMinimumApiLevel)) {
					activity.startActivity(AppUpdateActivity.createIntent(activity, AppUpdateType.OsForceUpdate))
				} else if ((softOsUpgradeMinimumApiLevel > 0) &&
					(Build.VERSION.SDK_INT < softOsUpgradeMinimumApiLevel) &&
					!softUpdateShown
				) {
					activity.startActivity(AppUpdateActivity.createIntent(activity, AppUpdateType.OsSoftUpdate))
					softUpdateShown = true
				}
			}
		}
	}
}
