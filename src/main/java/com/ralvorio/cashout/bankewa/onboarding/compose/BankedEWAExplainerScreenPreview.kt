/*
 * Shows the explainer screen preview by handing the themed surface the explainerContent lambda
 * held in a singleton object.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
private fun BankedEWAExplainerScreenPreview() {
    themedSurface(
        content = ComposableSingletonsBankedEWAExplainerScreenKt.explainerContent
    )
}
