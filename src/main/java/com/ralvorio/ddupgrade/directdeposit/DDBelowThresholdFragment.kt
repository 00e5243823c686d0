/*
 * Shows the direct deposit below-threshold screen as Compose content, wrapped in the design system
 * theme and surface, and reports a screen view to analytics on every resume.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.DDBelowThresholdScreen
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * A very simple fragment view for showing the direct deposit below-threshold screen.
 */
class DDBelowThresholdFragment : Fragment() {

    companion object {}

    /**
     * Scoped to the host activity, so any fragment of that activity asking for this type gets the
     * same instance, and it outlives this fragment's view.
     */
    private val viewModel: DDBelowThresholdViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                DDBelowThresholdScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on resume rather than on creation, so coming back to this screen records another
        // view.
        viewModel.tracker.trackingManager.trackScreenViewWithDefaults("DDSwitchBelowThreshold")
    }
}
