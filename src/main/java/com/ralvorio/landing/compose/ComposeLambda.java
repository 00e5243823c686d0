/*
 * A Function0 whose behaviour is fixed by the index given at construction. Its invoke method uses
 * that index to read one field of another class, discards the value and returns Unit whatever the
 * index.
 */
package com.ralvorio.landing.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda implements Function0 {
  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Indexes 0, 1 and 2 each have their own case, and any other value, negative ones included,
    // falls to the default branch.
    switch (this.index) {
          case 0 :
        int i = ComposableSingletons$BlockedAccessLandingScreenKt$1.index;
        return unit;
          case 1 :
        int i2 = ComposableSingletons$ReturningUserLandingScreenKt$lambda$138492237$1.index;
        return unit;
          case 2 :
        int i3 = ComposableSingletons$ReturningUserLandingScreenKt$lambda$1764887324$1.index;
        return unit;
          default :
        ComposableSingletons$UslLandingScreenKt$lambda$1826089053$1 composableSingletons$UslLandingScreenKt$lambda$1826089053$1 = ComposableSingletons$UslLandingScreenKt$lambda$1826089053$1.instance;
        return unit;
        }
  }

  public ComposeLambda(int i) {
        this.index = i;
    }

  public final int index;
}
