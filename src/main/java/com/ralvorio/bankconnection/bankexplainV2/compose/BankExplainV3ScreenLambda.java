/*
 * Captures five action callbacks, the V2 view state and a V3 tracker, so that either the V3
 * content composable or the full V3 screen composable can be called through Function2. The kind
 * set at construction decides which one invoke calls. Both receive the same seven values in the
 * same order, followed by the Composer and adjusted flags.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV3Tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankExplainV3ScreenLambda implements Function2 {
  /**
   * 0 selects Content, and any other value selects BankExplainV3Screen.
   */
  public final int kind;
  public final Function0 onFirstAction;
  public final Function0 onSecondAction;
  public final Function0 onThirdAction;
  public final Function0 onFourthAction;
  public final Function0 onFifthAction;
  public final BankExplainV2ViewState state;
  /**
   * The tracker is handed unchanged to whichever composable is chosen.
   */
  public final BankExplainV3Tracker tracker;
  public final int changedBits;

  public BankExplainV3ScreenLambda(Function0 onFirstAction, Function0 onSecondAction,
      Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction,
      BankExplainV2ViewState state, BankExplainV3Tracker tracker, int $changed, int kind) {
    this.kind = kind;
    this.onFirstAction = onFirstAction;
    this.onSecondAction = onSecondAction;
    this.onThirdAction = onThirdAction;
    this.onFourthAction = onFourthAction;
    this.onFifthAction = onFifthAction;
    this.state = state;
    this.tracker = tracker;
    this.changedBits = $changed;
  }

  @Override
  public final Object invoke(Object composer, Object composer2) {
    int kind = this.kind;
  switch(kind) {
    case 0: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).getClass();
      // Setting bit 0 turns stored flags of 8 into 9 before updateChangedFlags.
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      BankExplainV3Tracker tracker = this.tracker;
      // The five callbacks are passed positionally, so their order must match the constructor's
      // order and the target's parameters.
      BankExplainV3ScreenKt.Content(onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, state, tracker, kComposer, $dirty);
      return Unit.INSTANCE;
    }
    default: {
      Composer kComposer = (Composer) composer;
      ((Integer) composer2).getClass();
      int $dirty = this.changedBits | 1;
      $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($dirty);
      BankExplainV3Tracker tracker = this.tracker;
      // Same arguments and flags as kind 0; only the composable called differs.
      BankExplainV3ScreenKt.BankExplainV3Screen(onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, state, tracker, kComposer, $dirty);
      return Unit.INSTANCE;
    }
  }
  }
}
