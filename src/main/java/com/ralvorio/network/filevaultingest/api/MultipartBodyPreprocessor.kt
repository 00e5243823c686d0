/*
 * Defines the single hook that turns a local file into a multipart request body.
 */
package com.ralvorio.network.filevaultingest.api

import okhttp3.MultipartBody
import java.io.File

interface MultipartBodyPreprocessor {

    fun buildMultipartBody(
        file: File,
    ): MultipartBody

}
