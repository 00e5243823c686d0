/*
 * Shows the transfer confirmation screen in Compose. The view model's UI state feeds the screen,
 * and the screen's callback sends user actions back to the view model. The fragment builds its own
 * view model through a handler and shares a savings view model with the host activity. Navigation
 * events are observed once the view exists. Callers create the fragment through newInstance, which
 * stores the jar id, amount and transfer type as arguments.
 */
package com.ralvorio.savingsv2.transferconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.createComposeView
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.savingsv2.transferconfirmation.compose.TransferConfirmationScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class TransferConfirmationFragment : Fragment() {

    // Handler 0 builds the view model from the saved state handle
    private val transferViewModel: TransferConfirmationViewModel by viewModels<TransferConfirmationViewModel> {
        // The cast expects the handler to return a TransferConfirmationViewModel; any other result
        // throws ClassCastException on first access.
        TransferConfirmationFragmentHandler(this, 0).invoke(it) as TransferConfirmationViewModel
    }

    internal val savingsViewModel: SavingsV2ViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        return createComposeView {
            // collectAsState recomposes the screen each time uiState emits.
            val uiState by transferViewModel.uiState.collectAsState()

            DS.DesignSystemTheme {
                themedSurface {
                    // Keyed on Unit, so fetchData runs once per composition, not on every
                    // recomposition; a rebuilt view starts a new composition and fetches again.
                    LaunchedEffect(Unit) {
                        transferViewModel.fetchData()
                    }

                    TransferConfirmationScreen(uiState, transferViewModel::handleEvents)

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handler 1 reacts to the view model's navigation events
        transferViewModel.navigationEvents.observeOnOwner(
            viewLifecycleOwner
        ) { TransferConfirmationFragmentHandler(this, 1).invoke(it) }
    }

    companion object {

        private const val TRANSFER_AMOUNT = "arg_transfer_amount"

        private const val JAR_ID = "arg_jar_id"

        private const val TRANSFER_TYPE = "arg_transfer_type"

        fun newInstance(
            jarId: String,
            transferAmount: Int,
            transferType: TransferType
        ): TransferConfirmationFragment {

            return TransferConfirmationFragment().apply {
                // bundleOf accepts transferType only if it is Parcelable or Serializable and
                // otherwise throws IllegalArgumentException.
                arguments = bundleOf(JAR_ID to jarId, TRANSFER_AMOUNT to transferAmount, TRANSFER_TYPE to transferType)
            }
        }
    }
}
