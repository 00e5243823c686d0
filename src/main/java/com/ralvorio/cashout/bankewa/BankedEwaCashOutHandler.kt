package com.ralvorio.cashout.bankewa

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.cashout.cashout.ui.CashOutFragment
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.di.injector

/**
 * One handler serves three callbacks, picked by kind: 0 for back press, 1 for view model creation,
 * anything else to add the fragment. Only the last branch uses arg.
 */
class BankedEwaCashOutHandler(
    val activity: BankedEwaCashOutActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Back press callback
            0 -> {
                activity.viewModel.onBackPressed()
                return Unit
            }
            // View model creation
            1 -> {
                // Builds the view model from the activity's args through the injected factory.
                return activity.injector.bankedEwaCashOutViewModelFactory.createViewModel(activity.cashOutDto)
            }
            // Shows the cash out fragment
            else -> {
                // In this branch arg must be a FragmentTransaction, or the cast throws
                // ClassCastException.
                val transaction = arg as FragmentTransaction
                val transferOutToLbaFlowOnly = activity.cashOutDto.isTransferOutToLbaFlowOnly
                val entryPoint = activity.cashOutDto.entryPoint
                val flowMode = CashOutFlowMode.BankedEwaCashOut(transferOutToLbaFlowOnly, entryPoint)
                val cashoutFlowData = activity.cashOutDto.cashoutFlowData
                val dtoEntryPoint = activity.cashOutDto.entryPoint
                // Falls back to an empty string when productStatusV2, bankedEwaStatus or status is
                // null.
                val bankedEwaStatus = activity.cashOutDto.cashoutFlowData.productStatusV2
                    ?.bankedEwaStatus
                    ?.status
                    ?.name ?: ""
                val dto = CashOutDto(flowMode, cashoutFlowData, dtoEntryPoint, bankedEwaStatus)
                transaction.replace(2131362078, CashOutFragment.newInstance(dto, false), CashOutFragment.TAG)
                return Unit
            }
        }
    }
}
