/*
 * Shows the autopay confirmation screen for the off case with Compose, reading the upcoming
 * payment details state from the arguments that newInstance writes. Both screen callbacks send the
 * same exit event to the parent fragment or hosting activity, whichever implements Listener.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopay.confirmation.oldterms.compose.AutoPayConfirmationScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class AutoPayConfirmationOffFragment : Fragment() {

    /**
     * If neither the parent fragment nor the activity implements this, exit clicks are silently
     * dropped.
     */
    interface Listener {

        fun onAutoPayConfirmationOffExitClicked()
    }

    companion object {

        fun newInstance(state: AutoPayUpcomingPaymentDetailsState?): AutoPayConfirmationOffFragment {
            val fragment = AutoPayConfirmationOffFragment()
            val bundle = Bundle()
            // A null state is stored as is, and the safe cast in onCreateView then hands null to
            // the screen.
            bundle.putParcelable("KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return composeLayout {
            DS.DesignSystemTheme {
                // Both lambdas fire the same exit event, so either screen action leaves the same
                // way.
                AutoPayConfirmationScreen(
                    {
                        getListener()?.onAutoPayConfirmationOffExitClicked()
                    },
                    {
                        getListener()?.onAutoPayConfirmationOffExitClicked()
                    },
                    arguments?.get("KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE") as? AutoPayUpcomingPaymentDetailsState,
                    false
                )
            }
        }
    }

    // The parent fragment takes precedence over the hosting activity.
    private fun getListener(): Listener? = parentFragment as? Listener ?: activity as? Listener
}
