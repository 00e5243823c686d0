/*
 * Shows a Compose screen of cash-out link info texts, which are read from injected config and
 * mapped into a screen state. The screen is wrapped in the design system theme. Its single
 * callback sends a GoBack event to the activity-scoped home view model, so navigation is handled
 * by that view model rather than by this fragment.
 */
package com.ralvorio.payperiodmax.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.payperiodmax.di.injector
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavigator
import com.ralvorio.payperiodmax.ui.compose.CashOutLinkScreen
import com.ralvorio.payperiodmax.ui.model.MaxDetailsCashOutLinkState
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel

class PayPeriodMaxCashOutLinkFragment : Fragment() {

    // The activity-scoped home view model acts as the navigator.
    private val navigator: PayPeriodMaxNavigator by lazy {
        // The outer lazy resolves the view model on first use, and in this class that first use is
        // inside the screen's callback.
        activityViewModels<PayPeriodMaxHomeViewModel>().value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeView(this) {
        val cashOutLinkInfoTexts = injector.cashOutLinkConfigVars.cashOutLinkMaxInfoTexts()
        // The title, intro, factors and outro texts are copied one to one into the state object.
        val state = MaxDetailsCashOutLinkState(
            title = cashOutLinkInfoTexts.title,
            intro = cashOutLinkInfoTexts.intro,
            factors = cashOutLinkInfoTexts.factors,
            outro = cashOutLinkInfoTexts.outro
        )
        DS.DesignSystemTheme {
            CashOutLinkScreen(
                uiState = state
            ) {
                // The trailing lambda given to the screen only forwards GoBack and does not
                // dismiss or pop anything itself.
                navigator.navigate(PayPeriodMaxNavEvent.GoBack)
            }
        }
    }

    companion object
}
