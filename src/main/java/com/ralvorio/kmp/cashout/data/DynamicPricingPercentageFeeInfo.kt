/*
 * Wraps the list of percentage-fee tiers for one fee schema.
 */
package com.ralvorio.kmp.cashout.data

data class DynamicPricingPercentageFeeInfo(val tiers: List<DynamicPricingPercentageFeeTier>)
