/*
 * Applies a card-number or expiry change event to a shared MutableState: branch 0 handles number
 * events and any other branch handles expiry events. The state is copied, and onChanged is told,
 * only when the event's validity flag differs from the stored one. onDone follows every event.
 */
package com.ralvorio.debitcard.ui.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.debitcard.ui.model.DebitCardExpiryChangedEvent
import com.ralvorio.debitcard.ui.model.DebitCardInputState
import com.ralvorio.debitcard.ui.model.DebitCardNumberChangedEvent

class DebitCardInputChangeListener(
    val onChanged: (DebitCardInputState) -> Unit,
    val onDone: () -> Unit,
    val state: MutableState<DebitCardInputState>,
    val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                // The cast throws ClassCastException if a branch-0 listener receives any other
                // event type.
                val event = input as DebitCardNumberChangedEvent
                if (state.value.isCardNumberValid != event.isCardNumberValid) {
                    state.value = state.value.copy(
                        isCardNumberValid = event.isCardNumberValid,
                        cardNumber = event.cardNumber,
                    )
                    onChanged(state.value)
                }
                // Runs even when the state was left unchanged.
                onDone()
            }
            else -> {
                val event = input as DebitCardExpiryChangedEvent
                if (state.value.isExpiryDateValid != event.isExpiryDateValid) {
                    state.value = state.value.copy(
                        isExpiryDateValid = event.isExpiryDateValid,
                        expMonth = event.expMonth,
                        expYear = event.expYear,
                    )
                    onChanged(state.value)
                }
                onDone()
            }
        }
    }
}
