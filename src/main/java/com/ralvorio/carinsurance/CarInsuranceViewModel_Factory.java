/*
 * Holds the five injected providers that a CarInsuranceViewModel needs apart from its per-instance
 * arguments. It builds nothing itself. CarInsuranceViewModel_Factory_Impl reads these public
 * fields directly whenever it creates a view model.
 */
package com.ralvorio.carinsurance;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor;
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository;

import dagger.internal.Provider;

public final class CarInsuranceViewModel_Factory {
  public final Provider<CarInsuranceRepository> repositoryProvider;

  public final Provider<CarInsuranceTracker> trackerProvider;

  public final Provider<AutoInsuranceConfigVars> configVarsProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<AutoInsuranceMonitor> monitorProvider;

  /**
   * The providers are only stored here and none is called, so creating this holder creates no
   * dependencies.
   */
  public CarInsuranceViewModel_Factory(Provider<CarInsuranceRepository> repositoryProvider,
      Provider<CarInsuranceTracker> trackerProvider, Provider<AutoInsuranceConfigVars> configVarsProvider,
      Provider<JsonSerializer> serializerProvider, Provider<AutoInsuranceMonitor> monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.configVarsProvider = configVarsProvider;
    this.serializerProvider = serializerProvider;
    this.monitorProvider = monitorProvider;
  }
}
