/*
 * Lays out a full-screen bank step in three parts, top to bottom: a header with a close icon, a
 * scrollable middle with a fixed-size illustration plus title and subtitle, and a full-width
 * action button pinned below it. Callers supply the three texts and two callbacks. onBackClick is
 * wired to the header icon and onContinueClick to the button. The only remembered state is the
 * scroll position of the middle column. The private helpers just place design-system components,
 * and their call order in the outer column is the vertical order on screen.
 */
package com.ralvorio.bankconnection.manualaccountlinking.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * The StringData values are passed unchanged to the labels and the button. This function only
 * decides where they appear.
 */
@Composable
public fun SharedBankScreenContent(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    title: StringData,
    subtitle: StringData,
    action: StringData,
): Unit {
    // The status bar colour comes from the theme tokens, so it follows the current theme.
    StatusBar(
        color = DS.colors.background.primary.resolve(),
    )
    // The Box has a single full-size child, so the inner Column alone decides the layout.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Header(onBackClick)
            // weight(1f) gives this column all the height left after the header, spacer and
            // button, which keeps the button at the bottom. verticalScroll lets the illustration
            // and text scroll inside that space when they do not fit. The padding comes after
            // verticalScroll, so it adds space at the end of the scrolled content rather than
            // around the viewport.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = DS.spacing.y.medium),
            ) {
                // The fixed 250 by 250 dp size means the illustration does not grow or shrink with
                // the screen width. It is placed at the centre-left.
                DS.IllustrationContainer(
                    properties =
                        DSIllustrationContainer.Properties(
                            // Drawable resource id of the illustration
                            illustration = ofResource(2131231991),
                            containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(250.dp, 250.dp)),
                            position = DSIllustrationContainer.Position.CenterLeft,
                        ),
                )
                TitleAndSubtitle(title, subtitle)
            }
            // The spacer sits outside the scrolling column, so the gap above the button stays
            // visible even while the content scrolls.
            Spacer(modifier = Modifier.height(DS.spacing.y.large))
            ActionButton(onContinueClick, action)
        }
    }
}

/**
 * This receives the caller's onBackClick, even though the parameter is named onCloseClick. The
 * start slot holds a tertiary icon button showing the xClose icon at XL size.
 */
@Composable
private fun Header(onCloseClick: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(true),
        startContent = {
            DS.IconButton(
                properties =
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon =
                            DSIcon.Properties(
                                size = DSIcon.Size.XL,
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose,
                            ),
                    ),
                state = DSIconButton.State(),
                onClick = onCloseClick,
            )
        },
    )
}

/**
 * The title's padding has no bottom and the subtitle's has no top, so the two labels sit directly
 * together. The subtitle's extraLarge bottom padding separates them from the end of the scroll
 * area.
 */
@Composable
private fun TitleAndSubtitle(
    title: StringData,
    subtitle: StringData,
) {
    DS.Label(
        properties =
            DSLabel.Properties(
                title,
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                alignment = DSLabel.Alignment.Left,
            ),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = DS.spacing.y.medium,
                    top = DS.spacing.y.medium,
                    end = DS.spacing.y.medium,
                ),
    )
    DS.Label(
        properties =
            DSLabel.Properties(
                subtitle,
                DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                alignment = DSLabel.Alignment.Left,
            ),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = DS.spacing.y.medium,
                    end = DS.spacing.y.medium,
                    bottom = DS.spacing.y.extraLarge,
                ),
    )
}

/**
 * The button uses a default State and stretches to full width with equal padding on every side.
 * Clicks go straight to the caller's callback.
 */
@Composable
private fun ActionButton(
    onClick: () -> Unit,
    text: StringData,
) {
    DS.Button(
        properties = DSButton.Properties(text, DSButton.Size.Large),
        state = DSButton.State(),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.y.medium, vertical = DS.spacing.y.medium),
        onClick = onClick,
    )
}
