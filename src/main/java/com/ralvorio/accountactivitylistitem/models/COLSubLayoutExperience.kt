/*
 * Groups one enrollment flag with three title and text strings for a sub-layout.
 */
package com.ralvorio.accountactivitylistitem.models

data class COLSubLayoutExperience(
    val isEnrolledInCashOutLink: Boolean,
    val lightningSpeedFeeTitle: String,
    val serviceFeeTitle: String,
    val defaultFreeFeeText: String
)
