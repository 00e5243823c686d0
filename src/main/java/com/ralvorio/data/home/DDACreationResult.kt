/*
 * Enumerates four creation result values, with unused-symbol warnings suppressed.
 */
package com.ralvorio.data.home

@Suppress("unused")
enum class DDACreationResult {
  AccountCreated,
  BadRequest,
  Forbidden,
  ServerError,
}
