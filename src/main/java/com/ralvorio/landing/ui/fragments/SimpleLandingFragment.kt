/*
 * Shows the Compose landing screen inside a Fragment and turns its three button callbacks into
 * tracking calls followed by actions. Join-us and login each end in a call on the LandingViewModel
 * shared with the host activity. The debug button instead opens DebugMenuActivity directly. Each
 * resume hides the keyboard.
 */
package com.ralvorio.landing.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.debug.DebugMenuActivity
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.landing.R
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.network.creditmonitoring.model.hideKeyboardNoFocus
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.savings.automation.SimpleLandingScreen
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.AnalyticsEvent

class SimpleLandingFragment : Fragment() {
    companion object {
        fun newInstance(): SimpleLandingFragment = SimpleLandingFragment()
    }

    /**
     * Scoped to the host activity, so this is the same LandingViewModel instance that the activity
     * and its other fragments receive, and it outlives this fragment's view.
     */
    private val viewModel: LandingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return composeLayout {
            // Join-us records one interaction and two events through the ViewModel's
            // trackingManager, all before handleSignUpAction runs. Login instead tracks through
            // the global TrackingManagers instance. In the debug callback, requireActivity throws
            // if the fragment is no longer attached.
            RalvorioTheme(statusBarColor = colorResource(R.color.primary_yellow)) { SimpleLandingScreen(
                onJoinUsClicked = {
                    viewModel.trackingManager.trackInteraction("Phone input on landing")
                    viewModel.trackingManager.track(AnalyticsEvent.EventStartedJoinUs.value)
                    viewModel.trackingManager.track(AnalyticsEvent.InputLandingJoinUsPressed.value)
                    viewModel.handleSignUpAction()
                },
                onLoginClicked = {
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserInteractedWithElement.value,
                        mapOf("elementName" to "Login on Landing")
                    )
                    viewModel.onLoginButtonClicked()
                },
                onDebugMenuClicked = {
                    LoggerManagers.getManager().logDebugTo("Debug Menu Pressed", LoggerType.LOCAL)
                    startActivity(Intent(requireActivity(), DebugMenuActivity::class.java))
                }
            )}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from DebugMenuActivity, so the keyboard is
        // hidden each time this screen comes back.
        hideKeyboardNoFocus()
    }
}
