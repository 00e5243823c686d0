/*
 * Dagger Factory for RecordEarningsSignalsUseCase, the type that takes the Bluetooth, Wi-Fi and
 * activity-tracking use cases produced by the sibling factories here. It receives them as
 * providers, together with a Context, a JsonSerializer and a CoroutineDispatcher, and resolves all
 * six only when get() runs.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecordEarningsSignalsUseCase_Factory implements Factory<RecordEarningsSignalsUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<GetBluetoothDataUseCase> bluetoothDataUseCaseProvider;

  public final Provider<GetWifiDataUseCase> wifiDataUseCaseProvider;

  public final Provider<EnableActivityTrackingUseCase> activityTrackingUseCaseProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  /**
   * Yields the CoroutineDispatcher given as the use case's final argument.
   */
  public final Provider<CoroutineDispatcher> scopeProvider;

  public RecordEarningsSignalsUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetBluetoothDataUseCase> bluetoothDataUseCaseProvider,
      Provider<GetWifiDataUseCase> wifiDataUseCaseProvider,
      Provider<EnableActivityTrackingUseCase> activityTrackingUseCaseProvider,
      Provider<JsonSerializer> jsonSerializerProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothDataUseCaseProvider = bluetoothDataUseCaseProvider;
    this.wifiDataUseCaseProvider = wifiDataUseCaseProvider;
    this.activityTrackingUseCaseProvider = activityTrackingUseCaseProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RecordEarningsSignalsUseCase get() {
    // Every call builds a new use case and resolves each of the six providers once, in constructor
    // order; nothing is cached here.
    return new RecordEarningsSignalsUseCase(contextProvider.get(), bluetoothDataUseCaseProvider.get(), wifiDataUseCaseProvider.get(), activityTrackingUseCaseProvider.get(), jsonSerializerProvider.get(), scopeProvider.get());
  }
}
