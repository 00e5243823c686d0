/*
 * Runs EarlyPayUpsellModal with the stored state and handler through the raw (Composer, Int) form
 * of a composable; the file suppression lets it call the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.onboarding.earlypayupsell.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent
import com.ralvorio.onboarding.earlypayupsell.state.BankConnectionBlockedEarlyPayUpsellState

class EarlyPayUpsellModalContent(
    private val state: BankConnectionBlockedEarlyPayUpsellState,
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { EarlyPayUpsellModal(state, onEvent) }
        // Bit 0 of the passed flags is always set: 0 becomes 1, 1 stays 1, and other bits are
        // kept.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(flags + 1 - (flags and 1)))
    }
}
