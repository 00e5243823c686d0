/*
 * Upload outcome: Success carries a possibly null uuid, Error an integer code.
 */
package com.ralvorio.data.filevault.model

sealed class FileVaultUploadFileResponse {
  data class Success(val uuid: String?) : FileVaultUploadFileResponse()

  data class Error(val errorCode: Int) : FileVaultUploadFileResponse()
}
