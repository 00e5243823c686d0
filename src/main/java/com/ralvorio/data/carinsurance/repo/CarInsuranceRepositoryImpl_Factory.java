/*
 * Dagger factory that assembles a new CarInsuranceRepositoryImpl on every get() call from four
 * dependencies: a UserExternalApi, an AutoInsuranceApiRepository, an AutoInsuranceSharedPrefs and
 * an AutoInsuranceMonitor. The constructor only stores the providers, and nothing is fetched until
 * get() runs, so building the factory has no side effects on the graph.
 */
package com.ralvorio.data.carinsurance.repo;

import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor;
import com.ralvorio.network.userexternal.api.UserExternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarInsuranceRepositoryImpl_Factory implements Factory {
  public final Provider userExternalApiProvider;

  public final Provider autoInsuranceApiRepositoryProvider;

  public final Provider autoInsuranceSharedPrefsProvider;

  public final Provider autoInsuranceMonitorProvider;

  public CarInsuranceRepositoryImpl_Factory(Provider userExternalApiProvider,
      Provider autoInsuranceApiRepositoryProvider,
      Provider autoInsuranceSharedPrefsProvider,
      Provider autoInsuranceMonitorProvider) {
    this.userExternalApiProvider = userExternalApiProvider;
    this.autoInsuranceApiRepositoryProvider = autoInsuranceApiRepositoryProvider;
    this.autoInsuranceSharedPrefsProvider = autoInsuranceSharedPrefsProvider;
    this.autoInsuranceMonitorProvider = autoInsuranceMonitorProvider;
  }

  @Override
  public Object get() {
    // Providers are queried left to right in the order the repository constructor expects, and
    // each is asked afresh per call; swapping two same-shaped providers at construction would
    // surface only as a ClassCastException here.
    return new CarInsuranceRepositoryImpl((UserExternalApi) userExternalApiProvider.get(), (AutoInsuranceApiRepository) autoInsuranceApiRepositoryProvider.get(), (AutoInsuranceSharedPrefs) autoInsuranceSharedPrefsProvider.get(), (AutoInsuranceMonitor) autoInsuranceMonitorProvider.get());
  }
}
