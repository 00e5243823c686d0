/*
 * Exposes three font resource IDs as Java static fields and shows the card settings screen through
 * a keyed function. CardSettingsScreen passes a fixed key and its view model, and
 * renderCardSettingsScreen draws the screen only when that key selects branch 1.
 */
@file:JvmName("DaggerLayoffProtectionDataComponent_IA")

package com.ralvorio.layoffprotection.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import com.landemex.R
import com.ralvorio.card.screens.settings.CardSettingsState
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState

import constants.DispatchKeys

@JvmField
var ralvorio_mori_regular: Int = R.font.ralvorio_mori_regular
@JvmField
var inter_regular: Int = R.font.inter_regular
@JvmField
var inter_semi_bold: Int = R.font.inter_semi_bold

@Composable
internal fun CardSettingsScreen(viewModel: CardSettingsViewModel) {
    renderCardSettingsScreen(764726, viewModel)
}

@Composable
fun renderCardSettingsScreen(key: Int, vararg args: Any?): Any? {
    ///dispatcher: the branch is picked by the key modulo a runtime value
    when((key % (0x2675ea28 xor DispatchKeys.dispatchKey()))) {
        1 -> {
            val model = (args[0] as CardSettingsViewModel)

            val state = model.uiState.collectAsState()

            // Keyed on Unit, so initialize runs once when this content enters composition, not on
            // every recomposition caused by new state.
            LaunchedEffect(Unit) {
                model.initialize()
            }

            HelpCenterViewState.CardSettingsScreen(state.value as CardSettingsState, model::handleInteractionEvent)
        }
    }
    return null
}
