/*
 * Lays out a scrolling preview column that renders the same base properties many times, changing
 * one field per item under a text heading. The groups cover three sizes, two densities, three
 * contexts, each trailing slot type, and the three trailing-slot alignments shown with the icon
 * slot. A final disabled copy closes the column. Every item uses the state read from stateHolder
 * during composition, but the last one forces enabled to false.
 */
package com.ralvorio.design_system.components.containers.list_item

import com.ralvorio.design_system.components.containers.list_item.ListItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.theme.DS

/**
 * Receives the base properties plus one prepared instance of each trailing slot type, so the
 * caller decides what each slot shows.
 */
@Composable
internal fun ListItemPreviewInnerLambda(
    properties: DSListItem.Properties,
    contentSlot: DSListItem.RightSlot.ContentSlot,
    buttonGroupSlot: DSListItem.RightSlot.ButtonGroupSlot,
    toggleSlot: DSListItem.RightSlot.ToggleSlot,
    avatarSlot: DSListItem.RightSlot.AvatarSlot,
    iconSlot: DSListItem.RightSlot.IconSlot,
    stateHolder: MutableState<DSListItem.State>,
) {
    val ds = DS
    // Read once, so all enabled variants share one state snapshot; a change to stateHolder
    // recomposes the whole column.
    val state = stateHolder.value
    // The column scrolls vertically to fit the long list of variants, and stacks the items with a
    // 5 dp gap and start alignment.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text("Sizes")
        DS.ListItem(
            properties.copy(size = DSListItem.Size.XS),
            state,
        )
        DS.ListItem(
            properties.copy(size = DSListItem.Size.Small),
            state,
        )
        DS.ListItem(
            properties.copy(size = DSListItem.Size.Medium),
            state,
        )
        Text("Density")
        DS.ListItem(
            properties.copy(density = DSListItem.Density.Comfort),
            state,
        )
        DS.ListItem(
            properties.copy(density = DSListItem.Density.Condensed),
            state,
        )
        Text("Context")
        DS.ListItem(
            properties.copy(
                context = DSListItem.ListItemContext.Standalone,
            ),
            state,
        )
        DS.ListItem(
            properties.copy(
                context = DSListItem.ListItemContext.Contained,
            ),
            state,
        )
        DS.ListItem(
            properties.copy(
                context = DSListItem.ListItemContext.ContainedBounds,
            ),
            state,
        )
        Text("Slots")
        DS.ListItem(
            properties.copy(
                rightSlot = contentSlot,
            ),
            state,
        )
        DS.ListItem(
            properties.copy(
                rightSlot = buttonGroupSlot,
            ),
            state,
        )
        DS.ListItem(
            properties.copy(
                rightSlot = toggleSlot,
            ),
            state,
        )
        DS.ListItem(
            properties.copy(
                rightSlot = avatarSlot,
            ),
            state,
        )
        // The icon slot appears three times, and the copies differ only in the vertical alignment
        // of the trailing slot.
        DS.ListItem(
            properties.copy(
                rightSlot = iconSlot,
                rightSlotAlignment = DSListItem.RightSlotAlignment.Top,
            ),
            state,
        )
        DS.ListItem(
            properties.copy(
                rightSlot = iconSlot,
                rightSlotAlignment = DSListItem.RightSlotAlignment.Center,
            ),
            state,
        )
        DS.ListItem(
            properties.copy(
                rightSlot = iconSlot,
                rightSlotAlignment = DSListItem.RightSlotAlignment.Bottom,
            ),
            state,
        )
        Text("Disabled")
        // copy() with no arguments keeps the base properties, so this item differs from the base
        // only in its disabled state.
        DS.ListItem(
            properties.copy(),
            stateHolder.value.copy(enabled = false),
        )
    }
}
