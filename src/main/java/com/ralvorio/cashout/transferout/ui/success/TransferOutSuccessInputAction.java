/*
 * Turns one of two callbacks on a TransferOutSuccessViewInput into a no-argument function, chosen
 * by actionIndex.
 */
package com.ralvorio.cashout.transferout.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferOutSuccessInputAction implements Function0<Unit> {
  public final int actionIndex;

  public final TransferOutSuccessViewInput input;

  public TransferOutSuccessInputAction(TransferOutSuccessViewInput input, int actionIndex) {
    this.actionIndex = actionIndex;
    this.input = input;
  }

  @Override
  public final Unit invoke() {
    // Index 0 runs onCtaClick, and any other value, such as 1 or -1, falls through to
    // onExpandClicked. The callback is fetched from input on each invoke, not captured at
    // construction.
    switch (this.actionIndex) {
      case 0: {
        this.input.getOnCtaClick().invoke();
        return Unit.INSTANCE;
      }
    }
    this.input.getOnExpandClicked().invoke();
    return Unit.INSTANCE;
  }
}
