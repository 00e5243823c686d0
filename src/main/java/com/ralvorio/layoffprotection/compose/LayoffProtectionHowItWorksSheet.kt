/*
 * Shows a bottom sheet that explains how layoff protection works. It has a configurable title
 * followed by one title-and-description block for each bullet, in list order. The caller owns the
 * sheet state and gets onClose when the sheet asks to be dismissed. An empty bullet list leaves
 * only the title.
 */
package com.ralvorio.layoffprotection.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.resources.StringData

@Composable
fun LayoffProtectionHowItWorksSheet(
    sheetState: DSSheet.State,
    bullets: List<ProductEnrollmentEligibilityBullet>,
    onClose: () -> Unit,
) {
    // skipPartiallyExpanded is false here, unlike the landing sheet, which passes true. The column
    // adds a fixed 20 dp at the bottom on top of the spacing-scale horizontal padding.
    DSSheet(
        state = sheetState,
        skipPartiallyExpanded = false,
        containerColor = DesignSystem.colours.surface.base,
        contentColor = DesignSystem.colours.primary.base,
        onDismissRequest = onClose,
        content = {
            Column(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(bottom = 20.dp)
                        .padding(horizontal = DesignSystem.spacing._16),
                verticalArrangement = Arrangement.spacedBy(space = DesignSystem.spacing._16),
            ) {
                // The title adds spacing 8 of its own horizontal padding to the column's 16, so it
                // sits further in than the bullets.
                DSText(
                    modifier = Modifier.padding(horizontal = DesignSystem.spacing._8),
                    model = StringData.ConfigurableStringData("savings_ee_layoff_protection_how_it_works_title"),
                    typography = DesignSystem.typography.accent.section,
                    color = DesignSystem.colours.primary.base,
                )

                // Each bullet becomes its own block, and the column separates neighbouring blocks
                // and the title by spacing 16.
                bullets.forEach { bullet ->
                    HowItWorksBullet(
                        text = bullet.title,
                        description = bullet.description,
                    )
                }
            }
        },
    )
}

/**
 * Stacks a bullet's title over its description, spaced 8 apart. Both texts use the same typography
 * and colour, so only their content tells them apart.
 */
@Composable
private fun HowItWorksBullet(
    text: StringData,
    description: StringData,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = DesignSystem.spacing._8),
    ) {
        DSText(
            model = text,
            typography = DesignSystem.typography.accent.section,
            color = DesignSystem.colours.primary.base,
        )
        DSText(
            model = description,
            typography = DesignSystem.typography.accent.section,
            color = DesignSystem.colours.primary.base,
        )
    }
}
