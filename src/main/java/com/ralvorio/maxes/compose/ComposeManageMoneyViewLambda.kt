@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCaseImpl

// Recomposes ManageMoneyView with the captured arguments.
class ComposeManageMoneyViewLambda(
    val index: Int,
    val enabled: Boolean,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * index, enabled and both callbacks are replayed as captured. changed gains bit 0 so the view
     * runs again, and defaults is reused unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        EnrollUserInPayrollHomeScreenUseCaseImpl.ManageMoneyView(
            index, enabled, onFirstAction, onSecondAction, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
