package com.ralvorio.cashout

import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters.ButtonName

/**
 * Records the cash-out experience's button presses as UserPressedCashoutExperienceButton events.
 */
class TrackUserPressed {
    companion object {
        /** A cash-out dialog was dismissed (the dismiss listeners call this). */
        @JvmStatic
        fun track() = trackButton(ButtonName.Dismiss, null)

        @JvmStatic
        fun trackTipButtonPressed() =
            trackButton(ButtonName.Tip, UserPressedCashoutExperienceButtonParameters.ScreenName.TipWheel)

        private fun trackButton(
            buttonName: ButtonName,
            screenName: UserPressedCashoutExperienceButtonParameters.ScreenName?,
        ) {
            TrackingManagers.getTrackingManager().trackWithLoggingParams(
                AnalyticsEvent.UserPressedCashoutExperienceButton,
                UserPressedCashoutExperienceButtonParameters(buttonName, screenName),
            )
        }
    }
}
