/*
 * Dagger Factory that builds a GetWifiDataUseCase from a Context, a GetLocationHealthUseCase, a
 * ClockProvider and a VersionProvider; RecordEarningsSignalsUseCase_Factory asks for this same
 * type.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWifiDataUseCase_Factory implements Factory<GetWifiDataUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<GetLocationHealthUseCase> locationHealthUseCaseProvider;

  /**
   * Supplies the ClockProvider passed third to the use case constructor.
   */
  public final Provider<ClockProvider> clockProvider;

  public final Provider<VersionProvider> versionProvider;

  public GetWifiDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetLocationHealthUseCase> locationHealthUseCaseProvider,
      Provider<ClockProvider> clockProvider, Provider<VersionProvider> versionProvider) {
    this.contextProvider = contextProvider;
    this.locationHealthUseCaseProvider = locationHealthUseCaseProvider;
    this.clockProvider = clockProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public GetWifiDataUseCase get() {
    // Each get() builds a new instance; the four providers are resolved in constructor order.
    return new GetWifiDataUseCase(contextProvider.get(), locationHealthUseCaseProvider.get(), clockProvider.get(), versionProvider.get());
  }
}
