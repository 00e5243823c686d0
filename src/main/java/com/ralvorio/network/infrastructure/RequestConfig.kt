/*
 * Describes one API request: its method, path, headers and query values.
 */
package com.ralvorio.network.infrastructure

data class RequestConfig(
  val method: RequestMethod,
  val path: String,
  val headers: MutableMap<String, String> = mutableMapOf(),
  val query: Map<String, Any?> = emptyMap(),
)
