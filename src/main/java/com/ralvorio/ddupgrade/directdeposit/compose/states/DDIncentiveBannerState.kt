/*
 * Banner state that requires both text parts; the amount, expiration date and threshold may stay
 * null.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

data class DDIncentiveBannerState(
    val incentiveAmount: String? = null,
    val boldedText: String,
    val unboldedText: String,
    val expirationDate: String? = null,
    val ddThresholdAmount: String? = null
)
