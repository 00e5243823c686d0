/*
 * Summarises an upload: a total count, the paths that succeeded and the files that failed.
 */
package com.ralvorio.fileupload.data

data class FileUploadResult(
    val total: Int,
    val success: List<String>,
    val failed: List<FileUploadFailed>
)
