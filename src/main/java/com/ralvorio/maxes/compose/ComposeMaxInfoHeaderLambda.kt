@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.data.carinsurance.di.DaggerCarInsuranceDataComponent_IA

// Recomposes MaxInfoHeaderView with the captured arguments.
class ComposeMaxInfoHeaderLambda(
    val title: String,
    val subtitle: String,
    val description: String,
    val progress: Float,
    val maxProgress: Float,
    val footer: String,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Forcing bit 0 of the captured mask makes MaxInfoHeaderView run again with the same six
     * values. flags itself is not used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        DaggerCarInsuranceDataComponent_IA.MaxInfoHeaderView(
            title, subtitle, description, progress, maxProgress, footer, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
