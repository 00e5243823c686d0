/*
 * A no-argument function that returns Unit. The index set at construction selects a switch branch,
 * but both branches return Unit and do nothing else.
 */
package com.ralvorio.cashout.cashout.ui.kyc.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycBlockedComposableLambda implements Function0<Unit> {

  public KycBlockedComposableLambda(int index) {
    this.index = index;
  }
  public final int index;

  @Override
  public final Unit invoke() {
    Unit unit = Unit.INSTANCE;
    switch (index) {
      case 0: return unit;
      default: return unit;
    }
  }
}
