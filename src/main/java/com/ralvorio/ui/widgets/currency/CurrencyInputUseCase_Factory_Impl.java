/*
 * Builds a CurrencyInputUseCase for a given text input layout, combining that caller-supplied
 * layout with a LoggerManager pulled from the delegate factory's provider.
 */
package com.ralvorio.ui.widgets.currency;

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class CurrencyInputUseCase_Factory_Impl implements CurrencyInputUseCase.Factory {
  public final CurrencyInputUseCase_Factory delegateFactory;

  public CurrencyInputUseCase_Factory_Impl(CurrencyInputUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CurrencyInputUseCase create(RalvorioTextInputLayout textInputLayout) {
    // The logger is fetched on every create call, so each use case gets whatever the provider
    // returns at that moment.
    LoggerManager loggerManager = (LoggerManager) delegateFactory.loggerManagerProvider.get();
    return new CurrencyInputUseCase(textInputLayout, loggerManager);
  }
}
