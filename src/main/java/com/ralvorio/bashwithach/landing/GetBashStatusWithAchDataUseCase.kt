/*
 * Builds the landing-screen UI state whenever bank data arrives. Each `UserBankState.Data`
 * emission is combined with the BASH status, the config vars and the repository's transfer options
 * and texts. The result is three child UI states: confirmation sheet, simple tip and settings. The
 * status comes from a local enroll-response cache when it holds one, and from the use case
 * otherwise. A small extension also converts an intent address into an `AddressModel`.
 */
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
     * Non-data bank states are skipped entirely, so nothing is emitted until bank data exists.
     * `distinctUntilChanged` drops a result that compares equal to the one before it, so repeated
     * identical bank emissions do not re-emit the same screen state.
     */
    val bashStatus: Flow<BashWithAchLandingScreenUiStateContent> = homeDataSource.bankState
        .filterIsInstance<UserBankState.Data>()
        .map { state -> this.getBashStatus(state.data) }
        .distinctUntilChanged()

    /**
     * Runs once per bank data emission and may suspend while fetching the status. Both the bank
     * name and the last four digits feed the confirmation description and the transfer section
     * header.
     */
    private suspend fun getBashStatus(bankModel: UserBankModel): BashWithAchLandingScreenUiStateContent {
        // A cached enroll response takes precedence over fetching the status again
        val status = stayEnrollResponseLocalCache.status ?: getBashStatusUseCase()
        // The confirmation sheet shows a fee only when the user is neither enrolled without a fee
        // nor enrolled with the fee pending. In those two cases `lsFee` is null.
        val confirmationSheetFee = if (
            status.automaticTransferEnrollmentStatus != BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE &&
            !status.hasPendingFee()
        ) {
            Cents(status.feeAmountInCents)
        } else {
            null
        }
        val bankDisplayName = bashAchConfigRepository.getConfirmationDescriptionWithPlaceholder(
            bankModel.bankName, bankModel.displayBankAccountLastFour,
        )
        // The pending-fee flag and fee amount are passed in so the repository can shape the
        // options around the fee.
        val options = bashAchConfigRepository.getTransferOptions(
            hasPendingFee = status.hasPendingFee(),
            lsFeeAmount = status.feeAmountInCents,
        )
        // Falls back to the NONE option when the current transfer method is not offered
        val transferMethod = options.find { it.type.value == status.transferMethod.name }
            ?: options.first { it.type == BashTransferMethod.NONE }
        val amount = status.transferAmountInCents
        val threshold = status.bankBalanceAlertThresholdInCents
        // With no transfer method active, the configured default tip is shown instead of the
        // stored tip.
        val tipInCents = if (transferMethod.type == BashTransferMethod.NONE) {
            bashConfigVars.coreBalanceShieldDefaultTipOption
        } else {
            status.tipInCents
        }

        val confirmationSheetUiState = BashConfirmationUiState(
            legalText = bashConfigVars.coreBalanceShieldConfirmSheetFooter,
            eftAgreementLink = bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement,
            title = bashConfigVars.coreBalanceShieldConfirmSheetTitle,
            primaryCtaText = bashConfigVars.coreBalanceShieldConfirmSheetPrimaryCta,
            description = bankDisplayName,
            descriptionPlaceholder = bankDisplayName,
            transferAmountPlusFees = Cents(status.feeAmountInCents + amount),
            transferAmount = Cents(amount),
            tipAmount = Cents(tipInCents),
            lsFee = confirmationSheetFee,
            tosUrl = bashConfigVars.coreBalanceShieldTransferAuthorizationAgreementUrl,
        )
        val simpleTipUiState = BashSimpleTipUiState(
            title = bashConfigVars.coreBalanceShieldSimpleTipTitle,
            description = bashConfigVars.coreBalanceShieldSimpleTipDescription,
            primaryCtaText = bashConfigVars.coreBalanceShieldSimpleTipPrimaryCta,

            maxAllowedAmountInCents = bashConfigVars.coreBalanceShieldSimpleTipMaxAmountInCents,
            maxAmountErrorDescription = bashAchConfigRepository.getMaxTipAmountErrorDescription(
                bashConfigVars.coreBalanceShieldSimpleTipMaxAmountInCents,
            ),
        )
        // The alert threshold range is fixed to start at 0 and ends at the status's maximum alert
        // threshold.
        val uiState = BashSettingsUiState(
            minimumAlert = 0,
            maximumAlert = status.maxAlertThresholdInCents,
            bankBalanceAlertThresholdInCents = threshold,
            alertsEnabled = status.alertsEnabled,
            transferDescription = bashAchConfigRepository.getTransferMethodSectionHeader(
                amount, bankModel.bankName, bankModel.displayBankAccountLastFour,
            ),
            transferOptions = options,
            activeTransferOption = transferMethod,
            tipOptionsInCents = bashConfigVars.coreBalanceShieldTipOptions,
            activeTipInCents = tipInCents,
            alertHeaderPlaceholder = bashConfigVars.coreBalanceShieldAlertSectionHeader,
            alertSwitchLabel = bashConfigVars.coreBalanceShieldAlertSwitchLabel,
            alertSwitchDescription = bashConfigVars.coreBalanceShieldAlertSwitchDescription,
            transferHeader = bashConfigVars.coreBalanceShieldTransferMethodSectionHeader,
            tipHeader = bashConfigVars.coreBalanceShieldTipSectionHeader,
            customTipLabel = bashConfigVars.coreBalanceShieldCustomTipLabel,
            primaryCTAText = bashConfigVars.coreBalanceShieldPrimaryCtaEnabled,
            primaryCTADisabledText = bashConfigVars.coreBalanceShieldPrimaryCtaDisabled,
            lsFee = status.feeAmountInCents,
            defaultTipOption = bashConfigVars.coreBalanceShieldDefaultTipOption,
        )
        return BashWithAchLandingScreenUiStateContent(
            confirmationUiState = confirmationSheetUiState,
            simpleTipUiState = simpleTipUiState,
            settingsUiState = uiState,
        )
    }
}

/**
 * True only for the `ENROLLED_BUT_FEE_PENDING` enrollment status. It drives both the confirmation
 * fee choice and the transfer options request.
 */
private fun BashStatusModel.hasPendingFee() =
    automaticTransferEnrollmentStatus == BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_BUT_FEE_PENDING

fun IntentKey.Settings.EditPersonalInfo.Address.toAddressModel(): AddressModel? {
    return AddressModel(
        addressLine1 = addressLine1 ?: return null,
        addressLine2 = addressLine2,
        city = city ?: return null,
        state = state ?: return null,
        zipCode = zipCode ?: return null,
    )
}
