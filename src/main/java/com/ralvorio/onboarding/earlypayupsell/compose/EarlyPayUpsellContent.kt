/*
 * Runs EarlyPayUpsell with the stored state and handler through the raw (Composer, Int) form of a
 * composable, ignoring the changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.onboarding.earlypayupsell.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent
import com.ralvorio.onboarding.earlypayupsell.state.BankConnectionBlockedEarlyPayUpsellState

class EarlyPayUpsellContent(
    private val state: BankConnectionBlockedEarlyPayUpsellState,
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { EarlyPayUpsell(state, onEvent) }
        // flags or 1 forces bit 0 on, the same result the sibling wrappers get from flags + 1 -
        // (flags and 1): 6 becomes 7.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(flags or 1))
    }
}
