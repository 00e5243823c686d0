/*
 * Builds the transfer speed screen state once, at construction. The speed options come from
 * CashOutReceiptUtil, and the instant option's fee is replaced when a dynamic pricing fee applies.
 * The header comes from config, and the footer is built as an annotated string with a styled
 * "RalvoRio Terms" span. State is exposed as a StateFlow and one-off events as LiveData of
 * SingleEvent. The fee getters recompute on every read from the flow data and the current
 * selection.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.cashout.lsfee.data.findStandardOption
import com.ralvorio.cashout.lsfee.data.findTierForValue
import com.ralvorio.cashout.lsfee.data.toDynamicPricingLightningSpeedFeeInfo
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.ui.util.livedata.SingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TransferSpeedViewModel @AssistedInject constructor(
    @Assisted savedState: SavedStateHandle,
    @Assisted private val transferOutAmount: Cents,
    @Assisted private val cashoutFlowData: CashOutFlowData,
    @Assisted private val defaultIsLightningSpeedSelected: Boolean?,
    @Assisted private val basePinkColor: Int,
    private val transferOutConfigVars: TransferOutConfigVars,
    internal val transferOutAnalytics: TransferOutAnalytics,
    private val cashOutReceiptUtil: CashOutReceiptUtil,
    private val dynamicPricingConfigVars: DynamicPricingConfigVars,
    private val getDynamicPricingLightningSpeedFeeUseCase: GetDynamicPricingLightningSpeedFeeUseCase,
) : ViewModel() {
    /**
     * This is public and writable, so callers outside this class update the selection directly;
     * state is the same object exposed read-only.
     */
    val mutableState: MutableStateFlow<TransferSpeedState>
    val state: StateFlow<TransferSpeedState>

    val mutableEvents: MutableLiveData<SingleEvent<TransferSpeedEvent>>
    val events: LiveData<SingleEvent<TransferSpeedEvent>>

    /**
     * dynamicPricingFee is read below before mutableState is assigned. This works because that
     * getter touches only constructor values, never the state.
     */
    init {
        // Fall back to a standard-only fee info when the flow carries none
        val lsInfo = cashoutFlowData.lightningSpeedStatusInfo
            ?: LightningSpeedFeeInfo(
                type = "Standard",
                discountedLsReason = null,
                standardFeeInCents = Cents(0),
                actualFeeInCents = Cents(0),
                tiers = emptyList(),
            )
        val cardStatus = cashoutFlowData.debitCardVerificationStatus
        val isRtpAvailable = cashoutFlowData.isRtpAvailable
        val receiveDate = cashoutFlowData.receiveDate

        // A null receiveDate is passed as 0L.
        var speedOptions: List<TransferSpeedOptionModel> = cashOutReceiptUtil.buildTransferSpeedOptions(
            transferOutAmount,
            lsInfo,
            cardStatus,
            false,
            isRtpAvailable,
            receiveDate ?: 0L,
            false,
            false,
        )

        // Apply the dynamic pricing fee to the instant option when one is available
        val variantMinFee = dynamicPricingFee
        // When no dynamic fee applies, the options from buildTransferSpeedOptions are used
        // unchanged.
        if (variantMinFee != null) {
            val isZeroFee = variantMinFee == 0
            // variantMinFee is non-null only when lightningSpeedStatusInfo is non-null, so the
            // false fallback is not reached inside this branch.
            val hasPercentageFeeTier = cashoutFlowData.lightningSpeedStatusInfo
                ?.let { cashOutReceiptUtil.hasPercentageFeeTier(it, transferOutAmount) }
                ?: false
            speedOptions = speedOptions.map { option ->
                if (option.transferMethod == ActivationRequest.UserTransferSpeedPreference.Instant) {
                    // Append TLF overlay to the existing fees
                    val updatedFees = option.feeCents?.copy(
                        actualFee = Cents(variantMinFee),
                    ) ?: FeeCents(
                        standardFee = Cents(0),
                        actualFee = Cents(variantMinFee),
                    )
                    // A zero fee shows the free label instead of an amount.
                    option.copy(
                        feeCents = updatedFees,
                        isInformationIconVisible = false,
                        isFeeVisible = !isZeroFee,
                        isFreeVisible = isZeroFee,
                        shouldShowDiscountedFeeText = hasPercentageFeeTier,
                    )
                } else {
                    option
                }
            }
        }

        val boldLifterPhrase = transferOutConfigVars.transferSpeedHeader
        // The disclaimer must contain "RalvoRio Terms" at least once, or disclaimerParts[1] throws.
        // Text before and after the first occurrence frames the styled span.
        val disclaimerParts = transferOutConfigVars.transferSpeedFooter.split("RalvoRio Terms", limit = 2)
        val disclaimer = buildAnnotatedString {
            append(disclaimerParts[0])
            // The annotation covers only the styled phrase, so a click handler can find that range
            // by its tag. pop closes it before the trailing text.
            pushStringAnnotation(tag = "RalvoRio Terms", annotation = "RalvoRio Terms")
            // basePinkColor is treated as an ARGB int, such as the value returned by
            // Context.getColor.
            withStyle(SpanStyle(color = Color(basePinkColor), fontWeight = FontWeight.Medium)) {
                append("RalvoRio Terms")
            }
            pop()
            append(disclaimerParts[1])
        }

        mutableState = MutableStateFlow(
            TransferSpeedState(
                headerText = boldLifterPhrase,
                footerText = disclaimer,
                transferSpeedOptions = speedOptions,
                isLightningSpeedSelected = when {
                    // An explicit default always wins. Otherwise the choice is false only when the
                    // standard option reports lightning disabled. A missing standard option, or
                    // one with it enabled, leaves the choice null.
                    defaultIsLightningSpeedSelected != null -> defaultIsLightningSpeedSelected
                    speedOptions.findStandardOption()?.isLightningSpeedEnabled == false -> false
                    else -> null
                },
            ),
        )
        state = mutableState
        mutableEvents = MutableLiveData<SingleEvent<TransferSpeedEvent>>()
        events = mutableEvents

        cashoutFlowData.receiveDate
    }

    /**
     * Returns (service fee, TLF). It is non-zero only while lightning is selected and the flow has
     * fee info, and when a dynamic fee applies it replaces the calculated TLF.
     */
    val lightningSpeedFees: Pair<Cents, Cents>
        get() {
            val state = mutableState.value
            if (state.isLightningSpeedSelected == true &&
                cashoutFlowData.lightningSpeedStatusInfo != null
            ) {
                var (collectServiceFee, collectTlf) = cashOutReceiptUtil.calculateFees(
                    feeInfo = cashoutFlowData.lightningSpeedStatusInfo,
                    cashoutAmount = transferOutAmount,
                )

                // Override TLF with effective fee from dynamic pricing if available
                dynamicPricingFee?.let { effectiveFee ->
                    collectTlf = Cents(effectiveFee)
                }

                return collectServiceFee to collectTlf
            }
            return Cents(0) to Cents(0)
        }

    /**
     * Returns the use case fee only when the use case gives one and the amount also falls inside a
     * tier. For example, if no tier covers the amount, the result is null even when a fee was
     * calculated. Each read calls the use case again.
     */
    val dynamicPricingFee: Int?
        get() {
            val lightningSpeedStatusInfo = cashoutFlowData.lightningSpeedStatusInfo
                ?: return null

            val tiersifyFeeInfo =
                lightningSpeedStatusInfo.toDynamicPricingLightningSpeedFeeInfo()

            val effectiveFee = getDynamicPricingLightningSpeedFeeUseCase.calculateFee(
                transferOutAmount.value,
                tiersifyFeeInfo,
                dynamicPricingConfigVars.isKillswitch(),
            )

            return if (effectiveFee != null &&
                tiersifyFeeInfo.findTierForValue(transferOutAmount.value) != null
            ) {
                effectiveFee
            } else {
                null
            }
        }

    companion object

    /**
     * The fragment's kind 0 callback calls create with the per-screen values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedState: SavedStateHandle,
            transferOutAmount: Cents,
            cashoutFlowData: CashOutFlowData,
            defaultIsLightningSpeedSelected: Boolean?,
            basePinkColor: Int,
        ): TransferSpeedViewModel
    }

}
