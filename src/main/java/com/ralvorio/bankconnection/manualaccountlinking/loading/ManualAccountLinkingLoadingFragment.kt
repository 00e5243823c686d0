/*
 * Displays the manual account linking loading screen inside a fragment whose view is built with
 * Compose rather than an inflated layout.
 */
package com.ralvorio.bankconnection.manualaccountlinking.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.manualaccountlinking.compose.ManualAccountLinkingLoadingScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class ManualAccountLinkingLoadingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The inflater, container and saved state are never read, since the view comes from
        // Compose content.
        return FragmentComposeUtils.compose(this) {
            // Wrapping the screen in the design system theme gives it the shared styling.
            DS.DesignSystemTheme {
                ManualAccountLinkingLoadingScreen()
            }
        }
    }

    companion object
}
