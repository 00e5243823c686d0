/*
 * Draws a horizontal strip of pill-shaped category tabs and reports which tab was tapped.
 * CategoryTabs walks the tab list and marks a tab selected when its id equals the selected id. It
 * hands each tab to CategoryTabItem with equal weight, so all tabs share the row width. Selection
 * state stays with the caller: a tap only calls onTabSelect with the tab's index and model. The
 * highlight moves only when the caller passes a new selectedTabId.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.offerslistpreview.compose.models.CategoryTab
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens
import com.ralvorio.offerslistpreview.compose.theme.OffersTypography

/**
 * Category tab strip with equally weighted tabs.
 *
 * Renders tabs in [tabs] order with fixed 8.dp spacing and 16.dp horizontal padding.
 * The tab whose id matches [selectedTabId] is drawn with [selectedColor].
 */
@Composable
@JvmName("CategoryTabItem")
fun CategoryTabItem(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier,
) {
    // Clipping comes before background, so the fill is drawn as a pill. Padding comes after
    // clickable, so the padded area around the label still takes taps. A null indication means
    // taps show no ripple.
    Box(
        modifier = modifier
            .widthIn(min = 80.dp)
            .clip(CircleShape)
            .background(color = if (isSelected) selectedColor else unselectedColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .padding(horizontal = 24.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label stays black in both states; only the background shows selection.
        Text(
            text = label,
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = OffersTypography.labelMedium,
        )
    }
}

/**
 * Duplicate ids in tabs would highlight every matching tab, and an id that matches none leaves all
 * tabs unselected.
 */
@Composable
@JvmName("CategoryTabs")
fun CategoryTabs(
    tabs: List<CategoryTab>,
    selectedTabId: String,
    onTabSelect: (Int, CategoryTab) -> Unit,
    modifier: Modifier = Modifier,
    selectedColor: Color = OffersPreviewListTokens.amberLight,
    unselectedColor: Color = Color.White,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each click lambda captures its tab's position in tabs, and that position is the index
        // passed to onTabSelect.
        tabs.forEachIndexed { index, tab ->
            CategoryTabItem(
                label = tab.label,
                isSelected = tab.id == selectedTabId,
                onClick = { onTabSelect(index, tab) },
                selectedColor = selectedColor,
                unselectedColor = unselectedColor,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
