/*
 * Enumerates upsell kinds, each paired with a fixed string kept internal to the module, such as
 * "RepeatActivation" for REPEAT_ACTIVATION.
 */
package com.ralvorio.datacashout.data.upselltype

enum class UpsellType(internal val value: String) {
    REPEAT_ACTIVATION("RepeatActivation"),
    REFERRAL_SHARE("Share"),
    BALANCE_SHIELD("BalanceShield"),
    LIGHTNING_SPEED("LightningPayEnrollment"),
    LIGHTNING_SPEED_RTP("LightningPayEnrollmentRtp"),
    PRODUCT_CROSS_SELL("ProductCrossSell"),
    PULL_FORWARD_CASHOUT("PullForwardCashOut"),
    OTHER("OtherUpsell")
}
