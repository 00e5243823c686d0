/*
 * Builds the analytics fee value for a pass configuration, picking it by plan id.
 */
package com.ralvorio.datacashout.lspass

import com.ralvorio.datacashout.lspass.data.GoPassTierMapping

object GoPassUtils {
    const val GO_PASS_NO_LS_FEE = 1
    const val GO_PASS_FLAT_LS_FEE = 2
    const val GO_PASS_TIERED_LS_FEE = 3

    @Suppress("ReturnCount")
    fun getLsfeeCentsForAnalytics(lsPassConfigVars: LSPassConfigVars): String {
        // Plan ids other than the three constants give an empty string.
        return when (lsPassConfigVars.subscriptionPlanId) {
            GO_PASS_NO_LS_FEE -> "0"
            // A flat plan reports the first table entry's fee, so 299 cents gives "299"; an empty
            // table gives "".
            GO_PASS_FLAT_LS_FEE -> lsPassConfigVars.priceComparisonTable.firstOrNull<GoPassTierMapping>()?.subscriptionFeeCents?.toString() ?: ""
            GO_PASS_TIERED_LS_FEE -> "tiers"
            else -> ""
        }
    }
}
