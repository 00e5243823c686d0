/*
 * Hosts the co-branded benefits Compose screen: the view model comes from the referrals injector,
 * is started once per fragment creation, and is then handed to the screen inside the design system
 * theme and surface. The screen's back action goes to the activity's back dispatcher, and the
 * companion maps the routing key to a new fragment.
 */
package com.ralvorio.referrals.cobrandedbenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.referrals.cobrandedbenefits.compose.CoBrandedBenefitsScreen
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar

class CoBrandedBenefitsFragment : Fragment() {

    // Built through a SavedStateHandle-aware factory
    private val viewModel: CoBrandedBenefitsViewModel by viewModels { _ ->
        getInjector().coBrandedBenefitsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so init has already been called before onCreateView composes the
        // screen.
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // Back is sent through the activity dispatcher, so any registered back callbacks
                // still get it before default handling.
                CoBrandedBenefitsScreen(viewModel) { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the action bar is hidden again each time the fragment returns to
        // the foreground.
        hideActionBar()
    }

    companion object : FragmentResolver<FragmentKey.CoBrandedBenefits> {
        /**
         * The key's contents are not read; each call returns a new fragment with no arguments.
         */
        override fun createFragment(key: FragmentKey.CoBrandedBenefits): Fragment = CoBrandedBenefitsFragment()
    }
}
