/*
 * Shows DS.SegmentedControl inside a padded column that is aligned to the top and centred
 * horizontally, for previews. No callback is passed, so tapping an item only updates the given
 * state's index.
 */
package com.ralvorio.design_system.components.navigation.segmented_control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

@Composable
internal fun SegmentedControlPreviewContent(
    properties: DSSegmentedControl.Properties,
    state: DSSegmentedControl.State,
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DS.SegmentedControl(
            properties = properties,
            state = state,
        )
    }
}
