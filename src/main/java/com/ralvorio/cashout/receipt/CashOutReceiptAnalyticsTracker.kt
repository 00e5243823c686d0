/*
 * Sends analytics events for the cash-out confirmation payback summary screen: one when it is
 * viewed, one for a close press and one for a confirm press. Each method builds a typed parameters
 * object and turns it into a map. It then adds any optional keys and the cash-out link properties
 * from the context given at creation. Finally it hands the map to the tracking manager, sent only
 * to the tracker named by segmentTrackerName. Amounts arrive as cents and are sent in dollars as
 * BigDecimal.
 */
package com.ralvorio.cashout.receipt


import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.tracking.utils.toMap

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.ralvorio.tools.analytics.segment.segmentTrackerName

/**
 * Holds one link context for its lifetime, so every event from an instance carries the same link
 * properties.
 */
class CashOutReceiptAnalyticsTracker @AssistedInject constructor(
    @Assisted private val cashOutLinkContext: CashOutLinkAnalyticsContext,
) {

    @AssistedFactory
    interface Factory {
        fun create(
            cashOutLinkContext: CashOutLinkAnalyticsContext,
        ): CashOutReceiptAnalyticsTracker
    }

    fun trackCashOutScreenViewed(
        cashOutAmountInCents: Cents,
        tipAmountInCents: Cents,
        screenContext: String?
    ) {
        val properties = UserViewedCashoutExperienceScreenParameters(
            screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.CashOutConfirmationPaybackSummary,

            cashoutAmount = cashOutAmountInCents.toDollars().value.toBigDecimal(),
            tipAmount = tipAmountInCents.toDollars().value.toBigDecimal()
        ).toMap().apply {
            // The key is put only when screenContext is non-null, so a null leaves it out of the
            // event instead of sending a null value.
            screenContext?.let { put("screenContext", it) }
        }

        // Link properties are added after the optional key, into the same map that is sent.
        properties.putCashOutLinkProperties(cashOutLinkContext)

        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedCashoutExperienceScreen.value, properties, listOf(TrackerNames.segmentTrackerName))
    }

    /**
     * The close press on the receipt, with the amounts in dollars; source is added only when given.
     */
    fun trackCloseButtonPressed(
        cashOutAmountInCents: Cents,
        tipAmountInCents: Cents,
        source: String?
    ) {
        // Close and confirm presses share one event name and are told apart only by buttonName.
        UserPressedCashoutExperienceButtonParameters(
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashOutConfirmationPaybackSummary,
            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
            cashoutAmount = cashOutAmountInCents.toDollars().value.toBigDecimal(),
            tipAmount = tipAmountInCents.toDollars().value.toBigDecimal()
        ).toMap().apply {
            source?.let { put("source", it) }
            putCashOutLinkProperties(cashOutLinkContext)
        }.also {
            TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, it, listOf(TrackerNames.segmentTrackerName))
        }
    }

    /**
     * Unlike the close press, the confirm press sends no amounts, only the screen, the button and
     * the link properties.
     */
    fun trackCashOutConfirmPressed() {
        UserPressedCashoutExperienceButtonParameters(
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashOutConfirmationPaybackSummary,
            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm,
        ).toMap().apply {
            putCashOutLinkProperties(cashOutLinkContext)
        }.also {
            TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, it, listOf(TrackerNames.segmentTrackerName))
        }
    }
}
