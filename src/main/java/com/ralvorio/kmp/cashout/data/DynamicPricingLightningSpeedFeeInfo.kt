/*
 * Pairs a fee schema name with optional percentage-fee tier data.
 */
package com.ralvorio.kmp.cashout.data

data class DynamicPricingLightningSpeedFeeInfo(
    val feeSchema: String?,
    val percentageFee: DynamicPricingPercentageFeeInfo?
)
