/*
 * Renders the landing screen for returning users from a State of
 * ReturningUserLandingScreenContent. The public composable resolves the primary background color
 * once. It passes that color both to StatusBar and to the private layout, so the status bar and
 * the screen match. The layout stacks an illustration under a column anchored to the bottom, which
 * holds a title, a subtitle and one or two buttons. Each button is built through ActionButton,
 * which wraps a single DSButton in a one-item button group.
 */
package com.ralvorio.landing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.ralvorio.core.design.util.extensions.hasText
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.landing.R
import com.ralvorio.landing.compose.content.ReturningUserLandingScreenContent
import com.ralvorio.ui.util.StatusBar

/**
 * Landing screen shown to returning users.
 *
 * @param screenContentState Screen content state holder
 */
@Composable
fun ReturningUserLandingScreen(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDebugMenuPressed: () -> Unit,
    screenContentState: State<ReturningUserLandingScreenContent>
) {
    val showTopBarSpacer = false
    // Resolved once here so the same Color reaches both StatusBar and the Box background.
    val backgroundColor = DS.colors.background.primary.resolve()

    StatusBar(color = backgroundColor)

    // Reading screenContentState.value inside this composable subscribes it to the state, so
    // assigning new content recomposes the layout with the new texts.
    ReturningUserLandingContent(
        onPrimaryButtonClicked,
        onSecondaryButtonClicked,
        showTopBarSpacer,
        onDebugMenuPressed,
        backgroundColor,
        screenContentState.value
    )
}

@Composable
private fun ReturningUserLandingContent(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    showTopBarSpacer: Boolean,
    onDebugMenuPressed: () -> Unit,
    backgroundColor: Color,
    content: ReturningUserLandingScreenContent
) {
    // Box draws later children over earlier ones, so the text column and buttons are painted above
    // the illustration.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter
    ) {
        if (showTopBarSpacer) {
            ActionButton(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        horizontal = DS.spacing.gap.xs,
                        vertical = DS.spacing.scale.small
                    ),
                data = R.string.debug_menu.resourceData(),
                onClick = onDebugMenuPressed,
                hierarchy = DSButton.Hierarchy.DangerPrimary,
                size = DSButton.Size.XS,
                enabled = false
            )
        }
        // MatchParent sizes the illustration container to the Box, with the image positioned at
        // its top right.
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = R.drawable.default_illustration.ofResource(),
                containerType = DSIllustrationContainer.ContainerType.MatchParent,
                position = DSIllustrationContainer.Position.TopRight
            )
        )
        // Anchored to the bottom centre of the Box and inset by the standalone container spacing
        // on both sides, so the text and buttons stay clear of the screen edges.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = DS.spacing.container.standalone),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and subtitle come straight from the content object as raw strings and use the
            // marketing font at DisplayMedium size.
            DS.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.DisplayMedium,
                    label = content.titleText.rawData(),
                    description = content.subtitleText.rawData(),
                    fontType = FontType.Marketing
                ),
                modifier = Modifier.fillMaxWidth()
            )
            // The primary button is always present and carries the LOGIN_BUTTON tag so automation
            // tests can find it; the xxl top padding separates it from the text block.
            ActionButton(
                modifier = Modifier
                    .padding(
                        top = DS.spacing.scale.xxl,
                        bottom = DS.spacing.scale.medium
                    )
                    .testTag(ReturningUserLandingScreenTestTags.LOGIN_BUTTON),
                data = content.primaryButtonText.rawData(),
                onClick = onPrimaryButtonClicked,
                hierarchy = DSButton.Hierarchy.Primary
            )
            // The secondary button is added only when hasText reports text. Otherwise the column
            // ends with the primary button and its medium bottom padding.
            if (content.secondaryButtonText.hasText()) {
                ActionButton(
                    modifier = Modifier
                        .padding(bottom = DS.spacing.scale.medium),
                    data = content.secondaryButtonText.rawData(),
                    onClick = onSecondaryButtonClicked,
                    hierarchy = DSButton.Hierarchy.Secondary
                )
            }
        }
    }
}

/**
 * Builds every button on this screen as a one-button DSButtonGroup; size defaults to Large unless
 * a caller passes another size.
 */
@Composable
private fun ActionButton(
    modifier: Modifier,
    data: StringData,
    onClick: () -> Unit,
    hierarchy: DSButton.Hierarchy,
    size: DSButton.Size = DSButton.Size.Large,
    enabled: Boolean = true
) {
    // The button state is taken from DS.rememberState().value at each composition, and the click
    // is forwarded through a lambda that calls the caller's onClick.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = data,
                        size = size,
                        hierarchy = hierarchy
                    ),
                    state = DS.rememberState().value,
                    onClick = { onClick() }
                )
            ),
            vertical = enabled,
            stretched = enabled
        ),
        modifier = modifier
    )
}
