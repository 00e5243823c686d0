/*
 * Shows the KYC-unblocked success screen as Compose content inside a Fragment, reading its title,
 * body and button text from a fragment-scoped view model's state. Tapping the button passes
 * control to the activity-scoped cash-out view model. A screen view is logged once the view
 * exists, and the routing resolver builds a fresh fragment for its key.
 */
package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.compose.BankedEWAKycUnblockScreen
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels

class BankedEWAKycUnblockedFragment : Fragment() {

    /**
     * Scoped to the host activity, so fragments in the same activity that use activityViewModels
     * get this same instance.
     */
    internal val cashOutViewModel: BankedEwaCashOutViewModel by activityViewModels()

    /**
     * Scoped to this fragment; the lambda supplies the instance from the DI injector.
     */
    internal val kycUnblockedViewModel: BankedEWAKycUnblockedViewModel by viewModels {
        injector.bankedEWAKycUnblockedViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.compose(fragment = this) {
            // Recomposes the screen whenever uiState emits a new value.
            val uiState by kycUnblockedViewModel.uiState.collectAsState()
            DS.DesignSystemTheme {
                themedSurface {
                    BankedEWAKycUnblockScreen(
                        title = uiState.kycUnblockedSuccessTitle,
                        body = uiState.kycUnblockedSuccessBody,
                        cta = uiState.kycUnblockedSuccessCta,
                        onCtaClick = {
                            cashOutViewModel.showTransferInDetails()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView returns, so tracking happens only once the view exists.
        kycUnblockedViewModel.onboardingTracker.trackingManager.trackScreenViewWithDefaults("Banked EWA Onboarding Explainer- not BEWA")
    }

    companion object : FragmentResolver<FragmentKey.BankedEWA.KycUnblockedScreen> {
        /**
         * The key's contents are not read, so each resolution yields a new fragment with no
         * arguments.
         */
        override fun createFragment(key: FragmentKey.BankedEWA.KycUnblockedScreen): Fragment {
            return BankedEWAKycUnblockedFragment()
        }
    }
}
