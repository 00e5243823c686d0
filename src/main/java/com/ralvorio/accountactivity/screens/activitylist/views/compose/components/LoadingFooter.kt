/*
 * Shows a centered progress indicator in the primary colour inside a full-width row padded on all
 * sides. It is meant for the end of the list while more entries load.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
internal fun LoadingFooter() {
    // The tag "footer" is set inline as a literal, so tests must look the row up by that exact
    // string.
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(all = RalvorioTheme.dimensions.small)
                .testTag("footer"),
        horizontalArrangement = Arrangement.Center,
    ) {
        CircularProgressIndicator(color = RalvorioTheme.colors.primary)
    }
}
