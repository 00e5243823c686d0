/*
 * Draws a tile as a vertical stack of optional parts, always in this order: header, caller
 * content, legal checkbox, and a footer button group. Each part appears only when its value is
 * non-null. The background is either transparent or the primary surface color. Top padding uses
 * comfort spacing and bottom padding uses condensed spacing. The tile type picks the content
 * padding. A pinned footer makes the content column share leftover height, and a footer that is
 * not stretched pushes its buttons to the row's end. Test tags are passed only to the header and
 * the legal checkbox.
 */
@file:JvmName("TileKt")

package com.ralvorio.design_system.components.containers.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.theme.DS

/**
 * A null content skips the content section entirely, while an empty lambda still adds an empty
 * padded column. A null testTags passes null tags to the children.
 */
@Composable
public fun DS.Tile(
    properties: DSTile.Properties,
    modifier: Modifier = Modifier,
    testTags: DSTile.TestTags? = null,
    content: (@Composable () -> Unit)? = null
) {
    // The transparent flag wins over the theme color. Otherwise the primary surface color is
    // resolved from the current theme.
    val background = when {
        properties.transparent -> Color.Transparent
        else -> DS.colors.surface.primary.resolve()
    }
    Column(
        modifier = modifier
            .background(background, shape = RectangleShape)
            .padding(top = DS.spacing.card.comfort.parent, bottom = DS.spacing.card.condensed.parent),
        verticalArrangement = Arrangement.Top
    ) {
        properties.header?.let {
            Header(
                properties = it,
                testTags = testTags?.headerTag
            )
        }
        // The footer is read once because both the content weight and the footer row depend on it.
        val footer = properties.footer
        content?.let {
            // The when has no else branch, so a new Type subtype needs a branch here. Each pair is
            // used as first for horizontal and second for vertical padding.
            val contentPadding = when (properties.type) {
                is DSTile.Type.FullBleed -> DS.spacing.card.comfort.fullBleed
                is DSTile.Type.Margin -> DS.spacing.card.comfort.standalone
            }
            // Inside a Column, unweighted siblings are measured before weighted ones, so the
            // header, legal checkbox and footer keep their height. The content gets at most what
            // remains, and with fill = false it can be shorter.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // A pinned footer lets the content take the remaining height
                    .then(if (footer != null && footer.isPinned) Modifier.weight(1f, fill = false) else Modifier)
                    .padding(
                        horizontal = contentPadding.first,
                        vertical = contentPadding.second
                    ),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium)
            ) {
                // The full-width Box lets the caller's content size against the whole padded
                // width.
                Box(modifier = Modifier.fillMaxWidth()) {
                    it()
                }
            }
        }
        properties.legal?.let {
            // The checkbox reads its checked state from the legal value and uses the same
            // condensed standalone padding as the footer.
            LegalCheckbox(
                properties = it.properties,
                state = it.state,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DS.spacing.card.condensed.standalone.first,
                        vertical = DS.spacing.card.condensed.standalone.second
                    ),
                testTags = testTags?.legalCheckboxTestTags,
                onClick = {}
            )
        }
        val footerPadding = DS.spacing.card.condensed.standalone
        footer?.let {
            Row(
                modifier = Modifier.padding(
                    horizontal = footerPadding.first,
                    vertical = footerPadding.second
                )
            ) {
                // Buttons that don't fill the width are pushed to the end of the row
                if (!it.properties.stretched) {
                    // The weighted spacer takes all leftover width, so the buttons keep their own
                    // size at the right end.
                    Spacer(Modifier.weight(1f))
                }
                // Only the footer properties are passed, so the button group gets no modifier or
                // test tags from the tile.
                DS.ButtonGroup(
                    properties = it.properties
                )
            }
        }
    }
}
