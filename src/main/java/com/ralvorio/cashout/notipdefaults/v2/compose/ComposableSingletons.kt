package com.ralvorio.cashout.notipdefaults.v2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.notipdefaults.v2.ui.HeartAnimation
import com.ralvorio.cashout.notipdefaults.v2.ui.HeartAnimationUiState
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2UiState
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.ui.util.style.buildStyleableText

object `ComposableSingletons$NoTipDefaultsViewV2Kt` {
    // Preview content wrapped in the themed surface.
    public val `lambda$686607112`: @Composable (() -> Unit) = {
        themedSurface(content = `lambda$1476843657`)
    }

    /**
     * Sample state for the screen. selectedOptionIndex 2 refers to the third entry of
     * defaultTipTabStates, counting from zero. The ThankYou heart animation is passed with its
     * other two arguments null. The trailing empty lambda makes the screen's callback do nothing.
     */
    public val `lambda$1476843657`: @Composable (() -> Unit) = {
        NoTipDefaultScreen(
            NoTipDefaultsV2UiState(
                title = "Care to tip?",
                description = "Your generosity keeps us running for members like you.",
                options = defaultTipTabStates(),
                disclaimer = "Scroll to select tip amount (or no tip). Tips go to Acme. They don't impact the quality and availability of services, whether you tip or not.",
                ctaLabel = "Continue".buildStyleableText(),
                isInstantCashout = false,
                ctaEnabled = true,
                startingTipIndex = 2,
                heartAnimationState = HeartAnimationUiState(
                    HeartAnimation.ThankYou,
                    null,
                    null,
                )
            ),
        ) {}
    }
}
