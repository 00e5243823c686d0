/*
 * Shows the post-transfer success screen as a Compose view inside a fragment. The fragment reads a
 * parcelable dto from its arguments and hands it, with a saved-state handle, to an injected
 * factory that builds the view model. The composable collects the view model's state and copies it
 * field by field into the view input. Events from the view model are observed after the view
 * exists, and finishing the flow is passed to whichever parent fragment or activity implements
 * Listener.
 */
package com.ralvorio.cashout.transferout.ui.success

import com.ralvorio.cashout.transferout.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class TransferOutSuccessFragment : Fragment() {

    /**
     * The factory only runs on first access of viewModel, which happens either during composition
     * or in onViewCreated, so the dto must already be in the arguments by then.
     */
    internal val viewModel by viewModels<TransferOutSuccessViewModel> { savedStateHandle ->
        injector.transferOutSuccessViewModel.create(getDto(), savedStateHandle)
    }

    /**
     * This throws if there are no arguments or if the "dto" entry is not a TransferOutSuccessDto.
     * It is called once when the view model is created and again on every recomposition to read
     * cashoutTitle.
     */
    internal fun getDto(): TransferOutSuccessDto = (arguments?.get("dto") as? TransferOutSuccessDto)
        ?: throw RalvorioException("Unable to get dto from bundle argument")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.composeView(this) {
            // Each new state value triggers recomposition, which rebuilds the whole
            // TransferOutSuccessViewInput from that state.
            val state by viewModel.state.collectAsState()

            RalvorioTheme {
                with(state) {
                    TransferOutSuccessView(
                        input = TransferOutSuccessViewInput(
                            headerText = headerText,
                            subheaderText = subheaderText,
                            tipGratitudeText = tipGratitudeText,
                            tipGratitudeVisibility = tipGratitudeVisibility,
                            transferOutFromCash = transferOutFromCash,
                            transferOutFromEarnings = transferOutFromEarnings,
                            cashoutTitle = getDto().cashoutTitle,
                            formattedTransferOutFromCashLabel = formattedTransferOutFromCashLabel,
                            formattedTransferOutFromEarningsLabel = formattedTransferOutFromEarningsLabel,
                            transferOutDetailsHeader = transferOutDetailsHeader,
                            isLightningSpeedSelected = isLightningSpeedSelected,
                            transferSpeedFeeActual = transferSpeedFeeActual,
                            transferSpeedFeeStandard = transferSpeedFeeStandard,
                            shouldShowDiscountedFeeText = shouldShowDiscountedFeeText,
                            lightningSpeedRowLabelSuffix = lightningSpeedRowLabelSuffix,
                            tipAmount = tipAmount,
                            totalTransferOutAmount = totalTransferOutAmount,
                            shouldHideStruckOutActualFees = false,
                            expanded = isExpanded,
                            animationResource = animationResource,
                            onExpandClicked = TransferOutSuccessClickAction(this@TransferOutSuccessFragment, 0),
                            onCtaClick = TransferOutSuccessClickAction(this@TransferOutSuccessFragment, 1)
                        ),
                        modifier = Modifier.background(colorResource(id = R.color.tipBackgroundColor))
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner rather than the fragment ties event delivery to the view's
        // lifecycle instead of the fragment's.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvents)

        // This call sits in onViewCreated, so the screen-view event is sent again each time the
        // view is recreated, such as when returning from the back stack.
        viewModel.transferOutAnalytics.trackScreenViewed(
            screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutSuccess,
            bankedEWAStatus = viewModel.dto.bankedEwaStatus
        )
    }

    private fun handleEvents(event: TransferOutSuccessEvent) {
        // If neither the parent fragment nor the activity implements Listener, the safe call does
        // nothing and FinishFlow is dropped.
        when (event) {
            // The parent fragment takes precedence over the hosting activity as listener
            is TransferOutSuccessEvent.FinishFlow -> (parentFragment as? Listener ?: activity as? Listener)?.onFinishFlow()
        }
    }

    interface Listener {
        fun onFinishFlow()
    }

    companion object {
        fun newInstance(dto: TransferOutSuccessDto) = TransferOutSuccessFragment().apply {
            // The key must match the "dto" key read in getDto, or getDto throws.
            arguments = Bundle().apply { putParcelable("dto", dto) }
        }
    }
}
