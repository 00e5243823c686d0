/*
 * Renders the early pay debug menu as a full-bleed tile headed Screens, holding a column of
 * tappable list items. Seven items each pass one EarlyPayDebugScreen value to showScreen, and
 * together they cover every value of that enum exactly once. The Fetch early pay state item calls
 * the view model instead of navigating. The composable keeps no state of its own, so what a tap
 * opens is decided by whoever supplies showScreen.
 */
package com.ralvorio.earlypay.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.list_item.rememberDSListItemState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Each call builds one design system list item from a plain label converted with rawData. It takes
 * a separate state from rememberDSListItemState per call and reads its value during composition.
 */
@Composable
private fun DebugMenuItem(label: String, onClick: () -> Unit) {
    DS.ListItem(
        properties = DSListItem.Properties(
            content = DSContent.Properties(label = label.rawData())
        ),
        state = DS.rememberDSListItemState().value,
        onClick = onClick
    )
}

@Composable
fun EarlyPayDebugFragmentScreen(
    showScreen: (EarlyPayDebugScreen) -> Unit,
    viewModel: EarlyPayDebugViewModel
) {
    DS.Tile(
        properties = DSTile.Properties(
            type = DSTile.Type.FullBleed,
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = "Screens".rawData(),
                    size = DSContent.Size.Large
                )
            )
        )
    ) {
        Column {
            // The menu order here differs from the enum's declaration order, so items can be
            // reordered without touching the enum.
            DebugMenuItem(
                label = "Get started",
                onClick = { showScreen(EarlyPayDebugScreen.GetStarted) }
            )
            DebugMenuItem(
                label = "Value Prop Carousel (from Paycheck Early)",
                onClick = { showScreen(EarlyPayDebugScreen.EarlyPayCarouselExplainerFromPaycheckEarly) }
            )
            DebugMenuItem(
                label = "Value Prop Carousel (from Pay Max)",
                onClick = { showScreen(EarlyPayDebugScreen.EarlyPayCarouselExplainerFromPayMax) }
            )
            DebugMenuItem(
                label = "Kyc",
                onClick = { showScreen(EarlyPayDebugScreen.Kyc) }
            )
            // Only this item reaches the view model. Each tap starts another collection there, and
            // the results are printed rather than shown on screen.
            DebugMenuItem(
                label = "Fetch early pay state",
                onClick = {
                    viewModel.fetchHomeState()
                }
            )
            DebugMenuItem(
                label = "Debit Card",
                onClick = { showScreen(EarlyPayDebugScreen.DebitCard) }
            )
            DebugMenuItem(
                label = "Payroll provider switch flow",
                onClick = { showScreen(EarlyPayDebugScreen.PayrollProviderSwitch) }
            )
            DebugMenuItem(
                label = "All set!",
                onClick = { showScreen(EarlyPayDebugScreen.AllSet) }
            )
        }
    }
}
