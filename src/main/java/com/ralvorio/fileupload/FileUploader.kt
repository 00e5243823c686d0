package com.ralvorio.fileupload

import android.net.Uri

/**
 * upload takes the file URI; retry and uploadFiles take no arguments.
 */
internal interface FileUploader {
    fun upload(fileUri: Uri)

    fun retry()

    fun uploadFiles()
}
