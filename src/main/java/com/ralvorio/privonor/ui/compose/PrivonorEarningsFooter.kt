package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun PrivonorEarningsFooter(
    earningsCta: StringData,
    tysButtonText: StringData,
    disclaimerText: StringData,
    enabled: Boolean,
    onEvent: (InteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column {
        Spacer(modifier = Modifier.height(DS.spacing.stack.small))
        // The disclaimer sits above the buttons. It is left-aligned with small inline padding and
        // follows a small stack gap.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Left,
                description = disclaimerText
            ), modifier = Modifier.padding(horizontal = DS.spacing.inline.small)
        )

        // The primary button sends PrivonorDoneClicked. The secondary button sends TysButtonClicked
        // with the enabled flag, so the receiver decides how a disabled state is handled. The flag
        // is only forwarded in the event; both buttons get a default State() and are built the
        // same way apart from hierarchy.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            size = DSButton.Size.Large,
                            label = earningsCta
                        ),
                        state = DSButton.State(),
                        onClick = { onEvent(InteractionEvent.PrivonorDoneClicked) }),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            hierarchy = DSButton.Hierarchy.Secondary,
                            size = DSButton.Size.Large,
                            label = tysButtonText
                        ),
                        state = DSButton.State(),
                        onClick = { onEvent(InteractionEvent.TysButtonClicked(enabled)) }),
                ), true, true
            ), modifier = Modifier.padding(all = DS.spacing.inset.extraExtraLarge)
        )
    }
}
