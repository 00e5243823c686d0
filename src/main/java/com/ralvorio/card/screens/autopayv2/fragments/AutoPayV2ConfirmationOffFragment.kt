/*
 * Shows the AutoPay confirmation screen in its turning-off mode inside a Compose view, reading
 * optional upcoming-payment details from the arguments that newInstance sets. Exit and dismiss
 * both report to the same Listener callback, which is looked up on each call from the parent
 * fragment or else the hosting activity.
 */
package com.ralvorio.card.screens.autopayv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ConfirmationScreen

class AutoPayV2ConfirmationOffFragment : Fragment() {
    interface Listener {
        fun onAutoPayConfirmationOffExitClicked()
    }

    companion object {
        /**
         * The state may be null, and it is stored under the same string key that onCreateView
         * reads, so the two literals must stay identical.
         */
        fun newInstance(autoPayUpcomingPaymentDetailsState: AutoPayUpcomingPaymentDetailsState?): AutoPayV2ConfirmationOffFragment =
            AutoPayV2ConfirmationOffFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(
                            "KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE",
                            autoPayUpcomingPaymentDetailsState,
                        )
                    }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return FragmentComposeUtils.composeLayout(this) {
            DS.DesignSystemTheme {
                val autoPayUpcomingPaymentDetailsState: AutoPayUpcomingPaymentDetailsState? =
                    arguments?.get("KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE")
                        as? AutoPayUpcomingPaymentDetailsState

                AutoPayV2ConfirmationScreen(
                    autoPayUpcomingPaymentDetailsState = autoPayUpcomingPaymentDetailsState,
                    isTurningOnAutoPay = false,
                    onExit = remember(this@AutoPayV2ConfirmationOffFragment) {
                        {
                            // If neither the parent fragment nor the activity implements Listener,
                            // the click does nothing.
                            listener?.onAutoPayConfirmationOffExitClicked()
                        }
                    },
                    onDismiss = remember(this@AutoPayV2ConfirmationOffFragment) {
                        {
                            listener?.onAutoPayConfirmationOffExitClicked()
                        }
                    },
                )
            }
        }
    }

    // Parent fragment first, then the hosting activity.
    private val listener: Listener?
        get() =
            (parentFragment as? Listener)
                ?: (activity as? Listener)
}
