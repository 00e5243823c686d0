/*
 * Shows the KYC confirmation details as a Compose screen inside a Fragment. onCreateView builds a
 * ComposeView whose content observes the confirmation details from the shared view model and draws
 * ConfirmationDetailsScreen within the design-system theme. Six callback objects are also passed
 * to the screen.
 */
package com.ralvorio.kyc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.ConfirmationDetailsScreen

class ConfirmationDetailsFragment : Fragment() {

    /**
     * activityViewModels ties this to the host activity, so every fragment of that activity gets
     * the same KYCViewModel instance and its state.
     */
    internal val kycViewModel: KYCViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context: Context = requireContext()
        val view = ComposeView(context)
        view.setContent {
            // observeAsState gives null until the LiveData emits, so nothing is drawn until then;
            // a later value triggers recomposition and the screen appears.
            val confirmationDetails = kycViewModel.updateConfirmationDetails().observeAsState().value ?: return@setContent

            DS.DesignSystemTheme {
                // The callbacks differ only by their integer argument, passed in the order 1, 2,
                // 3, 0, 4, 5, so argument position pairs each one with a screen parameter.
                ConfirmationDetailsScreen(
                    confirmationDetails,
                    ConfirmationDetailsFragmentCallback(this@ConfirmationDetailsFragment, 1),
                    ConfirmationDetailsFragmentCallback(this@ConfirmationDetailsFragment, 2),
                    ConfirmationDetailsFragmentCallback(this@ConfirmationDetailsFragment, 3),
                    ConfirmationDetailsFragmentCallback(this@ConfirmationDetailsFragment, 0),
                    ConfirmationDetailsFragmentCallback(this@ConfirmationDetailsFragment, 4),
                    ConfirmationDetailsFragmentCallback(this@ConfirmationDetailsFragment, 5),
                )
            }
        }
        // There is no XML layout, and the content composes once the view is attached.
        return view
    }

    companion object {
    }
}
