/*
 * Draws a full-screen error view on the design system's primary surface colour. The heading and
 * subtext are pinned to the top, and two full-width buttons are pinned to the bottom. The
 * composable holds no state of its own. Both click handlers come from the caller, so what closing
 * or asking for support does is decided outside this screen.
 */
package com.ralvorio.authentication.usl.error.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.authentication.R
import com.ralvorio.core.design.compose.ui.theme.DimensionScreenHorizontal
import com.ralvorio.core.design.compose.ui.theme.DimensionScreenVertical
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun UslErrorScreen(
    onOkButtonClicked: () -> Unit,
    onSupportButtonClicked: () -> Unit
) {
    val surfaceColor = DS.colors.surface.primary

    // The Box lets the two columns align to top and bottom independently. Background comes before
    // padding, so the colour also fills the screen insets. Padding precedes fillMaxSize, so the
    // content area is the full size minus those insets.
    Box(
        modifier = Modifier
            .background(surfaceColor.resolve(), shape = RectangleShape)
            .padding(horizontal = DimensionScreenHorizontal, vertical = DimensionScreenVertical)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter)
        ) {
            // A large gap above the heading pushes the text down from the top inset, and a medium
            // gap separates the heading from the subtext.
            Spacer(
                modifier = Modifier.height(DS.spacing.vertical.large)
            )
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(id = R.string.usl_error_heading_text),
                    typography = DSLabel.Typography.Base.Heading(
                        size = DSLabel.Typography.Base.Heading.Size.Heading3
                    )
                )
            )
            Spacer(
                modifier = Modifier.height(DS.spacing.vertical.medium)
            )
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(id = R.string.usl_error_subtext),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Large
                    )
                )
            )
        }
        // The button column is anchored to the bottom edge. Its width comes from the fillMaxWidth
        // modifiers on the buttons, which makes both buttons span the padded width.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // The two buttons share the Large size and State(true). They differ only in label,
            // handler and hierarchy. The close button keeps the default hierarchy, and the support
            // button is Secondary.
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(id = R.string.button_close),
                    size = DSButton.Size.Large
                ),
                state = DSButton.State(true),
                modifier = Modifier.fillMaxWidth(),
                onClick = onOkButtonClicked
            )
            Spacer(
                modifier = Modifier.height(DS.spacing.vertical.medium)
            )
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(id = R.string.usl_error_support_button),
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                state = DSButton.State(true),
                modifier = Modifier.fillMaxWidth(),
                onClick = onSupportButtonClicked
            )
        }
    }
}

/**
 * This is a preview-only entry point. It passes no-op handlers and wraps the screen in
 * themedSurface so it renders as it would in the app's theme container.
 */
@Preview
@Composable
private fun UslErrorScreenPreview() {
    themedSurface {
        UslErrorScreen(
            onOkButtonClicked = {},
            onSupportButtonClicked = {}
        )
    }
}
