package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.style.global.Global

/** The background colours of the savings transaction icons. */
class SavingsColors(
    val backgroundBrandLight02: Color,
    val backgroundPurpleSubtle: Color,
    val backgroundSuccessSubtle: Color
)

object SavingsTokens {
    val colors: SavingsColors
        @Composable get() = SavingsColors(
            backgroundBrandLight02 = Global.Color.Yellow.shade100.resolve(),
            backgroundPurpleSubtle = Global.Color.Purple.shade100.resolve(),
            backgroundSuccessSubtle = Global.Color.Green.shade200.resolve()
        )
}
