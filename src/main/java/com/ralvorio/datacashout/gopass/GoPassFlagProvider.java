/*
 * Kotlin no-argument function that yields a Boolean for a GoPass flag chosen by an int selector.
 * Selector 0 takes the first case and any other value takes the default, but each case returns
 * Boolean.FALSE. The result therefore never depends on the selector or on the held
 * GoPassConfigVars.
 */
package com.ralvorio.datacashout.gopass;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class GoPassFlagProvider implements Function0 {
  public final int selector;
  public final GoPassConfigVars vars;

  /**
   * Nothing checks the selector, so any int is accepted.
   */
  public GoPassFlagProvider(GoPassConfigVars goPassConfigVars, int selector) {
    this.selector = selector;
    this.vars = goPassConfigVars;
  }

  // Both flags are currently hard-wired off.
  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        KProperty[] properties = GoPassConfigVars.$$delegatedProperties;
        return Boolean.FALSE;
      default:
        KProperty[] otherProperties = GoPassConfigVars.$$delegatedProperties;
        return Boolean.FALSE;
    }
  }
}
