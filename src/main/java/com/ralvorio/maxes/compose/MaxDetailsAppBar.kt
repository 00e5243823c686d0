/*
 * Builds the Material top app bar for the max details screen, with a resource title and two icon
 * buttons. Their clicks go straight to the caller's callbacks, and the bar holds no state of its
 * own.
 */
package com.ralvorio.maxes.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.maxes.R

/**
 * App bar of the max details screen: a close button at the start and a help button at the end.
 */
@Composable
fun MaxDetailsAppBar(
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.max_details_app_bar_title)) },
        navigationIcon = {
            IconButton(onClick = onCloseClicked) {
                // The content description gives screen readers a label for this icon-only close
                // button.
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.max_details_app_bar_close))
            }
        },
        actions = {
            IconButton(onClick = onHelpClicked) {
                // The help button shows the Info icon and has its own resource label.
                Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.max_details_app_bar_help))
            }
        },
    )
}
