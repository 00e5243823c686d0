/*
 * Reports whether the upload worker is running, with an optional result string.
 */
package com.ralvorio.fileupload.data

data class FileUploadWorkerStatus(
    val isRunning: Boolean = false,
    val result: String? = null
)
