/*
 * Shows the manual restore loading screen as a fragment whose view is built with Compose rather
 * than inflated from a layout. onCreateView ignores the inflater, container and saved state.
 */
package com.ralvorio.manualrestore.payearly.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfirmationState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class ManualRestoreLoadingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            // The design system theme wraps the screen so that it picks up the shared theme
            // values.
            DS.DesignSystemTheme {
                // The screen composable is reached through CloseAccountConfirmationState, a type
                // imported from the close-account confirmation package.
                CloseAccountConfirmationState.ManualRestoreLoadingScreen()
            }
        }
    }

    companion object
}
