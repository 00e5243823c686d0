/*
 * Implements the assisted view-model factory. The delegate factory holds one provider for each
 * injected dependency. create pulls a value from each of the nine providers, then builds the view
 * model from those values plus the view transition handler that only the caller can supply. A new
 * view model is built on each call; whether its dependencies are new or shared depends on how each
 * provider was bound.
 */
package com.ralvorio.earnings.tracking.viewmodel;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.earnings.info.util.EarningsUtils;
import com.ralvorio.earnings.nongps.EnableActivityTrackingUseCase;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase;

public final class EarningsTrackingViewModel_Factory_Impl implements EarningsTrackingViewModel.Factory {
  public final EarningsTrackingViewModel_Factory delegateFactory;

  public EarningsTrackingViewModel_Factory_Impl(EarningsTrackingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final EarningsTrackingViewModel create(ViewTransitionHandlerImpl viewTransitionHandler) {
    // Providers are read in constructor-argument order. Each get result is cast, so a provider
    // bound to the wrong type fails here with a ClassCastException rather than inside the view
    // model.
    EarningsTrackingViewModel_Factory factory = delegateFactory;
    CheckBluetoothUseCase checkBluetoothUseCase = (CheckBluetoothUseCase) factory.checkBluetoothUseCaseProvider.get();
    GetLocationHealthUseCase getLocationHealthUseCase = (GetLocationHealthUseCase) factory.getLocationHealthUseCaseProvider.get();
    CheckMotionPermissionUseCase checkMotionPermissionUseCase = (CheckMotionPermissionUseCase) factory.checkMotionPermissionUseCaseProvider.get();
    EarningsUtils earningsUtils = (EarningsUtils) factory.earningsUtilsProvider.get();
    SensorSharedPrefs sensorSharedPrefs = (SensorSharedPrefs) factory.sensorSharedPrefsProvider.get();
    FlowDataSource flowDataSource = (FlowDataSource) factory.flowDataSourceProvider.get();
    HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
    ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
    EnableActivityTrackingUseCase enableActivityTrackingUseCase = (EnableActivityTrackingUseCase) factory.enableActivityTrackingUseCaseProvider.get();
    // The caller's view transition handler is the final constructor argument, after the nine
    // provided values.
    return new EarningsTrackingViewModel(checkBluetoothUseCase, getLocationHealthUseCase, checkMotionPermissionUseCase, earningsUtils,
        sensorSharedPrefs, flowDataSource, homeRepository, productRepository, enableActivityTrackingUseCase, viewTransitionHandler);
  }
}
