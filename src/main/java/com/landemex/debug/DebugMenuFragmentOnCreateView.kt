/*
 * Renders the debug menu's Compose content inside the app theme, reading options from the
 * fragment's view model state and routing navigation and dismissal back to the fragment.
 */
package com.landemex.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

class DebugMenuFragmentOnCreateView(
    private val fragment: DebugMenuFragment
) {
    @Composable
    fun content() {
        RalvorioTheme {
            // collectAsState recomposes whenever the state changes; while the state is null
            // nothing is drawn inside the theme, so the menu appears only once options exist.
            val state = fragment.viewModel.state.collectAsState().value
            if (state != null) {
                DebugMenuView(
                    list = state.options,
                    fragment = fragment,
                    // Callbacks are remembered per fragment instance
                    onNavigate = remember(fragment) { { item -> fragment.navigateToFragment(item) } },
                    onDismiss = remember(fragment) { { fragment.dismissDebug() } }
                )
            }
        }
    }
}
