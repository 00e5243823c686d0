/*
 * Shows the delete-location confirmation View in an IDE preview, filling a themed surface, with
 * callbacks that do nothing and an empty location name.
 */
package com.ralvorio.earnings.deletelocation.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Preview(name = "DeleteLocation/Default", showBackground = true)
@Composable
private fun DeleteLocationSurfacePreview() {
    themedSurface(modifier = Modifier.fillMaxSize()) {
        // Because both callbacks are empty lambdas, tapping the buttons in an interactive preview
        // has no effect.
        View(
            onDeleteClick = {},
            onCancelClick = {},
            locationName = "",
        )
    }
}
