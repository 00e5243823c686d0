/*
 * Re-runs StickyTileFlow with the tile-flow properties, modifier, test tags, header-interaction
 * callback, content lambda and state captured at construction, passing through the Composer it is
 * handed.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.network.nativeapi.model.Superpower

internal class RenderStickyTileFlowLambda(
    private val properties: DSTileFlow.Properties,
    private val modifier: Modifier,
    private val tags: DSTileFlow.TestTags,
    private val function: Function1<DSTileFlow.HeaderInteraction, Unit>,
    private val function1: Function2<Composer, Int, Unit>,
    private val state: DSTileFlow.State,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Argument order must match StickyTileFlow: here the content lambda comes before state.
        // Bit 0 is added to changed to force the call, and defaults is passed untouched, so
        // parameters left at their defaults stay defaulted. The incoming flags are ignored.
        Superpower.StickyTileFlow(
            properties,
            modifier,
            tags,
            function,
            function1,
            state,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
