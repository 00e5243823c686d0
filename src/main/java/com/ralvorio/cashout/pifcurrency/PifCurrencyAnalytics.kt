package com.ralvorio.cashout.pifcurrency

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.cashout.data.PersonaInfo
import java.math.BigDecimal

object PifCurrencyAnalytics {

    object TrackUserPressed {

        /**
         * The screen name is always the PIF currency tip sheet, and the split treatment is "v2"
         * for the E28 variant and "v1" otherwise.
         */
        fun trackButtonPressed(buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName, isE28Variant: Boolean) {
            TrackingManagers.getTrackingManager().trackWithLoggingParams(
                AnalyticsEvent.UserPressedCashoutExperienceButton,
                UserPressedCashoutExperienceButtonParameters(
                    buttonName = buttonName,
                    screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.PIFCurrencyTipSheet,
                    splitTreatment = if (isE28Variant) "v2" else "v1"
                )
            )
        }

        /**
         * The tip button, with its amounts in dollars: the maximum tip goes as the default one, and
         * the tip counts as the default when it is the maximum.
         */
        fun trackTipPressed(cashOutAmount: Int, tipAmount: Int, personCount: Int, maxTipAmount: Int, persona: PersonaInfo.Tipper?, isE28Variant: Boolean) {
            TrackingManagers.getTrackingManager().trackWithLoggingParams(
                AnalyticsEvent.UserPressedCashoutExperienceButton,
                UserPressedCashoutExperienceButtonParameters(
                    buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Tip,
                    screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.PIFCurrencyTipSheet,
                    cashoutAmount = centsToBigDecimal(cashOutAmount),
                    tipAmount = centsToBigDecimal(tipAmount),
                    pifHeadCount = personCount,
                    defaultTipAmount = centsToBigDecimal(maxTipAmount),
                    isDefaultTip = tipAmount == maxTipAmount,
                    persona = persona?.toString(),
                    splitTreatment = if (isE28Variant) "v2" else "v1"
                )
            )
        }
    }

    object TrackUserViewed {

        /**
         * defaultTipAmount is the default option index, or the initial head count when there is no
         * threshold; the split treatment ("v2" with cashout intent, else "v1") goes as the screen
         * version. The view event has no field for the maximum tip.
         */
        fun trackPifCurrencyBottomSheetDialogFragmentViewed(
            cashOutAmount: Int,
            maxTipAmount: Int,
            defaultTipAmount: Int,
            persona: PersonaInfo.Tipper?,
            isCashoutIntent: Boolean,
        ) {
            TrackingManagers.getTrackingManager().trackWithLoggingParams(
                AnalyticsEvent.UserViewedCashoutExperienceScreen,
                UserViewedCashoutExperienceScreenParameters(
                    screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.PIFCurrencyTipSheet,
                    cashoutAmount = centsToBigDecimal(cashOutAmount),
                    defaultPifHeadCount = defaultTipAmount,
                    persona = persona?.toString(),
                    screenVersion = if (isCashoutIntent) "v2" else "v1",
                )
            )
        }
    }

    /**
     * The BigDecimal is built from the dollar value's string form, so it carries the digits as
     * printed.
     */
    fun centsToBigDecimal(cents: Int): BigDecimal = Cents(cents).toDollars().value.toString().toBigDecimal()
}
