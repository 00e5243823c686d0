/*
 * Shows a debug menu as Compose content inside a Fragment: a centered title above three full-width
 * buttons. Each button's onClick is a reference to a private launcher method, and each launcher
 * builds an intent from the host activity and starts it. The Playtime launcher passes
 * PrivonorFunnelType.UNKNOWN to PlaytimeSdkActivity. The other two start PrivonorActivity through
 * the same createIntent call and differ only in the PrivonorSource put into IntentKey.Privonor.
 * Clicks reach the launchers only while the composed view is shown, and every launcher depends on
 * the fragment still being attached.
 */
package com.ralvorio.privonor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey

/**
 * Debug-only screen with three buttons that open the Privonor entry points directly, each with its
 * own source or funnel value.
 */
class PrivonorDebugFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                Column(
                    modifier =
                        Modifier
                            .padding(
                                horizontal =
                                    DS.spacing.container.standalone,
                                vertical = DS.spacing.scaleSpacing.medium,
                            ),
                    verticalArrangement =
                        Arrangement.spacedBy(DS.spacing.scaleSpacing.xs),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Two button states are made here. The first button reads loadingState, while
                    // the landing and earnings buttons both read defaultState, so whatever that
                    // single state holds applies to both buttons at once.
                    val loadingState = DS.rememberState()
                    val defaultState = DS.rememberState()

                    // The title spans the full width with centered text, and its added bottom
                    // padding separates it from the buttons below the spacing the Column already
                    // applies.
                    DS.ContentV2(
                        properties =
                            DSContentV2.Properties(
                                alignment = DSLabel.Alignment.Center,
                                label = rawData("Privonor Debug Menu"),
                            ),
                        modifier = Modifier.fillMaxWidth().padding(bottom = DS.spacing.scaleSpacing.medium),
                    )

                    // The onClick function references are bound to this fragment instance, so a
                    // tap runs the matching private launcher below.
                    DS.Button(
                        properties =
                            DSButton.Properties(
                                label = rawData("Launch Playtime Catalog"),
                            ),
                        state = loadingState.value,
                        onClick = ::launchPlaytime,
                        modifier = Modifier.fillMaxWidth().padding(vertical = DS.spacing.scaleSpacing.small),
                    )

                    DS.Button(
                        properties =
                            DSButton.Properties(
                                label = rawData("Launch Privonor Landing Screen"),
                            ),
                        state = defaultState.value,
                        onClick = ::launchPrivonorLandingScreen,
                        modifier = Modifier.fillMaxWidth().padding(vertical = DS.spacing.scaleSpacing.small),
                    )

                    DS.Button(
                        properties =
                            DSButton.Properties(
                                label = rawData("Launch Privonor Earnings Screen"),
                            ),
                        state = defaultState.value,
                        onClick = ::launchPrivonorEarningsScreen,
                        modifier = Modifier.fillMaxWidth().padding(vertical = DS.spacing.scaleSpacing.small),
                    )
                }
            }
        }

    private fun launchPlaytime() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity when the click arrives, so the intent is only built while a host activity
        // exists.
        startActivity(
            PlaytimeSdkActivity.createStartIntent(requireActivity(), PrivonorFunnelType.UNKNOWN),
        )
    }

    /**
     * Opens PrivonorActivity with DebugMenuLanding as the source in its intent key.
     */
    private fun launchPrivonorLandingScreen() {
        startActivity(
            PrivonorActivity.createIntent(
                requireActivity(),
                IntentKey.Privonor(source = IntentKey.Privonor.PrivonorSource.DebugMenuLanding),
            ),
        )
    }

    /**
     * Works like the landing launcher but passes DebugMenuEarnings, so PrivonorActivity gets the
     * same kind of intent and can tell the two entry points apart only by the source.
     */
    private fun launchPrivonorEarningsScreen() {
        startActivity(
            PrivonorActivity.createIntent(
                requireActivity(),
                IntentKey.Privonor(source = IntentKey.Privonor.PrivonorSource.DebugMenuEarnings),
            ),
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
