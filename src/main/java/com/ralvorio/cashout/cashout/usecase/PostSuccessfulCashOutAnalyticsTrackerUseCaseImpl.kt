/*
 * Sends analytics for a successful cash-out, built from the transfer-out response and the flow
 * data. One activation-success event always goes out. The response's attempted cash-out count then
 * chooses between the first and the subsequent branch, each sending a cash-out-requested event.
 * Each branch also sends an activation event, unless the institution is in the signal skip list or
 * the Social Security rule applies. The first branch also marks the first activation events as
 * sent on the shared Adjust data model.
 */
package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.utils.trackCashOutRequested
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.toDollars
import com.ralvorio.datacashout.data.CreateBasicTransferOutResponseData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.adjust.AdjustDataModel
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.ActivationCompleteAnalyticsParameters
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.CashOutSource
import com.ralvorio.tracking.utils.toMap

class PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl(
    private val trackingManager: TrackingManager,
    private val adjustDataModel: AdjustDataModel,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    shouldSkipAttributionForSocialSecurityUseCase: ShouldSkipAttributionForSocialSecurityUseCase
) : PostSuccessfulCashOutAnalyticsTrackerUseCase {

    override fun track(response: CreateBasicTransferOutResponseData, cashOutFlowData: CashOutFlowData) {
        // Activation Complete Event

        val activation = response.activation
        // Missing amounts count as zero. For example, a null cashoutAmountCents with tipCents 300
        // gives parameters of 0 and 300.
        val activationCompleteParameters =
            ActivationCompleteAnalyticsParameters(
                cashOutAmountCents = activation.cashoutAmountCents ?: 0,
                tipAmountCents = activation.tipCents ?: 0
            )
        trackingManager.trackEvent(
            event = AnalyticsEvent.EventActivationSuccess.value,
            properties = activationCompleteParameters.toMap()
        )

        // Track first or subsequent cashouts
        val transferSpeed = activation.activationTypeId.takeIf { it == 2 }?.let {
            // Only activationTypeId 2 maps to LightningSpeed. Any other id, including null, falls
            // back to ACH.
            TransferSpeed.LightningSpeed
        } ?: TransferSpeed.ACH

        val linkProperties = mutableMapOf<String, Any>(
            "activationMethod" to transferSpeed,
            AnalyticsParameter.TransferType.value to "non CAWFE"
        ).apply {
            // The posting and repayment dates are added only when present, so the map never holds
            // null values.
            activation.activationDate?.let { put("postingDate", it) }
            activation.restoreDate?.let { put("repaymentDate", it) }
            // Adds the cash-out-link keys from the enrollment flag and the standard fee. The fee
            // is null when the flow data carries no service fee info.
            putCashOutLinkProperties(
                CashOutLinkAnalyticsContext(
                    isEnrolled = cashOutFlowData.isCashOutLinkEnrolled,
                    serviceFeeInCents = cashOutFlowData.cashoutServiceFeeInfo?.standardFeeInCents
                )
            )
        }

        // The cents are converted with the same zero default as the activation parameters, so both
        // events report matching amounts.
        val amountInDollars = Cents(activation.cashoutAmountCents ?: 0).toDollars()
        val feeInDollars = Cents(activation.tipCents ?: 0).toDollars()

        // True when the stored onboarding institution id is one of the Adjust model's skip-signal
        // institution ids.
        val isEnrolledInSignalExperiment = onboardingSharedPrefs.institutionId in adjustDataModel.skipSignalNeoBankInsIds
        // True only when socialSecurityNotActive is exactly false. A null value yields false.
        val shouldSkipAttributionForSocialSecurity = cashOutFlowData.socialSecurityNotActive?.let { socialSecurityNotActive ->
            !socialSecurityNotActive
        } ?: false

        // An attempted count of exactly 1 is treated as the first cash-out. Any other count,
        // including 0, takes the subsequent branch. The sent flag is set before the gating check,
        // so it is set even when the first-activation event is skipped.
        if (response.attemptedCashoutCount == 1) {
            // Mark first activation events as sent
            adjustDataModel.haveSentFirstActivationEvents = true
            // Here the first-activation event goes out before the cash-out-requested event. The
            // else branch uses the opposite order.
            if (!isEnrolledInSignalExperiment && !shouldSkipAttributionForSocialSecurity) {
                trackingManager.trackEvent(
                    AnalyticsEvent.EventFirstActivation.value,
                    activationCompleteParameters.toMap()
                )
            }
            // Track CashOut Events
            trackingManager.trackCashOutRequested(
                source = CashOutSource.HomeScreen,
                isFirstCashOut = true,
                cashOutAmount = amountInDollars,
                tipAmount = feeInDollars,
                parameters = linkProperties
            )
        } else {
            // Same call as in the first branch except isFirstCashOut is false.
            trackingManager.trackCashOutRequested(
                source = CashOutSource.HomeScreen,
                isFirstCashOut = false,
                cashOutAmount = amountInDollars,
                tipAmount = feeInDollars,
                parameters = linkProperties
            )
            // The same two conditions that gate the first-activation event also gate the
            // non-initial activation event.
            if (!isEnrolledInSignalExperiment && !shouldSkipAttributionForSocialSecurity) {
                trackingManager.trackEvent(
                    AnalyticsEvent.EventNonInitialActivation.value,
                    activationCompleteParameters.toMap()
                )
            }
        }
    }

    /**
     * Its value is stored under the activationMethod key in the link properties.
     */
    enum class TransferSpeed {
        LightningSpeed,
        ACH
    }
}
