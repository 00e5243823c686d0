/*
 * A single-string callback that discards its argument and has no effect.
 */
package com.ralvorio.recurringbills.debug

internal class NoOpStringLambda : (String) -> Unit {
  override fun invoke(text: String) {}
}
