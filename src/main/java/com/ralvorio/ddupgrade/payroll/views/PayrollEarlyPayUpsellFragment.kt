/*
 * Shows the payroll early-pay upsell as a Compose screen driven by a shared view model's UI state.
 * Each state emission recomposes the content: enrolled users see the enrolled screen, and everyone
 * else sees the upsell screen with its how-it-works and disclosure sheets. An error modal can
 * appear over either screen. Sheet and modal visibility come only from state flags, and dismissal
 * goes back through the view model or through UpsellFragmentAction callbacks.
 */
package com.ralvorio.ddupgrade.payroll.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.compose.ErrorModal
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayEnrolledScreen
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayUpsellHowItWorksSheet
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayUpsellScreen
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class PayrollEarlyPayUpsellFragment : Fragment() {

    /**
     * The view model is scoped to the activity, so other fragments in the same activity share this
     * instance, and it survives recreation of this fragment.
     */
    val viewModel: PayrollEarlyPayUpsellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            // collectAsState subscribes to the state flow, so each new uiState value recomposes
            // the whole tree below.
            val uiState = viewModel.uiState.collectAsState().value

            DS.DesignSystemTheme {
                themedSurface {
                    when (uiState.isEarlyPayEnrolled) {
                        true -> PayrollEarlyPayEnrolledScreen(viewModel)
                        false -> {
                            PayrollEarlyPayUpsellScreen(
                                viewModel = viewModel,
                            )
                            // The sheet's open state is rebuilt from uiState on every
                            // recomposition, so it opens or closes only when the view model
                            // changes showHowItWorksSheet.
                            PayrollEarlyPayUpsellHowItWorksSheet(
                                state = DSSheet.State(uiState.showHowItWorksSheet),
                                onDismiss = UpsellFragmentAction(this@PayrollEarlyPayUpsellFragment, 0),
                            )
                            // Each callback is an UpsellFragmentAction bound to this fragment and
                            // told apart by its integer kind, 1 to 4 here and 0 above.
                            MpoValuePropDisclosuresSheet(
                                disclosureContent = uiState.disclosureDescription,
                                state = DSSheet.State(uiState.showDisclosureSheet),
                                onDismiss = UpsellFragmentAction(this@PayrollEarlyPayUpsellFragment, 1),
                                openFAQ = UpsellFragmentAction(this@PayrollEarlyPayUpsellFragment, 2),
                                openDepositInsurance = UpsellFragmentAction(this@PayrollEarlyPayUpsellFragment, 3),
                                openTransferAuthorization = UpsellFragmentAction(this@PayrollEarlyPayUpsellFragment, 4),
                            )
                        }
                    }
                    // This check sits outside the enrollment branch, so the error modal can appear
                    // over either the enrolled screen or the upsell screen.
                    if (uiState.showErrorModal) {
                        ErrorModal(
                            onInteractionEvent = { viewModel.onErrorModalDismissed() }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs after onCreateView, which is why it happens here rather than earlier in
        // the lifecycle.
        this.injector.inject(this)
        // Reading the property forces the lazy activityViewModels delegate to get or create the
        // instance now.
        viewModel
    }

    companion object {
        /**
         * The fragment is built without arguments because all of its state comes from the
         * activity-scoped view model.
         */
        fun newInstance() = PayrollEarlyPayUpsellFragment()
    }
}
