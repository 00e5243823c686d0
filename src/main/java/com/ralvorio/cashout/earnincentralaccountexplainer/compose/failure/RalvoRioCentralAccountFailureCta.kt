/*
 * Renders the failure screen's call-to-action as one large, full-width design-system button that
 * shows the caller's copy and passes taps straight to the caller's callback.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

@Composable
internal fun ctaButton(
    ctaCopy: String,
    onCtaTap: () -> Unit,
) {
    // Padding comes after fillMaxWidth, so the bottom gap, taken from the design-system spacing
    // scale, sits below a button that spans the full width; the tag string is fixed.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = DS.spacing.scale.bottomSpacing)
        .withTag("RALVORIO_CENTRAL_ACCOUNT_EXPLAINER_SCREEN_FAILURE_CTA_BTN")
    // A default DSButton.State is built on every call, so nothing the caller passes changes the
    // button's state.
    DS.Button(
        properties = DSButton.Properties(
            label = ctaCopy.rawData(),
            size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        modifier = modifier,
        onClick = onCtaTap,
    )
}
