/*
 * Shows the autopay upsell Compose screen inside the design-system theme and a themed surface. It
 * shares the host activity's view model, so the screen's events reach the activity's observer.
 */
package com.ralvorio.card.screens.autopay.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopay.upsell.compose.AutopayUpsellScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class AutopayUpsellFragment : Fragment() {

    /**
     * activityViewModels returns the instance held in the host activity's ViewModelStore, the same
     * one the activity observes.
     */
    private val viewModel by activityViewModels<AutopayUpsellViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        createComposeView {
            DS.DesignSystemTheme {
                themedSurface {
                    AutopayUpsellScreen(viewModel = viewModel)
                }
            }
        }
    }

    companion object {
        /**
         * Extra name under which the activity's start intent stores the source from
         * IntentKey.AutopayUpsell.
         */
        const val KEY_SOURCE = "key_source"

        fun newInstance() = AutopayUpsellFragment()
    }
}
