/*
 * Renders a location-permission dialog with a title, a fixed description that names the app from
 * BuildConfig.APP_NAME, and up to two footer buttons. Each button text is paired with its own
 * click callback, and a null text leaves that button out. Dismissal goes straight to onDismiss. A
 * private preview helper shows the dialog with a title whose listed words are bolded.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.workinfo.BuildConfig
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData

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
            *listOfNotNull(
                primaryButtonText?.let { it to onPrimaryClick },
                secondaryButtonText?.let { it to onSecondaryClick }
            ).toTypedArray()
        )
    ) {
        Column {
            DS.ContentV2(properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    label = title,
                ),
                modifier = Modifier.fillMaxWidth(),
            )
            // The description is a raw string built in place with the app name, and it quotes the
            // "Enable" choice of the next prompt.
            DialogDescription(description = "Make sure to allow ${BuildConfig.APP_NAME} to use your location when you select \"Enable\" in the next prompt".rawData)
        }
    }
}

@Composable
private fun Preview(
    content: Pair<String, List<String>>
) {
    // The pair's first value is the title text and its second is the list of words to bold within
    // it.
    val (text, highlightedWords) = content

    themedSurface {
        LocationPermissionRequestDialog(
            title = text.buildHighlightedWords(highlightedWords, SpanStyle(fontWeight = FontWeight.Bold)).annotatedData(),
            primaryButtonText = rawData("Enable now"),
            secondaryButtonText = rawData("Enable later"),
            onPrimaryClick = {},
            onSecondaryClick = {},
            onDismiss = {},
        )
    }
}
