/*
 * Backs the transfer-speed choice screen: a Dagger assisted factory supplies the per-screen
 * arguments, and init turns the cash-out flow data into speed options, a footer, a preselected
 * index and debit card flags held in one state flow. The selected index keeps one convention
 * throughout: 1 means instant, 0 means standard and -1 means nothing chosen. getFeeAmounts and
 * trackButtonPressed both read the current state value, so they reflect whatever selection is in
 * mutableState when they run. One-off events go out through LiveData.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed

import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.copyInstantOptionWithExtras
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters.ScreenName

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SelectTransferSpeedViewModel @AssistedInject constructor(
    @Assisted savedState: SavedStateHandle,
    @Assisted private val depositBalance: Cents,
    @Assisted internal val cashOutFlowData: CashOutFlowData,
    @Assisted defaultIsLightningSpeedSelected: Boolean?,
    @Assisted internal val entryPoint: String,
    internal val configVars: BankedEWAConfigVars,
    internal val analytics: TransferOutAnalytics,
    private val cashOutReceiptUtil: CashOutReceiptUtil
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            savedState: SavedStateHandle,
            depositAccountBalance: Cents,
            cashoutFlowData: CashOutFlowData,
            defaultIsLightningSpeedSelected: Boolean?,
            entryPoint: String
        ): SelectTransferSpeedViewModel
    }

    internal val mutableState: MutableStateFlow<SelectTransferSpeedState>
    val state: StateFlow<SelectTransferSpeedState>
    val mutableEvents = MutableLiveData<SingleEvent<SelectTransferSpeedEvent>>()
    val events: LiveData<SingleEvent<SelectTransferSpeedEvent>> = mutableEvents


    init {
        // Without Lightning Speed info, a zero-fee placeholder with no tiers lets the options
        // still be built; getFeeAmounts never sees this placeholder.
        val lightningSpeedFeeInfo =
            cashOutFlowData.lightningSpeedStatusInfo ?: LightningSpeedFeeInfo(
                type = "Standard",
                discountedLsReason = null,
                standardFeeInCents = Cents(0),
                actualFeeInCents = Cents(0),
                tiers = emptyList()
            )

        // A missing receive date is passed as 0, and the three literal flags are always false from
        // this screen.
        val options = cashOutReceiptUtil.buildTransferSpeedOptions(
            depositBalance,
            lightningSpeedFeeInfo,
            cashOutFlowData.debitCardVerificationStatus,
            false,
            cashOutFlowData.isRtpAvailable,
            cashOutFlowData.receiveDate ?: 0L,
            false,
            false
        )

        // The agreement footer text is used only when the default selection is exactly true; null
        // and false both start from an empty string.
        val footerText = (if (defaultIsLightningSpeedSelected == true) {
            configVars.selectTransferSpeedLSAgreementFooterText
        } else "").buildHighlightedWords(listOf(""), SpanStyle())

        // If this is null, the experiment check below is false and the default selection passes
        // through unchanged.
        val instantOption = options.copyInstantOptionWithExtras(null)
        // When Lightning Speed is off for the instant option, the standard option is preselected
        val isUserLSFeeOptInExperiment = instantOption != null && !instantOption.isLightningSpeedEnabled
        // Maps the default onto the index convention, with the experiment forcing 0. Example:
        // default true with Lightning Speed off on the instant option gives 0; default null with
        // it on gives -1.
        val selected = when (if (isUserLSFeeOptInExperiment) false else defaultIsLightningSpeedSelected) {
            true -> 1
            false -> 0
            null -> -1
        }

        // The CTA starts enabled only in the experiment case, where standard is already
        // preselected; otherwise it starts disabled.
        mutableState =
            MutableStateFlow(
                value = SelectTransferSpeedState(
                    footerText = footerText,
                    ctaText = configVars.transferSpeedCtaText,
                    transferSpeedOptions = options,
                    selectedOption = selected,
                    isDebitCardBeingVerified = cashOutFlowData.debitCardVerificationStatus == DebitCardVerificationStatus.Processing,
                    isDebitCardRejected = cashOutFlowData.debitCardVerificationStatus == DebitCardVerificationStatus.Rejected,
                    isCtaEnabled = isUserLSFeeOptInExperiment
                )
            )
        state = mutableState
    }

    /**
     * Returns the fee amounts for Lightning Speed when it is the selected option, otherwise zero amounts.
     */
    fun getFeeAmounts(): kotlin.Pair<Cents, Cents> {
        // Reads the raw flow data, not the init placeholder, so missing Lightning Speed info
        // yields zeros even with option 1 selected.
        val lsFeeInfo = if (state.value.selectedOption == 1) {
            cashOutFlowData.lightningSpeedStatusInfo
        } else null
        return if (lsFeeInfo != null) {
            // Fees are computed against the whole deposit balance as the cash-out amount.
            cashOutReceiptUtil.calculateFees(
                feeInfo = lsFeeInfo,
                cashoutAmount = depositBalance
            )
        } else Cents(0) to Cents(0)
    }

    /**
     * Tracks a button press with analytics for the LS Fee selection screen
     */
    fun trackButtonPressed(buttonName: ButtonName) {
        val productStatus = cashOutFlowData.productStatusV2?.bankedEwaStatus?.status?.name ?: ""
        val lsFeeOption = state.value.transferSpeedOptions.copyInstantOptionWithExtras(null)
        // False both when no instant option is returned and when its Lightning Speed is off.
        val checkoutExperiment = lsFeeOption?.isLightningSpeedEnabled == true
        analytics.trackButtonPressed(
            buttonName = buttonName,
            bankedEWAStatus = productStatus,
            eligibleForLS = checkoutExperiment,
            transferAmount = null,
            parameters = UserPressedCashoutExperienceButtonParameters(
                screenName = ScreenName.LsFeeTransferMethod,
                feeAmount = state.value.transferSpeedOptions.copyInstantOptionWithExtras(null)?.feeCents?.actualFee?.let {
                    // The fee stays null if there is no instant option or no actual fee.
                    BigDecimal(it.value)
                },
                selectedTransferMethod = when (state.value.selectedOption) {
                    // Same index convention as the state: 0 and 1 map to the speed preference
                    // values, while -1 or any other index reports null.
                    0 -> UserTransferSpeedPreference.Standard.value
                    1 -> UserTransferSpeedPreference.Instant.value
                    else -> null
                }
            )
        )
    }

    companion object
}
