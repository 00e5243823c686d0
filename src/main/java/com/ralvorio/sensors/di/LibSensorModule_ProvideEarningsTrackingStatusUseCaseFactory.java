/*
 * Exposes LibSensorModule.provideEarningsTrackingStatusUseCase, which combines four other sensor
 * use cases into one. The static method receives them ready-made, as DaggerLibSensorComponent does
 * by calling its own accessors; the Factory form holds one provider per input and reads them all
 * on each get(). The module call is the only place the four inputs meet, and its result is checked
 * for null before return.
 */
package com.ralvorio.sensors.di;

import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;
import com.ralvorio.sensors.usecase.CheckWifiUseCase;
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase;
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibSensorModule_ProvideEarningsTrackingStatusUseCaseFactory implements Factory {
  private final LibSensorModule module;

  /**
   * Each of the four providers must yield the type it is cast to in get(); a mismatch fails with
   * ClassCastException at that point, not at construction.
   */
  private final Provider checkWifiUseCaseProvider;

  private final Provider checkBluetoothUseCaseProvider;

  private final Provider getLocationHealthUseCaseProvider;

  private final Provider checkMotionPermissionUseCaseProvider;

  @Override
  public GetEarningsTrackingStatusUseCase get() {
    // Providers are read left to right, Wi-Fi, Bluetooth, location health, then motion permission,
    // so if one throws, the ones after it are not called.
    return provideEarningsTrackingStatusUseCase(module, (CheckWifiUseCase) checkWifiUseCaseProvider.get(), (CheckBluetoothUseCase) checkBluetoothUseCaseProvider.get(), (GetLocationHealthUseCase) getLocationHealthUseCaseProvider.get(), (CheckMotionPermissionUseCase) checkMotionPermissionUseCaseProvider.get());
  }

  public LibSensorModule_ProvideEarningsTrackingStatusUseCaseFactory(LibSensorModule module,
      Provider checkWifiUseCaseProvider, Provider checkBluetoothUseCaseProvider,
      Provider getLocationHealthUseCaseProvider,
      Provider checkMotionPermissionUseCaseProvider) {
    this.module = module;
    this.checkWifiUseCaseProvider = checkWifiUseCaseProvider;
    this.checkBluetoothUseCaseProvider = checkBluetoothUseCaseProvider;
    this.getLocationHealthUseCaseProvider = getLocationHealthUseCaseProvider;
    this.checkMotionPermissionUseCaseProvider = checkMotionPermissionUseCaseProvider;
  }

  public static LibSensorModule_ProvideEarningsTrackingStatusUseCaseFactory create(
      LibSensorModule module, Provider checkWifiUseCaseProvider,
      Provider checkBluetoothUseCaseProvider,
      Provider getLocationHealthUseCaseProvider,
      Provider checkMotionPermissionUseCaseProvider) {
    return new LibSensorModule_ProvideEarningsTrackingStatusUseCaseFactory(module, checkWifiUseCaseProvider, checkBluetoothUseCaseProvider, getLocationHealthUseCaseProvider, checkMotionPermissionUseCaseProvider);
  }

  public static GetEarningsTrackingStatusUseCase provideEarningsTrackingStatusUseCase(
      LibSensorModule instance, CheckWifiUseCase checkWifiUseCase,
      CheckBluetoothUseCase checkBluetoothUseCase,
      GetLocationHealthUseCase getLocationHealthUseCase,
      CheckMotionPermissionUseCase checkMotionPermissionUseCase) {
    // The inputs are passed to the module unchecked, in the same order as the parameters, so the
    // argument order must match the module method's signature.
    GetEarningsTrackingStatusUseCase useCase = instance.provideEarningsTrackingStatusUseCase(checkWifiUseCase, checkBluetoothUseCase, getLocationHealthUseCase, checkMotionPermissionUseCase);
    // A null use case from the module throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
