/*
 * Supplies FetchPayrollCashoutRepaidScreenModelUseCaseImpl instances: every get call asks the
 * provider for a LoggerManager and constructs a new use case around it, with no caching in this
 * class.
 */
package com.ralvorio.earninpayroll.usecase.impl;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchPayrollCashoutRepaidScreenModelUseCaseImpl_Factory implements Factory {
  public final Provider<LoggerManager> loggerProvider;

  public FetchPayrollCashoutRepaidScreenModelUseCaseImpl_Factory(
      Provider<LoggerManager> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    return new FetchPayrollCashoutRepaidScreenModelUseCaseImpl(loggerProvider.get());
  }
}
