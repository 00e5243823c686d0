/*
 * Shows the card terms intercept screen in a Fragment through a Compose view. onCreateView builds
 * the view with FragmentComposeUtils.composeLayout, nests a themed surface inside the design
 * system theme, and passes the screen a view model that is shared through the hosting activity.
 */
package com.ralvorio.card.screens.cardtermsintercept.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel
import com.ralvorio.card.screens.cardtermsintercept.compose.CardTermsInterceptScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class CardTermsInterceptFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment and others in the same activity share one instance.
     */
    private val viewModel: CardTermsInterceptViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return with(FragmentComposeUtils) {
            composeLayout {
                // The theme wraps the surface, so the surface and the screen are drawn inside it.
                DS.DesignSystemTheme {
                    themedSurface {
                        CardTermsInterceptScreen(viewModel)
                    }
                }
            }
        }
    }

    companion object
}
