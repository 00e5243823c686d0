/*
 * Fixed pairs of width fractions for the transferred and available parts; each pair sums to one.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.utils

enum class EarningsBoxWidths(
    val transferredSectionWidth: Float,
    val availableSectionWidth: Float
) {
    NO_TRANSFERRED_OUT(0f, 1f),
    TRANSFERRED_GREATER_THAN_AVAILABLE(.6f, .4f),
    AVAILABLE_GREATER_THAN_TRANSFERRED(.4f, .6f),
    EQUAL(.5f, .5f)
}
