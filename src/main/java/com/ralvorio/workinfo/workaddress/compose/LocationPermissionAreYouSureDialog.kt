/*
 * Shows a two-button confirmation modal about location permission. The description sits above a
 * pinned footer whose first button is primary and whose second is secondary, stacked vertically
 * because there are two. The preview renders it inside a themed surface with bolded format
 * arguments and no-op callbacks.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.util.extensions.formatBoldArgs
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData

@Composable
internal fun LocationPermissionAreYouSureDialog(
    description: StringData,
    primaryLabel: StringData,
    secondaryLabel: StringData,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Pair order matters here: buildFooter styles the first pair as Primary and every later pair
    // as Secondary.
    DialogScaffold(
        onDismiss = onDismiss,
        footer = buildFooter(
            primaryLabel to onPrimaryClick,
            secondaryLabel to onSecondaryClick
        )
    ) {
        DialogDescription(description)
    }
}

@Composable
private fun Preview(
    text: String,
    args: List<String>,
) {
    themedSurface {
        // The preview passes this bold style to formatBoldArgs together with args.
        val style = SpanStyle(fontWeight = FontWeight.Bold)
        // The callbacks are remembered empty lambdas, so the preview stays inert and keeps the
        // same instances across recompositions.
        LocationPermissionAreYouSureDialog(
            description = text.formatBoldArgs(args, style).annotatedData(),
            primaryLabel = "Enable now".rawData,
            secondaryLabel = "I’m sure, enable later".rawData,
            onPrimaryClick = remember { { } },
            onSecondaryClick = remember { { } },
            onDismiss = remember { { } }
        )
    }
}
