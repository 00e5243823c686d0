/*
 * Compose screen with a text field holding a URL and a button that passes the current text to a
 * listener.
 */
package com.ralvorio.webview.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WebViewUrlScreen(listener: WebViewUrlFragment.Listener?) {
    // The typed text is remembered across recompositions and starts empty.
    var url by remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = url,
            onValueChange = { url = it },
            placeholder = { Text("https://example.com") },
        )
        // The text is passed as typed, without trimming or checks, so an untouched field sends an
        // empty string. With a null listener nothing happens.
        Button(onClick = { listener?.onUrlSelected(url) }) {
            Text("Open WebView with URL")
        }
    }
}
