/*
 * Pairs two test tag strings, one for each page header slot.
 */
package com.ralvorio.kyc.compose

data class KYCPageHeaderTestTags(
    val leftSlot: String = "",
    val rightSlot: String = "",
)
