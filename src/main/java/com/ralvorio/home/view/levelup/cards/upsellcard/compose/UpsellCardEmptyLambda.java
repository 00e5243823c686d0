package com.ralvorio.home.view.levelup.cards.upsellcard.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that always returns Unit, whatever the singleton field holds.
 */
public final class UpsellCardEmptyLambda implements Function0 {
  @Override
  public final Object invoke() {
    // Only reads the singleton; the value is not used.
    int singleton = ComposableSingletons$UpsellCardViewKt$1.b;
    return Unit.INSTANCE;
  }
}
