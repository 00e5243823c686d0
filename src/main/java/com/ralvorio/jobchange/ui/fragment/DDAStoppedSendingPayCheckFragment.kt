package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.DDAStoppedSendingPayCheckScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class DDAStoppedSendingPayCheckFragment : Fragment() {

    /**
     * Resolved on first use, not at construction, so jobChangeGraph is only read once a handler
     * runs.
     */
    internal val navigator: JobChangeNavigator by lazy { jobChangeGraph.navigator }

    internal val viewModel: DDAStoppedSendingPayCheckViewModel by viewModels { jobChangeViewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        compose {
            DesignSystemTheme {
                // The surface fills the whole fragment so the theme background covers the screen
                // behind the content.
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    DDAStoppedSendingPayCheckScreen(
                        onBackButtonTap = ::onBackButtonTap,
                        onGetTheAppButtonClick = ::onGetTheAppButtonClick,
                        onIWasntClaimedButtonClick = ::onIWasntClaimedButtonClick,
                        onNotLeavingStillEmployedButtonClick = ::onNotLeavingStillEmployedButtonClick,
                        onSearchButtonClick = ::onSearchButtonClick,
                        onInAppProtectionContactSupportClick = ::onInAppProtectionContactSupportClick,
                    )
                }
            }
        }

    /**
     * Tracked in onResume rather than onCreateView, so the screen event fires each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.eventTracker.track(JobChangeScreen.DDA_STOPPED_SENDING_PAY_CHECK)
    }

    private fun onBackButtonTap() {
        navigator.goBack()
    }

    private fun onGetTheAppButtonClick() {

    }

    private fun onIWasntClaimedButtonClick() {

    }

    private fun onNotLeavingStillEmployedButtonClick() {

    }

    /**
     * Opens outside the app in the external browser, so this screen stays where it was underneath.
     */
    private fun onSearchButtonClick() {
        navigator.openLinkWithExternalBrowser(Link.RALVORIO_NEW_EMPLOYER_SEARCH)
    }

    private fun onInAppProtectionContactSupportClick() {
        navigator.launchSupport()
    }

    companion object
}
