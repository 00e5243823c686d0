/*
 * Exposes LibSensorModule.provideCheckMotionPermissionUseCase both as a static method and as a
 * Factory whose get() fetches its inputs when called. get() reads a Context and sensor shared
 * preferences from the stored providers, casts them, and forwards them to the static method, which
 * is also what DaggerLibSensorComponent calls directly.
 */
package com.ralvorio.sensors.di;

import android.content.Context;

import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibSensorModule_ProvideCheckMotionPermissionUseCaseFactory implements Factory {
  private final LibSensorModule module;

  private final Provider appContextProvider;

  private final Provider sensorSharedPrefsProvider;

  @Override
  public CheckMotionPermissionUseCase get() {
    // Both providers are read on every get(); nothing is kept between calls.
    return provideCheckMotionPermissionUseCase(module, (Context) appContextProvider.get(), (SensorSharedPrefs) sensorSharedPrefsProvider.get());
  }

  public LibSensorModule_ProvideCheckMotionPermissionUseCaseFactory(LibSensorModule module,
      Provider appContextProvider, Provider sensorSharedPrefsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sensorSharedPrefsProvider = sensorSharedPrefsProvider;
  }

  public static LibSensorModule_ProvideCheckMotionPermissionUseCaseFactory create(
      LibSensorModule module, Provider appContextProvider,
      Provider sensorSharedPrefsProvider) {
    return new LibSensorModule_ProvideCheckMotionPermissionUseCaseFactory(module, appContextProvider, sensorSharedPrefsProvider);
  }

  public static CheckMotionPermissionUseCase provideCheckMotionPermissionUseCase(
      LibSensorModule instance, Context context, SensorSharedPrefs sensorSharedPrefs) {
    CheckMotionPermissionUseCase useCase = instance.provideCheckMotionPermissionUseCase(context, sensorSharedPrefs);
    // A null result from the module becomes a NullPointerException here instead of reaching
    // callers.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
