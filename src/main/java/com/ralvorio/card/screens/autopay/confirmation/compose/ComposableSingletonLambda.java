/*
 * Supplies a no-argument callback whose branch is fixed by the variant given at construction. Each
 * branch reads the idx static field of a different class and then returns Unit.INSTANCE, so the
 * callback never yields a value.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
  /**
   * Variants 0 to 4 pick explicit cases; any other value, negatives included, takes the default
   * branch.
   */
  public final int variant;

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        int prevMarker = ComposableSingletons$AutoPayConfirmationScreenKt$1.idx;
        return Unit.INSTANCE;
      case 1:
        int prevMarker2 = ComposableSingletons$AutoPayConfirmationScreenKt$lambda$1581864376$1.idx;
        return Unit.INSTANCE;
      case 2:
        int prevMarker3 = ComposableSingletons$AutoPayConfirmationScreenKt$lambda$1605883507$1.idx;
        return Unit.INSTANCE;
      case 3:
        int prevMarker4 = ComposableSingletons$AutopaySelectionConfirmationScreenKt$1.idx;
        return Unit.INSTANCE;
      case 4:
        int prevMarker5 = ComposableSingletons$AutopaySelectionConfirmationScreenKt$2.idx;
        return Unit.INSTANCE;
      default:
        int prevMarker6 = ComposableSingletons$AutopaySelectionConfirmationScreenKt$lambda$2145669207$1.idx;
        return Unit.INSTANCE;
    }
  }

  public ComposableSingletonLambda(int variant) {
    this.variant = variant;
  }
}
