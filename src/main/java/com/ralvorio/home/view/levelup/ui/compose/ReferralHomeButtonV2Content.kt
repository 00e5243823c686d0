/*
 * Renders ReferralHomeButtonV2 with white text on black and an amount of 1000, inside a Column
 * sized by Global.size.size32.
 */
package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.style.global.Global

@Composable
fun ReferralHomeButtonV2Content() {
    // Modifier.size applies that one token to both width and height.
    Column(
        modifier = Modifier.size(Global.size.size32),
    ) {
        ReferralHomeButtonV2(
            textColor = Global.color.base.white,
            backgroundColor = Global.color.base.black,
            amount = 1000,
            onClick = {},
        )
    }
}
