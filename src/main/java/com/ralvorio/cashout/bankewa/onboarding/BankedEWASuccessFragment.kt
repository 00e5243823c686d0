/*
 * Shows the banked EWA onboarding success screen in Compose and records analytics for it, with
 * every event sent through the tracker held by the screen's own view model. Once the view exists,
 * a screen view is logged. When the user continues, the click is logged and then the
 * activity-scoped cash-out view model is asked to show transfer-in details. A companion resolver
 * builds the fragment for the success-screen routing key.
 */
package com.ralvorio.cashout.bankewa.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.onboarding.compose.SuccessContent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import org.koin.android.ext.android.get

class BankedEWASuccessFragment : Fragment() {

    companion object : FragmentResolver<FragmentKey.BankedEWA.SuccessScreen> {
        /**
         * Nothing from the key is read, so each call returns a new fragment with no arguments.
         */
        override fun createFragment(key: FragmentKey.BankedEWA.SuccessScreen): Fragment {
            return BankedEWASuccessFragment()
        }
    }

    // Created from the saved state handle with the tracker from the dependency container
    private val successViewModel: BankedEWASuccessViewModel by viewModels {
        // get() asks Koin for the tracker that the view model's constructor needs.
        BankedEWASuccessViewModel(get())
    }

    /**
     * Activity-scoped, so continuing reaches the cash-out model shared with other fragments of the
     * same activity.
     */
    private val activityViewModel: BankedEwaCashOutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface {
                SuccessContent(
                    onContinueClick = remember(this@BankedEWASuccessFragment) {
                        {
                            // The click is tracked in the Transfer Out context before the flow moves on.
                            successViewModel.tracker.trackingManager.trackElementInteractionWithDefaults(
                                elementName = "Banked EWA Onboarding Success - continue",
                                screenName = "Banked EWA Onboarding Success",
                                properties = mapOf("screenContext" to "Transfer Out"),
                            )
                            // The next step is left to the shared cash-out model, so this fragment
                            // performs no navigation of its own.
                            activityViewModel.showTransferInDetails()
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is logged each time the fragment's view is created, including when the
        // view is rebuilt.
        with(successViewModel.tracker) {
            trackingManager.trackScreenViewWithDefaults(
                screenName = "Banked EWA Onboarding Success",
                properties = mapOf(
                    "screenContext" to "Transfer Out"
                )
            )
        }
    }
}
