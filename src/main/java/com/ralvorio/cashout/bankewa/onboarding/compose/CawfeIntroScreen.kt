package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerUiState
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Explainer shown before the deposit account is opened: texts, numbered steps and loading come
 * from the view model's ui state.
 */
@Composable
fun CawfeIntroScreen(
    viewModel: BankedEWAExplainerViewModel,
    onOpenAccountSetup: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    CawfeIntroScreen(
        state = state,
        onContinueClick = viewModel::onContinueClicked,
        onOpenAccountSetup = onOpenAccountSetup,
    )
}

@Composable
private fun CawfeIntroScreen(
    state: BankedEWAExplainerUiState,
    onContinueClick: () -> Unit,
    onOpenAccountSetup: () -> Unit,
) {
    val continueState = DS.rememberState()
    val setupState = DS.rememberState()
    if (state.isLoading) {
        LoadingScreen()
        return
    }
    LandingPage(
        RalvoRioLandingPage.Properties(
            illustration = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.cashout_bankewa_explainer),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                position = DSIllustrationContainer.Position.CenterLeft,
                aspectRatio = DSFixedAspectRatio.Properties(aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne)
            ),
            bodySlot = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DS.spacing.gap.xLarge)
                ) {
                    DS.renderContent(
                        DSContent.Properties(
                            size = DSContent.Size.XL,
                            label = state.title.rawData(),
                            description = state.description.rawData(),
                        ),
                        modifier = Modifier.padding(bottom = DS.spacing.gap.xLarge)
                    )
                    state.steps.forEachIndexed { index, step ->
                        DS.renderContent(
                            DSContent.Properties(
                                label = "${index + 1}".rawData(),
                                description = step.rawData(),
                            ),
                            modifier = Modifier.padding(bottom = DS.spacing.gap.large)
                        )
                    }
                }
            },
            footer = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = resourceData(R.string.common_onboarding_continue),
                            size = DSButton.Size.Large
                        ),
                        state = continueState.value,
                        onClick = onContinueClick
                    ),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = resourceData(R.string.account_creation_cta),
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            size = DSButton.Size.Large
                        ),
                        state = setupState.value,
                        onClick = onOpenAccountSetup
                    )
                ),
                stretched = true
            ),
            topColor = DS.colors.surface.backgroundColor,
        )
    )
}
