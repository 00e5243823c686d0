/*
 * Assembles FetchPayrollCashoutRepaymentsUseCaseImpl from three injected providers: a payroll
 * repository, a home repository and a logger. Nothing is cached here, so each get call produces a
 * separate use case object.
 */
package com.ralvorio.earninpayroll.usecase.impl;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchPayrollCashoutRepaymentsUseCaseImpl_Factory implements Factory {
  public final Provider<RalvoRioPayrollRepository> repositoryProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<LoggerManager> loggerProvider;

  public FetchPayrollCashoutRepaymentsUseCaseImpl_Factory(
      Provider<RalvoRioPayrollRepository> repositoryProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<LoggerManager> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in constructor-parameter order; whether two use cases share a
    // repository depends only on how those providers were bound.
    return new FetchPayrollCashoutRepaymentsUseCaseImpl(repositoryProvider.get(), homeRepositoryProvider.get(), loggerProvider.get());
  }
}
