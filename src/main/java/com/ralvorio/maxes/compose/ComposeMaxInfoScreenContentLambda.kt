@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepositoryImpl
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
     * Only changed gets bit 0 forced on, and changed1 keeps its own bits. A null modifier is
     * passed through as is. defaults tells MaxInfoScreenContent which parameters to treat as
     * defaulted. flags is never read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        BankOrchestrationExternalRepositoryImpl.MaxInfoScreenContent(
            title, subtitle, description, progress, maxProgress, footer, hasBoost, isEligible, showDetails,
            state, maxAmount, minAmount, boostAmount, onFirstAction, onSecondAction, onThirdAction, modifier,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }
}
