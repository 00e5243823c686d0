/*
 * Shows a Compose screen where the user picks between a standard and a lightning (instant)
 * transfer speed, and forwards the choice to a host listener. UI interactions update the view
 * model's state and post single events to `mutableEvents`. Those events are observed in
 * `onViewCreated` and routed to the parent fragment or activity, or to back navigation. The
 * arguments bundle supplies the DTO that seeds the view model, and the screen is expected to be
 * created through `newInstance`.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.SpanStyle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose.SelectTransferSpeedView
import com.ralvorio.cashout.lsfee.data.copyInstantOptionWithExtras
import com.ralvorio.cashout.lsfee.data.findStandardOption
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class SelectTransferSpeedFragment : Fragment() {

    /**
     * The factory lambda builds the view model from the DTO's balance, cashout flow, default speed
     * and entry point, together with the saved-state handle. Each of those reads goes through the
     * `dto` getter, so a missing argument throws at this point.
     */
    private val viewModel: SelectTransferSpeedViewModel by viewModels { savedStateHandle ->
        injector.selectTransferSpeedViewModel.create(
            savedState = savedStateHandle,
            depositAccountBalance = dto.depositAccountBalance,
            cashoutFlowData = dto.cashoutFlow,
            defaultIsLightningSpeedSelected = dto.isLightningSpeedSelected,
            entryPoint = dto.entryPoint,
        )
    }
    private val sharedViewModel by activityViewModels<BankedEwaCashOutViewModel>()

    /**
     * Re-reads the arguments bundle on every access. It throws `RalvorioException` when the `dto`
     * key is absent or holds another type.
     */
    private val dto: SelectTransferSpeedDto
        get() = arguments?.get("dto") as? SelectTransferSpeedDto
            ?: throw RalvorioException("Unable to get dto from bundle argument")

    /**
     * The host receives both the current speed and its fees. `findListener` resolves the host by
     * checking the parent fragment first and then the activity.
     */
    interface Listener {
        fun onTransferSpeedUpdated(
            isLightningSpeedSelected: Boolean,
            actualFee: Cents,
            standardFee: Cents,
        )
        fun onCtaClicked(
            isLightningSpeedSelected: Boolean,
            actualFee: Cents,
            standardFee: Cents,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                // `collectAsState` recomposes the view whenever the view model emits a new state.
                val state by viewModel.state.collectAsState()
                // Option index 0 is the standard option and index 1 is the lightning option;
                // `selectedIndex` and every `== 1` check in this file rely on that mapping.
                SelectTransferSpeedView(
                    footerText = state.footerText,
                    ctaText = state.ctaText,
                    expressToDebitCardTransferSpeedOptionModel = state.transferSpeedOptions.copyInstantOptionWithExtras(null),
                    cashToDebitCardTransferSpeedOptionModel = state.transferSpeedOptions.findStandardOption(),
                    selectedIndex = state.selectedOption,
                    showDisabledState = state.isDebitCardBeingVerified,
                    ctaEnabled = state.isCtaEnabled
                ) { event ->
                    when (event) {
                        SelectTransferSpeedInteractionEvent.CloseClicked -> {
                            // Close is not handled here directly; the event is observed in
                            // `onViewCreated`, which triggers back navigation.
                            viewModel.mutableEvents.setSingleEventValue(SelectTransferSpeedEvent.OnCloseClicked)
                            viewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Close)
                        }
                        SelectTransferSpeedInteractionEvent.CtaClicked -> {
                            // Fees are taken at click time, so they match whatever option was
                            // selected last.
                            val (actualFee, standardFee) = viewModel.getFeeAmounts()
                            val isLightningSpeedSelected = viewModel.mutableState.value.selectedOption == 1
                            viewModel.mutableEvents.setSingleEventValue(
                                SelectTransferSpeedEvent.OnCtaClicked(
                                    isLightningSpeedSelected = isLightningSpeedSelected,
                                    actualFee = standardFee,
                                    standardFee = actualFee
                                )
                            )
                            viewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Continue)
                        }
                        is SelectTransferSpeedInteractionEvent.TransferOptionSelected -> {
                            // Converts the boolean into the option index. For example, tapping
                            // lightning gives 1, and tapping standard gives 0, which sets
                            // `lightningSpeedOption` to null so the guard below always passes.
                            val isLightningSpeedSelected = if (event.isLightningSpeedSelected) 1 else 0
                            val lightningSpeedOption =
                                if (isLightningSpeedSelected == 1) viewModel.mutableState.value.transferSpeedOptions.copyInstantOptionWithExtras(null)
                                else null
                            // A disabled lightning option cannot be selected
                            if (lightningSpeedOption == null || lightningSpeedOption.isLightningSpeedEnabled) {
                                // `takeIf` yields null for index 0, so the footer falls back to an
                                // empty text; only the lightning choice shows the configured
                                // agreement footer.
                                val newFooterText = (isLightningSpeedSelected.takeIf { it == 1 }
                                    ?.let { viewModel.configVars.selectTransferSpeedLSAgreementFooterText }
                                    ?: "").annotateSubstring(SpanStyle(), "")

                                // The state is written before `getFeeAmounts` is called in the
                                // next step. Any accepted selection enables the CTA.
                                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                                    footerText = newFooterText,
                                    selectedOption = isLightningSpeedSelected,
                                    isCtaEnabled = true
                                )
                                val (actualFee, standardFee) = viewModel.getFeeAmounts()
                                viewModel.mutableEvents.setSingleEventValue(
                                    SelectTransferSpeedEvent.TransferSpeedUpdated(
                                        isLightningSpeedSelected = isLightningSpeedSelected == 1,
                                        actualFee = standardFee,
                                        standardFee = actualFee
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when neither the parent fragment nor the activity implements `Listener`;
     * callers use `?.`, so events are then dropped.
     */
    private fun findListener(): Listener? {
        return (parentFragment as? Listener) ?: (activity as? Listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is bound to the view lifecycle, so events are delivered only while the view
        // exists and the observer is not duplicated across view recreation.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is SelectTransferSpeedEvent.RalvoRioTermsSelected -> {
                    findListener()
                }
                is SelectTransferSpeedEvent.TransferSpeedUpdated -> {
                    findListener()?.onTransferSpeedUpdated(event.isLightningSpeedSelected, event.actualFee, event.standardFee)
                }
                SelectTransferSpeedEvent.OnCloseClicked -> {
                    // Routes through the back dispatcher so closing behaves like a system back
                    // press; nothing happens when the fragment has no activity.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                is SelectTransferSpeedEvent.OnCtaClicked -> {
                    findListener()?.onCtaClicked(event.isLightningSpeedSelected, event.actualFee, event.standardFee)
                }
            }
        }
        // Posts the initial selection once the observer is registered, so the host learns the
        // default speed and fees without waiting for user input.
        val isLightningSpeedSelected = viewModel.mutableState.value.selectedOption == 1
        val (actualFee, standardFee) = viewModel.getFeeAmounts()
        viewModel.mutableEvents.setSingleEventValue(
            SelectTransferSpeedEvent.TransferSpeedUpdated(
                isLightningSpeedSelected = isLightningSpeedSelected,
                actualFee = standardFee,
                standardFee = actualFee
            )
        )

        // Records the screen view. `bankedEWAStatus` becomes an empty string when any link in the
        // status chain is null, and `eligibleForLS` is true only when an instant option exists and
        // is enabled.
        viewModel.analytics.trackScreenViewed(
            UserViewedCashoutExperienceScreenParameters.ScreenName.LsFeeTransferMethod,
            entryPoint = viewModel.entryPoint,
            bankedEWAStatus = viewModel.cashOutFlowData.productStatusV2?.bankedEwaStatus?.status?.name ?: "",
            eligibleForLS = viewModel.mutableState.value.transferSpeedOptions.copyInstantOptionWithExtras(null)?.isLightningSpeedEnabled == true,
        )
    }

    companion object {
        /**
         * The bundle key here must match the one read by the `dto` getter.
         */
        fun newInstance(dto: SelectTransferSpeedDto) = SelectTransferSpeedFragment().apply {
            arguments = Bundle().apply { putParcelable("dto", dto) }
        }
    }
}
