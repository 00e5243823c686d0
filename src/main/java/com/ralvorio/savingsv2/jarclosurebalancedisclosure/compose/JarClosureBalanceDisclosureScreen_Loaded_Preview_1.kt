/*
 * Previews the screen in its Loaded state, with each state supplied by
 * JarClosureBalanceDisclosureUiStateProvider.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureUiState

@Preview(showBackground = true, name = "Loaded")
@Composable
internal fun JarClosureBalanceDisclosureScreen_Loaded_Preview(
    @PreviewParameter(JarClosureBalanceDisclosureUiStateProvider::class) loaded: JarClosureBalanceDisclosureUiState.Loaded
) {
    // AppTheme wraps the screen, and the empty onEvent ignores every event.
    AppTheme { JarClosureBalanceDisclosureScreen(state = loaded, onEvent = {  }) }
}
