/*
 * Lists the supported file types, each paired with its lowercase extension string.
 */
package com.ralvorio.data.filevault.model

enum class FileType(private val value: String) {
  PDF("pdf"),
  JPG("jpg"),
  PNG("png");

  fun getValue() = value
}
