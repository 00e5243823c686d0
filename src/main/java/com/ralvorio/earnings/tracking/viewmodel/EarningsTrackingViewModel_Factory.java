package com.ralvorio.earnings.tracking.viewmodel;

/**
 * Holds the providers of EarningsTrackingViewModel's injected arguments; the Impl reads them when
 * it creates a view model with the caller's view transition handler.
 */
public final class EarningsTrackingViewModel_Factory {
  public final dagger.internal.Provider checkBluetoothUseCaseProvider;

  public final dagger.internal.Provider getLocationHealthUseCaseProvider;

  public final dagger.internal.Provider checkMotionPermissionUseCaseProvider;

  public final dagger.internal.Provider earningsUtilsProvider;

  public final dagger.internal.Provider sensorSharedPrefsProvider;

  public final dagger.internal.Provider flowDataSourceProvider;

  public final dagger.internal.Provider homeRepositoryProvider;

  public final dagger.internal.Provider productRepositoryProvider;

  public final dagger.internal.Provider enableActivityTrackingUseCaseProvider;

  public EarningsTrackingViewModel_Factory(dagger.internal.Provider checkBluetoothUseCaseProvider,
      dagger.internal.Provider getLocationHealthUseCaseProvider,
      dagger.internal.Provider checkMotionPermissionUseCaseProvider,
      dagger.internal.Provider earningsUtilsProvider,
      dagger.internal.Provider sensorSharedPrefsProvider,
      dagger.internal.Provider flowDataSourceProvider,
      dagger.internal.Provider homeRepositoryProvider,
      dagger.internal.Provider productRepositoryProvider,
      dagger.internal.Provider enableActivityTrackingUseCaseProvider) {
    this.checkBluetoothUseCaseProvider = checkBluetoothUseCaseProvider;
    this.getLocationHealthUseCaseProvider = getLocationHealthUseCaseProvider;
    this.checkMotionPermissionUseCaseProvider = checkMotionPermissionUseCaseProvider;
    this.earningsUtilsProvider = earningsUtilsProvider;
    this.sensorSharedPrefsProvider = sensorSharedPrefsProvider;
    this.flowDataSourceProvider = flowDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.enableActivityTrackingUseCaseProvider = enableActivityTrackingUseCaseProvider;
  }
}
