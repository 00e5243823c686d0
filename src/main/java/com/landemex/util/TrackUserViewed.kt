/*
 * Reports screen views in the cashout flow. Each function sends
 * AnalyticsEvent.UserViewedCashoutExperienceScreen through
 * AHTracking.logEventToSegmentAndLogEntries, with a UserViewedCashoutExperienceScreenParameters
 * that names the screen plus whatever values that screen needs. Amounts arrive as Int and are
 * turned into BigDecimal before sending; cent values are divided by 100 first. The only state is
 * persona, which cashOutSuccess reads when it runs, so persona must be set before that call for
 * the right value to be reported.
 */
package com.landemex.util

import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import com.welmetor.swagger_v2.model.CoreGlobals
import java.math.BigDecimal

object TrackUserViewed {

    /**
     * This value is shared and mutable, and it starts as CoreGlobals.Persona.Default. Only
     * cashOutSuccess reads it. Because the object is a singleton, every later success event
     * reports whatever value was assigned last.
     */
    var persona: CoreGlobals.Persona = CoreGlobals.Persona.Default

    fun cashOutWheel(isPifChain: Boolean, availableDailyMax: Int, availablePayPeriodMax: Int, isLightningSpeed: Boolean, preCashoutMessaging: UserViewedCashoutExperienceScreenParameters.PreCashoutMessaging) {
        // BigDecimal.valueOf(toLong()) gives a whole number with scale zero, so 300 becomes 300.
        // Unlike the cent arguments in tipWheel and cashOutSuccess, these values are not divided
        // by 100.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutWheel,
                is_pif_chain = isPifChain,
                available_daily_max = BigDecimal.valueOf(availableDailyMax.toLong()),
                available_pay_period_max = BigDecimal.valueOf(availablePayPeriodMax.toLong()),
                is_lightning_speed = isLightningSpeed,
                pre_cashout_messaging = preCashoutMessaging
            )
        )
    }

    fun termsAndConditions(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.TermsAndConditions,
                is_pif_chain = isPifChain
            )
        )
    }

    fun tipWheel(isPifChain: Boolean, defaultTipCents: Int?, isCustomTipWheel: Boolean, cashOutCents: Int) {
        // The cents are divided as a Double and then parsed from its string form, so 1250 becomes
        // 12.5 and 500 becomes 5.0, instead of the long binary expansion that BigDecimal(Double)
        // can produce. A null defaultTipCents sends a null default_tip_amount.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.TipWheel,
                is_pif_chain = isPifChain,
                is_custom_tip_wheel = isCustomTipWheel,
                default_tip_amount = defaultTipCents?.let { BigDecimal((it / 100.0).toString()) },
                cashout_amount = BigDecimal((cashOutCents / 100.0).toString())
            )
        )
    }

    fun sendPifMessage(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.SendPifMessage,
                is_pif_chain = isPifChain
            )
        )
    }

    fun lightningSpeedFeeEducation(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.LSFeeEducationSheet,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * This view shares the CashoutConfirmation screen with cashOutSuccess.
     * is_zero_tip_confirmation is true here and false there, and it is the only field that tells
     * the two views apart.
     */
    fun zeroTipConfirmation(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutConfirmation,
                is_pif_chain = isPifChain,
                is_zero_tip_confirmation = true
            )
        )
    }

    fun cashoutSummary(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.LSFeeRestoreBreakdownSheet,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * Takes no isPifChain, so is_pif_chain falls back to the parameters class default. The message
     * type is always the fixed string "zeroTipper".
     */
    fun preCashOut() {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.PreCashoutMessaging,
                pre_cashout_message_type = "zeroTipper"
            )
        )
    }

    /**
     * The transfer speed is a fixed string, so every view of this sheet reports "Lightning Speed".
     */
    fun transferMethodSheet(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.LSFeeTransferMethodSheet,
                is_pif_chain = isPifChain,
                http_transfer_speed = "Lightning Speed"
            )
        )
    }

    /**
     * Each nullable argument passes straight through, so a null leaves its field null. The three
     * cent amounts use the same divide-and-parse step as tipWheel, so feeCents 199 becomes 1.99.
     * persona is read at the moment of this call.
     */
    fun cashOutSuccess(isPifChain: Boolean, cashOutCents: Int?, tipCents: Int?, isDefaultTip: Boolean?, pifHeadCount: Int?, confirmationType: UserViewedCashoutExperienceScreenParameters.ConfirmationType?, privacyToggleDefault: UserViewedCashoutExperienceScreenParameters.PrivacyToggleDefault?, feeCents: Int?, feeWaived: Boolean?, upsellType: String?, isOneClickCashout: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedCashoutExperienceScreen,
                UserViewedCashoutExperienceScreenParameters(
                    screen_name = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutConfirmation,
                    is_pif_chain = isPifChain,
                    is_zero_tip_confirmation = false,
                    cashout_amount = cashOutCents?.let { BigDecimal((it / 100.0).toString()) },
                    tip_amount = tipCents?.let { BigDecimal((it / 100.0).toString()) },
                    confirmation_button_type = confirmationType,
                    is_default_tip = isDefaultTip,
                    pif_head_count = pifHeadCount,
                    lightning_speed_fee = feeCents?.let { BigDecimal((it / 100.0).toString()) },
                    fee_waived = feeWaived,
                    privacy_toggle_default = privacyToggleDefault,
                    persona = persona.value,
                    upsell_type = upsellType,
                    is_oneclick_cashout = isOneClickCashout
                )
        )
    }
}
