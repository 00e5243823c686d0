/*
 * Runs BankConnectionUpsellSheet with the stored state and handler through the raw (Composer, Int)
 * form of a composable; the incoming changed value is ignored and the stored flags are used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.onboarding.earlypayupsell.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent
import com.ralvorio.onboarding.earlypayupsell.state.BankConnectionBlockedEarlyPayUpsellState

class BankConnectionUpsellSheetContent(
    private val state: BankConnectionBlockedEarlyPayUpsellState,
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { BankConnectionUpsellSheet(state, onEvent) }
        // The cast relies on a composable lambda taking the Composer and a changed int; flags + 1
        // - (flags and 1) forces bit 0 on, turning 2 into 3.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(flags + 1 - (flags and 1)))
    }
}
