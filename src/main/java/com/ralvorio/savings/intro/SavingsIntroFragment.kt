/*
 * Hosts the savings intro screen in a fragment. Compose renders it inside the design system theme
 * from view model state, and each UI callback goes to a view model method. One-off events go a
 * separate way, through the view model's event stream to SavingsIntroEventHandler. The companion
 * object acts as the routing resolver for the intro key.
 */
package com.ralvorio.savings.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.intro.screens.SavingsIntroScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.withTag

class SavingsIntroFragment : Fragment() {

    // Created through a saved-state factory that hands the SavedStateHandle to the view model.
    val viewModel: SavingsIntroViewModel by viewModels { savedStateHandle ->
        injector.getIntroViewModel().create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.composeView(this) {
        // Collecting without an initial value needs a StateFlow, and each new emission recomposes
        // the screen below.
        val state by viewModel.state.collectAsState()

        DS.DesignSystemTheme {
            themedSurface(modifier = Modifier.withTag("SAVINGS_INTRO_SCREEN_CTA_TAG")) {
                SavingsIntroScreen(
                    state = state,
                    onCtaClicked = viewModel::handleCtaClicked,
                    onShowLegalSheet = { viewModel.setLegalSheetVisible(true) },
                    onHideLegalSheet = { viewModel.setLegalSheetVisible(false) },
                    onOpenUrl = viewModel::handleLinkClicked,
                    onLegalChecked = viewModel::setLegalChecked,
                    onDismissed = viewModel::onDismissed,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Events are tied to the view lifecycle, not the fragment's, so handling stops when the
        // view is destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner, SavingsIntroEventHandler(this))
    }

    companion object : FragmentResolver<FragmentKey.Savings.Intro> {
        /**
         * The key carries nothing used here, so each call returns a new fragment without
         * arguments.
         */
        override fun createFragment(key: FragmentKey.Savings.Intro): Fragment =
            SavingsIntroFragment()
    }
}
