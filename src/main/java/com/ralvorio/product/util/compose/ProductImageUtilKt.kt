/*
 * Resolves an icon id to image data, preferring the design system's icon set, then a local
 * id-to-resource map, then one fixed fallback resource.
 */
package com.ralvorio.product.util.compose

import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ofResource

// Drawable resource ids of the product icons, keyed by icon id
val iconResourceMap: Map<String, Int> = mapOf(
    "product-balance-alert" to 2131233543,
    "product-transfer-out" to 2131233563,
    "product-auto-insurance" to 2131233545,
    "product-auto-refinance" to 2131233542,
    "product-credit-monitoring" to 2131233547,
    "product-savings" to 2131233562,
    "product-balance-shield" to 2131233544,
    "product-ralvorio-card" to 2131233552,
    "product-ralvorio-card-waitlist" to 2131232736,
    "product-direct-deposit" to 2131233548,
    "product-recurring-bills" to 2131233560,
    "product-calculator" to 2131233553,
    "product-quick-cash" to 2131233558,
    "tow-truck" to 2131233046,
    "quick-cash" to 2131233137,
    "product-privonor" to 2131233540,
    "product-personal-loan" to 2131233556,
    "product-cashback-rewards" to 2131233546,
    "product-cashback-rewards-gas" to 2131232637,
    "product-affordable-benefits" to 2131233541,
    "product-previ" to 2131233557,
    "product-pay-flows" to 2131233178,
    "product-direct-deposit-max" to 2131233549,
)

/**
 * The map is consulted only when DSIcons.findIcon yields null. getOrElse turns any id absent from
 * the map into the fallback resource instead of throwing, so a result always comes back. For
 * example, "tow-truck" uses its map entry if findIcon misses it, while a made-up id such as
 * "product-unknown" misses both and gets the fallback.
 */
fun loadImageData(id: String): ImageData {
    return (
        DSIcons
            .findIcon(id)
            ?: ofResource(
                iconResourceMap.getOrElse(id) { 2131232521 },
            )
    )
}
