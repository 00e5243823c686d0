package com.ralvorio.recurringbills.debug

/**
 * Callback that ignores all five arguments; invoking it has no effect.
 */
internal class NoOpFiveArgLambda : (String, String, String?, String, String?) -> Unit {
  override fun invoke(p1: String, p2: String, p3: String?, p4: String, p5: String?) {}
}
