package com.ralvorio.cashout.bankewa.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingEvent
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingResult
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.cashout.cashout.ui.kyc.compose.CashOutKycBlockedScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Screen shown when KYC blocks the banked EWA flow.
 */
class BankedEwaKycBlockedFragment : Fragment() {

    /**
     * Scoped to the host activity, so this screen shares one instance with the other screens of
     * the onboarding flow.
     */
    internal val viewModel: BankedEWAOnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.createComposeView(this) {
        // The theme wraps the surface so the surface and icon color read design-system colors.
        DS.DesignSystemTheme {
            themedSurface {
                // The close action ends the whole onboarding through the shared view model, so the
                // host finishes with the ExitHome result rather than only popping this screen.
                CashOutKycBlockedScreen(
                    getString(2131952889),
                    getString(2131952888),
                    getString(2131952887),
                    2131233062,
                    DS.theme.colors.icon.primary,
                    { viewModel.events.setSingleEventValue(BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.ExitHome)) },
                )
            }
        }
    }

    companion object
}
