/*
 * Captures three action callbacks and a V2 view state, so that either the V2 content composable or
 * the full V2 screen composable can be called through Function2. The kind given at construction
 * chooses which. Both targets receive the same four values in the same order, plus the Composer
 * and adjusted flags.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankExplainV2ScreenLambda implements Function2 {
  /**
   * 0 selects BankExplainV2Content, and every other value selects BankExplainV2Screen.
   */
  public final int kind;
  public final Function0 onFirstAction;
  public final Function0 onSecondAction;
  public final Function0 onThirdAction;
  public final BankExplainV2ViewState state;
  public final int changedBits;

  public BankExplainV2ScreenLambda(Function0 onFirstAction, Function0 onSecondAction,
      Function0 onThirdAction, BankExplainV2ViewState state, int $changed, int kind) {
    this.kind = kind;
    this.onFirstAction = onFirstAction;
    this.onSecondAction = onSecondAction;
    this.onThirdAction = onThirdAction;
    this.state = state;
    this.changedBits = $changed;
  }

  @Override
  public final Object invoke(Object composer, Object composer2) {
    int kind = this.kind;
  switch(kind) {
    case 0: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).getClass();
      // Bit 0 is set on the stored flags, so 0 becomes 1 and 4 becomes 5, before
      // updateChangedFlags.
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      Function0 onThirdAction = this.onThirdAction;
      BankExplainV2ViewState state = this.state;
      // The callbacks go out in the order the constructor stored them, so swapping constructor
      // arguments swaps which action each handler receives.
      BankExplainV2ScreenKt.BankExplainV2Content(onFirstAction, onSecondAction, onThirdAction, state, kComposer, $dirty);
      return Unit.INSTANCE;
    }
    default: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).getClass();
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      Function0 onThirdAction = this.onThirdAction;
      BankExplainV2ViewState state = this.state;
      BankExplainV2ScreenKt.BankExplainV2Screen(onFirstAction, onSecondAction, onThirdAction, state, kComposer, $dirty);
      return Unit.INSTANCE;
    }
  }
  }
}
