/*
 * Carries every MaxInfoScreenContent argument, including the DDUpgradeState, three callbacks and
 * an optional modifier, along with the mask values; each invoke wraps one call in a composable
 * lambda and runs it under the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.maxes.models.DDUpgradeState

// Recomposes MaxInfoScreenContent with the captured arguments.
class ComposeMaxInfoScreenContentLambda(
    val title: String,
    val subtitle: String,
    val description: String,
    val progress: Float,
    val maxProgress: Float,
    val footer: String,
    val hasBoost: Boolean,
    val isEligible: Boolean,
    val showDetails: Boolean,
    val state: DDUpgradeState,
    val maxAmount: Int,
    val minAmount: Int,
    val boostAmount: Int,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed gets bit 0 forced on. A null modifier stands for the default one. flags is never
     * read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are forwarded by position, so this order must match the parameters of
        // MaxInfoScreenContent; title, subtitle and description are all Strings and could be
        // swapped without a type error.
        val content: @Composable () -> Unit = { MaxInfoScreenContent(
                title, subtitle, description, progress, maxProgress, footer, hasBoost, isEligible, showDetails,
                state, maxAmount, minAmount, boostAmount, onFirstAction, onSecondAction, onThirdAction, modifier ?: Modifier
            ) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
