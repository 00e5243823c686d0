/*
 * Shows a Compose screen for the completed job change, records a screen view each time it resumes
 * and swallows hardware back presses while its view exists. The view model is handed to the
 * screen, and the screen's callback runs a fresh action object on each call.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.ui.compose.JobChangeCompletedScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.ui.models.viewmodel.viewModels

class JobChangeCompletedFragment : Fragment() {

    /**
     * Built on first access only; the cast throws if the action's result is not a navigator.
     */
    internal val navigator by lazy { JobChangeCompletedAction(this, 0)() as JobChangeNavigator }
    internal val viewModel = viewModels { handle ->
        FragmentViewModelFactory(this, 1)(handle) as JobChangeCompletedViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface(Modifier.fillMaxSize()) {
                    // The lambda builds a new action each time the screen invokes it.
                    JobChangeCompletedScreen(viewModel.value) { JobChangeCompletedAction(this, 1)() }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background logs the screen again.
        viewModel.value.eventTracker.trackScreen(JobChangeScreen.COMPLETED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hardware back button is disabled on the completed screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
    }

    companion object
}
