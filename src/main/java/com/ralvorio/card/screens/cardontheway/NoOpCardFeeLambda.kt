package com.ralvorio.card.screens.cardontheway

import com.ralvorio.card.screens.termsandconditions.state.CardFeeStatus

// Callback that ignores both of its arguments.
class NoOpCardFeeLambda : (String, CardFeeStatus) -> Unit {
    /**
     * Accepts any value and status, including empty strings, and changes nothing.
     */
    override public operator fun invoke(value: String, status: CardFeeStatus) {
    }
}
