/*
 * Draws a home tab bar: a stretching rounded pill holding one item per tab, next to a separate
 * round button for one highlighted tab. tabBar owns the layout and compares each tab with the
 * selected one, then hands tabItem or tabIcon that comparison and a callback that reports the
 * tapped tab. The children hold no selection state: they only restyle from the selected flag, so
 * the caller must feed a new selectedTab back in for the highlight to move. tabItem animates its
 * yellow background, while tabIcon swaps its inner fill at once.
 */
package com.ralvorio.home.core.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab
import com.ralvorio.home.categorized.ui.model.icon
import com.ralvorio.home.categorized.ui.model.trackingName
import com.ralvorio.home.categorized.ui.model.titleRes

/**
 * Height of the whole bar; tabIcon also uses it as the round button's diameter, so the button
 * fills the bar's full height.
 */
private val tabBarHeight = 60.dp
/**
 * Height of each tab pill inside the bar, leaving room for the small inner padding of the
 * surrounding pill bar.
 */
private val pillHeight = 44.dp
/**
 * Half of pillHeight (44 / 2 = 22), so each tab pill has fully round ends.
 */
private val pillCornerRadius = 22.dp
/**
 * A radius far larger than any bar height, so the outer pill is clipped to a stadium shape
 * whatever its size.
 */
private val pillBarCornerRadius = 999.dp

/**
 * Tab bar made of a rounded pill holding [tabs] and a standalone round
 * button for [highlightedTab].
 *
 * The tab equal to [selectedTab] gets the animated yellow highlight.
 */
@Composable
fun tabBar(
    tabs: Set<HomeNavigationTab>,
    highlightedTab: HomeNavigationTab,
    selectedTab: HomeNavigationTab,
    onTabSelection: (HomeNavigationTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer row holds two children: the weighted pill bar, which takes all width left over,
    // and the round button at fixed width, separated by medium spacing.
    Row(
        modifier = modifier
            .height(tabBarHeight),
        horizontalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1 lets the pill bar stretch to fill the row beside the fixed-size round
        // button, and SpaceBetween spreads the tab items across that width.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(pillBarCornerRadius))
                .background(DS.colors.surface.primary.toColor())
                .border(1.dp, DS.colors.border.divider.toColor(), CircleShape)
                .padding(DS.tokens.global.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items appear in the order the set yields them. A tab that is also highlightedTab
            // would show up both here and as the round button, and both would be styled as
            // selected.
            tabs.forEach { tab ->
                val isSelected = selectedTab == tab
                // Only the selection flag and a click lambda bound to this tab are passed down;
                // the item does not change selection itself.
                tabItem(
                    tab = tab,
                    selected = isSelected,
                    onClick = { onTabSelection(tab) },
                )
            }
        }
        // The round button is placed after the pill bar, so it sits at the end of the row.
        tabIcon(
            tab = highlightedTab,
            selected = selectedTab == highlightedTab,
            onClick = { onTabSelection(highlightedTab) },
        )
    }
}

/**
 * A single tab item with icon and label.
 *
 * When selected, displays a rounded pill background with yellow color
 * and shows the label next to the icon. The background color change is animated.
 */
@Composable
private fun tabItem(
    tab: HomeNavigationTab,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here so the semantics block below can use the localized title as the accessibility
    // description, even when no label is shown.
    val tabContentDescription = stringResource(tab.titleRes())

    // Moves between yellow and transparent over 200 ms each time selected flips, so a newly chosen
    // tab fades in while the old one fades out.
    val pillColor by animateColorAsState(
        targetValue = if (selected) {
            DS.tokens.global.color.yellow.shade500.toColor()
        } else {
            Color.Transparent
        },
        animationSpec = tween(200),
        label = "pill_background",
    )

    // Clipping comes before background and clickable, so both the colour and the touch area follow
    // the rounded pill shape. A null indication with its own interaction source means a tap shows
    // no ripple; the animated colour is the only visual response.
    Box(
        modifier = modifier
            .height(pillHeight)
            .clip(RoundedCornerShape(pillCornerRadius))
            .background(pillColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .padding(horizontal = DS.tokens.global.spacing.medium)
            .semantics { contentDescription = tabContentDescription }
            .testTag(tab.trackingName()),
        contentAlignment = Alignment.Center,
    ) {
        // Icon and optional label sit side by side with small spacing, centred in the pill.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint switches between the primary and secondary content colours without
            // animation, unlike the background.
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = tab.icon(),
                    size = DSIcon.Size.Medium,
                    tintColor = if (selected) {
                        DS.colors.content.primary
                    } else {
                        DS.colors.content.secondary
                    }
                ),
            )

            // Only the selected tab shows its title. This widens that pill, so the SpaceBetween
            // layout of the bar shifts when the selection changes.
            if (selected) {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = tab.titleRes().toStringData(),
                        typography = DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.XS
                        ),
                        color = DS.colors.content.primary,
                    )
                )
            }
        }
    }
}

/**
 * A standalone round icon tab item without label.
 *
 * Shown next to the pill; when selected, its inner circle turns yellow.
 */
@Composable
private fun tabIcon(
    tab: HomeNavigationTab,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Same accessibility text source as tabItem, because this button has no visible label.
    val tabContentDescription = stringResource(tab.titleRes())

    // The outer circle keeps the surface colour and divider border in every state; only the inner
    // circle below reacts to selection.
    Box(
        modifier = Modifier
            .size(tabBarHeight)
            .clip(CircleShape)
            .background(DS.colors.surface.primary.toColor())
            .border(1.dp, DS.colors.border.divider.toColor(), CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .semantics { contentDescription = tabContentDescription }
            .testTag(tab.trackingName()),
        contentAlignment = Alignment.Center,
    ) {
        // Its size matches the outer circle, but the small padding comes before clip and
        // background, so the coloured disc is smaller by twice that spacing and leaves a
        // surface-coloured ring. The fill switches at once and is not animated.
        Box(
            modifier = Modifier
                .size(tabBarHeight)
                .padding(DS.tokens.global.spacing.small)
                .clip(CircleShape)
                .background(
                    if (selected) DS.tokens.global.color.yellow.shade500.toColor()
                    else DS.colors.surface.primary.toColor()
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Icon tint follows the same selected and unselected content colours as tabItem, so
            // both kinds of tab look alike.
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = tab.icon(),
                    size = DSIcon.Size.Medium,
                    tintColor = if (selected) {
                        DS.colors.content.primary
                    } else {
                        DS.colors.content.secondary
                    }
                ),
            )
        }
    }
}
