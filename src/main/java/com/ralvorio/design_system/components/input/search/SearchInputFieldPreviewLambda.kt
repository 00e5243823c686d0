/*
 * Preview content that shows the search field inside a themed surface and reads its state from a
 * MutableState, so writes to the holder recompose the preview. Each text change goes to a
 * SearchStateUpdater built on that holder.
 */
package com.ralvorio.design_system.components.input.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.theme.DS

private class SearchInputFieldPreviewLambda(
    private val properties: DSSearchInputField.Properties,
    private val stateHolder: MutableState<DSBaseInputField.State>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        themedSurface {
            var state = stateHolder.value
            // Keyed on the holder, so the updater is built once per holder rather than on every
            // recomposition.
            val updateText: (String) -> Unit = remember(
                stateHolder,
            ) { SearchStateUpdater(stateHolder, 0) }

            DS.SearchInputField(
                properties = properties,
                state = state,
                onChangeText = updateText
            )
        }
    }
}
