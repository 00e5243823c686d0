/*
 * Hosts the employer boost grant Compose screen inside a fragment and turns view-model state into
 * one-shot side effects. The view model comes from the injector, and its request verification is
 * started as part of creating it. The composable collects viewState and draws nothing until the
 * state reports it is initialized. A pending FAQ URL is cleared and then opened in a custom tab,
 * while exitFlow ends the host activity with RESULT_OK. User actions from the screen come back
 * through onViewInteraction, which either calls view-model methods or writes mutableState
 * directly.
 */
package com.ralvorio.maxes.employerboost.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostGrantScreen
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.flow.update

class EmployerBoostGrantFragment : Fragment() {

    private val viewModel: EmployerBoostGrantViewModel by viewModels { savedStateHandle ->
        // Verification starts as soon as the model is handed out.
        getInjector().employerBoostGrantViewModel.apply { verifyBoostRequest() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.composeView(this) {

        DS.DesignSystemTheme {
            themedSurface {
                val state = viewModel.viewState.collectAsState()
                // Until initialization, nothing is drawn, so no side effect can fire on a
                // half-built state.
                if (state.value.isInitialized) {
                    val currentState = state.value
                    // The URL branch wins over exitFlow, so if both are set in one state, exit
                    // waits for a later recomposition.
                    if (currentState.faqLearnMoreUrl != null) {
                        // Clear the pending URL first so it is opened only once
                        viewModel.mutableState.update {
                            it.copy(faqLearnMoreUrl = null)
                        }
                        // currentState was read before the update, so it still holds the URL that
                        // has just been cleared.
                        CustomTabsLauncher.launch(
                            webUrl = currentState.faqLearnMoreUrl,
                            activity = requireActivity(),
                        )
                    } else if (currentState.exitFlow) {
                        // The result is set before finishing so the caller receives RESULT_OK.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                    // The screen is still composed in the same pass after a launch or finish.
                    EmployerBoostGrantScreen(state = currentState, ::onViewInteraction)
                }
            }
        }
    }

    private fun onViewInteraction(interaction: EmployerBoostGrantInteraction) {
        when (interaction) {
            EmployerBoostGrantInteraction.OnCloseTapped -> viewModel.onCloseTapped()
            EmployerBoostGrantInteraction.OnMaxBoostApprove -> viewModel.onMaxBoostApprove()
            // Only stores the help URL in state; the composition sees it and opens the tab.
            EmployerBoostGrantInteraction.OnFaqLearnMore -> {
                viewModel.mutableState.update {
                    it.copy(
                        faqLearnMoreUrl = viewModel.configVars.maxBoostHelpArticleUrl,
                    )
                }
            }
            EmployerBoostGrantInteraction.OnDismissErrorModal -> viewModel.onDismissErrorModal()
            EmployerBoostGrantInteraction.OnApproveAnimationFinished -> {
                // The repository is refreshed before exitFlow is set, and exitFlow then closes the
                // activity on the next collected state.
                viewModel.increaseMaxRepository.refresh()
                viewModel.mutableState.update {
                    it.copy(exitFlow = true)
                }
            }
        }
    }

    companion object
}
