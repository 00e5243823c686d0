package com.ralvorio.bashwithach.landing

import com.ralvorio.balanceshieldv4.data.BashTransferMethod
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.bashwithach.landing.model.BashConfirmationUiState
import com.ralvorio.bashwithach.landing.model.BashSettingsUiState
import com.ralvorio.bashwithach.landing.model.BashSimpleTipUiState
import com.ralvorio.bashwithach.landing.model.BashWithAchLandingScreenUiStateContent
import com.ralvorio.bashwithach.landing.repository.BashAchConfigRepository
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.creditmonitoring.onboarding.success.data.CreditMonitoringOnboardingSuccessState
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.routing.IntentKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GetBashStatusWithAchDataUseCase(
    private val homeDataSource: HomeDataSource,
    private val bashConfigVars: BashConfigVars,
    private val getBashStatusUseCase: GetBashStatusUseCase,
    private val bashAchConfigRepository: BashAchConfigRepository,
    private val stayEnrollResponseLocalCache: StayEnrollResponseLocalCache,
) {
    /**
     * Only UserBankState.Data emissions pass, so loading or error states emit nothing here. Each
     * bank update re-reads the status, and equal results are dropped by distinctUntilChanged.
     */
    val bashStatus: Flow<BashWithAchLandingScreenUiStateContent> = homeDataSource.getBankState()
        .filterIsInstance<UserBankState.Data>()
        .map { state -> this.getBashStatus(state.data) }
        .distinctUntilChanged()

    private suspend fun getBashStatus(bankModel: UserBankModel): BashWithAchLandingScreenUiStateContent {
        // A cached enroll response takes precedence over fetching the status again
        val status = stayEnrollResponseLocalCache.getStatus() ?: getBashStatusUseCase()
        // The fee line is shown only when the user is not enrolled without a fee and no fee is
        // pending. Otherwise it is null and the sheet omits it.
        val confirmationSheetFee = if (
            status.automaticTransferEnrollmentStatus != BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE &&
            !CreditMonitoringOnboardingSuccessState.hasPendingFee(status)
        ) {
            Cents(status.feeAmountInCents)
        } else {
            null
        }
        val bankDisplayName = bashAchConfigRepository.getConfirmationDescriptionWithPlaceholder(
            bankModel.bankName, bankModel.displayBankAccountLastFour,
        )
        // The options must include a NONE entry, because the fallback below uses first(), which
        // throws NoSuchElementException when nothing matches.
        val options = bashAchConfigRepository.getTransferOptions(
            hasPendingFee = CreditMonitoringOnboardingSuccessState.hasPendingFee(status),
            feeAmountInCents = status.feeAmountInCents,
        )
        // Falls back to the NONE option when the current transfer method is not offered
        val transferMethod = options.find { it.type.value == status.transferMethod.value }
            ?: options.first { it.type == BashTransferMethod.NONE }
        val amount = status.transferAmountInCents
        val threshold = status.bankBalanceAlertThresholdInCents
        // With no active transfer method there is no stored tip to show, so the configured default
        // tip is preselected instead.
        val tipInCents = if (transferMethod.type == BashTransferMethod.NONE) {
            bashConfigVars.coreBalanceShieldDefaultTipOption
        } else {
            status.tipInCents
        }

        // currentBalance adds the fee to the transfer amount. For example, a fee of 500 and an
        // amount of 10000 give 10500 cents. Both bank display names share the same text.
        val confirmationSheetUiState = BashConfirmationUiState(
            confirmationSheetFooter = bashConfigVars.coreBalanceShieldConfirmSheetFooter,
            confirmationSheetFooterEFTAgreement = bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement,
            confirmationSheetTitle = bashConfigVars.coreBalanceShieldConfirmSheetTitle,
            confirmationSheetPrimaryCta = bashConfigVars.coreBalanceShieldConfirmSheetPrimaryCta,
            confirmBankDisplayName = bankDisplayName,
            selectedBankDisplayName = bankDisplayName,
            currentBalance = Cents(status.feeAmountInCents + amount),
            transferAmount = Cents(amount),
            tip = Cents(tipInCents),
            fee = confirmationSheetFee,
            url = bashConfigVars.coreBalanceShieldTransferAuthorizationAgreementUrl,
        )
        // The error text is built from the same max amount as the limit, so the message always
        // matches the enforced cap.
        val simpleTipUiState = BashSimpleTipUiState(
            simpleTipTitle = bashConfigVars.coreBalanceShieldSimpleTipTitle,
            simpleTipDescription = bashConfigVars.coreBalanceShieldSimpleTipDescription,
            simpleTipPrimaryCta = bashConfigVars.coreBalanceShieldSimpleTipPrimaryCta,

            simpleTipMaxAmountInCents = bashConfigVars.coreBalanceShieldSimpleTipMaxAmountInCents,
            simpleTipMaxAmountErrorText = bashAchConfigRepository.getMaxTipAmountErrorDescription(
                bashConfigVars.coreBalanceShieldSimpleTipMaxAmountInCents,
            ),
        )
        // selectedSpeed always starts at 0. selectedAlertValue takes the max threshold, while
        // criticalAlertValue takes the bank balance alert threshold.
        val uiState = BashSettingsUiState(
            selectedSpeed = 0,
            selectedAlertValue = status.maxAlertThresholdInCents,
            criticalAlertValue = threshold,
            alertsEnabled = status.alertsEnabled,
            transferMethodSectionHeader = bashAchConfigRepository.getTransferMethodSectionHeader(
                amount, bankModel.bankName, bankModel.displayBankAccountLastFour,
            ),
            availableTransferMethods = options,
            selectedTransferMethod = transferMethod,
            tipOptions = bashConfigVars.coreBalanceShieldTipOptions,
            selectedTipOption = tipInCents,
            alertSectionHeader = bashConfigVars.coreBalanceShieldAlertSectionHeader,
            alertSwitchLabel = bashConfigVars.coreBalanceShieldAlertSwitchLabel,
            alertSwitchDescription = bashConfigVars.coreBalanceShieldAlertSwitchDescription,
            transferMethodSectionTitle = bashConfigVars.coreBalanceShieldTransferMethodSectionHeader,
            tipSectionTitle = bashConfigVars.coreBalanceShieldTipSectionHeader,
            tipCustomEntry = bashConfigVars.coreBalanceShieldCustomTipLabel,
            stayEnrolledButtonEnabledText = bashConfigVars.coreBalanceShieldPrimaryCtaEnabled,
            stayEnrolledButtonDisabledText = bashConfigVars.coreBalanceShieldPrimaryCtaDisabled,
            confirmationSheetFeeAmountInCents = status.feeAmountInCents,
            tipSheetDefaultSelectionInCents = bashConfigVars.coreBalanceShieldDefaultTipOption,
        )
        return BashWithAchLandingScreenUiStateContent(
            bashConfirmationUiState = confirmationSheetUiState,
            bashSimpleTipUiState = simpleTipUiState,
            bashSettingsUiState = uiState,
        )
    }
}

/**
 * Returns null if line1, city, state or zipCode is missing. Each `?: return null` leaves the
 * function before any AddressModel is built. Only line2 may be null.
 */
fun IntentKey.Settings.EditPersonalInfo.Address.toAddressModel(): AddressModel? {
    return AddressModel(
        line1 = addressLine1 ?: return null,
        line2 = addressLine2,
        city = city ?: return null,
        stateCode = state ?: return null,
        postalCode = zipCode ?: return null,
    )
}
