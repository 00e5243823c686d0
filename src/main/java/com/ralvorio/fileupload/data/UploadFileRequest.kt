/*
 * Names one file to upload by path, with an optional list of page numbers.
 */
package com.ralvorio.fileupload.data

data class UploadFileRequest(
    val path: String,
    val pages: List<Int>? = null
)
