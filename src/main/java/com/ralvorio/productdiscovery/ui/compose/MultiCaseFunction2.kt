/*
 * Dispatches two-argument callbacks by selector. Selectors 0 to 3 only check the types of their
 * two arguments, and any other selector renders ProductExploreScreenPreview with the Composer
 * taken from p1.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.Composer
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import kotlin.jvm.functions.Function2

class MultiCaseFunction2(marker: Byte, val selector: Int) : Function2<Any?, Any?, Unit> {
    // Always selects the recomposition case, whatever the changed flags are
    constructor(changed: Int) : this(0, 4)

    override fun invoke(p1: Any?, p2: Any?) {
        when (selector) {
            0 -> {
                p1 as ProductDiscoveryContent
                p2 as Int
            }
            1 -> {
                p1 as String
                p2 as String
            }
            2 -> {
                p1 as ProductDiscoveryContent
                p2 as Int
            }
            3 -> {
                p1 as String
                p2 as String
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                // The Int in p2 is only cast. The changed flags passed on are always
                // updateChangedFlags(1).
                ProductExploreScreenPreview(androidx.compose.runtime.updateChangedFlags(1), composer)
            }
        }
    }

}
