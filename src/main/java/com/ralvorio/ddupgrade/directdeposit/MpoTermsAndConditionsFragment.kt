/*
 * Shows the direct deposit terms screen in Compose, picking the V2 screen or the default one from
 * the view model's current UI state. The companion turns a routing key into this fragment and
 * stores the key's enrollment product in its arguments, where lazyHost reads it back. Once the
 * view exists, the fragment asks the view model to refresh and passes each emitted event to
 * MpoTermsAndConditionsHandler with mode 0; the view model itself comes from the same handler with
 * mode 1.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.ddupgrade.directdeposit.compose.MpoTermsAndConditionsScreen
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoTermsAndConditionsState
import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Screen
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

public class MpoTermsAndConditionsFragment : Fragment() {

    // The enrollment product the host set (null without one), as the release build's merged callback
    // (DirectDepositSetupActionCallback, case 2) reads it.
    internal val lazyHost = lazy { requireArguments().getString("enrollment_product") }

    /**
     * The factory invokes the mode-1 handler with Unit and casts the result; any other returned
     * type throws ClassCastException on first access.
     */
    val viewModel: MpoTermsAndConditionsViewModel by viewModels {
        MpoTermsAndConditionsHandler(this@MpoTermsAndConditionsFragment, 1).invoke(Unit) as MpoTermsAndConditionsViewModel
    }

    internal val navigator: Navigator = RoutingComponent.navigator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                // Observe the UI state as Compose state
                val screenState: MpoTermsAndConditionsState? =
                    viewModel.uiState.collectAsState().value.getOrNull()
                // A null state (nothing loaded yet) or a false flag falls back to the default
                // screen, so V2 appears only when the flag is exactly true.
                if (screenState?.shouldShowTermsAndConditionsV2 == true) TermsAndConditionsV2Screen(viewModel)
                else MpoTermsAndConditionsScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshing here updates uiState, which the collected Compose state turns into a
        // recomposition.
        viewModel.refreshData()
        // Tying observation to viewLifecycleOwner stops event handling when the view is destroyed,
        // even if the fragment lives on.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { MpoTermsAndConditionsHandler(this@MpoTermsAndConditionsFragment, 0).invoke(it) }
    }

    public companion object : FragmentResolver<FragmentKey.DirectDeposit.DDTerms> {
        override fun createFragment(key: FragmentKey.DirectDeposit.DDTerms): Fragment = MpoTermsAndConditionsFragment().apply {
            arguments = Bundle().apply {
                // This is the same key that lazyHost reads; a fragment built without these
                // arguments makes requireArguments throw once lazyHost is evaluated.
                putString("enrollment_product", key.enrollmentProduct)
            }
        }
    }
}
