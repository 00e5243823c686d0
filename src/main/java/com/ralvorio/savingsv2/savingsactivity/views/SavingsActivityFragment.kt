/*
 * Shows the savings activity of one jar as a Compose screen inside a fragment. The jar id from the
 * fragment arguments builds the view model, and its UI state flow drives SavingsActivityScreen.
 * User actions come back through handleInteractionEvent, which either edits the view model's state
 * directly or asks it to reload. Leaving the screen happens two ways: the close button sends a
 * one-time navigation event that onViewCreated collects, and the system back press navigates
 * directly. Both paths use a parent implementing SavingsActivityNavigationListener when there is
 * one, and otherwise pop the parent fragment manager.
 */
package com.ralvorio.savingsv2.savingsactivity.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel
import com.ralvorio.savingsv2.savingsactivity.compose.SavingsActivityScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model factory gets the jar id from the "jar_id" argument, so the fragment must be
 * created with arguments, because requireArguments throws when there are none.
 */
class SavingsActivityFragment : Fragment() {

    // The view model is built from the saved state handle of this fragment
    private val viewModel by viewModels { _ ->
        injector.savingsActivityViewModelFactory.create(requireArguments().getString("jar_id").orEmpty())
    }
    /**
     * Resolved on first use and then cached; it is null when there is no parent fragment or the
     * parent does not implement the listener, and that sends both back paths to popBackStack.
     */
    private val navigationListener by lazy { parentFragment as? SavingsActivityNavigationListener }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // The state is collected inside the composition, so each new value from the
                    // flow recomposes the screen.
                    val uiState by viewModel.uiStateFlow.collectAsState()
                    SavingsActivityScreen(
                        state = uiState,
                        onInteractionEvent = ::handleInteractionEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The jar's activity is fetched when the screen is shown; refresh fetches it again.
        viewModel.loadSavingsActivity()

        // Handle hardware/gesture back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The back press calls onNavigateBack, while the close-button path calls
                // onCloseRequested.
                if (navigationListener != null) {
                    navigationListener?.onNavigateBack()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        })

        // The collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collect { event ->
                when (event?.getContentIfNotHandled()) {
                    is SavingsActivityNavigationEvent.NavigateBack -> {
                        // Falls back to popBackStack() on the parent fragment manager when the parent does
                        // not implement the listener.
                        navigationListener?.onCloseRequested() ?: parentFragmentManager.popBackStack()
                    }

                    // Null events, and events whose content comes back null, do nothing here.
                    null -> Unit
                }
            }
        }
    }

    private fun handleInteractionEvent(event: SavingsActivityInteractionEvent) {
        // with(viewModel) lets each branch write the view model's underscore-prefixed state
        // holders directly.
        with(viewModel) {
            when (event) {
                is SavingsActivityInteractionEvent.FilterClicked -> {
                    _uiState.update { it.copy(showFilterBottomSheet = true) }
                }

                is SavingsActivityInteractionEvent.FilterSelected -> {
                    // Filtering always starts from allTransactionGroups, not from the groups
                    // currently shown, so choosing one filter after another never stacks them; the
                    // sheet also closes in this same update.
                    _uiState.update {
                        it.copy(
                            selectedFilter = event.filterType,
                            transactionGroups = SavingsActivityViewModel.filterTransactionGroups(
                                it.allTransactionGroups,
                                event.filterType
                            ),
                            showFilterBottomSheet = false
                        )
                    }
                }

                is SavingsActivityInteractionEvent.FilterBottomSheetDismissed -> {
                    _uiState.update { it.copy(showFilterBottomSheet = false) }
                }

                is SavingsActivityInteractionEvent.TransactionClicked -> {
                    // No-op
                }

                is SavingsActivityInteractionEvent.CloseClicked -> {
                    // A new SingleEvent lets the collector in onViewCreated act on this close
                    // request once.
                    _navigationEvent.value = SingleEvent(SavingsActivityNavigationEvent.NavigateBack)
                }

                is SavingsActivityInteractionEvent.RefreshClicked -> {
                    // Loads the activity again the same way onViewCreated does when the screen is
                    // shown.
                    loadSavingsActivity()
                }
            }
        }
    }
}
