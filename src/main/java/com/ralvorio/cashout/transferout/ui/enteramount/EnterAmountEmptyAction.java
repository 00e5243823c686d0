package com.ralvorio.cashout.transferout.ui.enteramount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-op callback. It only forces the singleton class to initialize, then returns Unit.
 */
public final class EnterAmountEmptyAction implements Function0<Unit> {
  @Override
  public final Unit invoke() {
    // Reading the static field makes sure the singleton class is initialized.
    int marker = ComposableSingletons$EnterAmountViewKt$lambda$870244591$1.initMarker;
    return Unit.INSTANCE;
  }
}
