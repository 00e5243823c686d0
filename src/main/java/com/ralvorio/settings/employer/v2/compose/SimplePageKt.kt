/*
 * Builds a page layout for Compose screens: a full-width column with the design system's primary
 * background color, a header at the top and caller-supplied content below it, separated by medium
 * layout spacing. SimplePage passes its title and optional buttons to Header, which places them in
 * the page header's start, middle and end slots. The content lambda receives a modifier from
 * SimplePage, which decides whether the content fills the remaining height.
 */
package com.ralvorio.settings.employer.v2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Renders the design-system page header with the title label in the middle slot and an optional
 * tertiary icon button on each side; a null HeaderButton leaves that side empty. The buttons get
 * fixed test tags, BACK_BUTTON on the left and HELP_BUTTON on the right, whatever icon or click
 * action they carry.
 */
@Composable
fun Header(
    screenTitle: StringData,
    leftButton: HeaderButton?,
    rightButton: HeaderButton?
) {
    // Both button states are remembered unconditionally, before the null checks, so the set of
    // remembered values stays the same whether or not each button is supplied.
    val leftBtnState = DS.rememberIconButtonState()
    val rightBtnState = DS.rememberIconButtonState()
    DS.PageHeader(
        startContent = {
            leftButton?.let { data ->
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.Medium,
                            context = Context.Standalone,
                            icon = data.icon
                        ),
                        iconColorOverride = IconColorOverride.AssetColor
                    ),
                    state = leftBtnState.value,
                    testTags = DSIconButton.TestTags(iconButton = "BACK_BUTTON"),
                    onClick = data.onClick
                )
            }
        },
        endContent = {
            rightButton?.let { data ->
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.Medium,
                            context = Context.Standalone,
                            icon = data.icon
                        ),
                        iconColorOverride = IconColorOverride.AssetColor
                    ),
                    state = rightBtnState.value,
                    testTags = DSIconButton.TestTags(iconButton = "HELP_BUTTON"),
                    onClick = data.onClick
                )
            }
        },
        middleContent = {
            DS.Label(
                properties = DSLabel.Properties(stringData = screenTitle),
                testTags = DSLabel.TestTags("SCREEN_TITLE")
            )
        }
    )
}

@Composable
fun DS.SimplePage(
    screenTitle: StringData,
    leftButton: HeaderButton?,
    rightButton: HeaderButton?,
    useFullScreen: Boolean,
    content: @Composable (Modifier) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.resolve()),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            screenTitle = screenTitle,
            leftButton = leftButton,
            rightButton = rightButton
        )
        // Modifier.weight is only reachable here because the lambda runs in ColumnScope. With
        // useFullScreen true the content gets weight 1f and takes all height left after the header
        // and spacing. Otherwise it gets a plain Modifier and is measured at its own size.
        content(if (useFullScreen) Modifier.weight(1f) else Modifier)
    }
}
