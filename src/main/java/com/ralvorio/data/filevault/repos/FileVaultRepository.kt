/*
 * Declares the file vault data contract: uploading a file, reading the file list or a single file
 * from the remote vault, and writing a stream to a local temp file and deleting it later.
 */
package com.ralvorio.data.filevault.repos

import com.ralvorio.core.Try
import com.ralvorio.data.filevault.model.FileType
import com.ralvorio.data.filevault.model.FileVaultInfo
import com.ralvorio.data.filevault.model.FileVaultUploadFileResponse
import java.io.File
import java.io.InputStream

interface FileVaultRepository {
  suspend fun uploadFile(file: File): FileVaultUploadFileResponse
  suspend fun getFiles(): Try<List<FileVaultInfo>>
  suspend fun getFile(): Try<File>
  fun saveToTempFile(
    inputStream: InputStream,
    fileNamePrefix: String,
    fileType: FileType,
    cacheDir: File
  ): Try<File>
  fun deleteTempFile(file: File): Try<Unit>
}
