/*
 * Sends the analytics events for the fee confirmation screen and its transfer method choices
 * through the app-wide tracking manager. Each public method builds a parameter map from the
 * button-press or screen-view parameter models for the confirm cash-out screen and turns Cents
 * amounts into BigDecimal dollars. Optional keys are added only when a value is given. The
 * transfer row and continue presses all go through one private helper that fixes the screen name
 * and lets each caller add its own extra keys. The class keeps no state, so calls may come in any
 * order.
 */
package com.ralvorio.cashout.lsfee

import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.tracking.utils.toMap
import java.math.BigDecimal

class LsFeeTipWheelConfirmationAnalyticsTracker
{

    // Both arguments default to null so callers can send a bare confirm press; each is added to
    // the map only when given.
    fun trackConfirmButtonPressed(selectedTransferMethod: LsFeeOption? = null, isDefaultMethod:Boolean? = null) {
        val screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeConfirmCashOut
        val buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm
        val trackParam: MutableMap<String, Any?> = UserPressedCashoutExperienceButtonParameters(
            buttonName = buttonName,
            screenName = screenName
        ).toMap()
        if(selectedTransferMethod != null)
        {
            trackParam["selectedTransferMethod"] = selectedTransferMethod.name
        }
        if(isDefaultMethod != null)
        {
            trackParam["isDefaultMethod"] = isDefaultMethod
        }
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, trackParam)
    }

    // The back press on the confirm screen, with the cash-out and fee amounts in dollars.
    fun trackBackButtonAction(cashout: Cents, fee: Cents, isRtpAvailable: Boolean) {
        // Amounts go through a BigDecimal built from the string form of the dollar value, so the
        // digits as printed are kept.
        val trackParam: MutableMap<String, Any?> = UserPressedCashoutExperienceButtonParameters(
            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeConfirmCashOut,
            cashoutAmount = BigDecimal(cashout.toDollars().value.toString()),
            feeAmount = BigDecimal(fee.toDollars().value.toString())
        ).toMap()
        // RTP availability is sent as an extra key beside the model's fields.
        trackParam["isRtpAvailable"] = isRtpAvailable
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, trackParam)
    }

    // Sends only the button and screen names, with no amounts.
    fun trackCloseButtonPressed() {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeConfirmCashOut
            ).toMap()
        )
    }


    // isDefaultTip defaults to false, while screenContext and isFirstRalvorio are optional;
    // isFirstRalvorio is sent as the isPendingMode field.
    fun trackConfirmationScreenViewed(cashoutAmount : Cents,
                                      tipAmount : Cents,
                                      feeAmount : Cents,
                                      selectedTransferMethod: LsFeeOption,
                                      isInstantEligible: Boolean,
                                      status: DebitCardVerificationStatus,
                                      isDefaultTip: Boolean = false,
                                      screenContext: String? = null,
                                      isFirstRalvorio: Boolean? = null)
    {
        // Eligibility combines the instant flag with whether the debit card is Verified: both true
        // gives Both, instant alone gives RTP, a verified card alone gives Debit, otherwise None.
        // For example, isInstantEligible false with status Verified sends Debit.
        val lsEligibility = when {
            isInstantEligible  && (status == DebitCardVerificationStatus.Verified) -> UserViewedCashoutExperienceScreenParameters.LightningSpeedEligibility.Both
            isInstantEligible && status != DebitCardVerificationStatus.Verified -> UserViewedCashoutExperienceScreenParameters.LightningSpeedEligibility.RTP
            !isInstantEligible && (status == DebitCardVerificationStatus.Verified) -> UserViewedCashoutExperienceScreenParameters.LightningSpeedEligibility.Debit
            else -> UserViewedCashoutExperienceScreenParameters.LightningSpeedEligibility.None
        }
        val screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.LsFeeConfirmCashOut
        val paramList = UserViewedCashoutExperienceScreenParameters(
            screenName = screenName,
            tipAmount = BigDecimal(tipAmount.toDollars().value.toString()),
            cashoutAmount = BigDecimal(cashoutAmount.toDollars().value.toString()),
            feeAmount = BigDecimal(feeAmount.toDollars().value.toString()),
            lightningSpeedEligibility = lsEligibility.value,
            isDefaultTip = isDefaultTip,
            isPendingMode = isFirstRalvorio
        ) .toMap()
        // None is left out of the map rather than sent as a method name.
        if(selectedTransferMethod != LsFeeOption.None) {
            paramList["selectedTransferMethod"] = selectedTransferMethod.name
        }
        // A null context adds no key.
        if(screenContext != null) {
            paramList["screenContext"] = screenContext
        }

        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedCashoutExperienceScreen.value, paramList)
    }

    // The row and continue presses of the fastrack receipt sheet. Each sends the button press on
    // the confirm screen with the amounts in dollars and the transfer method the press picks.
    fun trackSelectRtpDisabled(cashout: Cents, tip: Cents, newStandardFee: Cents) {
        // The new standard fee is sent as the fee amount and RTP is marked as off.
        trackTransferMethodPressed(
            UserPressedCashoutExperienceButtonParameters.ButtonName.Transfer, cashout, tip, newStandardFee,
            LsFeeOption.Standard, mapOf("isRtpEnabled" to false)
        )
    }

    fun trackSelectStandardTransfer(cashout: Cents, tip: Cents, lsFee: Cents, ineligibilityFee: Cents) {
        // The fee slot carries the LS fee here, and the ineligibility fee goes as an extra key in
        // dollars.
        trackTransferMethodPressed(
            UserPressedCashoutExperienceButtonParameters.ButtonName.Transfer, cashout, tip, lsFee,
            LsFeeOption.Standard, mapOf("ineligibilityFee" to ineligibilityFee.toDollarAmount())
        )
    }

    fun trackSelectInstantTransfer(cashout: Cents, tip: Cents, standardFee: Cents, lsFee: Cents, isSimulatedRtp: Boolean) {
        // Here the LS fee fills the fee slot and the standard fee is sent as an extra, alongside
        // whether the RTP is simulated.
        trackTransferMethodPressed(
            UserPressedCashoutExperienceButtonParameters.ButtonName.Transfer, cashout, tip, lsFee,
            LsFeeOption.Instant,
            mapOf("standardFee" to standardFee.toDollarAmount(), "isSimulatedRtp" to isSimulatedRtp)
        )
    }

    fun trackSelectRtpEnabled(cashout: Cents, tip: Cents) {
        // No fee is passed, so feeAmount is built from null.
        trackTransferMethodPressed(
            UserPressedCashoutExperienceButtonParameters.ButtonName.Transfer, cashout, tip, null,
            LsFeeOption.RTP, mapOf("isRtpEnabled" to true)
        )
    }

    fun trackContinueStandardTransfer(cashout: Cents, tip: Cents, upsellSkipped: Boolean) {
        // Continue presses send no fee and carry only the upsellSkipped flag as an extra.
        trackTransferMethodPressed(
            UserPressedCashoutExperienceButtonParameters.ButtonName.Continue, cashout, tip, null,
            LsFeeOption.Standard, mapOf("upsellSkipped" to upsellSkipped)
        )
    }

    fun trackContinueFastrackTransfer(cashout: Cents, tip: Cents, upsellSkipped: Boolean) {
        // A fastrack continue is reported with the Instant method.
        trackTransferMethodPressed(
            UserPressedCashoutExperienceButtonParameters.ButtonName.Continue, cashout, tip, null,
            LsFeeOption.Instant, mapOf("upsellSkipped" to upsellSkipped)
        )
    }

    // Shared conversion for the helper and the extras, using the same string-based BigDecimal form
    // as the other methods.
    private fun Cents.toDollarAmount() = BigDecimal(toDollars().value.toString())

    // fee may be null for presses that carry no fee, in which case feeAmount is null.
    private fun trackTransferMethodPressed(
        buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName,
        cashout: Cents,
        tip: Cents,
        fee: Cents?,
        selectedTransferMethod: LsFeeOption,
        extras: Map<String, Any?>
    ) {
        val trackParam: MutableMap<String, Any?> = UserPressedCashoutExperienceButtonParameters(
            buttonName = buttonName,
            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeConfirmCashOut,
            cashoutAmount = cashout.toDollarAmount(),
            tipAmount = tip.toDollarAmount(),
            feeAmount = fee?.toDollarAmount()
        ).toMap()
        // Every transfer press names its method, so this key is always present.
        trackParam["selectedTransferMethod"] = selectedTransferMethod.name
        // Extras go in last, so an extra whose key is already in the map would replace the earlier
        // value.
        trackParam.putAll(extras)
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedCashoutExperienceButton.value, trackParam)
    }
}
