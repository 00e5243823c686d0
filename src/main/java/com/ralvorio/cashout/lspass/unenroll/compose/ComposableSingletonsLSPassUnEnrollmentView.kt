/*
 * Holds a shared composable lambda for a loading screen: a progress spinner centered in a column
 * that fills all the space it is given.
 */
package com.ralvorio.cashout.lspass.unenroll.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

// Full-screen loading indicator, centered horizontally and vertically.
internal val loadingIndicatorContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        // The spinner is tinted with the theme's primary content color.
        CircularProgressIndicator(color = RalvorioTheme.colors.contentPrimary)
    }
}
