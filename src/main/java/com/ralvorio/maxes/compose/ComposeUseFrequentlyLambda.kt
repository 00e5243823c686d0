@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.ui.util.contracts.NotificationPermissionSettingsContract

// Recomposes UseFrequentlyView with the captured arguments.
class ComposeUseFrequentlyLambda(
    val index: Int,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * index and onClick are replayed as captured. changed gains bit 0 so UseFrequentlyView runs
     * again, and flags is not read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        NotificationPermissionSettingsContract.UseFrequentlyView(
            index, onClick, composer, updateChangedFlags(changed or 1)
        )
    }
}
