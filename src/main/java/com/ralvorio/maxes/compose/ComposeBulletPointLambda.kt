@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.payperiodmax.usecase.FetchBankBalanceInfluenceDriverItemUseCase

// Recomposes BulletPointView with the captured arguments.
class ComposeBulletPointLambda(
    val text: String,
    val typography: RalvorioTypography,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Reuses the captured changed mask with bit 0 set, which forces BulletPointView to run again.
     * The flags argument is not read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        FetchBankBalanceInfluenceDriverItemUseCase.BulletPointView(
            text, typography, composer, updateChangedFlags(changed or 1)
        )
    }
}
