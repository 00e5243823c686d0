/*
 * Renders a full-bleed bottom sheet with a close icon, an illustration, descriptive text
 * containing two tappable phrases, and one primary button. QuickCashSheet builds the sheet frame
 * and footer from QuickCashSheetState, then hands the body to QuickCashSheetBody. Every user
 * action leaves through a callback parameter, so the caller owns any state change, such as turning
 * loading on after a continue press. Both the sheet's dismiss and the close icon call
 * onClosePressed.
 */
package com.ralvorio.quickcash.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun QuickCashSheet(
    state: QuickCashSheetState,
    onContinuePressed: () -> Unit,
    onClosePressed: () -> Unit,
    onPrivacyPolicyPressed: () -> Unit,
    onTermsPressed: () -> Unit
) {
    DS.DesignSystemTheme {
        // The sheet state is fixed to showing = true, so this composable never hides itself; the
        // parent controls visibility by whether it composes the sheet.
        DS.Sheet(
            properties = DSSheet.Properties(
                bodyWidth = DSSheet.BodyWidth.FullBleed,
                footer = DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = rawData(state.sheetCta),
                                hierarchy = DSButton.Hierarchy.Primary
                            ),
                            state = DSButton.State(
                                loading = state.loading
                            ),
                            onClick = onContinuePressed
                        )
                    ),
                    true,
                    true
                ),
            ),
            state = DSSheet.State(
                showing = true
            ),
            onDismiss = onClosePressed,
            leadingSlot = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.xClose, context = Context.Standalone),
                    ),
                    state = DSIconButton.State(),
                    onClick = onClosePressed
                )
            },
            content = { QuickCashSheetBody(state, onPrivacyPolicyPressed, onTermsPressed) }
        )
    }
}

/**
 * Stacks the sheet illustration above the description inside a horizontally centered column.
 */
@Composable
fun QuickCashSheetBody(
    state: QuickCashSheetState,
    onPrivacyPolicyPressed: () -> Unit,
    onTermsPressed: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Overrides the column's centering to pin the image to the end edge. A null
        // contentDescription marks it as decorative for accessibility.
        Image(
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = DS.spacing.vertical.large),
            painter = painterResource(id = state.sheetIcon),
            contentDescription = null
        )
        // Only the horizontal padding is applied here, while the image has none, so the text is
        // inset from the full-bleed edges and the image is not.
        DS.ContentV2(
            modifier = Modifier
                .padding(horizontal = DS.spacing.horizontal.medium)
                .padding(bottom = DS.spacing.vertical.medium),
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                // Makes the policy and terms phrases inside the sheet text clickable
                description = state.sheetContent
                    .rawWithDefaultStyle(
                        text = "FreeCash’s Privacy Policy",
                        onClick = onPrivacyPolicyPressed
                    )
                    .appendWithDefaultStyle(
                        text = "Terms of Service",
                        onClick = onTermsPressed
                    )
                    .build()
            )
        )
    }
}
