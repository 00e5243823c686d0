package com.ralvorio.cashout.movemoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.movemoney.data.MoveMoneyEvent
import com.ralvorio.cashout.movemoney.redesign.compose.MoveMoneyRedesignUI
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyType
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.livedata.observeSingleEvent

/**
 * The Move Money tab. Navigation that leaves the tab goes to the hosting activity, which must
 * implement [Listener]; the cash-out value prop is started here so its result reaches the view
 * model.
 */
class MoveMoneyFragment : Fragment() {

    val viewModel: MoveMoneyViewModel by viewModels { injector.moveMoneyViewModel }

    private val listener: Listener
        get() = requireActivity() as Listener

    private val valuePropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        @Suppress("UNCHECKED_CAST")
        (MoveMoneyResultHandler(this) as ActivityResultCallback<ActivityResult>),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        val showBackButton = arguments?.getBoolean(ARG_SHOW_BACK_BUTTON) ?: false
        setContent { DS.DesignSystemTheme {
            val state by viewModel.redesignUiState.collectAsState()
            MoveMoneyRedesignUI(
                state = state,
                onBack = if (showBackButton) {
                    { MoveMoneyFragmentAction(this@MoveMoneyFragment, 3).invoke() }
                } else null,
                onOptionPress = { option ->
                    when (option.type) {
                        MoveMoneyType.TRANSFER_OUT -> viewModel.onTransferOutClicked()
                        MoveMoneyType.DIRECT_DEPOSIT -> viewModel.onMoveMoneyClicked()
                        MoveMoneyType.MONTHLY_TRANSFER_OUT -> listener.openRecurringTransferOut()
                    }
                },
            )
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observeSingleEvent(viewLifecycleOwner, ::onEvent)
        viewModel.onPageViewed()
    }

    private fun onEvent(event: MoveMoneyEvent) {
        when (event) {
            MoveMoneyEvent.ShowAccountHealthBottomSheet -> listener.onAccountHealthBottomSheet()
            is MoveMoneyEvent.ShowNoFundsAvailableBottomSheet -> listener.onNoFundsAvailable(event.isBankedEwaActive)
            is MoveMoneyEvent.TransferOut -> listener.onTransferOut(event.isTransferOutToLbaFlowOnly)
            MoveMoneyEvent.GoToDDSetup -> listener.onGoToDDSetup()
            is MoveMoneyEvent.GoToDDUpgradeFlowV2 -> listener.onDdUpgradeFlowRequested(ScreenContext.MoveMoney, true)
            MoveMoneyEvent.GoToTransferOutValueProp -> valuePropLauncher.launch(
                RoutingComponent.navigator.resolveIntent(
                    requireContext(),
                    IntentKey.CashoutValueProp(IntentKey.CashoutValueProp.EntryPoint.TransferTab),
                ),
            )
            MoveMoneyEvent.GoToCashoutPayrollValueProp ->
                listener.onPayrollCashOutValueProp(IntentKey.PayrollCashOutValueProp.EntryPoint.TransferTab)
            MoveMoneyEvent.GoToRecurringTransferOut -> listener.openRecurringTransferOut()
            MoveMoneyEvent.GoToHomeTab -> listener.onGoToHomeTab()
        }
    }

    interface Listener {
        fun onGoToHomeTab()
        fun onTransferOut(isMovePayCheckFlow: Boolean)
        fun onNoFundsAvailable(isBankedEwaActive: Boolean)
        fun onAccountHealthBottomSheet()
        fun onGoToDDSetup()
        fun onDdUpgradeFlowRequested(screenContext: ScreenContext, shouldRedirectIfExists: Boolean)
        fun onPayrollCashOutValueProp(entryPoint: IntentKey.PayrollCashOutValueProp.EntryPoint)
        fun openRecurringTransferOut()
    }

    companion object : FragmentResolver<FragmentKey.MoveMoney> {
        const val TAG = "MoveMoneyFragment"
        private const val ARG_SHOW_BACK_BUTTON = "showBackButton"

        override fun createFragment(key: FragmentKey.MoveMoney): Fragment = MoveMoneyFragment().apply {
            arguments = bundleOf(ARG_SHOW_BACK_BUTTON to key.showBackButton)
        }
    }
}
