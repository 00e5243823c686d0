/*
 * Shows the new-terms autopay upsell screen as Compose UI inside a fragment. onCreateView builds a
 * ComposeView through FragmentComposeUtils.composeLayout, wraps it in the design-system theme and
 * a themed surface, and passes the view model to the screen.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.sensors.db.wifi.WifiDeviceEntity
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class NewTermsAutopayUpsellFragment : Fragment() {
    /**
     * Scoped to the host activity, so this instance is shared with the activity's other fragments
     * and outlives this fragment's view.
     */
    private val viewModel: NewTermsAutopayUpsellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = with(FragmentComposeUtils) {
        composeLayout {
            DS.DesignSystemTheme {
                ViewCardDetailsViewModel.ThemedSurface {
                    WifiDeviceEntity.NewTermsAutopayUpsellScreen(viewModel)
                }
            }
        }
    }

    companion object
}
