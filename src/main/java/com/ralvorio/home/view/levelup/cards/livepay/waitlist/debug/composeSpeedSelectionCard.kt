/*
 * Shows the early pay speed selection card inside DesignSystemTheme, with a fixed title,
 * description and action label, on a light gray background with small padding.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel
import com.ralvorio.network.nativeapi.model.MotionActivityV1

@Composable
fun composeSpeedSelectionCard() {
    DS.DesignSystemTheme {
        // Both callbacks are empty lambdas, so tapping the primary action or the terms link here
        // does nothing.
        MotionActivityV1.EarlyPaySpeedSelectionCardView(
            content = EarlyPaySpeedSelectionCardModel.Content(
                title = "Want your paycheck sooner?",
                description = "You’re now eligible for Early Pay.",
                actionLabel = "Get paid up to 2 days early"
            ),
            onPrimaryAction = {},
            onTermsClick = {},
            modifier = Modifier
                .background(Color.LightGray)
                .padding(paddingSmall)
        )
    }
}
