/*
 * Builds the PIN page header with exactly one icon button, chosen by source. Any source other than
 * ActivationFlow gets a back chevron on the left, and ActivationFlow gets a close X on the right.
 * Both buttons call the same onCloseButtonPress, so the caller handles back and close alike, and
 * each carries its own test tag.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.routing.IntentKey

@Composable
fun AtmPinPageHeader(
    source: IntentKey.RalvoRioCardPinSetUp.Source,
    onCloseButtonPress: () -> Unit
) {
    // Null for ActivationFlow, so the start slot stays empty and no back button shows in that
    // flow.
    val leftSlot: (@Composable DS.() -> Unit)? =
        if (source!=IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow) {
            {
                HeaderIconButton(
                    properties = DSIcon.Properties(
                        icon = DSIcons.Arrows.chevronLeft,
                        context = Context.Standalone,
                    ),
                    testTag = AtmPinInputScreenTestTags.backButtonTag,
                    onClick = onCloseButtonPress,
                )
            }
        } else null
    // Uses the exact opposite condition of leftSlot, so one slot is always null and the other
    // always filled.
    val rightSlot: (@Composable DS.() -> Unit)? =
        if (source==IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow) {
            {
                HeaderIconButton(
                    properties = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        context = Context.Standalone,
                    ),
                    testTag = AtmPinInputScreenTestTags.closeButtonTag,
                    onClick = onCloseButtonPress,
                )
            }
        } else null

    DS.PageHeader(
        startContent = leftSlot,
        endContent = rightSlot,
    )
}

/**
 * Tertiary icon button. The given testTag goes on its icon button tag, which is what tests look up.
 */
@Composable
fun HeaderIconButton(properties: DSIcon.Properties, testTag: String, onClick: () -> Unit) {
    // Every header icon is built with the Tertiary hierarchy and a default DSIconButton.State.
    DS.IconButton(
        DSIconButton.Properties(
            icon = properties,
            hierarchy = DSButton.Hierarchy.Tertiary,
        ),
        state = DSIconButton.State(),
        testTags = DSIconButton.TestTags(
            iconButton = testTag,
        ),
        onClick = onClick,
    )
}
