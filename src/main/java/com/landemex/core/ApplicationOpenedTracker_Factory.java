/*
 * Builds an ApplicationOpenedTracker from six injected providers. The constructor only stores the
 * providers. get() then asks each provider for its value in a fixed order, casts it to the type
 * the tracker's constructor expects, and passes all six in that order. Nothing is cached, so each
 * get() yields a new tracker and calls every provider again.
 */
package com.landemex.core;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationOpenedTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public final Provider clockProvider;

  public final Provider sharedPrefsProvider;

  public final Provider configVarsProvider;

  public final Provider checkBluetoothUseCaseProvider;

  public final Provider checkMotionPermissionUseCaseProvider;

  // None of these providers is called here, so constructing the factory resolves no dependency;
  // they are first read in get().
  public ApplicationOpenedTracker_Factory(Provider trackingManagerProvider,
      Provider clockProvider, Provider sharedPrefsProvider,
      Provider configVarsProvider,
      Provider checkBluetoothUseCaseProvider,
      Provider checkMotionPermissionUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.clockProvider = clockProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.configVarsProvider = configVarsProvider;
    this.checkBluetoothUseCaseProvider = checkBluetoothUseCaseProvider;
    this.checkMotionPermissionUseCaseProvider = checkMotionPermissionUseCaseProvider;
  }

  // The order is manager, clock, prefs, config vars, Bluetooth check, then motion-permission
  // check, which matches the constructor's parameter order. A provider that returns the wrong type
  // fails with ClassCastException at its cast, before any tracker is built.
  @Override
  public final Object get() {
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    ClockProvider clock = (ClockProvider) clockProvider.get();
    ApplicationOpenedSharedPrefs sharedPrefs = (ApplicationOpenedSharedPrefs) sharedPrefsProvider.get();
    ApplicationOpenedConfigVars configVars = (ApplicationOpenedConfigVars) configVarsProvider.get();
    CheckBluetoothUseCase checkBluetoothUseCase = (CheckBluetoothUseCase) checkBluetoothUseCaseProvider.get();
    CheckMotionPermissionUseCase checkMotionPermissionUseCase = (CheckMotionPermissionUseCase) checkMotionPermissionUseCaseProvider.get();
    return new ApplicationOpenedTracker(trackingManager, clock, sharedPrefs, configVars, checkBluetoothUseCase, checkMotionPermissionUseCase);
  }
}
