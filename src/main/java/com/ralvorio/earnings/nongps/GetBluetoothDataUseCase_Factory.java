/*
 * Dagger Factory that builds a GetBluetoothDataUseCase from a Context and a CheckBluetoothUseCase;
 * the type it produces is one of the inputs RecordEarningsSignalsUseCase_Factory asks for.
 */
package com.ralvorio.earnings.nongps;

import android.content.Context;

import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBluetoothDataUseCase_Factory implements Factory<GetBluetoothDataUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<CheckBluetoothUseCase> checkBluetoothUseCaseProvider;

  public GetBluetoothDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<CheckBluetoothUseCase> checkBluetoothUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkBluetoothUseCaseProvider = checkBluetoothUseCaseProvider;
  }

  @Override
  public GetBluetoothDataUseCase get() {
    // Each get() makes a new use case, resolving both providers at that moment.
    return new GetBluetoothDataUseCase(contextProvider.get(), checkBluetoothUseCaseProvider.get());
  }
}
