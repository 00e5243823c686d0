/*
 * Fragment that shows the early pay upsell as a Compose screen. The view is built in onCreateView,
 * with the screen inside the design system theme and a full-size surface. The activity-scoped view
 * model is passed to the screen, and its tracker records a screen view once the view exists.
 */
package com.ralvorio.onboarding.earlypayupsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.onboarding.earlypayupsell.compose.BankConnectionBlockedEarlyPayUpsellScreen

class BankConnectionBlockedEarlyPayUpsellFragment : Fragment() {

    companion object {
        val TAG: String = BankConnectionBlockedEarlyPayUpsellFragment::class.java.simpleName
    }

    /**
     * The view model is created lazily on first access. It is scoped to the host activity, so it
     * outlives this fragment's view and is shared with other fragments of that activity.
     */
    private val viewModel: BankConnectionBlockedEarlyPayUpsellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    BankConnectionInput.ThemedSurface(modifier = Modifier.fillMaxSize()) {
                        BankConnectionBlockedEarlyPayUpsellScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, such as a return from the back stack, so one fragment
        // instance can record several screen views.
        viewModel.tracker.trackScreenViewed(
            "EarlyPay NeoBank Upsell"
        )
    }
}
