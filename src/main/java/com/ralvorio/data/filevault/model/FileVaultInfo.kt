/*
 * Holds metadata for a stored file; every field is nullable, so callers must handle missing
 * values.
 */
package com.ralvorio.data.filevault.model

data class FileVaultInfo(
  val docType: String?,
  val fileHash: String?,
  val fileSize: Int?,
  val fileType: String?,
  val filename: String?,
  val reason: String?,
  val state: String?,
  val uuid: String?
)
