/*
 * Shows a large loader centered in the document center frame while content loads, keeping the
 * caller's title and close action on the header.
 */
package com.ralvorio.documents.ui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

@Composable
fun DocumentCenterLoading(
    title: String,
    onCloseIconClick: () -> Unit,
) {
    DocumentCenterBackground(
        title = title,
        onCloseIconClick = onCloseIconClick,
        content = {
            Box(
                Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight(1f),
            ) {
                DS.Loader(properties = DSLoader.Properties(size = DSLoader.Size.Large),
                    modifier = Modifier.align(Alignment.Center).testTag("LOADER"),
                )
            }
        },
    )
}
