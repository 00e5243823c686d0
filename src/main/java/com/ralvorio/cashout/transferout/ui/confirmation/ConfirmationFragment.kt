/*
 * Shows the cash-out transfer confirmation screen as Compose content built from the view model's
 * UI state. User taps go back to the view model, which emits one-off ConfirmationEvent values.
 * This fragment observes those events and forwards each one to a Listener callback for the screen
 * it names. The Listener is looked up on the parent fragment or the hosting activity.
 */
package com.ralvorio.cashout.transferout.ui.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeNonNull

class ConfirmationFragment : Fragment() {

    companion object

    /**
     * Each method matches one ConfirmationEvent case. A host gets these calls only if it
     * implements this interface.
     */
    interface Listener {
        fun onShowCashOutUserAgreement()
        fun onShowTransferOutAuthorizationUrl()
        fun onShowTransferOutAuthorization()
        fun onShowCashTransferOutAuthorization()
        fun onShowEvolveDepositAccountTerms()
    }

    /**
     * Requires a ConfirmationDto parcelable in the arguments under "key_dto". If the arguments or
     * that entry are missing, the requireArguments call or the !! fails when the view model is
     * first created.
     */
    internal val viewModel: ConfirmationViewModel by viewModels { savedStateHandle ->
        injector.confirmationViewModel.create(requireArguments().getParcelable<ConfirmationDto>("key_dto")!!)
    }

    // Parent fragment first, then the hosting activity
    private val listener: Listener?
        get() {
            // Resolved again on every access, so it always reflects the current parent and
            // activity.
            val fragmentListener = parentFragment as? Listener
            return fragmentListener ?: (activity as? Listener)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectAsState turns uiState into Compose state, so ConfirmationView recomposes whenever
        // the view model emits a new state.
        return FragmentComposeUtils.setContent(this) {
            AppTheme {

                val uiState by viewModel.uiState.collectAsState()

                // Copies the state fields into the view input, mostly one to one, though
                // totalAmount becomes totalTransferOutAmount and isExpanded becomes expanded.
                // Footer link taps pass their offset on to the view model, and expand taps toggle
                // the transfer speed list.
                with(uiState) {
                    ConfirmationView(
                        input = ConfirmationViewInput(
                            transferOutFromCash = transferOutAmountCash,
                            transferOutFromEarnings = transferOutAmountEarnings,
                            formattedTransferOutFromCashLabel = formattedTransferOutFromCashLabel,
                            formattedTransferOutFromEarningsLabel = formattedTransferOutFromEarningsLabel,
                            transferOutDetailsHeader = transferOutDetailsHeader,
                            isLightningSpeedSelected = isLightningSpeedSelected,
                            tipAmount = tipAmount,
                            transferSpeedFeeActual = transferSpeedFeeActual,
                            transferSpeedFeeStandard = transferSpeedFeeStandard,
                            shouldShowDiscountedFeeText = shouldShowDiscountedFeeText,
                            lightningSpeedRowLabelSuffix = lightningSpeedRowLabelSuffix,
                            totalTransferOutAmount = totalAmount,
                            footerText = footerText,
                            shouldHideStruckOutActualFees = shouldHideStruckOutActualFees,
                            onFooterLinkClicked = { offset ->
                                viewModel.onFooterLinkClicked(offset)
                            },
                            expanded = isExpanded,
                            onExpandClicked = { viewModel.onTransferSpeedsToggled() }
                        )
                    )
                }
            }
        }
    }

    /**
     * Events are tied to viewLifecycleOwner, so they stop when the view is destroyed. The
     * screen-view event is tracked each time the view is created, including when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle actions
        viewModel.events.observeNonNull(viewLifecycleOwner, ::handleEvents)

        // Track screen view
        viewModel.transferOutAnalytics.trackScreenViewed(
            UserViewedCashoutExperienceScreenParameters.ScreenName.LsFeeConfirmCashOut
        )
    }

    /**
     * If neither the parent fragment nor the activity implements Listener, the safe call makes
     * every event a no-op.
     */
    private fun handleEvents(event: ConfirmationEvent) {
        when (event) {
            ConfirmationEvent.ShowCashOutUserAgreement -> listener?.onShowCashOutUserAgreement()
            ConfirmationEvent.ShowEvolveDepositAccountTerms -> listener?.onShowEvolveDepositAccountTerms()
            ConfirmationEvent.ShowTransferOutAuthorization -> listener?.onShowTransferOutAuthorization()
            ConfirmationEvent.ShowCashTransferOutAuthorization -> listener?.onShowCashTransferOutAuthorization()
            ConfirmationEvent.ShowTransferOutAuthorizationUrl -> listener?.onShowTransferOutAuthorizationUrl()
        }
    }
}
