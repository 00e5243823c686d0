package com.landemex.features.cashouttip.tipconfirmation

import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedCashoutExperienceButtonParameters
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars

class TipConfirmationAnalyticsTracker(
    private val isPifChain: Boolean,
    private val persona: String,
    cashOutCents: Int,
    originalTipCents: Int
) {
    /**
     * Both amounts are wrapped once here, so every event reports the same cash-out and original
     * tip.
     */
    private val cashOut = Cents(cashOutCents)
    private val originalTip = Cents(originalTipCents)

    fun viewedScreen(
        numOptions: Int,
        confirmationType: UserViewedCashoutExperienceScreenParameters.ConfirmationType
    ) {
        // Persona and the count of easy-tip options are sent only with this screen-view event.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen = UserViewedCashoutExperienceScreenParameters.ScreenName.TipConfirmation,
                isPifChain = isPifChain,
                cashoutAmount = cashOut.toDollars().value.toString().toBigDecimal(),
                tipAmount = originalTip.toDollars().value.toString().toBigDecimal(),
                persona = persona,
                confirmationType = confirmationType,
                easytipOptionAvailable = numOptions
            ))
    }

    /**
     * The tip reported here comes from the argument, not from the original tip given at
     * construction.
     */
    fun clickedConfirmButton(tipCents: Int) {
        val cents = Cents(tipCents)
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button = UserPressedCashoutExperienceButtonParameters.ButtonName.TipConfirmation,
                screen = UserPressedCashoutExperienceButtonParameters.ScreenName.TipConfirmation,
                isPifChain = isPifChain,
                cashoutAmount = cashOut.toDollars().value.toString().toBigDecimal(),
                tipAmount = cents.toDollars().value.toString().toBigDecimal()))
    }

    /**
     * Closing reports the original tip, regardless of any option chosen on the screen.
     */
    fun clickedCloseButton() {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                screen = UserPressedCashoutExperienceButtonParameters.ScreenName.TipConfirmation,
                isPifChain = isPifChain,
                cashoutAmount = cashOut.toDollars().value.toString().toBigDecimal(),
                tipAmount = originalTip.toDollars().value.toString().toBigDecimal()))
    }
}
