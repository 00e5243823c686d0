/*
 * Shows a Compose screen for picking a direct deposit fee option, driven by the bank fees state in
 * a view model scoped to the hosting activity. On each recomposition the current state is passed
 * to an interstitial screen, a confirmation bottom sheet and an error modal, whose callbacks
 * report choices back to the view model and log analytics through its tracker. A screen view is
 * logged each time the fragment resumes.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.ddupgrade.viewmodels.DirectDepositBankFeesViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.earninaccount.model.PendingEarningsDetails
import com.ralvorio.network.nativeapi.model.AssociateProviderParams
import com.ralvorio.network.payrollprovider.model.AccessTokenResponse
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

class DirectDepositBankFeesFragment : Fragment() {
    // Shared with the hosting activity
    private val viewModel: DirectDepositBankFeesViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Until the LiveData holds a value nothing is drawn; observeAsState recomposes
                // once a value arrives.
                val state = viewModel._directDepositBankFeesState.observeAsState().value ?: return@setContent

                DS.DesignSystemTheme {
                    PendingEarningsDetails.DirectDepositBankFeesInterstitialScreen(
                        state,
                        { viewModel.onFeeOptionSelected(it) },
                        { viewModel.onContinuePressed() }
                    )
                    // The sheet's visibility comes from showStandardConfirmationBottomSheet, and
                    // each of its three callbacks hides the sheet first, so the flag is cleared
                    // whichever action the user takes.
                    AccessTokenResponse.TermsAndConditionsStandardConfirmationBottomSheet(
                        DSSheet.State(state.showStandardConfirmationBottomSheet),
                        {
                            viewModel.hideStandardConfirmationBottomSheet()
                            viewModel.tracker.tracker.trackInteraction(
                                "EarlyPayUpsell CTA",
                                null,
                                mapOf("buttonContext" to "Dismiss")
                            )
                        },
                        {
                            viewModel.hideStandardConfirmationBottomSheet()
                            // The EarlyPay action goes through onFeeOptionSelected, while the
                            // Standard action below calls updateTransferType instead.
                            viewModel.onFeeOptionSelected(TransferType.EarlyPay)
                            viewModel.tracker.trackDirectDepositFeesInterstitialUpsellScreenCTAClicked(TransferType.EarlyPay)
                        },
                        {
                            viewModel.hideStandardConfirmationBottomSheet()
                            viewModel.updateTransferType(TransferType.Standard)
                            viewModel.tracker.trackDirectDepositFeesInterstitialUpsellScreenCTAClicked(TransferType.Standard)
                        }
                    )
                    AssociateProviderParams.DirectDepositFeesInterstitialErrorModal(
                        state.isErrorModalVisible,
                        {
                            // Writes a copy of the current state straight into the view model's
                            // LiveData, which triggers recomposition with the modal flag set to
                            // false; a null current value would be stored as null, and then
                            // nothing is drawn.
                            viewModel._directDepositBankFeesState.value = viewModel._directDepositBankFeesState.value?.copy(
                                isErrorModalVisible = false
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than once at creation, so returning to this fragment records
        // the screen again.
        viewModel.tracker.tracker.trackScreen("PaycheckSpeed Selection Intercept")
    }

    companion object
}
