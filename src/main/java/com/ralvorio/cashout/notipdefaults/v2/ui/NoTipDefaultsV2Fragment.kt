/*
 * Shows a Compose screen for choosing a tip during cash-out and passes the choice back to the
 * surrounding flow. newInstance packs a PifCurrencyDto, a Boolean flag and a NoTipDefaultsV2State
 * into the arguments bundle, and the view model factory reads all three back, throwing
 * RalvorioException if any is missing or of the wrong type. The screen renders uiState and sends
 * user interactions to the view model, while events observed from liveUiState drive navigation.
 * Two injected traces are stopped or recorded in onAttach and started again in onResume.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.OnExitCashOutFlowListener
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.notipdefaults.v2.compose.NoTipDefaultScreen
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.cashout.tip.ui.TipSelectionData
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class NoTipDefaultsV2Fragment : Fragment() {

    /**
     * The factory runs on first access of viewModel, so the arguments must already be set, as
     * newInstance does; a bad bundle fails at that first access, not at construction.
     */
    private val viewModel: NoTipDefaultsV2ViewModel by viewModels { _ ->
        injector.noTipDefaultsV2ViewModel.create(
            getNoTipDefaultsDto(),
            arguments?.get(IS_USER_IN_UNION_PLUS) as? Boolean
                ?: throw RalvorioException("Unable to get is_user_in_union_plus from bundle argument"),
            arguments?.get(NO_TIP_DEFAULTS_STATE) as? NoTipDefaultsV2State
                ?: throw RalvorioException("Unable to get no_tip_defaults_state from bundle argument"),
        )
    }

    /**
     * Set by injector.inject in onAttach; reading either lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before the two trace calls below, because they use the lateinit
        // fields.
        injector.inject(this)
        homeToCashOutSummary.stopTrace()
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface(Modifier.fillMaxSize()) {
                // collectAsState recomposes NoTipDefaultScreen each time uiState emits a new
                // value.
                val uiState by viewModel.uiState.collectAsState()
                NoTipDefaultScreen(uiState, viewModel::onInteractionEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenViewed()
        // Runs on every resume, while onAttach stops this trace only once, when the fragment is
        // attached.
        homeToCashOutSummary.startTrace()
        ComposeHelpers.reportLaunchViewCompleted("view_name", "NoTipDefaultsV2Fragment", launchViewCompleted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner rather than to the fragment itself.
        viewModel.liveUiState.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Reads the bundle again on each call; it is used both by the view model factory and to supply
     * the cash-out amount when a tip is chosen.
     */
    fun getNoTipDefaultsDto(): PifCurrencyDto {
        return arguments?.get(NO_TIP_DEFAULTS_DTO) as? PifCurrencyDto
            ?: throw RalvorioException("Unable to get no_tip_defaults_dto from bundle argument")
    }

    private fun handleEvent(event: NoTipDefaultsV2Event) {
        when (event) {
            is NoTipDefaultsV2Event.TransferOut -> emitCashoutTipSelected(event.tipAmount)
            NoTipDefaultsV2Event.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            NoTipDefaultsV2Event.Close -> emitClose()
        }
    }

    private fun emitCashoutTipSelected(tipAmount: Cents) {
        // The parent fragment takes precedence over the hosting activity as listener
        val parentViewListener = parentFragment as? CashoutTipListener ?: activity as? CashoutTipListener
        // For a tip of 200 Cents this sends TipSelectionData(dto.cashOutAmount, 200); if neither
        // the parent fragment nor the activity implements CashoutTipListener, the choice is
        // dropped without an error.
        parentViewListener?.onTipSelected(TipSelectionData(getNoTipDefaultsDto().cashOutAmount, tipAmount))
    }

    private fun emitClose() {
        (activity as? OnExitCashOutFlowListener)?.onExit()
    }

    companion object {
        /**
         * These keys are shared by newInstance and the readers above, so renaming a key on only
         * one side makes view model creation throw.
         */
        private const val NO_TIP_DEFAULTS_DTO = "no_tip_defaults_dto"
        private const val IS_USER_IN_UNION_PLUS = "is_user_in_union_plus"
        private const val NO_TIP_DEFAULTS_STATE = "no_tip_defaults_state"

        fun newInstance(dto: PifCurrencyDto, isUserInUnionPlus: Boolean, state: NoTipDefaultsV2State) =
            NoTipDefaultsV2Fragment().apply {
                arguments = bundleOf(
                    NO_TIP_DEFAULTS_DTO to dto,
                    IS_USER_IN_UNION_PLUS to isUserInUnionPlus,
                    NO_TIP_DEFAULTS_STATE to state,
                )
            }
    }
}
