/*
 * Decides whether the cash out flow can skip the transfer speed selection step. It uses the flow
 * data's lightning speed fee info, the dynamic pricing killswitch and the dynamic pricing fee
 * calculator. A forced result returns true straight away. Otherwise skipping needs three things
 * together: a zero fee, an instant route and a qualifying discount reason.
 */
package com.ralvorio.cashout.lsfee.data.confirmation

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.cashout.lsfee.data.toDynamicPricingLightningSpeedFeeInfo
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase

class ShouldSkipTransferSpeedSelectionUseCase constructor(
    private val dynamicPricingConfigVars: DynamicPricingConfigVars,
    private val getDynamicPricingLightningSpeedFeeUseCase: GetDynamicPricingLightningSpeedFeeUseCase
) {

    /**
     * Returns false whenever lightningSpeedStatusInfo is null, because its null discount reason is
     * not in the qualifying list.
     */
    fun shouldSkip(cashOutFlowData: CashOutFlowData, cashOutAmount: Int, forceResult: Boolean): Boolean {
        val lsFeeInfo = cashOutFlowData.lightningSpeedStatusInfo

        // The dynamic pricing calculator is used only for the txnPercentage schema while the
        // killswitch is off; every other case reads the fee from the fixed fee info.
        val shouldSkipBasedOnFeeType =
            (!dynamicPricingConfigVars.isKillswitch() && lsFeeInfo?.feeSchema == "txnPercentage")

        if (forceResult) return true

        val shouldSkipBasedOnLsFeeDiscountedReason =
            lsFeeInfo?.discountedLsReason in listOf(
                LightningSpeedFeeInfo.DiscountedLsReason.FirstLsTransferOut,
                LightningSpeedFeeInfo.DiscountedLsReason.B2b,
                LightningSpeedFeeInfo.DiscountedLsReason.B2b3FreePerMonth
            )

        // RTP availability or a verified debit card each meet this condition on its own.
        val shouldSkipBasedOnLsNetworkOrVerification =
            cashOutFlowData.isRtpAvailable || (cashOutFlowData.debitCardVerificationStatus == DebitCardVerificationStatus.Verified)

        val shouldSkipBasedOnFee = (if (shouldSkipBasedOnFeeType) {
            getDynamicPricingLightningSpeedFeeUseCase.calculateFee(
                cashOutAmount,
                lsFeeInfo?.toDynamicPricingLightningSpeedFeeInfo(),
                dynamicPricingConfigVars.isKillswitch()
            ) == 0
        } else {
            lsFeeInfo?.getFeeCentsForAmount(Cents(cashOutAmount))?.actualFee == Cents(
                0
            )
        })

        // All three must hold. For example, RTP available, FirstLsTransferOut and an actual fee of
        // Cents(0) give true, while an unverified card with no RTP gives false.
        if (!shouldSkipBasedOnFee ||
            !shouldSkipBasedOnLsNetworkOrVerification ||
            !shouldSkipBasedOnLsFeeDiscountedReason
        ) {
            return false
        }

        return true
    }

}
