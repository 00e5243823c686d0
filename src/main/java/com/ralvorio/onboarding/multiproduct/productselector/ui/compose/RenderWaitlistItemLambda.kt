/*
 * Re-runs the waitlist list-item composable for one product row, using the label, item and click
 * callback captured at construction and the Composer it is handed. Because these are fixed, every
 * call draws the same row.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsResult
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem

/**
 * changed holds the caller's mask before bit 0 is added. The incoming flags argument is never
 * consulted.
 */
internal class RenderWaitlistItemLambda(
    private val label: String,
    private val item: ProductSelectorItem,
    private val function: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Restarts RalvoRioCardWaitlistListItem with the captured label, item and click callback.
        // Bit 0 of changed forces the call to run.
        RalvorioAccountPaycheckRoutingSettingsResult.RalvoRioCardWaitlistListItem(
            label,
            item,
            function,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
