/*
 * Stores the six DirectDepositUpgradeView arguments plus a change mask; invoke ignores its flags,
 * wraps the call in a composable lambda and runs it with the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes DirectDepositUpgradeView with the captured arguments.
class ComposeDirectDepositUpgradeLambda(
    val amount: Int,
    val limit: Int,
    val title: String,
    val subtitle: String,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { DirectDepositUpgradeView(amount, limit, title, subtitle, onFirstAction, onSecondAction) }
        // changed or 1 sets bit 0 to force the call, so a stored 6 becomes 7 before it passes
        // through updateChangedFlags.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
