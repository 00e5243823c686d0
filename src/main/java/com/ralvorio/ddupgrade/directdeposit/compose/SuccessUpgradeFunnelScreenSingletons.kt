/*
 * Renders SuccessUpgradeFunnelScreen in three variants. Each variant builds a fresh
 * UpgradeFlowState with the same amount and masked account label, but with its own success title,
 * message and button text. Only the first variant supplies a nextStepsBanner, so the other two
 * leave that parameter at its default. Every variant passes a no-op callback.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState

internal object SuccessUpgradeFunnelScreenSingletons {
    /**
     * The banner turns on showNextStepsBannerText and carries a two-item bullet list. This is the
     * only variant that exercises the bullet-point content.
     */
    @JvmField
    val bulletPointsSuccessLambda: @Composable () -> Unit = {
        val upgradeFlowState = UpgradeFlowState(
            Cents(1000),
            "Chase *1234",
            successTitle = "Nice work!",
            successMessage = "Here's what happens next:",
            continueCtaText = "Done",
            nextStepsBanner = UpgradeFlowState.SuccessBulletPointsContent(
                showNextStepsBannerText = true,
                bulletPoints = listOf(
                    "Your paycheck will keep going to Chase *1234 until your card is activated.",
                    "If you need access to your earnings now, Cash Out has been unlocked for you."
                )
            )
        )
        SuccessUpgradeFunnelScreen(upgradeFlowState, {})
    }
    
    @JvmField
    val cardActivationSuccessLambda: @Composable () -> Unit = {
        val upgradeFlowState = UpgradeFlowState(
            Cents(1000),
            "Chase *1234",
            successTitle = "Nice work!",
            successMessage = "Your paycheck will still go to Chase *1234 until your card is activated",
            continueCtaText = "Done"
        )
        SuccessUpgradeFunnelScreen(upgradeFlowState, {})
    }
    
    /**
     * Uses the same amount and account label as the other variants; only the title, message and
     * button label differ.
     */
    @JvmField
    val allSetSuccessLambda: @Composable () -> Unit = {
        val upgradeFlowState = UpgradeFlowState(
            Cents(1000),
            "Chase *1234",
            successTitle = "All set!",
            successMessage = "Your Max will increase as soon as we receive your direct deposit of at least $500.",
            continueCtaText = "Continue"
        )
        SuccessUpgradeFunnelScreen(upgradeFlowState, {})
    }
}
