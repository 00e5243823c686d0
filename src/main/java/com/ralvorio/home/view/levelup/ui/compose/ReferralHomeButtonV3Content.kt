/*
 * Renders ReferralHomeButtonV2 with white text on Global.color.green.shade500 and an amount of
 * 5000, inside a Column whose width and height both take Global.size.size32.
 */
package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.style.global.Global

@Composable
fun ReferralHomeButtonV3Content() {
    Column(
        modifier = Modifier.size(Global.size.size32),
    ) {
        ReferralHomeButtonV2(
            textColor = Global.color.base.white,
            backgroundColor = Global.color.green.shade500,
            amount = 5000,
            onClick = {},
        )
    }
}
