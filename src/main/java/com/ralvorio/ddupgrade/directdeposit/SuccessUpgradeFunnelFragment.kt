/*
 * Shows an upgrade-flow completion screen in Compose, driven by a view model shared with the host
 * activity, and records a screen view on every resume. newInstance stores a screen context string
 * in the arguments. onAttach injects the tracker. onCreateView renders the shared state, and its
 * primary action closes the activity. onResume reads the context back and sends it with fixed
 * funnel and version fields.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.directdeposit.compose.SuccessUpgradeFunnelScreen
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.tracker.SuccessUpgradeFunnelTracker
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import javax.inject.Inject

class SuccessUpgradeFunnelFragment: Fragment() {

    companion object {
        /** screenContext is read back in onViewCreated, under the "screenContext" key. */
        fun newInstance(screenContext: String) = SuccessUpgradeFunnelFragment().apply {
            arguments = bundleOf("screenContext" to screenContext)
        }
    }

    /**
     * Scoped to the activity, so this fragment shares one UpgradeFlowViewModel instance with the
     * activity's other fragments.
     */
    internal val viewModel by activityViewModels<UpgradeFlowViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that tracker is set before onResume reads it; reading the
        // lateinit field earlier would throw.
        this.injector.inject(this)
    }

    @Inject
    lateinit var tracker: SuccessUpgradeFunnelTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
            .apply {
                setContent {
                    val funnelScreenState by viewModel.state.asLiveData().observeAsState()

                    // observeAsState starts as null, so nothing is drawn until the state emits its
                    // first value.
                    funnelScreenState?.let {
                        DS.DesignSystemTheme {
                            SuccessUpgradeFunnelScreen(
                                state = it,
                                onPrimaryClick = { requireActivity().finish() },
                            )
                        }
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // A missing or non-String argument throws here, so the fragment has to be created through
        // newInstance.
        val screenContext = arguments?.get("screenContext") as? String ?: throw RalvorioException("Unable to get screenContext from bundle argument")

        trackScreenViewWithDefaults(
            trackingManager = tracker.tracker,
            screenName = "UpgradeFlow OnboardingComplete",
            mapOf(
                Pair("funnelType", "DepositAccount"),
                Pair("screenContext", screenContext),
                Pair("version", "V2"),
            )
        )
    }
}
