/*
 * Composable lambdas stored as top-level values feed the onboarding components debug screen: one
 * forwards to Preview(), one fills the header title, and one renders a white, padded column of
 * onboarding progress cards, one per sample state. Each value is a plain lambda, so callers can
 * pass it wherever a composable slot is expected.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.ScreenPadding
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel

/**
 * Wrapping Preview() in a value lets it be handed around as a slot instead of being called
 * directly.
 */
public val PreviewContent: @Composable () -> Unit = {
  Preview()
}

// Title slot of the debug screen's page header.
public val HeaderTitle: @Composable DS.() -> Unit = {
  DS.Label(DSLabel.Properties(rawData("Northwind Card Onboarding Components")))
}

// Every onboarding progress card state, stacked for visual checks.
public val ComponentsContent: @Composable () -> Unit = {
  Column(
    modifier = Modifier
      .background(Color.White, RectangleShape)
      .padding(top = ScreenPadding)
      .padding(horizontal = ScreenPadding),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // The Loading and Error samples each get the same boolean argument, true, so only those two
    // states are compared here.
    OnboardingProgressCard(RalvoRioCardOnboardingProgressCardModel.Loading(true))
    OnboardingProgressCard(RalvoRioCardOnboardingProgressCardModel.Error(true))
    OnboardingProgressCard(
      RalvoRioCardOnboardingProgressCardModel.ReadyCompactContent("Your Northwind Card is ready!", "Get it now"),
    )
    // Same title and button text as the compact sample above, so any visual difference comes from
    // the compact versus expanded variant alone.
    OnboardingProgressCard(
      RalvoRioCardOnboardingProgressCardModel.ReadyExpandedContent("Your Northwind Card is ready!", "Get it now"),
    )
    OnboardingProgressCard(
      RalvoRioCardOnboardingProgressCardModel.FinishSetupCompactContent("Resume setting up Live Pay.", "Resume"),
    )
    // spacedBy adds 16dp before this spacer and the spacer adds 16dp more, so the last card ends
    // 32dp above the column's bottom.
    Spacer(Modifier.height(16.dp))
  }
}
