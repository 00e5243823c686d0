/*
 * Stores the arguments of the MaxInfoScreen overload that takes the state, amounts and four
 * callbacks, plus mask values; invoke ignores its flags, wraps one MaxInfoScreen call in a
 * composable lambda and runs it under the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.maxes.models.DDUpgradeState

// Recomposes the detailed MaxInfoScreen overload with the captured arguments.
class ComposeMaxInfoScreenDetailsLambda(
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
    val onFourthAction: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The first mask gets bit 0 forced on, so MaxInfoScreen runs again with every captured value.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Values go by position, and many neighbours share a type (the Strings, two Floats, three
        // Booleans, three Ints, four callbacks), so a swapped field still compiles.
        val content: @Composable () -> Unit = { MaxInfoScreen(
                title, subtitle, description, progress, maxProgress, footer, hasBoost, isEligible, showDetails,
                state, maxAmount, minAmount, boostAmount, onFirstAction, onSecondAction, onThirdAction, onFourthAction
            ) }
        // The cast passes the composer explicitly to the wrapping lambda.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
