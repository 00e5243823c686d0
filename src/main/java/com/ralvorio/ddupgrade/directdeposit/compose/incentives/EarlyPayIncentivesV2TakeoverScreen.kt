package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

/**
 * The incentives takeover: a close button, the incentive offer and the button that goes on to direct deposit setup.
 * Written from its callers (the activity, the sample): each tap is reported as an interaction, and the screen view
 * once the screen is first shown.
 */
@Composable
fun EarlyPayIncentivesV2TakeoverScreen(
    state: EarlyPayIncentivesV2TakeoverState,
    onInteraction: (EarlyPayIncentivesV2TakeoverInteractionEvent) -> Unit,
    onScreenView: () -> Unit,
) {
    LaunchedEffect(Unit) { onScreenView() }
    Column(modifier = Modifier.fillMaxSize().padding(DS.spacing.inset.medium)) {
        PageHeader { onInteraction(EarlyPayIncentivesV2TakeoverInteractionEvent.DismissPressed) }
        DS.Header(
            properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = resourceWithArguments(arrayOf(state.incentiveAmount), R.string.early_pay_incentives_v2_takeover_title).build(),
                    description = R.string.early_pay_incentives_v2_takeover_description.resourceData(),
                ),
            ),
        )
        Spacer(Modifier.weight(1f))
        DS.Button(
            properties = DSButton.Properties(
                label = R.string.early_pay_incentives_v2_takeover_button.resourceData(),
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Primary,
            ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onInteraction(EarlyPayIncentivesV2TakeoverInteractionEvent.PrimaryButtonPressed) },
        )
    }
}

@Composable
fun PageHeader(onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
        DS.IconButton(
            DSIconButton.Properties(
                DSButton.Size.Medium,
                DSButton.Hierarchy.Tertiary,
                DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
            ),
            DS.rememberIconButtonState().value,
            onClick = onDismiss,
        )
    }
}
