/*
 * Shows a modal message dialog built from the design system's text and button components, drawn on
 * the theme's surface color. The public entry point forwards to a private builder and leaves out
 * the cancel action. The builder checks that the cancel label and its handler come as a pair, then
 * lays out a column in this order: an optional centered title, the centered body text, a
 * full-width primary button, and at the bottom either a cancel text button or fixed spacing.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun RalvorioPopup(
    title: String,
    text: String,
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both cancel arguments are null here, which passes the pairing check and yields a one-button
    // popup that ends with a 16dp spacer.
    RalvorioPopupInternal(
        title = title,
        text = text,
        primaryButtonText = primaryButtonText,
        cancelButtonText = null,
        onPrimaryClick = onPrimaryClick,
        onCancel = null,
        onDismiss = onDismiss,
    )
}

@Composable
private fun RalvorioPopupInternal(
    title: String?,
    text: String,
    primaryButtonText: String,
    cancelButtonText: String?,
    onPrimaryClick: () -> Unit,
    onCancel: (() -> Unit)?,
    onDismiss: () -> Unit,
) {

    // A label without a handler, or a handler without a label, throws IllegalArgumentException
    // before anything is drawn.
    require((cancelButtonText == null && onCancel == null) || (cancelButtonText != null && onCancel != null)) {
        "cancel and onCancel must both be null or have a value."
    }

    // The Dialog calls onDismiss as its dismiss request, for example on back press or a tap
    // outside, so the popup closes only if the caller's state reacts to it.
    Dialog(onDismiss) {
        Surface(Modifier, color = RalvorioTheme.colors.surface) {
            Column(modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)) {
                // The title is nullable only in this builder, since the public function always
                // passes a String.
                if (title != null) {
                    RalvorioText(
                        text = title,
                        style = RalvorioTypography.H2,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }

                RalvorioText(
                    text = text,
                    style = RalvorioTypography.BodyM,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(24.dp))

                RalvorioButton(
                    text = primaryButtonText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPrimaryClick,
                )

                if (cancelButtonText != null && onCancel != null) {
                    RalvorioTextButton(
                        text = cancelButtonText,
                        modifier = Modifier.fillMaxWidth(),
                        color = RalvorioTheme.colors.buttonColor,
                        onClick = onCancel,
                    )
                } else {
                    // Without a cancel button, this spacer keeps a gap between the primary button
                    // and the bottom padding.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
