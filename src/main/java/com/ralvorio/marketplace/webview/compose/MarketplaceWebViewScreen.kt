/*
 * Shows a full-size column with a progress bar on top, present only while uiState.showLoading is
 * true, and an embedded Android view below it. The view comes from the caller's webviewProvider,
 * so this screen never creates or configures web content itself.
 */
package com.ralvorio.marketplace.webview.compose

import androidx.compose.ui.graphics.Color
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.ralvorio.marketplace.webview.MarketplaceWebViewUiState
import com.ralvorio.ui.util.StatusBar

@Composable
fun MarketplaceWebViewScreen(
    uiState: MarketplaceWebViewUiState,
    webviewProvider: () -> View,
) {
    StatusBar(color = Color.Transparent, darkIcons = true)

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (uiState.showLoading) {
            LinearProgressIndicator()
        }

        // The factory lambda runs when this AndroidView first enters composition, so
        // recompositions reuse that view instead of calling webviewProvider again; weight(1f)
        // gives it all height the progress bar leaves.
        AndroidView(
            factory = { webviewProvider() },
            modifier = Modifier.weight(1f).background(Color.Blue),
        )
    }
}
