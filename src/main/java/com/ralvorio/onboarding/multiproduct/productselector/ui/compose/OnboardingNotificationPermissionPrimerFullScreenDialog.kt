package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.multiproduct.productselector.ui.OnboardingNotificationPermissionPrimerViewAction
import com.ralvorio.onboarding.multiproduct.productselector.ui.OnboardingNotificationPermissionPrimerViewState

/**
 * Covers the whole screen while the primer is shown: the title over the stay-updated and skip
 * buttons; a dismiss request (back) is sent as DismissDialog.
 */
@Composable
fun OnboardingNotificationPermissionPrimerFullScreenDialog(
    viewState: OnboardingNotificationPermissionPrimerViewState,
    onViewAction: (OnboardingNotificationPermissionPrimerViewAction) -> Unit,
) {
    Dialog(
        onDismissRequest = { onViewAction(OnboardingNotificationPermissionPrimerViewAction.DismissDialog) },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DS.colors.background.surface.toColor())
                .padding(DS.spacing.layout.medium),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    label = stringData(viewState.title),
                    alignment = DSLabel.Alignment.Center,
                )
            )
            DS.ButtonGroup(
                properties = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = stringData(viewState.stayUpdatedButtonText),
                                size = DSButton.Size.Large,
                            ),
                            state = DSButton.State(),
                            onClick = { onViewAction(OnboardingNotificationPermissionPrimerViewAction.OnClickStayUpdated) },
                        ),
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = stringData(viewState.skipButtonText),
                                size = DSButton.Size.Large,
                                hierarchy = DSButton.Hierarchy.Tertiary,
                            ),
                            state = DSButton.State(),
                            onClick = { onViewAction(OnboardingNotificationPermissionPrimerViewAction.OnClickSkipForNow) },
                        ),
                    ),
                    vertical = true,
                )
            )
        }
    }
}
