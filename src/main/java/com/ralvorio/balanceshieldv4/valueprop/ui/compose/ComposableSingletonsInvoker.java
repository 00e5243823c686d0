/*
 * A zero-argument function whose behaviour is chosen by kind. Each call touches one of two
 * singleton lambda instances and then returns Unit.
 */
package com.ralvorio.balanceshieldv4.valueprop.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsInvoker implements Function0 {
  public final int kind;

  public ComposableSingletonsInvoker(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Only kind 0 selects the first singleton; every other value, including negatives, falls to
    // the default branch.
    switch (kind) {
      case 0: {
        // Reads the singleton lambda instance; the result is unused.
        ComposableSingletons$BashV4ValuePropKt$1 lambda = ComposableSingletons$BashV4ValuePropKt$1.INSTANCE;
        return unit;
      }
      default: {
        ComposableSingletons$BashV4ValuePropKt$lambda$1829628993$1 lambda = ComposableSingletons$BashV4ValuePropKt$lambda$1829628993$1.INSTANCE;
        return unit;
      }
    }
  }
}
