/*
 * Shows the job-change contact-support screen as a Compose view inside a fragment, wrapped in the
 * design-system theme and a full-size themed surface. Tapping continue first records a tracking
 * interaction, then asks the navigator to launch the support chat. The back icon runs a separate
 * action, and linkable text opens in a custom tab tied to the host activity. The view model
 * supplies the screen model and the event tracker, both when rendering and when reporting the
 * screen on resume.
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
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.JobChangeContactSupportScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.viewmodel.JobChangeContactSupportViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class JobChangeContactSupportFragment : Fragment() {

    /**
     * The factory's result is cast to the expected type, so any other type fails with a
     * ClassCastException on first access.
     */
    private val viewModel: JobChangeContactSupportViewModel by viewModels { handle ->
        FragmentViewModelFactory(this, 2)(handle) as JobChangeContactSupportViewModel
    }

    internal val navigator: JobChangeNavigator by lazy {
        // Resolved lazily on first click, after the fragment is attached: the navigator is the
        // host activity's view model.
        JobChangeContactSupportAction(this, 0)() as JobChangeNavigator
    }

    /**
     * Everything the screen shows and reacts to is wired up in this one compose view; no layout is
     * inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    JobChangeContactSupportScreen(
                        onContinueBtnClicked = {
                            viewModel.eventTracker.trackInteraction(
                                JobChangeInteraction.JobChangeContactSupport.OnContactSupportBtnClicked,
                                emptyMap()
                            )
                            navigator.navigate(
                                JobChangeNavEvent.LaunchSupportChat
                            )
                        },
                        onBackIconClicked = {
                            JobChangeContactSupportAction(this, 1)()
                        },
                        model = viewModel.createScreenModel(),
                        onLinkableTextClicked = { url ->
                            CustomTabsLauncher.launch(url, requireActivity())
                        }
                    )
                }
            }
        }

    /**
     * This runs on every return to the foreground, not only on first creation, so the screen is
     * tracked each time the user comes back.
     */
    override fun onResume() {
        super.onResume()
        val screenModel = viewModel.createScreenModel()
        viewModel.eventTracker.trackScreen(screenModel.screen)
    }

    companion object
}
