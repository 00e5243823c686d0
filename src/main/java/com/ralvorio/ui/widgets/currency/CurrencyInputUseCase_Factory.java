package com.ralvorio.ui.widgets.currency;

import dagger.internal.d;

/**
 * Holds only the logger provider; the text input layout is supplied per call instead.
 */
public final class CurrencyInputUseCase_Factory {
  public final d loggerManagerProvider;

  public CurrencyInputUseCase_Factory(d loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
