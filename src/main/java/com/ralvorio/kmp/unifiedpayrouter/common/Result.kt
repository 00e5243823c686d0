/*
 * Holds an operation's outcome: success with data, or failure with an exception.
 */
package com.ralvorio.kmp.unifiedpayrouter.common

sealed class Result<out T> {
  data class Success<T>(val data: T) : Result<T>()
  data class Failure(val error: Exception) : Result<Nothing>()
}
