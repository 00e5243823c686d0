/*
 * Hosts the job-change landing screen as a Compose view inside a Fragment. The screen gets the
 * view model and four click callbacks: three go through JobChangeLandingAction with different
 * integer arguments, and one is bound directly to onSameEmployerClicked. After the view is
 * created, navigation events are observed and screen data is fetched, and each resume records a
 * screen view.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.JobChangeLandingScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class JobChangeLandingFragment : Fragment() {

    /**
     * The factory gets the saved-state handle, and its result is cast, so a factory returning any
     * other type fails with ClassCastException.
     */
    internal val viewModel: JobChangeLandingViewModel by viewModels { handle ->
        JobChangeLandingNavCallback(this, 1)(handle) as JobChangeLandingViewModel
    }

    // Shared with the host activity
    internal val navigator: JobChangeNavigator by lazy {
        // Built on first access and reused after that.
        JobChangeLandingAction(this, 0)() as JobChangeNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface(Modifier.fillMaxSize(1.0f)) {
                    JobChangeLandingScreen(
                        viewModel,
                        { JobChangeLandingAction(this, 1)() },
                        viewModel::onSameEmployerClicked,
                        { JobChangeLandingAction(this, 2)() },
                        { JobChangeLandingAction(this, 3)() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks it again.
        viewModel.eventTracker.trackScreen(JobChangeScreen.LANDING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so events stop when the view is destroyed and resume on a
        // recreated view.
        viewModel.navEvents.observeOnOwner(viewLifecycleOwner) { event -> JobChangeLandingNavCallback(this, 0)(event) }
        viewModel.fetchScreenData()
    }

    companion object
}
