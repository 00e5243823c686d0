package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.net.Uri

/**
 * Holds the name, file name, size text, thumbnail URI and button labels that the preview screen
 * shows, plus an isDocument flag.
 */
internal data class UnstructuredDocPreviewModel(
    val documentName: String,
    val fileName: String,
    val fileSize: String,
    val fileThumbnail: Uri,
    val submitButtonText: String,
    val cancelButtonText: String,
    val isDocument: Boolean
)
