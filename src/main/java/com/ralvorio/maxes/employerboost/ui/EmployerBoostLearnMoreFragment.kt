/*
 * Shows an Employer Boost FAQ screen in Compose, driven by a view model shared with the host
 * activity. The fragment collects the view model's view state and passes it, with a close callback
 * and a help-link callback, to EmployerBoostLearnMoreScreen. Once the view exists, it records the
 * screen name on the view model's tracker and logs a screen view.
 */
package com.ralvorio.maxes.employerboost.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostLearnMoreScreen
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class EmployerBoostLearnMoreFragment : Fragment() {
    /**
     * activityViewModels scopes the view model to the host activity, so this fragment shares its
     * state and tracker with other fragments in the same activity.
     */
    private val viewModel: EmployerBoostRequestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsState recomposes the screen on each viewState emission, and
                    // state.value is read inside composition so the screen follows those updates.
                    val state = viewModel.viewState.collectAsState()
                    // Closing is tracked, and the flow's exit finishes the host activity.
                    val onDismissAction: () -> Unit =
                        remember(this@EmployerBoostLearnMoreFragment) { { viewModel.onCloseTapped() } }

                    // The FAQ link opens the max boost help article, as the other employer boost
                    // screens' help links do.
                    val onAction: () -> Unit = remember(this@EmployerBoostLearnMoreFragment) {
                        {
                            // requireActivity runs only when the link is tapped, while the
                            // fragment is attached; if it ran while the fragment was detached, it
                            // would throw IllegalStateException.
                            CustomTabsLauncher.launch(
                                viewModel.maxBoostConfigVars.maxBoostHelpArticleUrl,
                                requireActivity(),
                            )
                        }
                    }

                    // Both callbacks are remembered with the fragment as key, so the same lambda
                    // instances survive recomposition.
                    EmployerBoostLearnMoreScreen(
                        state = state.value,
                        onDismiss = onDismissAction,
                        onFaqLearnMoreTapped = onAction
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val tracker = viewModel.tracker
        // The same string is stored as the tracker's current screen and sent as the screen-view
        // name, so changing one without the other makes them disagree.
        tracker.currentScreen = "DCM Requester FAQ"
        tracker.tracker.trackScreenViewWithDefaults("DCM Requester FAQ")
    }

    companion object
}
