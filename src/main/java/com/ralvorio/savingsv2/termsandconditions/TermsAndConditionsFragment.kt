/*
 * Shows the terms-and-conditions screen in a ComposeView, drawing its state from a view model and
 * passing user interactions back to it. The view model comes from
 * TermsAndConditionsFragmentDelegate, built with the argument 1 and given the saved-state handle.
 * Navigation events from the view model go to a second delegate instance, built with 0, for as
 * long as the view exists. The system back press is sent through the same close interaction as the
 * on-screen control, so both follow one handling path.
 */
package com.ralvorio.savingsv2.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savingsv2.termsandconditions.compose.TermsAndConditionsScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class TermsAndConditionsFragment : Fragment() {
    /**
     * Created lazily on first access; the delegate's result is cast to the view model type, so a
     * mismatch throws ClassCastException.
     */
    private val viewModel by viewModels<TermsAndConditionsViewModel> { savedStateHandle ->
        TermsAndConditionsFragmentDelegate(this, 1).invoke(savedStateHandle) as TermsAndConditionsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DS.DesignSystemTheme(
            ) {
                themedSurface {
                    // Starts as Loading until the LiveData emits, so the screen never receives a
                    // null state.
                    val uiState by viewModel.uiState.observeAsState(TermsAndConditionsUiState.Loading)
                    TermsAndConditionsScreen(
                        uiState = uiState,
                        interactionListener = viewModel::handleInteraction,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every event goes to the delegate: back is an exit request to the parent fragment manager,
        // as no navigation graph holds this screen.
        viewModel.navigationEvents.observeOnOwner(viewLifecycleOwner) { navigationEvent ->
            TermsAndConditionsFragmentDelegate(this, 0).invoke(navigationEvent)
        }

        // Enabled from the start, so it takes over every back press while registered.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back becomes CloseClicked, so it is handled exactly like the close control.
                viewModel.handleInteraction(
                    event = TermsAndConditionsInteractionEvent.CloseClicked,
                )
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and a
        // recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
    }

    /**
     * Lets routing build this fragment from its key; the key's contents are not used.
     */
    companion object : FragmentResolver<FragmentKey.SavingsV2TermsAndConditions> {
        override fun createFragment(key: FragmentKey.SavingsV2TermsAndConditions): Fragment {
            return TermsAndConditionsFragment()
        }
    }
}
