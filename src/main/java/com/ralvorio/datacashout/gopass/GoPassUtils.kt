/*
 * Maps the configured subscription plan id to a price string, using the MODE constants 1, 2 and 3
 * as the ids it recognizes.
 */
package com.ralvorio.datacashout.gopass

object GoPassUtils {
    val MODE_ZERO: Int = 1
    val MODE_FEE: Int = 2
    val MODE_TIERS: Int = 3

    fun getDisplayPrice(goPassConfigVars:GoPassConfigVars): String {
        return when(goPassConfigVars.subscriptionPlanId) {
            MODE_ZERO -> "0"
            // A first row with a fee of 499 gives "499"; an empty table gives "".
            MODE_FEE -> goPassConfigVars.priceComparisonTable.firstOrNull()?.subscriptionFeeCents?.toString().orEmpty()
            MODE_TIERS -> "tiers"
        else -> {
                return ""
            }
        }
    }
}
