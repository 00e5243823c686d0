/*
 * Hosts a Compose screen for the jar closure balance disclosure. It renders the view model's UI
 * state and passes user events back to the view model. The view model's navigation events become
 * either a system back press or an external view intent. Data is requested once when the
 * composition starts, and the screen redraws as the state flow emits.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class JarClosureBalanceDisclosureFragment : Fragment() {
    // Built through a saved-state factory that hands the SavedStateHandle to the view model.
    private val viewModel: JarClosureBalanceDisclosureViewModel by viewModels { savedStateHandle ->
        JarClosureBalanceDisclosureFragmentHandler(this).createViewModel(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils
            .createComposeView(this) {
                // Collection follows the fragment's lifecycle, so state updates are not gathered
                // while the UI is below the started state.
                val state = viewModel.uiState.collectAsStateWithLifecycle()

                // The Unit key makes the fetch run once each time this composition is created,
                // such as when the fragment's view is rebuilt, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.fetchData()
                }

                DS.DesignSystemTheme {
                    themedSurface {
                        JarClosureBalanceDisclosureScreen(
                            state = state.value,
                            onEvent = viewModel::handleEvents,
                        )
                    }
                }
            }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle owner rather than the fragment's, so the handler goes away
        // with the view.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                // Going through the activity's dispatcher lets any registered back callbacks run
                // before the default back behaviour.
                JarClosureBalanceDisclosureNavigationEvent.GoBack ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                is JarClosureBalanceDisclosureNavigationEvent.OpenUrl ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
        }
    }

    companion object
}
