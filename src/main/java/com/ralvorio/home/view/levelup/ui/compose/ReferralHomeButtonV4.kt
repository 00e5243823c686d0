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
 * Green shade 600 text, with a 1dp border in that same green, over Color.Transparent. enabled is left
 * false, so it is 32dp with no shadow.
 */
@Composable
fun ReferralHomeButtonV4(amount: Int, onClick: () -> Unit) {
    DS.DesignSystemTheme {
        themedSurface(color = ColorData.Empty) {
            ReferralHomeButtonV2(
                Global.Color.Green.shade600,
                colorDataRaw(Color.Transparent, 1f),
                amount,
                onClick,
                color = Global.Color.Green.shade600.resolve()
            )
        }
    }
}
