/*
 * Previews one credit-card input field on a dark-themed surface and keeps the field's whole state
 * in a single remembered MutableState. On each composition the field reads state.value. Its four
 * change callbacks are SearchStateUpdater objects built over that same holder, each with its own
 * integer argument, so whatever they write to the holder reaches the field on the next
 * recomposition.
 */
@file:JvmName("PlaygroundCreditCardFieldV2Kt")

package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.input.card.CreditCardFieldV2
import com.ralvorio.design_system.components.input.card.DSCreditCardFieldV2
import com.ralvorio.design_system.components.input.search.SearchStateUpdater
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun PlaygroundCreditCardFieldV2() {
    // remember keeps this holder across recompositions; without it a fresh default State would
    // replace typed input on every recomposition.
    val state: MutableState<DSCreditCardFieldV2.State> = remember { mutableStateOf(DSCreditCardFieldV2.State()) }
    DS.DesignSystemTheme(darkTheme = true) {
        themedSurface {
            // imePadding keeps the column above the soft keyboard while it is shown.
            Column(Modifier.fillMaxWidth().imePadding()) {
                val properties = DSCreditCardFieldV2.Properties(
                    label = rawData("Debit card"),
                    size = DSTextField.Size.Medium,
                    autoFill =  true
                )
                // Reading value here ties this scope to the holder, so the field recomposes when
                // the holder changes.
                val value = state.value
                // Each updater is remembered so the same callback instance is passed on every
                // recomposition. The argument list below maps them: 14 goes to onInputChanged, 15
                // to onNumberChanged, 16 to onExpiryChanged and 17 to onCvcChanged.
                val onValueChange = remember { SearchStateUpdater(state, 14) }
                val onVisibilityClick = remember { SearchStateUpdater(state, 15) }
                val onValidationErrorGranted = remember { SearchStateUpdater(state, 16) }
                val onValidationErrorDenied = remember { SearchStateUpdater(state, 17) }
                DS.CreditCardFieldV2(
                    properties = properties,
                    state = value,
                    modifier = Modifier,
                    onInputChanged = onValueChange,
                    onNumberChanged = onVisibilityClick,
                    onExpiryChanged = onValidationErrorGranted,
                    onCvcChanged = onValidationErrorDenied
                )
            }
        }
    }
}
