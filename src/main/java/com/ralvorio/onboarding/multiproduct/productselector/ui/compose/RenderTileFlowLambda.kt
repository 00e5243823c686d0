/*
 * Re-runs TileFlow with captured tile-flow properties, modifier, test tags, header-interaction
 * callback, state and content lambda, passing through the Composer it is handed.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepositoryImpl
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow

internal class RenderTileFlowLambda(
    private val properties: DSTileFlow.Properties,
    private val modifier: Modifier,
    private val tags: DSTileFlow.TestTags,
    private val function: Function1<DSTileFlow.HeaderInteraction, Unit>,
    private val state: DSTileFlow.State,
    private val function1: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Here state comes before the content lambda, the reverse of the sticky variant, and the
        // order must match TileFlow. changed gets bit 0 set to force the call, defaults passes
        // through unchanged so defaulted parameters stay defaulted, and the flags argument is
        // unused.
        PaycheckRouterRepositoryImpl.TileFlow(
            properties,
            modifier,
            tags,
            function,
            state,
            function1,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
