/*
 * Carries a statement's URL, product name and file name as a Parcelable.
 */
package com.ralvorio.statements.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * mimeType and extension default to PDF values when a caller leaves them out.
 */
@Parcelize
data class StatementPreviewDto(
    val url: String,
    val productName: String,
    val fileName: String,
    val mimeType: String = "application/pdf",
    val extension: String = ".pdf"
) : Parcelable
