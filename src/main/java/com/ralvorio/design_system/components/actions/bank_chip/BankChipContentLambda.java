/*
 * Provides a no-argument callback that loads the ComposableSingletons$BankChipKt$1 singleton into
 * an unused local and returns Unit.
 */
package com.ralvorio.design_system.components.actions.bank_chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankChipContentLambda implements Function0 {
  @Override
  public final Object invoke() {
    ComposableSingletons$BankChipKt$1 instance = ComposableSingletons$BankChipKt$1.INSTANCE;
    Unit result;

    result = Unit.INSTANCE;
    return result;
  }
}
