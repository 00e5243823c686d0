/*
 * Describes one file the upload rejected, by path, with optional page numbers.
 */
package com.ralvorio.fileupload.data

data class FileUploadFailed(
    val path: String,
    val pages: List<Int>? = null
)
