/*
 * Builds the AlertToastProvider from four inputs: a HomeRepository, a
 * CheckMotionPermissionUseCase, a CheckBluetoothUseCase and a ProductRepository. The constructor
 * stores a provider for each. get() resolves them all and hands them, in that order, to the static
 * method, which calls providesEarningsToastProvider on HomeModule.INSTANCE and throws
 * NullPointerException on a null result. Each create() call returns a new factory holding the four
 * providers it was given.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider}.
 *
 * <p>Creates instances of AlertToastProvider
 */
public final class HomeModule_ProvidesEarningsToastProviderFactory implements Factory<AlertToastProvider> {
  /**
   * Typed as HomeRepository although named as a data source; its value becomes the module's first
   * argument.
   */
  private final Provider<HomeRepository> homeDataSourceProvider;

  private final Provider<CheckMotionPermissionUseCase> checkMotionPermissionUseCaseProvider;

  private final Provider<CheckBluetoothUseCase> checkBluetoothPermissionUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public HomeModule_ProvidesEarningsToastProviderFactory(
      Provider<HomeRepository> homeDataSourceProvider,
      Provider<CheckMotionPermissionUseCase> checkMotionPermissionUseCaseProvider,
      Provider<CheckBluetoothUseCase> checkBluetoothPermissionUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.checkMotionPermissionUseCaseProvider = checkMotionPermissionUseCaseProvider;
    this.checkBluetoothPermissionUseCaseProvider = checkBluetoothPermissionUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public AlertToastProvider get() {
    // Arguments are evaluated left to right, so the four providers are queried in field order on
    // every call, with no caching in between.
    return providesEarningsToastProvider(homeDataSourceProvider.get(), checkMotionPermissionUseCaseProvider.get(), checkBluetoothPermissionUseCaseProvider.get(), productRepositoryProvider.get());
  }

  public static HomeModule_ProvidesEarningsToastProviderFactory create(
      Provider<HomeRepository> homeDataSourceProvider,
      Provider<CheckMotionPermissionUseCase> checkMotionPermissionUseCaseProvider,
      Provider<CheckBluetoothUseCase> checkBluetoothPermissionUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new HomeModule_ProvidesEarningsToastProviderFactory(homeDataSourceProvider, checkMotionPermissionUseCaseProvider, checkBluetoothPermissionUseCaseProvider, productRepositoryProvider);
  }

  /**
   * Passes the four values to the module unchanged, in the same order as its own parameters.
   */
  public static AlertToastProvider providesEarningsToastProvider(HomeRepository homeDataSource,
      CheckMotionPermissionUseCase checkMotionPermissionUseCase,
      CheckBluetoothUseCase checkBluetoothPermissionUseCase, ProductRepository productRepository) {
    AlertToastProvider provider = HomeModule.INSTANCE.providesEarningsToastProvider(homeDataSource, checkMotionPermissionUseCase, checkBluetoothPermissionUseCase, productRepository);
    // A null from the module ends here as a NullPointerException rather than reaching callers of
    // get().
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
