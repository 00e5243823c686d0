/*
 * Renders a design-system-themed Compose confirmation screen from a Fragment. It takes the screen
 * state from the arguments Bundle and reports back through Listener, which the hosting fragment or
 * activity implements.
 */
package com.ralvorio.card.screens.autopay.confirmation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopay.confirmation.compose.AutoPayConfirmationScreen
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class AutoPayConfirmationOffFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                // Confirm and close both call onConfirmed on the parent fragment, else the activity,
                // that is a Listener. A missing or mistyped argument passes a null state.
                AutoPayConfirmationScreen(
                    onPrimaryClick = { AutoPayConfirmationOffLambda(this, 0).invoke() },
                    onClosePress = { AutoPayConfirmationOffLambda(this, 1).invoke() },
                    state = arguments?.get(KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE) as? AutoPayUpcomingPaymentDetailsState
                )
            }
        }

    /**
     * Implemented by the host. onConfirmed takes no arguments, so the host gets the same signal
     * whether the user confirmed or closed.
     */
    interface Listener {
        fun onConfirmed()
    }

    companion object {
        /**
         * The key is private, so whoever builds the arguments has to use this exact string, or the
         * screen gets a null state.
         */
        private const val KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE = "KEY_AUTO_PAY_UPCOMING_PAYMENT_DETAILS_STATE"
    }
}
