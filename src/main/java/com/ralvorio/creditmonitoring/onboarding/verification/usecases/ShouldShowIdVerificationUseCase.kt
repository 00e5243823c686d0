package com.ralvorio.creditmonitoring.onboarding.verification.usecases

import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TileTagContainer
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.VerificationAlert
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.creditmonitoring.debug.DebugCreditMonitoring
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.data.kyc.models.DomainKycVerificationResponse
import com.ralvorio.data.referrals.repo.OutboundReferralsRepositoryImpl
import com.ralvorio.data.support.di.SupportDataModule_ProvideClockProviderFactory
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfCardProvider
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployerResourceReference
import com.ralvorio.network.kyc.model.PrefillDataResponse
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.tracking.models.BankAffiliateActionParameters

/**
 * Decides whether the ID verification step is shown; the answer depends only on the arguments, the
 * config flag and the debug override.
 */
internal class ShouldShowIdVerificationUseCase(
    @JvmField val configVars: VerificationConfigVars,
) {
    /**
     * Callers can invoke the use case directly; the result is true only while the onboarding step
     * is IdVerification.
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
    ): Boolean = if (DebugCreditMonitoring.shouldOverrideIdVerification) {
        // Card enrollment still comes from the caller here, so an enrolled user is excluded even
        // when the override forces KYC success and the step.
        DebugCreditMonitoring.kycState == KycStatus.Success &&
            !isEnrolledInCardProduct &&
            DebugCreditMonitoring.onboardingStep == OnBoardingStep.IdVerification
    } else {
        // All four conditions must hold: with the flag off, KYC not passed, a card enrollment, or
        // any other step, the screen is not shown.
        configVars.enabled && isKycPassed && !isEnrolledInCardProduct && step == OnBoardingStep.IdVerification
    }

    companion object {
        @JvmStatic
        @Composable
        fun DisplayPendingTransferFlow(
            status: TDTitleWithTag.Status,
            transferDetails: DepositAccountTransferOutDetailsState.Pending,
        ) {
            TileTagContainer(status) {
                Column {
                    TDSlotTransfer(
                        state = TDSlotTransfer.State(
                            RalvoRioPayrollEmployerResourceReference.toSlotTransferStatus(transferDetails.status),
                            transferDetails.transferDateDetails.stepDateList,
                            transferDetails.transferDateDetails.stepTimeList,
                            transferDetails.arrivalDate,
                        ),
                        showTimeline = true,
                    )
                    // The verification alert is added below the timeline only while the transfer
                    // is pending account verification.
                    if (transferDetails.isPendingAccountVerification) {
                        VerificationAlert()
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun SetupConfirmationScreen(
            state: ConfirmationScreen,
            onContinue: () -> Unit,
        ) {
            ViewCardDetailsViewModel.ThemedSurface {
                Column {
                    DS.PageHeader(DSPageHeader.Properties(true))
                    // Because this `when` is used as a value, every ConfirmationScreen value needs
                    // a branch here, or the code will not compile.
                    val image = when (state) {
                        ConfirmationScreen.EmailConfirmation -> PrefillDataResponse.email_confirmation.imageData()
                        ConfirmationScreen.HRConfirmation -> PrefillDataResponse.hr_confirmation.imageData()
                    }
                    DS.IllustrationContainer(DSIllustrationContainer.Properties(
                            image,
                            DSIllustrationContainer.Type.OverSizedCropped(),
                            position = DSIllustrationContainer.Position.CenterLeft,
                            aspectRatio = DSFixedAspectRatio.Properties(DSFixedAspectRatio.AspectRatio.TwentyOneNine),
                        ),
                    )
                    // The button is built first so it can be placed in the tile flow's footer
                    // rather than in the scrolling body.
                    val continueButton = DSButtonGroup.Button(
                        DSButton.Properties(
                            stringData(SupportDataModule_ProvideClockProviderFactory.continue_text),
                            DSButton.Size.Large,
                        ),
                        DSButton.State(),
                        DSButton.TestTags("TEST_TAG_DD_SETUP_CONFIRMATION_CONTINUE"),
                        onContinue,
                    )
                    // The footer holds only the single full-width continue button; the body text
                    // depends on which confirmation screen is shown.
                    DS.TileFlow(DSTileFlow.Properties(
                            DSTileFlow.ContentScrollMode.Sticky,
                            footer = DSTileFlow.Footer(
                                DSButtonGroup.Properties(listOf(continueButton), stretched = true),
                            ),
                        ),
                    ) {
                        DomainKycVerificationResponse.BodyText(state)
                    }
                }
            }
        }
    }
}
