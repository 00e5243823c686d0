package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.data.home.model.LightningSpeedFeeInfo
import com.ralvorio.kmp.cashout.data.DynamicPricingLightningSpeedFeeInfo
import com.ralvorio.kmp.cashout.data.DynamicPricingPercentageFeeInfo
import com.ralvorio.kmp.cashout.data.DynamicPricingPercentageFeeTier

/**
 * Copies the fee info field by field and unwraps the cent wrappers to raw values.
 */
public fun LightningSpeedFeeInfo.toDynamicPricing(): DynamicPricingLightningSpeedFeeInfo {
    // A null percentageFee or null tiers gives null percentage info. An empty list still gives
    // info with no tiers.
    return DynamicPricingLightningSpeedFeeInfo(
        this.feeSchema,
        this.percentageFee?.tiers?.map { PercentageFeeTier ->
            DynamicPricingPercentageFeeTier(
                PercentageFeeTier.startCents.value,
                PercentageFeeTier.endCents?.value,
                PercentageFeeTier.feeBps,
                PercentageFeeTier.minimumFeeCents?.value,
                PercentageFeeTier.discountCents.value,
                PercentageFeeTier.actualFeeCents?.value,
            )
        }?.let { tiers ->
            DynamicPricingPercentageFeeInfo(tiers)
        },
    )
}
