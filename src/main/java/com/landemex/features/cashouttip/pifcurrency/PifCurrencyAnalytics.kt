/*
 * Sends analytics events for the PIF currency tip sheet through
 * AHTracking.logEventToSegmentAndLogEntries. TrackUserViewed reports the screen view together with
 * its default values. TrackUserPressed reports presses of the close, custom-tip and tip buttons.
 * Amounts arrive as integer cents and are converted to BigDecimal dollars before they go into the
 * parameter objects, and every event names PIFCurrencyTipSheet as the screen.
 */
package com.landemex.features.cashouttip.pifcurrency

import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedCashoutExperienceButtonParameters
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import java.math.BigDecimal

object PifCurrencyAnalytics {
    private fun Int.toDollars(): BigDecimal {
        val dollars = Cents(this).toDollars().value
        return BigDecimal(dollars.toString())
    }

    object TrackUserViewed {
        /**
         * Logs one UserViewedCashoutExperienceScreen event. persona is passed through unchanged
         * and may be null.
         */
        fun pifCurrency(isPifChain: Boolean, feeBannerShown: Boolean, defaultTipAmount: Int, cashOutAmount: Int, defaultPifHeadCount: Int, persona: String?) {
            AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserViewedCashoutExperienceScreen,
                    UserViewedCashoutExperienceScreenParameters(
                            UserViewedCashoutExperienceScreenParameters.ScreenName.PIFCurrencyTipSheet,
                            isPIFChain = isPifChain,
                            shouldShowFeeBanner = feeBannerShown,
                            defaultTipAmount = defaultTipAmount.toDollars(),
                            cashoutAmount = cashOutAmount.toDollars(),
                            pifHeadCount = defaultPifHeadCount,
                            missionMessagePersona = persona
                    )
            )
        }
    }

    object TrackUserPressed {
        /**
         * Close and custom-tip presses carry only the chain flag, so both go through the shared
         * helper.
         */
        fun closeButton(isPifChain: Boolean) {
            logButtonPressedEvent(UserPressedCashoutExperienceButtonParameters.ButtonName.Close, isPifChain)
        }

        fun customTipButton(isPifChain: Boolean) {
            logButtonPressedEvent(UserPressedCashoutExperienceButtonParameters.ButtonName.PIFCurrencyCustomTipSelectionButton, isPifChain)
        }

        /**
         * isSelectedTipAnDefaultAmount compares the raw cent values before conversion. A 300-cent
         * tip against a 300-cent default reports true, while 300 against 301 reports false.
         */
        fun tipButton(isPifChain: Boolean, cashoutAmount: Int, tipAmount: Int, pifHeadCount: Int, defaultTipAmount: Int, persona: String?) {
            AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserPressedCashoutExperienceButton,
                    UserPressedCashoutExperienceButtonParameters(
                            UserPressedCashoutExperienceButtonParameters.ButtonName.Tip,
                            UserPressedCashoutExperienceButtonParameters.ScreenName.PIFCurrencyTipSheet,
                            isPIFChain = isPifChain,
                            cashoutAmount = cashoutAmount.toDollars(),
                            selectedTipAmount = tipAmount.toDollars(),
                            pifHeadCount = pifHeadCount,
                            defaultTipAmount = defaultTipAmount.toDollars(),
                            isSelectedTipAnDefaultAmount = tipAmount == defaultTipAmount,
                            missionMessagePersona = persona
                    )
            )
        }

        /**
         * Sends only the button, screen and chain flag. The amounts, head count and persona that
         * tipButton fills in fall back to the parameter class's default arguments.
         */
        private fun logButtonPressedEvent(button: UserPressedCashoutExperienceButtonParameters.ButtonName, isPifChain: Boolean) {
            AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserPressedCashoutExperienceButton,
                    UserPressedCashoutExperienceButtonParameters(
                            button,
                            UserPressedCashoutExperienceButtonParameters.ScreenName.PIFCurrencyTipSheet,
                            isPIFChain = isPifChain
                    )
            )
        }
    }
}
