/*
 * Renders an onboarding card that stacks a title, a subtitle and a full-width refresh button, all
 * inside the design-system theme. The card fills the space it is given. The column inside spans
 * the card's width with padding. OnboardingLabel draws each text in the color passed to it.
 */
package com.ralvorio.home.view.levelup.cards.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import androidx.compose.material.Card
import androidx.compose.ui.unit.dp

/**
 * Title, subtitle and button text are passed on unchanged; onRefreshPress runs only from the
 * button's click.
 */
@Composable
internal fun RalvoRioCardOnboardingRefreshTile(
    titleText: StringData,
    subtitleText: StringData,
    buttonText: StringData,
    onRefreshPress: () -> Unit
) {
    // The card and everything in it are composed inside DS.DesignSystemTheme, and the DS color and
    // spacing values used below are read within that block.
    DS.DesignSystemTheme {
        // Modifier, shape and background are passed by position. Elevation is set to 0.dp, so the
        // card has no shadow. The corner radius reuses the space8 spacing token.
        Card(
            Modifier.fillMaxSize(1f),
            RoundedCornerShape(Global.Spacing.space8),
            DS.colors.background.primary.toColor(),
            elevation = 0.dp
        ) {
            // Children are stacked from the top and aligned to the start edge, with a large gap
            // between each one. The column has xl padding at the sides and large padding at the
            // top and bottom.
            Column(
                modifier = Modifier.fillMaxWidth(1f).padding(
                    horizontal = DS.spacing.gap.xl,
                    vertical = DS.spacing.gap.large,
                ),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
                horizontalAlignment = Alignment.Start
            ) {
                // The title and subtitle pass through the same helper and differ only in text
                // color, primary versus secondary.
                OnboardingLabel(titleText, DS.colors.text.primary)
                OnboardingLabel(subtitleText, DS.colors.text.secondary)
                // A small secondary button with the refresh arrow icon in its right slot. It spans
                // the column's width, and its state is left at the DSButton.State defaults.
                DS.Button(
                    properties = DSButton.Properties(
                        label = buttonText,
                        size = DSButton.Size.Small,
                        hierarchy = DSButton.Hierarchy.Secondary,
                        rightSlotIcon = DSIcon.Properties(
                            icon = DSIcons.Arrows.refreshSingleArrow
                        ),
                    ),
                    state = DSButton.State(),
                    onClick = onRefreshPress,
                    modifier = Modifier.fillMaxWidth(1f),
                )
            }
        }
    }
}

/**
 * Only the text and color of the label are set. Every other DSLabel property keeps its default.
 */
@Composable
private fun OnboardingLabel(text: StringData, textColor: ColorData) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text,
            color = textColor
        )
    )
}
