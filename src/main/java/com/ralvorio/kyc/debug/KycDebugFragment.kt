/*
 * Shows a scrollable debug screen with a heading and one button per KYC funnel. Each button builds
 * a KycSourceAction from this fragment and a number, then invokes it. launchKycFlow turns an
 * IntentKey.Kyc into an Intent through RoutingComponent's navigator and starts it with the
 * launcher the fragment registers when it is constructed. That launcher's result callback does
 * nothing.
 */
package com.ralvorio.kyc.debug

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.ScreenPadding
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent

class KycDebugFragment : Fragment() {

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is being constructed. The Activity Result API requires registration before the
     * fragment is created. The empty callback means the flow's outcome never changes this screen.
     */
    private val kycIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        RalvorioTheme {
            // Modifier order matters here. ScreenPadding sits outside verticalScroll, so the
            // scrolling area is inset from the screen edges. The bottom padding comes after the
            // scroll, so it is part of the scrolled content and lets the last button scroll clear
            // of the bottom edge.
            Column(
                modifier = Modifier
                    .padding(ScreenPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = dimensionResource(2131165598)),
            ) {
                RalvorioText(text = "KYC Flow", style = RalvorioTypography.H1)
                // Each button launches the KYC flow for one source through KycSourceAction, whose
                // kind picks the source and the argument its source action is read from.
                DirectDepositKycFunnelButton {
                    KycSourceAction(this@KycDebugFragment, 0).invoke()
                }
                CardUpgradeKycFunnelButton {
                    KycSourceAction(this@KycDebugFragment, 3).invoke()
                }
                SavingsKycClassicFunnelButton {
                    KycSourceAction(this@KycDebugFragment, 4).invoke()
                }
                SavingsKycPrefillFlowButton {
                    KycSourceAction(this@KycDebugFragment, 5).invoke()
                }
                BankedEwaPrefillFlowButton {
                    KycSourceAction(this@KycDebugFragment, 6).invoke()
                }
                BankedEwaClassicFlowButton {
                    KycSourceAction(this@KycDebugFragment, 7).invoke()
                }
                CreditMonitoringKycPrefillFlowButton {
                    KycSourceAction(this@KycDebugFragment, 8).invoke()
                }
                EarlyPayKycOnboardingRegistrationFlowButton {
                    KycSourceAction(this@KycDebugFragment, 9).invoke()
                }
                EarlyPayKycOnboardingHomeFlowButton {
                    KycSourceAction(this@KycDebugFragment, 10).invoke()
                }
                EarlyPayKycNoOnboardingFlowButton {
                    // The numbers do not follow button order: this button and the next pass 1 and
                    // 2 even though they come last. Moving or adding a button must keep each
                    // button's own number paired with it.
                    KycSourceAction(this@KycDebugFragment, 1).invoke()
                }
                CashOutKycFlowButton {
                    KycSourceAction(this@KycDebugFragment, 2).invoke()
                }
            }
        }

    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * only run while the fragment is attached to an activity.
     */
    fun launchKycFlow(intentKey: IntentKey.Kyc) {
        val kycIntent: Intent = RoutingComponent
            .getNavigator()
            .resolveIntent(requireContext(), intentKey)

        // The launch goes through the launcher registered at construction, so it works from any
        // click after creation without registering again.
        kycIntentLauncher.launch(kycIntent)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
