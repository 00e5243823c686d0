/*
 * Fixes the E22 debug variant to VARIANT, out of VARIANT and CONTROL.
 */
package com.ralvorio.datacashout.financialImpact

@Suppress("UNUSED")
object FinancialImpactDebugConfig {

    val variant: E22Variants = E22Variants.VARIANT

    enum class E22Variants {
        VARIANT,
        CONTROL
    }
}
