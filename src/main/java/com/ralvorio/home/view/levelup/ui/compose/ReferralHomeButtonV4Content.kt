/*
 * Renders ReferralHomeButtonV2 with green shade600 text on a background built from
 * Color.Transparent, an amount of 5000, and the color argument set to the same green.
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
fun ReferralHomeButtonV4Content() {
    Column(
        modifier = Modifier.size(Global.size.size32),
    ) {

        // One design-system color feeds textColor and, resolved to a Compose Color,
        // color, so changing it changes both.
        val checkMarkColor = Global.color.green.shade600
        // colorDataRaw turns a plain Compose Color and a float, here 1.0f, into the type that
        // backgroundColor takes.
        val checkMarkBackground = colorDataRaw(Color.Transparent, 1.0f)
        ReferralHomeButtonV2(
            textColor = checkMarkColor,
            backgroundColor = checkMarkBackground,
            amount = 5000,
            onClick = {},
            color = checkMarkColor.resolve(),
        )
    }
}
