/*
 * Serves as the callbacks of the manual payment screen fragment, and the index fixed at
 * construction decides which callback runs. The transaction callback adds the fragment to a
 * container, and the view model callback builds the screen's view model from the injector using
 * the saved state. The event callback forwards payment and send-screen events to a Listener,
 * looked up first on the parent fragment and then on the host activity. Back presses go to the
 * activity's dispatcher.
 */
package com.ralvorio.card.screens.flows.manualpayment.views

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent.BackPressed
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent.InitiatePayment
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent.NavigateToSendPaymentScreen
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2.Listener

// index selects the callback: 0 adds the fragment to the activity container,
// 1 creates the screen view model, anything else handles screen events
class ManualPaymentFragmentEventHandler(
    val fragment: ManualPaymentFragmentV2,
    val index: Int,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // Throws ClassCastException unless a FragmentTransaction is passed in.
                val transaction = value as FragmentTransaction
                // fragment container view of the manual payment activity
                transaction.add(2131362419, fragment)
            }
            1 -> {
                val savedStateHandle = value as SavedStateHandle
                // Only this branch returns a value; the add and event branches fall through to
                // return Unit.
                return fragment.getInjector().manualPaymentViewModelV2.create(savedStateHandle)
            }
            else -> {
                val event = value as ManualPaymentEvent
                when (event) {
                    is BackPressed -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    is NavigateToSendPaymentScreen -> fragment.fragmentListener?.onBottomSheetToggled(
                        event.hasInsufficientFunds,
                    )
                    is InitiatePayment -> fragment.fragmentListener?.onPaymentInitiated(
                        event.paymentAmount,
                        event.paymentAccount,
                        event.hasInitialStatementBalance,
                    )
                    else -> Unit
                }
            }
        }
        return Unit
    }

    /**
     * The parent fragment takes precedence over the activity; when neither implements Listener,
     * this is null and the safe calls above drop the event.
     */
    private val ManualPaymentFragmentV2.fragmentListener: Listener?
        get() = (parentFragment as? Listener) ?: (activity as? Listener)
}
