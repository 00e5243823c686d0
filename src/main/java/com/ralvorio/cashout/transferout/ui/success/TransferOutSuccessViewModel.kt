/*
 * Builds the full success-screen state once, at construction, from the transfer DTO and the copy
 * and pricing config values, and exposes it as a saved StateFlow. Header, subheader, animation and
 * fee-label text are each picked by ordered rules. The pending first-cashout state is checked
 * first, then whether the money was already sent, then lightning-speed selection or discount. The
 * click action writes to mutableState, so toggling isExpanded updates the same flow the UI reads
 * and the saved-state handle persists. One-time events go through eventSource, which is the same
 * object exposed as events.
 */
package com.ralvorio.cashout.transferout.ui.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.getFeeBpsForAmount
import com.ralvorio.cashout.lsfee.data.hasZeroStandardFee
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.transferout.TransferOutUtils
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.firstcashout.isPending
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Only dto and savedStateHandle come from the Factory at creation time; every other dependency is
 * injected.
 */
class TransferOutSuccessViewModel @AssistedInject constructor(
    @Assisted val dto: TransferOutSuccessDto,
    @Assisted savedStateHandle: SavedStateHandle,
    cashoutSuccessConfigVars: CashOutSuccessConfigVars,
    cashoutSuccessStringsDataModel: CashOutSuccessStringsDataModel,
    firstCashoutConfigvars: FirstCashoutConfigVars,
    private val transferOutConfigVars: TransferOutConfigVars,
    val transferOutAnalytics: TransferOutAnalytics,
    cashOutReceiptUtil: CashOutReceiptUtil,
    private val dynamicPricingConfigVars: DynamicPricingConfigVars,
    getDynamicPricingLightningSpeedLabelUseCase: GetDynamicPricingLightningSpeedLabelUseCase,
) : ViewModel() {

    /**
     * This must stay declared above mutableState, because property initializers run in order and
     * the subheader rule reads it. A missing status info counts as not discounted.
     */
    private val isLightningSpeedDiscounted = dto.cashoutFlowData.lightningSpeedStatusInfo
        ?.let { it.hasZeroStandardFee() }
        ?: false

    val mutableState = MutableStateFlow(
        TransferOutSuccessState(
            headerText = if (dto.cashoutFlowData.firstCashoutState.isPending()) {
                firstCashoutConfigvars.cashOutSuccessHeader
            } else if (dto.wasMoneySentFromRalvorioToTabapay) {
                cashoutSuccessConfigVars.headerCopyTransferConfirmed
            } else {
                cashoutSuccessConfigVars.headerCopy
            },
            subheaderText = if (dto.cashoutFlowData.firstCashoutState.isPending()) {
                val formattedAmount = dto.totalTransferOutAmount.formatMoney()
                // Only the configured placeholder text is replaced by the formatted total. Every
                // occurrence is swapped, and the copy is unchanged if the placeholder is absent.
                firstCashoutConfigvars.cashOutSuccessSubHeader.replace(
                    oldValue = firstCashoutConfigvars.confirmationBodyValue,
                    newValue = formattedAmount,
                )
            } else if (!dto.isLightningSpeedSelected && !isLightningSpeedDiscounted) {
                cashoutSuccessStringsDataModel.getFormattedSuccessSubhead(
                    activationDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("GMT-4")
                    }.format(Date(TimeUnit.SECONDS.toMillis(dto.fulfillmentDate))),
                    cashoutAmount = dto.transferOutFromCash + dto.transferOutFromEarnings,
                    false,
                )
            } else {
                // Confirmed-sent copy takes priority over unconfirmed copy. Within each, the
                // bank-name variant is used only when showBankNameInSubHeader is set, and a null
                // bank name is inserted as an empty string.
                val bankString = when {
                    dto.wasMoneySentFromRalvorioToTabapay -> {
                        if (dto.showBankNameInSubHeader) {
                            cashoutSuccessConfigVars.subheaderLSConfirmedCopyWithBankName.replace(
                                oldValue = "{bank_name}",
                                newValue = dto.cashoutFlowData.bankName.orEmpty(),
                            )
                        } else {
                            cashoutSuccessConfigVars.subheaderLSConfirmedCopy
                        }
                    }
                    dto.showBankNameInSubHeader -> {
                        cashoutSuccessConfigVars.subheaderLSCopyWithBankName.replace(
                            oldValue = "{bank_name}",
                            newValue = dto.cashoutFlowData.bankName.orEmpty(),
                        )
                    }
                    else -> {
                        cashoutSuccessConfigVars.subheaderLSCopy
                    }
                }
                // The amount placeholder is filled after the bank name. Copy without
                // "{cashout_amount}" passes through unchanged.
                bankString.replace(
                    oldValue = "{cashout_amount}",
                    newValue = (dto.transferOutFromCash + dto.transferOutFromEarnings).formatMoney(),
                )
            },
            tipGratitudeText = cashoutSuccessConfigVars.tipTYMessageCopy,
            tipGratitudeVisibility = dto.tipAmount.value > 0,
            transferOutFromCash = dto.transferOutFromCash,
            transferOutFromEarnings = dto.transferOutFromEarnings,
            formattedTransferOutFromCashLabel = if (dto.hideRepaymentInfo == false) {
                TransferOutUtils.formatAmountLabel(
                    dto.transferOutFromCash,
                    transferOutConfigVars.transferOutCashRepaymentHeader,
                )
            } else {
                null
            },
            formattedTransferOutFromEarningsLabel = if (dto.hideRepaymentInfo == false) {
                TransferOutUtils.buildTransferMessage(
                    label = transferOutConfigVars.transferOutEarningsRepaymentHeader,
                    transferOutAmountEarnings = dto.transferOutFromEarnings,
                    tip = dto.tipAmount,
                    lsFee = dto.transferSpeedFeeActual,
                    bankInfo = "${dto.cashoutFlowData.bankName.orEmpty()} *${dto.cashoutFlowData.accountLastFour}",
                    restoreDate = cashOutReceiptUtil.formatEpochSeconds(
                        dto.cashoutFlowData.upcomingRestoreDate ?: 0L,
                        "MMM d",
                    ),
                    isDirectDeposit = dto.hasActiveDirectDeposit,
                    processingFee = null,
                )
            } else {
                null
            },
            transferOutDetailsHeader = transferOutConfigVars.transferOutTransferDetailsHeader,
            isExpanded = false,
            isLightningSpeedSelected = dto.isLightningSpeedSelected,
            transferSpeedFeeActual = dto.transferSpeedFeeActual,
            transferSpeedFeeStandard = dto.transferSpeedFeeStandard,
            tipAmount = dto.tipAmount,
            totalTransferOutAmount = dto.totalTransferOutAmount,
            animationResource = when {
                !dto.isLightningSpeedSelected -> R.raw.checkmark_campaign_green
                dto.wasMoneySentFromRalvorioToTabapay -> R.raw.velocity_campaign_green
                else -> R.raw.turp_campaign_green
            },
            shouldShowDiscountedFeeText = dto.shouldShowDiscountedFeeText,
            lightningSpeedRowLabelSuffix = if (
                !dynamicPricingConfigVars.isKillswitch() &&
                dto.isLightningSpeedSelected &&
                dto.transferSpeedFeeActual.value != 0
            ) {
                val totalAmount = dto.transferOutFromCash + dto.transferOutFromEarnings
                if (totalAmount.value >= dynamicPricingConfigVars.thresholdCents) {
                    dto.cashoutFlowData.lightningSpeedStatusInfo?.let { statusInfo ->
                        statusInfo.getFeeBpsForAmount(Cents(totalAmount.value))?.let {
                            GetDynamicPricingLightningSpeedLabelUseCase.formatFeeLabel(it)
                        }
                    }
                } else null
            } else null,
        ),
    )

    /**
     * state is the same flow as mutableState, not a copy; also just registers it with the
     * saved-state handle under the key "state".
     */
    val state = mutableState.also { it.saveState(savedStateHandle, "state") }
    /**
     * Events are wrapped in SingleEvent so each is consumed once; events exposes this same
     * LiveData.
     */
    val eventSource = MutableLiveData<SingleEvent<TransferOutSuccessEvent>>()

    val events = eventSource

    init {
        // The header title is read once more; the result is not kept.
        if (dto.cashoutFlowData.firstCashoutState.isPending()) {
            firstCashoutConfigvars.cashOutSuccessHeader
        } else if (dto.wasMoneySentFromRalvorioToTabapay) {
            cashoutSuccessConfigVars.headerCopyTransferConfirmed
        } else {
            cashoutSuccessConfigVars.headerCopy
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            dto: TransferOutSuccessDto,
            savedState: SavedStateHandle,
        ): TransferOutSuccessViewModel
    }
}
