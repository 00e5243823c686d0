/*
 * Runs BankConnectionBlockedEarlyPayUpsellScreen for the stored view model through the raw
 * (Composer, Int) form of a composable, using the stored flags instead of the changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.onboarding.earlypayupsell.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellViewModel

class BankConnectionScreenContent(
    private val model: BankConnectionBlockedEarlyPayUpsellViewModel,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { BankConnectionBlockedEarlyPayUpsellScreen(model) }
        // flags + 1 - (flags and 1) sets bit 0 and keeps the rest, so 4 becomes 5 and 5 stays 5.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(flags + 1 - (flags and 1)))
    }
}
