/*
 * Decides whether onboarding should show the ID verification step: the result is true only when
 * KYC has passed, the user is not enrolled in the card product, and the onboarding step is
 * IdVerification, with the config flag also required outside debug override. The companion object
 * forwards two composables to their screens' own implementations.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.usecases

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState
import com.ralvorio.creditmonitoring.debug.DebugCreditMonitoring
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen

internal class ShouldShowIdVerificationUseCase(
    @JvmField val configVars: VerificationConfigVars,
) {
    /**
     * Operator form lets callers invoke the use case like a function and hands the arguments
     * straight to evaluateShouldShow.
     */
    operator fun invoke(
        isKycPassed: Boolean,
        isEnrolledInCardProduct: Boolean,
        onboardingStep: OnBoardingStep,
    ): Boolean = evaluateShouldShow(
        isKycPassed = isKycPassed,
        isEnrolledInCardProduct = isEnrolledInCardProduct,
        step = onboardingStep,
    )

    // The debug override replaces both the remote config flag and the caller's KYC/step state.
    private fun evaluateShouldShow(
        isKycPassed: Boolean,
        isEnrolledInCardProduct: Boolean,
        step: OnBoardingStep,
    ): Boolean = if (DebugCreditMonitoring.overrideEnabled) {
        // Card enrollment still comes from the caller here, so an enrolled user gets false even
        // under override.
        DebugCreditMonitoring.kycStatus == KycStatus.Success &&
            !isEnrolledInCardProduct &&
            DebugCreditMonitoring.onBoardingStep == OnBoardingStep.IdVerification
    } else {
        // Example: enabled, KYC passed, not enrolled, step IdVerification gives true; changing any
        // one of these gives false.
        configVars.enabled && isKycPassed && !isEnrolledInCardProduct && step == OnBoardingStep.IdVerification
    }

    companion object {
        /**
         * The pending transfer timeline, as the transfer-out details screen draws it.
         */
        @JvmStatic
        @Composable
        fun DisplayPendingTransferFlow(
            status: TDTitleWithTag.Status,
            transferDetails: DepositAccountTransferOutDetailsState.Pending,
        ) {
            // Fully qualified so the call reaches the screen's function rather than recursing into
            // this same-named wrapper.
            com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens
                .DisplayPendingTransferFlow(status, transferDetails)
        }

        /**
         * The direct deposit setup confirmation, as its fragment draws it.
         */
        @JvmStatic
        @Composable
        fun SetupConfirmationScreen(
            state: ConfirmationScreen,
            onContinue: () -> Unit,
        ) {
            // Qualified for the same reason, since this wrapper shares the target's name.
            com.ralvorio.ddupgrade.directdeposit.compose.SetupConfirmationScreen(state, onContinue)
        }
    }
}
