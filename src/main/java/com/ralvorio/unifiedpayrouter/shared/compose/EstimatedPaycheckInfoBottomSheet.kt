/*
 * Draws a bottom sheet explaining the estimated paycheck over a dimmed full-screen backdrop. The
 * caller owns visibility: the sheet renders only while visible is true. Each way of closing it
 * (back press, a tap on the backdrop, or the close button) is reported through onDismiss, and the
 * caller must then pass visible as false. The sheet swallows its own taps, so only taps outside it
 * dismiss. Its body text scrolls when it is taller than the space left under the header.
 */
package com.ralvorio.unifiedpayrouter.shared.compose

import com.ralvorio.unifiedpayrouter.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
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

/**
 * Nothing here changes visible, so if onDismiss doesn't lead the caller to pass false, the sheet
 * stays on screen.
 */
@Composable
internal fun EstimatedPaycheckInfoBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // Returning early leaves the back handler and backdrop out of composition, so back presses and
    // taps go elsewhere while hidden.
    if (!visible) return

    // Registered only while the sheet is composed, so a system back press calls onDismiss instead
    // of reaching the next back handler.
    BackHandler(onBack = onDismiss)

    // Applied as inner padding on the sheet, so its content sits above the navigation bar while
    // the surface colour still reaches the bottom edge.
    val navBarPadding = WindowInsets.navigationBars.asPaddingValues()
    // Remembered so the backdrop keeps one interaction source across recompositions; with
    // indication null below, its taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Any tap on the backdrop outside the sheet calls onDismiss.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onDismiss,
                ).background(
                    color = DS.colors.background.overlay.resolve(),
                    shape = RectangleShape,
                ),
    ) {
        // Modifier order matters here. Clip before background gives the surface its rounded top
        // corners. The no-op clickable comes before both paddings, so taps anywhere on the sheet,
        // padding included, are caught there.
        Column(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = DS.spacing.gap.large,
                            topEnd = DS.spacing.gap.large,
                        ),
                    ).background(
                        color = DS.colors.background.surface.resolve(),
                        shape = RectangleShape,
                    )
                    // Consumes taps on the sheet so they don't reach the dismissing backdrop
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ).padding(navBarPadding)
                    .padding(
                        horizontal = DS.spacing.x.contained,
                        vertical = DS.spacing.gap.large,
                    ),
        ) {
            // The weighted box takes all the width left beside the close button and centres the
            // title in it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    DS.Label(
                        properties =
                            DSLabel.Properties(
                                stringData = resourceData(R.string.up_estimated_paycheck_info_title),
                            ),
                    )
                }

                // The close button calls the same onDismiss as the back press and the backdrop.
                DS.IconButton(
                    properties =
                        DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon =
                                DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.General.xClose,
                                ),
                        ),
                    state = DSIconButton.State(),
                    onClick = onDismiss,
                )
            }

            // With fill = false, weight lets the body shrink to its text height but never grow
            // past the space left after the header, and verticalScroll scrolls any text that
            // doesn't fit. The padding comes after the scroll, so it scrolls with the text.
            DS.Label(
                properties =
                    DSLabel.Properties(
                        stringData = resourceData(R.string.up_estimated_paycheck_info_body),
                        typography =
                            DSLabel.Typography.Base.Text(
                                size = DSLabel.Typography.Base.Text.Size.Medium,
                            ),
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            top = DS.spacing.gap.large,
                            bottom = DS.spacing.gap.extraLarge,
                        ),
            )
        }
    }
}
