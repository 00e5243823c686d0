package com.ralvorio.cashout.bankewa.transferdetails.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

// Full-width, centered loading spinner.
internal val TransferDetailsLoadingIndicator: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner color comes from RalvorioTheme rather than a fixed value, so it changes with
        // the active theme's primary color.
        CircularProgressIndicator(color = RalvorioTheme.colors.primary)
    }
}
