/*
 * Runs one of three actions against the held CashOutActivity, chosen by the kind fixed at
 * construction. The argument's meaning depends on the kind: it is ignored, treated as a
 * FragmentTransaction, or treated as a SavedStateHandle, and an argument of the wrong type throws
 * ClassCastException at the cast. The first two kinds return Unit; the last returns a flow view
 * model that is already initialised.
 */
package com.landemex.features.cashouttip

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.landemex.di.getAppCashOutComponent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.popBackStack

// kind 0 pops the debit card input, kind 1 shows it for speed selection,
// any other kind creates the flow view model from a SavedStateHandle.
class CashOutActivityCallback(
    private val activity: CashOutActivity,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        with(activity) {
            when (kind) {
                0 -> {
                    // Uses the same tag that kind 1 puts on the back stack, so it pops that entry.
                    popBackStack("E28DebitCardInput")
                    Unit
                }
                1 -> {
                    // The caller must pass the transaction to configure; this callback adds to it
                    // but never commits it.
                    val transaction = arg as FragmentTransaction
                    // The second flag is the inverse of isRtpAvailable from the flow data
                    // currently held by flowViewModel.
                    transaction.replace(
                        2131362419,
                        RoutingComponent.getNavigator().createFragment(
                            FragmentKey.E28DebitCardInput(
                                true,
                                !flowViewModel.cashoutFlowData.isRtpAvailable,
                                FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection
                            )
                        ),
                        null
                    )
                    // Without this tag, the pop in kind 0 and the listener's pop could not find
                    // this entry.
                    transaction.addToBackStack("E28DebitCardInput")
                    Unit
                }
                else -> {
                    // The view model is built from the activity's cash-out flow data together with
                    // the handle the caller supplies.
                    val viewModel = getAppCashOutComponent(activity)
                        .cashOutFlowViewModelFactory()
                        .create(arg as SavedStateHandle, cashOutDto.cashoutFlowData)

                    // The flow is started before the model is handed back.
                    viewModel.initializeFlow()
                    viewModel
                }
            }
        }
}
