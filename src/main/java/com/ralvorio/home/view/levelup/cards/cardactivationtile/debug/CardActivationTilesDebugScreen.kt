/*
 * Builds a scrollable debug screen that lays out previews of the activation tile variants under
 * collapsible headings. CardActivationTilesDebugScreen wraps everything in the design system
 * theme, places a page header with a back button, then five AccordionSection entries, each hosting
 * one Preview function. Every Preview function hands a composable lambda to DebugContentColumn,
 * which centres it in a full-width column on the primary surface colour. Each section keeps its
 * own expanded flag, so sections open and close independently and all start collapsed.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.defaultPadding
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun CardActivationTilesDebugScreen(onBackPress: () -> Unit, modifier: Modifier = Modifier) {
    // The theme wraps all content so that DS.colors and the DS components below resolve against
    // the design system values.
    DS.DesignSystemTheme {
        // fillMaxSize comes before verticalScroll so the background fills the screen, while the
        // scroll keeps several open sections reachable at once.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(DS.colors.surface.primary.toColor(), RectangleShape)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Header
            Header(onBackPress)

            // Sections appear on screen in the order they are listed here, and each title string
            // goes straight to the label as raw text.
            AccordionSection("Loading Tile") {
                PreviewLoadingTile()
            }

            AccordionSection("Error Tile") {
                PreviewErrorTile()
            }

            AccordionSection("Activation Tiles") {
                PreviewActivationTiles()
            }

            AccordionSection("On The Way Tile") {
                PreviewOnTheWayTile()
            }

            AccordionSection("Activation Boost Tile") {
                PreviewActivationBoostTile()
            }
        }
    }
}

@Composable
private fun AccordionSection(text: String, content: @Composable () -> Unit) {
    // The flag survives recomposition only while the section stays in composition; remember,
    // unlike rememberSaveable, does not keep it across configuration changes.
    var isExpanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // A tap anywhere in the row toggles the flag, which drives both the arrow
                    // rotation and the visibility of the content below.
                    isExpanded = !isExpanded
                }
                .padding(defaultPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData(text)
                )
            )
            // The weighted spacer takes the leftover width, pushing the arrow to the row's end
            // edge.
            Spacer(Modifier.weight(1f))
            // The same expand arrow is flipped by 180 degrees when open instead of swapping to a
            // different icon.
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = DSIcons.Arrows.expand,
                    context = Context.Standalone
                ),
                modifier = Modifier.rotate(if (isExpanded) 180f else 0f)
            )
        }
        // Fully qualified so the unscoped overload is used instead of ColumnScope's.
        androidx.compose.animation.AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // Content is composed only while visible or animating, so once a section collapses,
            // any state inside its previews is reset the next time it opens.
            content()
        }
    }
}

@Composable
private fun Header(onBackPress: () -> Unit) {
    // The back button sits in the header's end slot and calls onBackPress directly; the header's
    // main content comes from pageHeaderLambda.
    DS.PageHeader(
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.Arrows.back,
                        context = Context.Standalone
                    )
                ),
                state = DSIconButton.State(),
                onPress = onBackPress
            )
        },
        content = pageHeaderLambda
    )
}

/**
 * The Preview functions differ only in the lambda they pass, and being internal they can also be
 * called from elsewhere in the module.
 */
@Composable
internal fun PreviewLoadingTile() {
    DebugContentColumn(
        loadingTileLambda
    )
}

@Composable
internal fun PreviewErrorTile() {
    DebugContentColumn(
        errorTileLambda
    )
}

@Composable
internal fun PreviewActivationTiles() {
    DebugContentColumn(
        activationTilesLambda
    )
}

@Composable
internal fun PreviewOnTheWayTile() {
    DebugContentColumn(
        onTheWayTileLambda
    )
}

@Composable
internal fun PreviewActivationBoostTile() {
    DebugContentColumn(
        activationBoostTileLambda
    )
}

@Composable
private fun DebugContentColumn(content: @Composable ColumnScope.() -> Unit) {
    // Repeating the surface background here gives a preview the same colour when it is composed
    // outside this screen, and the 16.dp spacing separates tiles that a lambda emits as siblings.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(DS.colors.surface.primary.toColor(), RectangleShape)
            .fillMaxWidth()
    ) { content() }
}
