package com.ralvorio.home.view.levelup.cards.speedselection.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that always returns Unit, whatever the singleton field holds.
 */
public final class EarlyPaySpeedSelectionCardEmptyLambda implements Function0 {
  @Override
  public final Object invoke() {
    // Only reads the singleton; the value is not used.
    int singleton = ComposableSingletons$EarlyPaySpeedSelectionCardViewKt$1.b;
    return Unit.INSTANCE;
  }
}
