package com.ralvorio.unifiedpayrouter.shared.compose

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

@Composable
fun PreauthorizedEftModal(
    url: String,
    onDismiss: () -> Unit,
) {
    // System back dismisses the modal, just like the close button and a tap on the surrounding
    // background.
    BackHandler(onBack = onDismiss)

    DS.DesignSystemTheme {
        val backgroundInteractionSource = remember { MutableInteractionSource() }
        // Kept separate from the background's source so a press inside the sheet never registers
        // as a press on the backdrop.
        val modalInteractionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .clickable(
                    interactionSource = backgroundInteractionSource,
                    indication = null,
                    onClick = onDismiss,
                )
                .background(DS.colors.surface.primary.resolve()),
            contentAlignment = Alignment.TopStart,
        ) {
            // At 0.95 of the height, the top 5% of the backdrop stays exposed as a tap-to-dismiss
            // strip.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(0.95f)
                    .clip(
                        RoundedCornerShape(
                            topStart = DS.spacing.gap.medium,
                            topEnd = DS.spacing.gap.medium,
                        ),
                    )
                    .background(DS.colors.border.divider.resolve())
                    .clickable(
                        interactionSource = modalInteractionSource,
                        indication = null,
                        onClick = {},
                    ),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            horizontal = DS.spacing.container.standalone,
                            vertical = DS.spacing.gap.medium,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        DS.Label(properties = DSLabel.Properties(stringData = resourceData(2131955826)))
                    }
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose,
                            ),
                        ),
                        state = DSIconButton.State(),
                        onClick = onDismiss,
                    )
                }
                // Weight 1 gives this area all the height left below the header row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val context = LocalContext.current
                    // The effect is keyed only on url, so this lets it call the latest onDismiss
                    // without restarting when the caller passes a new lambda.
                    val currentOnDismiss by rememberUpdatedState(onDismiss)

                    // Opens the URL in a custom tab, then closes the modal.
                    LaunchedEffect(url) {
                        // If the context is not an Activity, nothing is launched and the modal
                        // stays open until dismissed by hand.
                        val activity = context as? Activity ?: return@LaunchedEffect
                        CustomTabsLauncher.launch(url, activity)
                        currentOnDismiss()
                    }
                }
            }
        }
    }
}
