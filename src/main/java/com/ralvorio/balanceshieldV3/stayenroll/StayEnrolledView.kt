package com.ralvorio.balanceshieldV3.stayenroll

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The stay-enrolled sheet, written from its caller (StayEnrolledFragment passes the view model and
 * its callbacks by position): a spinner while loading, else the content's title, description,
 * primary (continue) and secondary (decide later) actions, a dismiss action and the footer link
 * that opens the terms url.
 */
@Composable
fun StayEnrolledView(
    viewModel: StayEnrolledViewModel,
    onDismissClick: () -> Unit,
    onContinueClick: () -> Unit,
    onDecideLaterClick: () -> Unit,
    onUrlClick: (String) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when (val content = state) {
            is StayEnrolledUiContent -> {
                TextButton(onClick = onDismissClick) { Text("×") }
                Text(content.title)
                Text(content.descriptionText)
                TextButton(onClick = onContinueClick) { Text(content.primaryCtaText) }
                TextButton(onClick = onDecideLaterClick) { Text(content.secondaryCtaText) }
                TextButton(onClick = { onUrlClick(content.tosUrl) }) { Text(content.footerText) }
            }
            else -> CircularProgressIndicator()
        }
    }
}
