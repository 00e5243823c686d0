/*
 * Renders ReferralHomeButtonV2 with black text, an amount of 5000, and color and background both
 * derived from plain white.
 */
package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.style.global.Global

@Composable
fun ReferralHomeButtonV5Content() {
    Column(
        modifier = Modifier.size(Global.size.size32),
    ) {
        // A plain Compose Color needs no resolve() before going to color, and colorDataRaw pairs
        // it with 0.5f for the background.
        val checkMarkColor = Color.White
        val checkMarkBackground = colorDataRaw(checkMarkColor, 0.5f)
        ReferralHomeButtonV2(
            textColor = Global.color.base.black,
            backgroundColor = checkMarkBackground,
            amount = 5000,
            onClick = {},
            color = checkMarkColor,
        )
    }
}
