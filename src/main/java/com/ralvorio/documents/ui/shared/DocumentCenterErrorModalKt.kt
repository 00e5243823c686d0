/*
 * Shows an error modal inside the shared document center frame, filling the area under the header
 * and passing the modal text and both optional actions straight through.
 */
package com.ralvorio.documents.ui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DocumentCenterErrorModal(
    title: String,
    modalTitle: String,
    modalDescription: String,
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)?,
) {
    DocumentCenterBackground(
        title = title,
        onCloseIconClick = remember { {} },
        content = {
            Box(
                Modifier
                    .fillMaxSize(1f),
            ) {
                RenderErrorModal(
                    title = modalTitle,
                    description = modalDescription,
                    onPrimaryClick = primaryAction,
                    onSecondaryClick = secondaryAction,
                )
            }
        },
    )
}
