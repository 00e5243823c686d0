/*
 * Reports to analytics when the user presses the close button on a tip confirmation screen,
 * sending the cash-out and original tip amounts in dollars. The constructor turns the raw cent
 * counts into Cents values once in init. Each press builds the event parameters from those values
 * and sends the event to the Segment tracker alone.
 */
package com.ralvorio.cashout.tipconfirmation

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.tracking.utils.toMap
import java.math.BigDecimal
import com.ralvorio.tools.analytics.segment.segmentTrackerName

/**
 * Only the cash-out cents, original tip cents and pressed screen name are kept; the other
 * constructor parameters are not stored.
 */
class TipConfirmationAnalyticsTracker(
    persona: String,
    cashOutCents: Int,
    originalTipCents: Int,

    userViewedScreenName: UserViewedCashoutExperienceScreenParameters.ScreenName,
    userPressedScreenName: UserPressedCashoutExperienceButtonParameters.ScreenName
) {
    internal val pressedScreenName: UserPressedCashoutExperienceButtonParameters.ScreenName
    internal val cashOutAmount: Cents
    private val originalTipAmount: Cents

    init {
        pressedScreenName = userPressedScreenName
        cashOutAmount = Cents(cashOutCents)
        originalTipAmount = Cents(originalTipCents)
    }

    /**
     * Looks up the tracking manager on every call instead of holding one.
     */
    fun trackCloseButtonPressed() {
        val trackingManager: TrackingManager = TrackingManagers.getTrackingManager()
        // Each BigDecimal is built from the dollar value's string form, so its digits match the
        // value as printed.
        trackingManager.trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                screenName = pressedScreenName,
                cashoutAmount = BigDecimal(cashOutAmount.toDollars().value.toString()),
                tipAmount = BigDecimal(originalTipAmount.toDollars().value.toString())
            ).toMap(), listOf(TrackerNames.segmentTrackerName))
    }
}
