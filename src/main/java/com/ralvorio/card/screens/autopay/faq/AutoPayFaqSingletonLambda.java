/*
 * Supplies a no-argument callback that, according to the variant fixed at construction, reads the
 * idx static field of one of two classes and returns Unit.INSTANCE.
 */
package com.ralvorio.card.screens.autopay.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoPayFaqSingletonLambda implements Function0 {
  /**
   * 0 takes the first case; every other value takes the default.
   */
  public final int variant;

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        int prevMarker = ComposableSingletons$AutoPayFaqScreenKt$lambda$1713725963$1.idx;
        return Unit.INSTANCE;
      default:
        int prevMarker2 = ComposableSingletons$AutoPayFaqScreenKt$lambda$284848984$1.idx;
        return Unit.INSTANCE;
    }
  }

  public AutoPayFaqSingletonLambda(int variant) {
    this.variant = variant;
  }
}
