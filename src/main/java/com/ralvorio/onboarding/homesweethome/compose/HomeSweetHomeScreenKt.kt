/*
 * Renders a full-screen onboarding prompt that asks the user to put the app's icon on the
 * homescreen. It stacks a header with a close button, a scrollable middle section (titles, an
 * image, three numbered steps) and two action buttons at the bottom. The three callbacks pass from
 * HomeSweetHomeScreen through HomeSweetHomeContent, unchanged, to the close button and the two
 * buttons. The screen keeps no state of its own apart from the scroll position, so the caller
 * decides what dismissing or choosing each option does.
 */
@file:JvmName("HomeSweetHomeScreenKt")

package com.ralvorio.onboarding.homesweethome.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS

/**
 * Public entry point that only forwards its three callbacks to HomeSweetHomeContent.
 */
@Composable
fun HomeSweetHomeScreen(onDismiss: () -> Unit, onAddItNowClicked: () -> Unit, onDoLaterClick: () -> Unit) {
    HomeSweetHomeContent(onDismiss = onDismiss, onAddItNowClicked = onAddItNowClicked, onDoLaterClick = onDoLaterClick)
}

@Composable
internal fun HomeSweetHomeContent(onDismiss: () -> Unit, onAddItNowClicked: () -> Unit, onDoLaterClick: () -> Unit) {
    // The outer column fills the screen, and its children stack top to bottom in call order:
    // header, scrollable middle, then buttons.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Only the dismiss callback reaches the header, where it becomes the close button's click
        // action.
        Header(onDismiss)
        // STATIC CONTENT
        Column(
            modifier =Modifier.weight(1.0f).verticalScroll(rememberScrollState())
        ) {
            // These three sit in a column with weight(1f) and vertical scrolling, so they take the
            // height left over after the header and buttons are measured and scroll when their
            // content is taller. This keeps the buttons below them at the bottom of the screen.
            Titles()
            AppIcon()
            InstructionSteps()
        }
        // ACTION BUTTONS
        ActionButtons(
            onAddItNowClicked = onAddItNowClicked,
            onDoLaterClick = onDoLaterClick
        )
    }
}

/**
 * Uses only the header's end slot, holding a tertiary icon button with an extra-large close icon;
 * tapping it calls onDismiss directly, with no confirmation step.
 */
@Composable
private fun Header(onDismiss: () -> Unit) {
    DS.PageHeader(
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.XL,
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = onDismiss
            )
        }
    )
}

/**
 * Two left-aligned, full-width labels, a marketing heading and then a medium body line; both use
 * the standalone container padding on the sides so their edges line up with the image and buttons.
 */
@Composable
private fun Titles() {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = stringDataOf("One last thing—add PayNest to your homescreen"),
            typography = DSLabel.Typography.Marketing.Heading(
                size = DSLabel.Typography.Marketing.Heading.Size.Heading3
            ),
            alignment = DSLabel.Alignment.Left
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DS.spacing.container.standalone,
                top = DS.spacing.scale.xl,
                end = DS.spacing.container.standalone
            )
    )
    // This label has no top padding, so it sits directly under the heading, which is the only
    // label with the xl top spacing.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = stringDataOf("Your earnings one tap away when you need them"),
            typography = DSLabel.Typography.Base.Text(
                size = DSLabel.Typography.Base.Text.Size.Medium
            ),
            alignment = DSLabel.Alignment.Left
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DS.spacing.container.standalone,
                end = DS.spacing.container.standalone
            )
    )
}

/**
 * Centres one image horizontally below the titles, with the same side padding as the other
 * sections.
 */
@Composable
private fun AppIcon() {
    // The padding comes before fillMaxWidth, so the box fills the width inside the padding, and
    // Alignment.Center then centres the image within that area.
    Box(
        modifier = Modifier
            .padding(
                top = DS.spacing.scale.xl,
                start = DS.spacing.container.standalone,
                end = DS.spacing.container.standalone
            )
            .fillMaxWidth()
    ) {
        // The image is loaded by a numeric resource id, and its null content description leaves it
        // out of accessibility announcements.
        Image(
            modifier = Modifier
                .align(Alignment.Center),
            painter = painterResource(2131232846),
            contentDescription = null
        )
    }
}

