package com.ralvorio.cashout.redesign.shared.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Full-screen load failure: the generic error texts and one button that calls onRetry.
 */
@Composable
internal fun ErrorScreen(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DS.spacing.gap.xLarge),
        verticalArrangement = Arrangement.Center,
    ) {
        DS.renderContent(
            DSContent.Properties(
                size = DSContent.Size.XL,
                label = resourceData(R.string.generic_error_header),
                description = resourceData(R.string.generic_error_message),
            ),
            modifier = Modifier.padding(bottom = DS.spacing.gap.xLarge),
        )
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.generic_error_button),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            onClick = onRetry,
        )
    }
}
