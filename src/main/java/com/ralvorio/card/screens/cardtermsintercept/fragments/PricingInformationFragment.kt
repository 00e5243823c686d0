/*
 * Shows the pricing-information screen in a fragment by returning a ComposeView that draws
 * PricingInformationScreen inside the design-system theme and a themed surface. The screen gets
 * its data from the activity-scoped view model.
 */
package com.ralvorio.card.screens.cardtermsintercept.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel
import com.ralvorio.card.screens.cardtermsintercept.compose.PricingInformationScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class PricingInformationFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance.
     */
    private val viewModel: CardTermsInterceptViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // with(...) brings composeLayout into scope as a fragment extension.
        return with(FragmentComposeUtils) {
            this@PricingInformationFragment.composeLayout {
                DS.DesignSystemTheme {
                    themedSurface {
                        PricingInformationScreen(viewModel)
                    }
                }
            }
        }
    }

    companion object
}
