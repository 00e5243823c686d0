package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Black text over Color.White at half alpha, with a full-alpha white border. Not enabled, so 32dp with
 * no shadow.
 */
@Composable
fun ReferralHomeButtonV5(amount: Int, onClick: () -> Unit) {
    DS.DesignSystemTheme {
        themedSurface(color = ColorData.Empty) {
            ReferralHomeButtonV2(
                textColor = Global.Color.Base.black,
                backgroundColor = colorDataRaw(Color.White, 0.5f),
                amount = amount,
                onClick = onClick,
                color = Color.White,
            )
        }
    }
}
