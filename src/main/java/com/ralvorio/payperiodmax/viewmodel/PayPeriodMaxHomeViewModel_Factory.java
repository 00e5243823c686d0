/*
 * Stores the repository provider and the launch-mode mapping use-case provider for
 * PayPeriodMaxHomeViewModel. PayPeriodMaxHomeViewModel_Factory_Impl reads them and combines them
 * with the arguments passed on each call.
 */
package com.ralvorio.payperiodmax.viewmodel;

import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository;
import com.ralvorio.payperiodmax.usecase.routing.MapLaunchModeToNavEventUseCase;

import dagger.internal.Provider;

public final class PayPeriodMaxHomeViewModel_Factory {
  public final Provider<PayPeriodMaxRepository> repositoryProvider;

  public final Provider<MapLaunchModeToNavEventUseCase> mapLaunchModeUseCaseProvider;

  public PayPeriodMaxHomeViewModel_Factory(Provider<PayPeriodMaxRepository> repositoryProvider,
      Provider<MapLaunchModeToNavEventUseCase> mapLaunchModeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapLaunchModeUseCaseProvider = mapLaunchModeUseCaseProvider;
  }
}
