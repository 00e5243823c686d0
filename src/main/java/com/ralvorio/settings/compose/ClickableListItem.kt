/*
 * Draws a Material 3 list row with a title and a fixed trailing plus icon, and makes the whole row
 * clickable; the background, text and icon colors come from the design-system tokens.
 */
package com.ralvorio.settings.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R

@Composable
internal fun ClickableListItem(
    modifier: Modifier = Modifier,
    titleText: String,
    onClick: () -> Unit,
) {
    ListItem(
        modifier = modifier.clickable(onClick = onClick),
        colors = ListItemDefaults.colors(containerColor = DS.colors.background.primary.resolve()),
        headlineContent = {
            Text(text = titleText, color = DS.colors.foreground.primary.resolve())
        },
        trailingContent = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_plus_2px),
                tint = DS.colors.foreground.primary.resolve(),
                contentDescription = null,
            )
        },
    )
}
