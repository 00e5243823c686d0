/*
 * Hosts a Compose screen for removing the employer during a job change, and turns its callbacks
 * into tracking events, view-model calls and navigation. The view model fetches data once the view
 * exists, and a screen view is tracked on every resume. Skip taps, empty employer info and the
 * screen's next-step callback all route through goToNextScreen. Back taps and error-modal cancels
 * both exit the flow.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.RemoveEmployerScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

/**
 * Fragment responsible for removing the employer during a job change.
 */
class RemoveEmployerFragment : Fragment() {
    // The navigator is shared with the hosting activity
    internal val navigator: JobChangeNavigator by lazy {
        // Resolved on first access only; the cast throws ClassCastException if the result is not a
        // JobChangeNavigator.
        RemoveEmployerAction(this, 0)() as JobChangeNavigator
    }

    /**
     * The factory result is cast the same way, so a different view model type fails at creation.
     */
    private val viewModel: RemoveEmployerViewModel by viewModels { FragmentViewModelFactory(this, 4)(it) as RemoveEmployerViewModel }

    private fun onRemoveEmployerClicked() {
        viewModel.eventTracker.trackInteraction(JobChangeInteraction.RemoveEmployer.RemoveClicked, emptyMap())
        // The click is tracked before the delete is requested.
        viewModel.deleteEmployerInfo()
    }

    private fun onSkipCtaClicked() {
        viewModel.eventTracker.trackInteraction(JobChangeInteraction.RemoveEmployer.SkipClicked, emptyMap())
        goToNextScreen()
    }

    private fun onErrorModalCancelClicked() = navigator.navigate(JobChangeNavEvent.Exit)

    /**
     * Routes exactly as skip does but records no skip interaction.
     */
    private fun onEmptyEmployerInfo() = goToNextScreen()

    /**
     * The context is read at call time. For example, with hasUncollectedCashOuts true the
     * restore-and-recovery flow launches, and otherwise the completion screen opens.
     */
    private fun goToNextScreen() {
        val jobChangeContext = viewModel.jobChangeRepository.getContext()
        when {
            jobChangeContext.hasUncollectedCashOuts -> navigator.navigate(
                JobChangeNavEvent.LaunchRestoreAndRecoveryFlow
            )

            else -> navigator.navigate(
                JobChangeNavEvent.GoToJobChangeCompletionScreen
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.createComposeView(this) {
                DS.DesignSystemTheme {
                    themedSurface(Modifier.fillMaxWidth()) {
                        RemoveEmployerScreen(
                            viewModel = viewModel,
                            onBackIconClicked = { navigator.navigate(JobChangeNavEvent.Exit) },
                            onYesCtaClicked = ::onRemoveEmployerClicked,
                            onSkipCtaClicked = ::onSkipCtaClicked,
                            onErrorModalCancelClicked = ::onErrorModalCancelClicked,
                            onEmptyEmploymentInfo = ::onEmptyEmployerInfo,
                            onNextScreen = ::goToNextScreen
                        )
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from the background counts as another screen view.
        viewModel.eventTracker.trackScreen(JobChangeScreen.REMOVE_EMPLOYER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is recreated, such as on return from the back stack, so data is
        // fetched again.
        viewModel.fetchScreenData()
    }

    companion object
}
