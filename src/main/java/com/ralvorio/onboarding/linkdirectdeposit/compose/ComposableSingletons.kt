/*
 * Holds three composable lambdas as shared single instances. The first renders the
 * link-direct-deposit screen with a default UI state and a remembered handler that ignores every
 * event. The second wraps that same first lambda in a themed surface. The third draws a
 * design-system label with the localized link-direct-deposit title.
 */
package com.ralvorio.onboarding.linkdirectdeposit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositInteractionEvent
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositUiState
import androidx.compose.ui.res.stringResource

internal object ComposableSingletons {
    val surfaceContent: @Composable () -> Unit = {
        val onEvent = remember<(LinkDirectDepositInteractionEvent) -> Unit> { {} }
        LinkDirectDepositScreen(LinkDirectDepositUiState(), onEvent)
    }

    /**
     * Passes surfaceContent itself rather than a new lambda, so the themed preview always shows
     * exactly the screen built above.
     */
    val themedSurfaceContent: @Composable () -> Unit = {
        themedSurface(content = surfaceContent)
    }
    /**
     * Has DS as receiver, so it can only be invoked in a DS scope; the title string is resolved at
     * composition time and wrapped with rawData for the label properties.
     */
    val sheetLabelContent: @Composable DS.() -> Unit = {
        DS.Label(
            DSLabel.Properties(
                stringResource(R.string.link_direct_deposit_title).rawData()
            )
        )
    }
}
