/*
 * The two layouts a variant string maps onto; VariantA is the fallback.
 */
package com.ralvorio.configvars.cashout

enum class MaximizeOccAmountVariant {
    VariantA,
    VariantB
}
