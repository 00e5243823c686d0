/*
 * Holds a showing flag, which is true unless passed otherwise.
 */
package com.ralvorio.accountactivity.states

data class AlertInfoSheetState(
  val showing: Boolean = true
)
