/*
 * Routes the tip dial fragment's callbacks through one function object chosen by an index. Index 0
 * turns a navigation event into a listener call or a back press, and any other index builds the
 * view model from the injector's factory. Listeners are looked up on the parent fragment first,
 * then on the activity, and a missing one is skipped without error.
 */
package com.ralvorio.cashout.nesttipdial

import com.ralvorio.cashout.OnExitCashOutFlowListener
import com.ralvorio.cashout.di.injector as cashOutInjector
import com.ralvorio.cashout.nesttipdial.data.NestTipDialNavigationEvent
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.cashout.tip.ui.TipSelectionData

/**
 * Callbacks of [NestTipDialFragment]: index 0 handles navigation events,
 * any other index creates the view model.
 */
class NestTipDialFragmentLambda(
    private val fragment: NestTipDialFragment,
    private val index: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = with(fragment) {
        when (index) {
            0 -> {
                // Index 0 expects a NestTipDialNavigationEvent, and any other argument makes this
                // cast throw.
                val event = arg as NestTipDialNavigationEvent
                when (event) {
                    is NestTipDialNavigationEvent.Continue -> (parentFragment as? CashoutTipListener ?: (activity as? CashoutTipListener))
                        ?.onTipSelected(TipSelectionData(event.cashoutAmount, event.tipAmount))

                    NestTipDialNavigationEvent.Close -> (parentFragment as? OnExitCashOutFlowListener ?: (activity as? OnExitCashOutFlowListener))
                        ?.onExit()

                    // Hands the press to the activity's back dispatcher, so registered back
                    // callbacks run before default handling; requireActivity throws if the
                    // fragment is detached.
                    NestTipDialNavigationEvent.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                // Returns Unit so both branches yield a value for the Any? result.
                Unit
            }

            else -> {
                val injector = cashOutInjector
                // The three source values are read at the moment of invocation, and arg is ignored
                // on this branch.
                injector.nestTipDialViewModelFactory.create(
                    dto = cashoutAmountSource.value,
                    isUnionPlusMember = tipOptionsSource.value,
                    domicileRegionCode = dialStateSource.value
                )
            }
        }
    }
}
