/*
 * Turns an integer into a parenthesized percent label by splitting it into the value divided by
 * 100 and the remainder. Null input gives null. Trailing zeros in the fraction are dropped, so 150
 * gives " (1.5%)" and 200 gives " (2%)".
 */
package com.ralvorio.kmp.cashout.usecases

class GetDynamicPricingLightningSpeedLabelUseCase {

    companion object {
        fun formatFeeLabel(
            fee: Int?,
        ): String? {
            fee ?: return null

            val wholePart = fee / 100
            val fractionalPart = fee % 100

            val label = if (fractionalPart == 0) {
                wholePart.toString()
            } else {
                val fractionalStr = fractionalPart.toString().padStart(2, '0').trimEnd('0')
                wholePart.toString() + "." + fractionalStr
            }

            return " ($label%)"
        }
    }
}
