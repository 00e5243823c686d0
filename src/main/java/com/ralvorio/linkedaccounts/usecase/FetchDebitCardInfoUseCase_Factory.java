/*
 * Builds FetchDebitCardInfoUseCase from three providers, for the speed repository, a clock and the
 * monitor; nothing is resolved until get() runs.
 */
package com.ralvorio.linkedaccounts.usecase;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchDebitCardInfoUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider clockProvider;

  public final Provider monitorProvider;

  public FetchDebitCardInfoUseCase_Factory(Provider repositoryProvider,
      Provider clockProvider, Provider monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the use case constructor: repository, clock, monitor. Each
    // provider value is cast from Object, so a wrong binding fails here with a ClassCastException.
    LightningSpeedRepository repository = (LightningSpeedRepository) repositoryProvider.get();
    ClockProvider clock = (ClockProvider) clockProvider.get();
    LinkedAccountsMonitor monitor = (LinkedAccountsMonitor) monitorProvider.get();
    return new FetchDebitCardInfoUseCase(repository, clock, monitor);
  }
}
