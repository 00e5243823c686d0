/*
 * Draws a stateless full-screen box in the theme's background color with an indeterminate spinner
 * centered in it. It takes no parameters, so it shows only that work is in progress.
 */
package com.ralvorio.fileupload.timesheet.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
fun TimesheetUploadingView() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(RalvorioTheme.colors.background),
        contentAlignment = Alignment.Center) {
        // The spinner color is fixed to white instead of taken from the theme, so it does not
        // change with the theme colors.
        CircularProgressIndicator(color = Color.White)
    }
}
