/*
 * Kotlin no-argument callback that, when invoked, looks up the CashbackFragmentListener for the
 * catalog fragment, asks it to finish the flow, and returns Unit.
 */
package com.ralvorio.cashbackrewards.catalog;

import com.ralvorio.cashbackrewards.CashbackFragmentListener;
import com.ralvorio.cashbackrewards.CashbackFragmentListenerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashbackCatalogDismissAction implements Function0 {
  /**
   * Chooses the switch branch in invoke: 0 takes the first case and any other value takes the
   * default, and both run the same lookup and call.
   */
  public final int variant;
  public final CashbackCatalogFragment fragment;

  public CashbackCatalogDismissAction(CashbackCatalogFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Both variants notify the hosting listener, if there is one.
    switch (variant) {
      case 0: {
        CashbackFragmentListener listener =
            CashbackFragmentListenerKt.findListener(fragment);
        if (listener != null) {
          listener.finishFlow();
        }
        return Unit.INSTANCE;
      }
      default: {
        CashbackFragmentListener listener =
            CashbackFragmentListenerKt.findListener(fragment);
        if (listener != null) {
          listener.finishFlow();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
