@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.maxes.models.DDUpgradeState
import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequest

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
     * Only the first mask gets bit 0 forced on. changed1 goes through updateChangedFlags without
     * it, and defaults passes as is, so defaulted parameters stay defaulted.
     */
    override fun invoke(composer: Composer, flags: Int) {
        CreateDepositAccountRequest.MaxInfoScreen(
            title, subtitle, description, progress, maxProgress, footer, hasBoost, isEligible, showDetails,
            state, maxAmount, minAmount, boostAmount, onFirstAction, onSecondAction, onThirdAction,
            onFourthAction, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }
}