/**
 * Three list items that share size, density and context, so they differ only in their text and
 * avatar.
 */
@Composable
private fun InstructionSteps() {
    // The first two steps show a character initial in a small avatar whose background is
    // overridden to an opaque light grey (RGB 235, 235, 235, alpha 1.0), so the numbers "1" and
    // "2" mark the order.
    DS.ListItemV2(
        properties = DSListItemV2.Properties(
            contentV2 = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                description = stringDataOf("Press & hold PayNest's app icon")
            ),
            size = DSListItemV2.Size.Small,
            density = DSListItemV2.Density.Condensed,
            context = DSListItemV2.ListItemContext.Standalone,
            leftSlot = DSListItemV2.LeftSlot.Avatar(
                DSAvatar.Properties(
                    context = Context.Standalone,
                    type = DSAvatar.Type.Initial(
                        '1',
                        '\u0000',
                        overrideBackgroundColor = colorDataRaw(Color(235, 235, 235), 1.0f)
                    ),
                    size = DSAvatar.Size.Small
                )
            )
        ),
        state = DSListItemV2.State()
    )
    // Same as the first step except for the text and the initial '2'.
    DS.ListItemV2(
        properties = DSListItemV2.Properties(
            contentV2 = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                description = stringDataOf("Drag it to your homescreen & drop it there")
            ),
            size = DSListItemV2.Size.Small,
            density = DSListItemV2.Density.Condensed,
            context = DSListItemV2.ListItemContext.Standalone,
            leftSlot = DSListItemV2.LeftSlot.Avatar(
                DSAvatar.Properties(
                    context = Context.Standalone,
                    type = DSAvatar.Type.Initial(
                        '2',
                        '\u0000',
                        overrideBackgroundColor = colorDataRaw(Color(235, 235, 235), 1.0f)
                    ),
                    size = DSAvatar.Size.Small
                )
            )
        ),
        state = DSListItemV2.State()
    )
    // The final step uses a check icon on the LightGrey icon background instead of a numbered
    // initial.
    DS.ListItemV2(
        properties = DSListItemV2.Properties(
            contentV2 = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                description = stringDataOf("Done!")
            ),
            size = DSListItemV2.Size.Small,
            density = DSListItemV2.Density.Condensed,
            context = DSListItemV2.ListItemContext.Standalone,
            leftSlot = DSListItemV2.LeftSlot.Avatar(
                DSAvatar.Properties(
                    context = Context.Standalone,
                    type = DSAvatar.Type.IconProperties(
                        DSIcon.Properties(
                            background = DSIcon.Background.LightGrey,
                            icon = DSIcons.AlertsFeedback.check,
                        )
                    ),
                    size = DSAvatar.Size.Small
                )
            )
        ),
        state = DSListItemV2.State()
    )
}

/**
 * Bottom button column, padded by the large spacing above and below, that turns the two callbacks
 * into a primary and a secondary choice.
 */
@Composable
private fun ActionButtons(onAddItNowClicked: () -> Unit, onDoLaterClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DS.spacing.scale.large, bottom = DS.spacing.scale.large)
    ) {
        // Sets no hierarchy, so it takes DSButton's default; the next button is set to Secondary.
        DS.Button(
            properties = DSButton.Properties(
                label = stringDataOf("Add it Now"),
                size = DSButton.Size.Medium
            ),
            state = DSButton.State(),
            onClick = onAddItNowClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.container.standalone)
        )
        // Its small vertical padding also adds the gap between the two buttons, since the first
        // button has no vertical padding of its own.
        DS.Button(
            properties = DSButton.Properties(
                label = stringDataOf("I’ll do it later"),
                size = DSButton.Size.Medium,
                hierarchy = DSButton.Hierarchy.Secondary
            ),
            state = DSButton.State(),
            onClick = onDoLaterClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.container.standalone, vertical = DS.spacing.scale.small)
        )
    }
}
