/*
 * Builds a one-part multipart form from a file, sanitizing its name and stamping it with the
 * current time in milliseconds.
 */
package com.ralvorio.network.filevaultingest.api

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.regex.Pattern

class MultipartBodyPreprocessorImpl : MultipartBodyPreprocessor {
    override fun buildMultipartBody(file: File): MultipartBody {
        val multipartBodyBuilder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        val regex = "[a-zA-Z0-9._\\-() ]"
        val pattern: Pattern = Pattern.compile(regex)
        // Each character other than letters, digits, dot, underscore, hyphen, parentheses and
        // space becomes '_', so "my file#1.tar.gz" becomes "my file_1.tar.gz".
        val filename = file.name.map {
            if(!pattern.matcher(it.toString()).matches()){
               '_'
            }else it
        }.joinToString("")

        // The split is at the first dot, so the example becomes "my file_1" + "_" + millis +
        // ".tar.gz", and a name that starts with a dot gets an empty stem.
        val processedFileName = if(filename.contains(".")) {
            val nameWithoutExtension = filename.substring(0, filename.indexOf("."))
            val extension = filename.substring(filename.indexOf("."))
            nameWithoutExtension + "_" + System.currentTimeMillis()  + extension
        }else{
            filename + "_" + System.currentTimeMillis()
        }

        // The part is typed application/octet-stream whatever the file's real content.
        val requestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

        multipartBodyBuilder.addFormDataPart("file", processedFileName, requestBody)

        return multipartBodyBuilder.build()
    }

}
