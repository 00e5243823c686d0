/*
 * Renders a clickable playground card for one component's metadata. The card shows a header row
 * with the name and, unless the status is STABLE, a colored status badge, followed by an optional
 * description and an example count. Text colors and styles come from the DSV2 tokens, resolved
 * during composition, while the badge colors are fixed per status.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

/**
 * Component Card for the Design System v2 Playground.
 * Displays component information in a card format.
 */
@Composable
fun ComponentCardComponent(
    component: ComponentMetadata,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Typography tokens are read once and reused for every text style below.
    val typography = DSV2.Tokens.typography
    // The caller's modifier is applied first, then fillMaxWidth and clickable, so the whole card
    // width, padding included, is the tap target.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = DSV2.Tokens.colors.bg.inset.resolve(),
        elevation = 2.dp
    ) {
        // Inner padding is 16dp with 8dp between children; spacedBy only spaces children that are
        // present, so skipped sections leave no gap.
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Header with name and status
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = component.name,
                    color = DSV2.Tokens.colors.fg.primary.resolve(),
                    style = typography.header.h5.toTextStyle()
                )

                // Status badge
                if (component.status != ComponentStatus.STABLE) {
                    // The badge can also render STABLE, but this card never shows it because of
                    // the check above.
                    ComponentStatusBadge(component.status)
                }
            }

            // Description
            if (component.description.isNotEmpty()) {
                // Capped at two lines; with no overflow set, longer descriptions are clipped
                // rather than ellipsized.
                Text(
                    text = component.description,
                    color = DSV2.Tokens.colors.fg.secondary.resolve(),
                    maxLines = 2,
                    style = typography.body.md.regular.toTextStyle()
                )
            }

            // Example count
            if (component.examplesCount > 0) {
                // Pluralizes by count: 1 gives "1 example" and 3 gives "3 examples"; zero or
                // negative counts hide this line.
                Text(
                    text =
                        "${component.examplesCount} example${if (component.examplesCount > 1) "s" else ""}",
                    color = DSV2.Tokens.colors.fg.tertiary.resolve(),
                    style = typography.body.sm.regular.toTextStyle()
                )
            }
        }
    }
}

@Composable
fun ComponentStatusBadge(status: ComponentStatus) {
    // The when covers all four statuses with no else branch, so a new status needs its own branch
    // here.
    val (text, color) = when (status) {
        ComponentStatus.STABLE -> "Stable" to Color(0xFF4CAF50)
        ComponentStatus.BETA -> "Beta" to Color(0xFFFFA726)
        ComponentStatus.EXPERIMENTAL -> "Experimental" to Color(0xFF42A5F5)
        ComponentStatus.DEPRECATED -> "Deprecated" to Color(0xFFEF5350)
    }

    Text(
        text = text,
        color = color,
        style = DSV2.Tokens.typography.body.sm.regular.toTextStyle()
    )
}
