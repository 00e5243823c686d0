package com.ralvorio.cashout.transferout.ui.success

import com.ralvorio.cashout.transferout.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class TransferOutSuccessFragment : Fragment() {

    internal val viewModel by viewModels<TransferOutSuccessViewModel> {
        TransferOutSuccessViewModel(getDto())
    }

    /**
     * Throws if the "dto" argument is missing or is not a TransferOutSuccessDto. Each call reads
     * the bundle again, including during composition.
     */
    private fun getDto(): TransferOutSuccessDto = (arguments?.get("dto") as? TransferOutSuccessDto)
        ?: throw RalvorioException("Unable to get dto from bundle argument")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.composeView(this) {
            val state by viewModel.state.collectAsState()

            RalvorioTheme (colorBackground = colorResource(id = R.color.tipBackgroundColor)) {
                with(state) {
                    // The title and the domicile flag come from the fragment arguments rather than
                    // from state, so state updates never change them.
                    TransferOutSuccessView(
                        input = TransferOutSuccessViewInput(
                            headerText = headerText,
                            subheaderText = subheaderText,
                            tipGratitudeText = tipGratitudeText,
                            isTipGratitudeVisible = tipGratitudeVisibility,
                            transferOutAmountCashOnTab = transferOutFromCash,
                            transferOutAmountFromEarnings = transferOutFromEarnings,
                            transferOutTitle = getDto().cashoutTitle,
                            transferOutAmountCashLabel = formattedTransferOutFromCashLabel,
                            transferOutAmountFromEarningsLabel = formattedTransferOutFromEarningsLabel,
                            transferOutDetailsHeader = transferOutDetailsHeader,
                            isLightningSpeedSelected = isLightningSpeedSelected,
                            lightningSpeedFeeAmount = transferSpeedFeeActual,
                            standardSpeedFeeAmount = transferSpeedFeeStandard,
                            shouldShowDiscountedFeeText = shouldShowDiscountedFeeText,
                            lightningSpeedRowLabelSuffix = lightningSpeedRowLabelSuffix,
                            tipAmount = tipAmount,
                            totalTransferOutAmount = totalTransferOutAmount,
                            isBankAccountDomicile = isBankedEwaDomicileAllowed(getDto().cashoutFlowData.productStatusV2),
                            isExpanded = isExpanded,
                            animationResource = animationResource,
                            onDismissClicked = { viewModel.onFinishFlowClicked() },
                            onExpandableClicked = { viewModel.onExpandableClicked() }
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so events stop reaching handleEvents once the view is
        // destroyed; a recreated view registers again.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvents)

        // This runs in onViewCreated, so the screen-viewed event fires again each time the view is
        // recreated, not once per fragment instance.
        viewModel.transferOutAnalytics.trackScreenViewed(
            screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutSuccess,
            bankedEwaStatus = viewModel.dto.bankedEwaStatus
        )
    }

    private fun handleEvents(event: TransferOutSuccessEvent) {
        // The parent fragment is tried before the activity; if neither implements Listener,
        // FinishFlow is dropped without any effect.
        when (event) {
            // The parent fragment takes precedence over the hosting activity as listener
            is TransferOutSuccessEvent.FinishFlow -> (parentFragment as? Listener ?: activity as? Listener)?.onFinishFlow()
        }
    }

    /**
     * Implemented by the parent fragment or the hosting activity to leave the success screen.
     */
    internal interface Listener {
        fun onFinishFlow()
    }

    companion object
}
