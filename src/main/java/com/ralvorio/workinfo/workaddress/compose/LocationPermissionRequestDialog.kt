package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.core.design.util.extensions.toAnnotatedString
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData

/**
 * Explains the location request before it is made, so the user knows to choose "Enable" in the
 * prompt that follows.
 */
@Composable
fun LocationPermissionRequestDialog(
    title: StringData?,
    primaryButtonText: StringData?,
    secondaryButtonText: StringData?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    DialogScaffold(
        onDismiss = onDismiss,
        footer = buildFooter(
            primary = primaryButtonText to onPrimaryClick,
            secondary = secondaryButtonText to onSecondaryClick
        )
    ) {
        DialogHeader(
            title = title,
            content = { DialogDescription(text = "Make sure to allow ${BuildConfig.APP_NAME} to use your location when you select \"Enable\" in the next prompt") }
        )
    }
}

@Preview(name = "LocationPermissionRequestDialog")
@Composable
private fun Preview(
    @PreviewParameter(provider = PreviewParameters.WorkAddress.DialogContent::class) content: Pair<String, List<String>>
) {
    // The first value is the title text; the listed words inside it are drawn in bold.
    val (text, highlightedWords) = content

    PreviewWrapper {
        themedSurface {
            LocationPermissionRequestDialog(
                title = text.toAnnotatedString(highlightedWords, TextStyle(fontWeight = FontWeight.Bold)).annotatedData(),
                primaryButtonText = rawData("Enable now"),
                secondaryButtonText = rawData("Enable later"),
                onPrimaryClick = {},
                onSecondaryClick = {},
                onDismiss = {},
            )
        }
    }
}
