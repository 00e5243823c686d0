package com.ralvorio.kmp.cashout.usecases

import com.ralvorio.kmp.cashout.data.DynamicPricingLightningSpeedFeeInfo

class GetDynamicPricingLightningSpeedFeeUseCase {

    /**
     * Returns null when skipFee is set, info is missing, the schema is not "txnPercentage", or
     * no tier covers the amount.
     */
    fun calculateFee(
        amount: Int,
        feeInfo: DynamicPricingLightningSpeedFeeInfo?,
        skipFee: Boolean,
    ): Int? {
        if (skipFee) return null

        feeInfo ?: return null

        // only percentage fee scheme supported
        if (feeInfo.feeSchema == "txnPercentage") {

            val percentageFee = feeInfo.percentageFee ?: return null

            // Overlapping tiers resolve by list order.
            val tier = percentageFee.tiers.firstOrNull { tier ->
                amount >= tier.startCents && (tier.endCents == null || amount <= tier.endCents)
            } ?: return null

            // There are 2 ways to provide fee tiers to the cash out flow.
            // - start, end, feeBps, minimumFeeCents, and discountCents
            // - actualFeeCents
            // If actualFeeCents is provided, then that
            // is used instead. `minimumFeeCents` and `discountCents` is ignored
            // in that case
            return if (tier.actualFeeCents != null) {
                tier.actualFeeCents
            } else {
                // The multiply is done in Long to keep amount times bps from overflowing Int.
                // Division truncates, e.g. 5000 cents at 175 bps gives 87.
                val calculatedFee = (amount.toLong() * tier.feeBps / 10000).toInt().let {
                    // The minimum is applied before the discount, so a discount can take the
                    // fee below the minimum.
                    tier.minimumFeeCents?.run { kotlin.math.max(it, tier.minimumFeeCents) } ?: it
                }
                // A discount larger than the fee gives 0, never a negative fee.
                maxOf(calculatedFee - tier.discountCents, 0)
            }
        }

        return null
    }
}
