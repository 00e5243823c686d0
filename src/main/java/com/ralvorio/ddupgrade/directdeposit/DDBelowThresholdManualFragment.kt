/*
 * Shows a Compose screen backed by a view model that is scoped to the host activity. The content's
 * routing-copied and account-copied callbacks are forwarded to that view model, and a screen view
 * is tracked whenever the fragment resumes.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.directdeposit.compose.BindContent
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class DDBelowThresholdManualFragment : Fragment() {

    /**
     * Because of activityViewModels, this instance is shared with other fragments in the same
     * activity and outlives recreation of this fragment.
     */
    val viewModel: DDBelowThresholdViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return with(FragmentComposeUtils) {
            setComposeContent {
                DS.DesignSystemTheme {
                    themedSurface {
                        BindContent(
                            viewModel = viewModel,
                            onRoutingCopied = { viewModel.onRoutingCopied() },
                            onAccountCopied = { viewModel.onAccountCopied() },
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the event fires again whenever the screen returns to the
        // foreground, not only when the fragment is first created.
        viewModel.tracker.trackingManager.trackScreenViewWithDefaults(
            "BelowThresholdManualSetup"
        )
    }

    companion object
}
