/*
 * Renders the referral home button in its V3 style inside the design system theme and a
 * transparent themed surface. The reward amount and click handler pass through unchanged.
 */
package com.ralvorio.accountactivity.di

import androidx.compose.runtime.Composable
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.linkedaccounts.ui.model.DebitCardInfo

@Composable
internal fun ReferralHomeButtonV3(
    referrerRewardAmount: Int,
    onClick: () -> Unit
) {
    DS.DesignSystemTheme {
        ViewCardDetailsViewModel.ThemedSurface(color = ColorData.Transparent) {
            // Colors and the V3 flag are fixed here, so only the reward amount and click handler
            // come from the caller.
            DebitCardInfo.ReferralHomeButton(
                backgroundColor = Global.color.base.white,
                valueTextColor = Global.color.green._500,
                referrerRewardAmount = referrerRewardAmount,
                onClick = onClick,
                isV3 = true,
            )
        }
    }
}
