/*
 * Shows the document-verification prompt. It reads a DocumentVerificationScreenState from a
 * Compose State and takes the title, subtitle and button text from its screenContent. It stacks a
 * header with a close icon, an illustration above the text, and a button pinned to the bottom. The
 * close icon calls onExitPress, and the button hands the current state to onContinuePress.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.R
import com.ralvorio.kyc.compose.states.DocumentVerificationScreenState
import com.ralvorio.ui.util.StatusBar

@Composable
internal fun DocumentVerificationScreen(
    screenStateFlow: State<DocumentVerificationScreenState>,
    onContinuePress: (DocumentVerificationScreenState) -> Unit,
    onExitPress: () -> Unit,
) {
    // Reading value during composition ties this function to the State, so a new state value
    // recomposes the screen with fresh texts.
    val screenState = screenStateFlow.value
    // All three shown strings come from screenContent, each converted with toStringData before
    // reaching a component.
    val screenContent = screenState.screenContent
    // The status bar shares the screen's background color
    val backgroundColor = DS.colors.background.primary.resolve()
    StatusBar(backgroundColor)
    // Padding comes before background, so the top xl strip is left unpainted and only the area
    // below it gets backgroundColor.
    Box(
        Modifier
            .padding(top = DS.spacing.vertical.xl)
            .background(backgroundColor)
            .fillMaxSize(),
    ) {
        // Only endContent is set: a tertiary close icon button that calls onExitPress directly.
        DS.PageHeader(
            endContent = {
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
                    onClick = onExitPress,
                )
            },
        )
        // Box stacks its children rather than arranging them, so this column, the header and the
        // button are each placed on their own over the same area.
        Column(
            Modifier.align(Alignment.TopCenter),
        ) {
            // wrapContentSize keeps the illustration at its measured size instead of stretching
            // it.
            DS.IllustrationContainer(
                properties =
                    DSIllustrationContainer.Properties(
                        illustration = R.drawable.generic.ofResource(),
                        position = DSIllustrationContainer.Position.BottomLeft,
                    ),
                modifier = Modifier.wrapContentSize(),
            )
            DS.renderContent(
                properties =
                    DSContent.Properties(
                        size = DSContent.Size.XL,
                        label = screenContent.screenTitleText.toStringData(),
                        description = screenContent.screenSubTitleText.toStringData(),
                        fontType = FontType.Marketing,
                    ),
                modifier = Modifier.padding(horizontal = DS.spacing.inset.screenHorizontal).fillMaxWidth(),
            )
        }
        // The button is always enabled. fillMaxWidth and bottom alignment come before padding, so
        // the spacing is taken inside the full width. onClick passes the screenState read in this
        // composition.
        DS.Button(
            properties =
                DSButton.Properties(
                    label = screenContent.primaryButtonText.toStringData(),
                    size = DSButton.Size.Large,
                ),
            state = DSButton.State(enabled = true),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(
                        horizontal = DS.spacing.horizontal.screenHorizontal,
                        vertical = DS.spacing.vertical.medium,
                    ),
            onClick = { onContinuePress(screenState) },
        )
    }
}
