/*
 * Implements Function0 so that each invocation loads one of three composable singleton classes,
 * chosen by kind, and then returns Unit.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSelector implements Function0 {
  /**
   * 0 picks the fragment content singleton and 1 the V2 screen singleton. Any other value,
   * negatives included, picks the V3 screen singleton.
   */
  public final int kind;

  public ComposableSingletonSelector(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
  // Each branch only reads a singleton so that its class is initialized.
  switch(kind) {
    case 0: {
        ComposableSingletons$BankExplainV2FragmentContentKt$1 instance = ComposableSingletons$BankExplainV2FragmentContentKt$1.INSTANCE;
        return unit;
    }
    case 1: {
        ComposableSingletons$BankExplainV2ScreenKt$2 instance = ComposableSingletons$BankExplainV2ScreenKt$2.INSTANCE;
        return unit;
    }
    default: {
        ComposableSingletons$BankExplainV3ScreenKt$2 instance = ComposableSingletons$BankExplainV3ScreenKt$2.INSTANCE;
        return unit;
    }
  }
  }
}
