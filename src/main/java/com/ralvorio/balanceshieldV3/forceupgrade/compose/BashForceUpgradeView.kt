/*
 * Collects the view model's UI state and shows its title, description and button label in a shared
 * content layout, with a close button layered on top. Both clicks go straight back to the caller,
 * so the view holds no navigation logic of its own.
 */
package com.ralvorio.balanceshieldV3.forceupgrade.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.balanceshieldV3.forceupgrade.BashForceUpgradeViewModel
import com.ralvorio.balanceshieldV3.forceupgrade.CreditMonitoringOnboardingSuccessViewContent

@Composable
fun BashForceUpgradeView(
    viewModel: BashForceUpgradeViewModel,
    onDismissedClick: () -> Unit,
    onUpdateClicked: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    Box {
        CreditMonitoringOnboardingSuccessViewContent(
            title = uiState.title,
            subtitle = uiState.description,
            ctaText = uiState.primaryButtonLabel,
            onCtaClicked = onUpdateClicked,
        )
        // Declared after the content inside the Box, so it draws above it in the top-end corner;
        // the null content description means screen readers do not announce it.
        IconButton(onClick = onDismissedClick, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
