package com.ralvorio.card.screens.manualpayment.views

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * For [action] 0 shows or hides the loading overlay of [fragment] on loading events;
 * otherwise creates the send payment view model from a saved state handle.
 */
class SendPaymentEventHandler(val fragment: SendPaymentFragment, val action: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> {
                // Any other type throws ClassCastException; events other than the two loading
                // events are ignored.
                val event = value as ManualPaymentEvent
                if (event is ManualPaymentEvent.ShowLoading) {
                    fragment.showLoading()
                } else if (event is ManualPaymentEvent.HideLoading) {
                    fragment.hideLoading()
                }
                return Unit
            }

            else -> {
                // Every action other than 0 takes this branch, and value must be a
                // SavedStateHandle.
                val savedStateHandle = value as SavedStateHandle
                return fragment.getInjector().sendPaymentViewModel.create(savedStateHandle)
            }
        }
    }
}
