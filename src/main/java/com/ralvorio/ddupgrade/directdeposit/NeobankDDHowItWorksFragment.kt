/*
 * Hosts a full-screen Compose view whose state comes from a view model scoped to the host
 * activity, and passes each user interaction back to that same view model. The screen's UI model
 * is collected as Compose state, so the content redraws whenever the view model publishes a new
 * value. Once the view exists, a screen view is logged through the view model's tracking manager.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.NeobankDDHowItWorksFullScreen
import com.ralvorio.ddupgrade.viewmodels.NeobankDDHowItWorksViewModel
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class NeobankDDHowItWorksFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.setContent(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // Collecting inside the theme keeps every redraw themed; each new state value
                // triggers recomposition of the screen below.
                val uiModel by viewModel.state.collectAsState()

                NeobankDDHowItWorksFullScreen(
                    state = uiModel,
                    onInteractionEvent = viewModel::onInteractionEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackingManager.trackScreenViewWithDefaults("NeoBank Cashout How It Works Screen")
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state survives this fragment being replaced.
     */
    private val viewModel: NeobankDDHowItWorksViewModel by activityViewModels()

    companion object
}
