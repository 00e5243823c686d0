/*
 * Supplies the lightning-speed AlertToastProvider from nine inputs: its toast data model and
 * manager, the debit card status source and store, a debug override, an action tracker, the home
 * and product repositories and the multi-product config vars. The factory keeps a Provider for
 * each input and resolves them only when get() runs. It then forwards all nine to the static
 * provide method, which asks HomeModule.INSTANCE and throws if the module returns null. Its
 * declared type, AlertToastProvider, is the same one the live-pay factory produces.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastDataModel;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastDebugOverride;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastManager;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStatusDataSource;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStore;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideLightningSpeedAlertToastProviderFactory implements Factory<AlertToastProvider> {
  /**
   * The fields hold Providers rather than values, so each input is fetched on every get(). Whether
   * that is the same object each time depends on the binding behind that Provider.
   */
  private final Provider<LightningSpeedAlertToastDataModel> alertToastDataModelProvider;

  private final Provider<LightningSpeedAlertToastManager> alertToastManagerProvider;

  private final Provider<AlertToastDebitCardStatusDataSource> alertToastDebitCardStatusDataSourceProvider;

  private final Provider<AlertToastDebitCardStore> alertToastDebitCardStoreProvider;

  private final Provider<LightningSpeedAlertToastDebugOverride> alertToastDebugOverrideProvider;

  private final Provider<LightningSpeedActionTracker> lightningSpeedActionTrackerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  /**
   * The constructor only stores the nine providers. Because it calls none of them, building the
   * factory does none of the work the dependencies do when they are created.
   */
  public HomeModule_ProvideLightningSpeedAlertToastProviderFactory(
      Provider<LightningSpeedAlertToastDataModel> alertToastDataModelProvider,
      Provider<LightningSpeedAlertToastManager> alertToastManagerProvider,
      Provider<AlertToastDebitCardStatusDataSource> alertToastDebitCardStatusDataSourceProvider,
      Provider<AlertToastDebitCardStore> alertToastDebitCardStoreProvider,
      Provider<LightningSpeedAlertToastDebugOverride> alertToastDebugOverrideProvider,
      Provider<LightningSpeedActionTracker> lightningSpeedActionTrackerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider) {
    this.alertToastDataModelProvider = alertToastDataModelProvider;
    this.alertToastManagerProvider = alertToastManagerProvider;
    this.alertToastDebitCardStatusDataSourceProvider = alertToastDebitCardStatusDataSourceProvider;
    this.alertToastDebitCardStoreProvider = alertToastDebitCardStoreProvider;
    this.alertToastDebugOverrideProvider = alertToastDebugOverrideProvider;
    this.lightningSpeedActionTrackerProvider = lightningSpeedActionTrackerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
  }

  @Override
  public AlertToastProvider get() {
    // Arguments are evaluated left to right, so the providers are called in declaration order,
    // from the toast data model to the multi-product config vars. A second get() repeats all nine
    // lookups and the module call, because nothing is cached.
    return provideLightningSpeedAlertToastProvider(alertToastDataModelProvider.get(), alertToastManagerProvider.get(), alertToastDebitCardStatusDataSourceProvider.get(), alertToastDebitCardStoreProvider.get(), alertToastDebugOverrideProvider.get(), lightningSpeedActionTrackerProvider.get(), homeRepositoryProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get());
  }

  /**
   * Works like the constructor; each call makes a separate factory holding the given providers.
   */
  public static HomeModule_ProvideLightningSpeedAlertToastProviderFactory create(
      Provider<LightningSpeedAlertToastDataModel> alertToastDataModelProvider,
      Provider<LightningSpeedAlertToastManager> alertToastManagerProvider,
      Provider<AlertToastDebitCardStatusDataSource> alertToastDebitCardStatusDataSourceProvider,
      Provider<AlertToastDebitCardStore> alertToastDebitCardStoreProvider,
      Provider<LightningSpeedAlertToastDebugOverride> alertToastDebugOverrideProvider,
      Provider<LightningSpeedActionTracker> lightningSpeedActionTrackerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider) {
    return new HomeModule_ProvideLightningSpeedAlertToastProviderFactory(alertToastDataModelProvider, alertToastManagerProvider, alertToastDebitCardStatusDataSourceProvider, alertToastDebitCardStoreProvider, alertToastDebugOverrideProvider, lightningSpeedActionTrackerProvider, homeRepositoryProvider, productRepositoryProvider, multiProductConfigVarsProvider);
  }

  /**
   * Usable without a factory when all nine values are already at hand. The parameter order matches
   * the module method, and because each parameter has a distinct type, a swapped pair would not
   * compile.
   */
  public static AlertToastProvider provideLightningSpeedAlertToastProvider(
      LightningSpeedAlertToastDataModel alertToastDataModel,
      LightningSpeedAlertToastManager alertToastManager,
      AlertToastDebitCardStatusDataSource alertToastDebitCardStatusDataSource,
      AlertToastDebitCardStore alertToastDebitCardStore,
      LightningSpeedAlertToastDebugOverride alertToastDebugOverride,
      LightningSpeedActionTracker lightningSpeedActionTracker, HomeRepository homeRepository,
      ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars) {
    AlertToastProvider provider = HomeModule.INSTANCE.provideLightningSpeedAlertToastProvider(alertToastDataModel, alertToastManager, alertToastDebitCardStatusDataSource, alertToastDebitCardStore, alertToastDebugOverride, lightningSpeedActionTracker, homeRepository, productRepository, multiProductConfigVars);
    // Turns a null result from HomeModule into a NullPointerException at injection time, so code
    // that injects this AlertToastProvider never receives null from this path.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
