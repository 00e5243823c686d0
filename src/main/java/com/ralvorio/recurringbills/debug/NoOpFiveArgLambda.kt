/*
 * A five-argument string callback that ignores every argument and does nothing.
 */
package com.ralvorio.recurringbills.debug

internal class NoOpFiveArgLambda : (String, String, String?, String, String?) -> Unit {
  override fun invoke(merchant: String, event: String, description: String?, name: String, frequency: String?) {}
}
