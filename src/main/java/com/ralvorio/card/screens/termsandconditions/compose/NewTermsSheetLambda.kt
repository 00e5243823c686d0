/*
 * Captures the sheet state, its event handler and flags so that NewTermsAutopayBottomSheet can be
 * invoked again from just a Composer and an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.screens.termsandconditions.state.NewTermsAutopayBottomSheetState

class NewTermsSheetLambda(
    private val state: NewTermsAutopayBottomSheetState,
    private val function: (AutopayBottomSheetInteractionEvent) -> Unit,
    private val extraFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Passes the Composer explicitly and ignores the changed argument. The flags are
        // extraFlags with bit 0 set, for example 2 becoming 3, then passed through
        // updateChangedFlags.
        NewTermsAutopayBottomSheet(state, function, composer, updateChangedFlags(extraFlags or 1))
    }
}
