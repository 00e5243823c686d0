/*
 * Presets the full ReferralHomeButtonV2 with white text on green shade500, enabled, inside the
 * design-system theme and a themedSurface.
 */
package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun ReferralHomeButtonV3(amount: Int, onClick: () -> Unit) {
    DS.DesignSystemTheme {
        themedSurface(color = ColorData.Empty) {
            // The arguments are positional: text color, background color, amount, then onClick.
            ReferralHomeButtonV2(
                Global.Color.Base.white,
                Global.Color.Green.shade500,
                amount,
                onClick,
                enabled = true
            )
        }
    }
}
