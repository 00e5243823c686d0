/*
 * A two-case result: Valid, or Error carrying a suggestion email string.
 */
package com.ralvorio.earnings.util

sealed class TLDDetector {
  data object Valid : TLDDetector()
  data class Error(val suggestionEmail: String) : TLDDetector()
}
