/*
 * Exposes LibSensorModule.provideCheckBluetoothUseCase in two ways: the static method, used
 * directly by DaggerLibSensorComponent, and a Factory instance whose get() is called later. get()
 * reads a Context and sensor shared preferences from the two stored providers, casts them and
 * forwards them to the static method.
 */
package com.ralvorio.sensors.di;

import android.content.Context;

import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibSensorModule_ProvideCheckBluetoothUseCaseFactory implements Factory {
  private final LibSensorModule module;

  /**
   * Raw Provider; get() casts its value to Context, so a provider of another type fails with
   * ClassCastException only when get() runs.
   */
  private final Provider appContextProvider;

  private final Provider sensorSharedPrefsProvider;

  @Override
  public CheckBluetoothUseCase get() {
    return provideCheckBluetoothUseCase(module, (Context) appContextProvider.get(), (SensorSharedPrefs) sensorSharedPrefsProvider.get());
  }

  public LibSensorModule_ProvideCheckBluetoothUseCaseFactory(LibSensorModule module,
      Provider appContextProvider, Provider sensorSharedPrefsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sensorSharedPrefsProvider = sensorSharedPrefsProvider;
  }

  public static LibSensorModule_ProvideCheckBluetoothUseCaseFactory create(LibSensorModule module,
      Provider appContextProvider, Provider sensorSharedPrefsProvider) {
    return new LibSensorModule_ProvideCheckBluetoothUseCaseFactory(module, appContextProvider, sensorSharedPrefsProvider);
  }

  public static CheckBluetoothUseCase provideCheckBluetoothUseCase(LibSensorModule instance,
      Context context, SensorSharedPrefs sensorSharedPrefs) {
    CheckBluetoothUseCase useCase = instance.provideCheckBluetoothUseCase(context, sensorSharedPrefs);
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
