/*
 * Holds the LoggerManager provider that the Impl factory reads on every create call.
 */
package com.ralvorio.ui.widgets.currency;

import dagger.internal.Provider;

public final class CurrencyInputUseCase_Factory {
  public final Provider loggerManagerProvider;

  public CurrencyInputUseCase_Factory(Provider loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
