package com.ralvorio.card.screens.manualpayment.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralvorio.card.screens.manualpayment.compose.SendYourPaymentScreen
import com.ralvorio.card.viewmodels.SendPaymentViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.gms.internal.mlkit_vision_barcode.S5

/**
 * hasInsufficientFunds is passed to the screen and selects the tracked variation label.
 */
class SendPaymentFragment(private val hasInsufficientFunds: Boolean) : Fragment() {

    val viewModel: SendPaymentViewModel by viewModels { savedStateHandle ->
        SendPaymentViewModel.Factory().create(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Draws nothing while the observed state value is null.
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                val state = S5.b(viewModel.state)
                state.value?.let {
                    SendYourPaymentScreen(
                        viewState = it,
                        hasInsufficientFunds = hasInsufficientFunds,
                        onContinueButtonClick = { viewModel.onContinueButtonClick() },
                        onChooseDifferentCardClick = { viewModel.onChooseDifferentCardClick() },
                        onTooltipButtonClick = { viewModel.onTooltipButtonClick() },
                        onTooltipButtonDismiss = { viewModel.onTooltipButtonDismiss() },
                        onZendedLogoClick = { viewModel.onZendedLogoClick() },
                        onCloseButtonClick = { viewModel.onCloseButtonClick() }
                    )
                }
            }
        }
    }

    /**
     * Tracked on every resume, so coming back to this screen logs another view.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel.manualPaymentTracker) {
            trackingManager.trackScreenViewWithDefaults(
                "Acme Card Manual Pay Flow Send Payment From External Bank",
                mapOf(
                    "variation" to if (hasInsufficientFunds) "Low bank balance" else "Unhealthy bank connection"
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are observed against viewLifecycleOwner, whose lifetime matches the view made in
        // onCreateView.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { sendPaymentEvent ->
            when (sendPaymentEvent) {
                is EventNavigateToScanBarcode -> {
                    findNavController().navigate(
                        SendPaymentFragmentDirections.actionSendPaymentFragmentToScanBarcodeFragment()
                    )
                }
                is EventNavigateToBottomSheet -> {
                    // Pending fragment transactions run first, so the sheet's show transaction is
                    // applied after them.
                    parentFragmentManager.executePendingTransactions()
                    sendPaymentEvent.argument.show(parentFragmentManager, sendPaymentEvent.tag)
                }
                is EventNavigateToSendYourPayment -> {
                    findNavController().navigate(
                        SendPaymentFragmentDirections.actionSendPaymentFragmentToOtherBankingAppFragment()
                    )
                }
                is EventNavigateToAccountLinking -> {
                    findNavController().navigate(
                        SendPaymentFragmentDirections.actionSendPaymentFragmentToAccountLinkingFragment(forceRemoval = true)
                    )
                }
                is EventNavigateToPinVerificationDialog -> {
                    // Flushes pending transactions before adding the dialog, the same way as the
                    // bottom sheet.
                    parentFragmentManager.executePendingTransactions()
                    PinVerificationDialog().show(parentFragmentManager, null)
                }
                is EventNavigateToManualConfirmation -> {
                    findNavController().navigate(
                        SendPaymentFragmentDirections.actionSendPaymentFragmentToManualConfirmationFragment(
                            shouldInstallBankingApp = true
                        )
                    )
                }
                is EventNavigateBack -> {
                    parentFragmentManager.executePendingTransactions()
                    // Goes up through the parent fragment's controller rather than this
                    // fragment's. requireParentFragment throws when there is no parent.
                    requireParentFragment().findNavController().navigateUp()
                }
                is EventNavigateToWebviewLegal -> {
                    val documentType = sendPaymentEvent.documentType
                    // Only the privacy policy and the terms of use send a tracking event, and
                    // every document type still navigates.
                    if (documentType == LegalDocumentType.PRIVACY_POLICY) {
                        viewModel.manualPaymentTracker.handleEvent(ManualPaymentEvent.TapViewPrivacyPolicy)
                    } else if (documentType == LegalDocumentType.TERMS_OF_USE) {
                        viewModel.manualPaymentTracker.handleEvent(ManualPaymentEvent.TapViewTermsOfUse)
                    }
                    findNavController().navigate(
                        ManualPaymentNestedNavigationDirections.actionGlobalLegalFragment(
                            type = documentType
                        )
                    )
                }
                is EventNavigateExternal -> {
                    // Starts the event's intent exactly as given, using the activity.
                    requireActivity().startActivity(sendPaymentEvent.intent)
                }
                is EventShowToast ->
                    requireContext().toast(sendPaymentEvent.message)
                else -> {}
            }
        }
    }

    companion object
}
