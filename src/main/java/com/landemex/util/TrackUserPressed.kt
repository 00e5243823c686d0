/*
 * Reports button presses in the cashout flow as analytics events. Every function here sends the
 * same event, AnalyticsEvent.UserPressedCashoutExperienceButton, through
 * AHTracking.logEventToSegmentAndLogEntries, and the functions differ mainly in the ButtonName and
 * ScreenName pair they put in UserPressedCashoutExperienceButtonParameters. The object holds no
 * state, so the functions can be called in any order and as often as the UI needs, and each call
 * sends one event. Whether the flow is a PIF chain is known only to the caller, so each function
 * takes it as isPifChain and forwards it unchanged.
 */
package com.landemex.util

import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedCashoutExperienceButtonParameters
import java.math.BigDecimal

/**
 * A new press to track needs its own function here with the right ButtonName and ScreenName.
 * Because every call sends the same event, that pair is the only thing that tells one kind of
 * press from another in the recorded data.
 */
object TrackUserPressed {

    /**
     * This is the only press that also reports available_daily_max. The BigDecimal is forwarded
     * exactly as given, with no scaling or rounding, unlike TrackUserViewed.cashOutWheel, which
     * builds its amounts from Int values.
     */
    fun cashOutAtCashOutWheel(
        isPifChain: Boolean,
        availableDailyMax: BigDecimal
    ) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Cashout,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutWheel,
                is_pif_chain = isPifChain,
                available_daily_max = availableDailyMax
            )
        )
    }

    /**
     * Logs the terms link pressed while still on the cashout wheel, so the screen is CashoutWheel.
     * Presses made on the terms screen itself go through backAtTermsAndConditions, which reports
     * the TermsAndConditions screen instead.
     */
    fun termsAndConditionsAtCashOutWheel(isPifChain: Boolean) {
        // Fields not named here, such as available_daily_max, take whatever defaults the
        // parameters class declares.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.TermsAndConditions,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutWheel,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * Both the button and the screen are SendPifMessage, so this press differs from
     * backAtSendPifMessage only in its button name.
     */
    fun sendPifMessageAtPifMessage(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.SendPifMessage,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.SendPifMessage,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * The privacy toggle, refer-a-friend, close and back functions all report the
     * CashoutConfirmation screen, so ButtonName alone separates those four presses.
     */
    fun privacyToggleAtCashOutConfirmation(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.PrivacyToggle,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutConfirmation,
                is_pif_chain = isPifChain
            )
        )
    }

    fun referFriendAtCashOutConfirmation(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.ReferAFriend,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutConfirmation,
                is_pif_chain = isPifChain
            )
        )
    }

    fun tipAtTipWheel(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Tip,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.TipWheel,
                is_pif_chain = isPifChain
            )
        )
    }

    fun closeAtCashOutConfirmation(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutConfirmation,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * The five back functions that follow all send ButtonName.Back and differ only in ScreenName.
     * Calling the wrong one records the press against the wrong screen while looking almost the
     * same in code. For example, a back press on the tip wheel must call backAtTipWheel, which
     * yields the pair Back and TipWheel.
     */
    fun backAtCashOutWheel(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutWheel,
                is_pif_chain = isPifChain
            )
        )
    }

    fun backAtTermsAndConditions(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.TermsAndConditions,
                is_pif_chain = isPifChain
            )
        )
    }

    fun backAtSendPifMessage(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.SendPifMessage,
                is_pif_chain = isPifChain
            )
        )
    }

    fun backAtCashOutConfirmation(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutConfirmation,
                is_pif_chain = isPifChain
            )
        )
    }

    fun backAtTipWheel(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.TipWheel,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * Reports on LSFeeEducationSheet, the same screen that
     * TrackUserViewed.lightningSpeedFeeEducation logs as viewed, so the view and the press can be
     * matched by screen name.
     */
    fun educationPrimaryButton(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.PrimaryActionButton,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.LSFeeEducationSheet,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * Uses ButtonName.AndroidReturn rather than Back. A return on the fee education sheet is
     * therefore counted separately from the presses logged by the back functions above.
     */
    fun educationBackButton(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.AndroidReturn,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.LSFeeEducationSheet,
                is_pif_chain = isPifChain
            )
        )
    }

    /**
     * Both transfer-method functions report on LSFeeTransferMethodSheet, the same screen that
     * TrackUserViewed.transferMethodSheet logs as viewed. The info button and the confirmation
     * button are told apart only by ButtonName.
     */
    fun lsTransferMethodInfoButton(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.LSTransferMethodInfo,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.LSFeeTransferMethodSheet,
                is_pif_chain = isPifChain
            )
        )
    }

    fun lsTransferMethodConfirmationButton(isPifChain: Boolean) {
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                button_name = UserPressedCashoutExperienceButtonParameters.ButtonName.LSTransferMethodSheetConfirmationButton,
                screen_name = UserPressedCashoutExperienceButtonParameters.ScreenName.LSFeeTransferMethodSheet,
                is_pif_chain = isPifChain
            )
        )
    }
}
