/*
 * Assembles the product discovery home card provider from twelve dependencies covering product
 * data, configuration, onboarding preferences, analytics, logging and a coroutine scope. The
 * constructor only stores their providers. Each get() call resolves all twelve in declaration
 * order and passes them to the static method, which delegates to HomeModule's INSTANCE and rejects
 * a null result. The coroutine scope is passed through unchanged, so its lifetime is decided
 * entirely by its own binding.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.HomeScreenProductsOrderProvider;
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryTileLogger;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeModule_ProvideProductDiscoveryCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * Each of the twelve fields is a lazy handle that is not read until get(), so constructing the
   * factory costs only field stores.
   */
  private final Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  /**
   * Unlike its siblings, this field's name has no extra Provider suffix. It is the Provider
   * wrapping a HomeScreenProductsOrderProvider, so calling get() on it yields the order provider
   * object itself.
   */
  private final Provider<HomeScreenProductsOrderProvider> homeScreenProductsOrderProvider;

  private final Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProductDiscoveryTileLogger> loggerProvider;

  private final Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  /**
   * The scope is resolved on each get() call like the rest. Whether repeated calls see the same
   * scope depends only on how CoroutineScope is bound.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ConfigurationSourceManager> configurationSourceManagerProvider;

  private final Provider<ProductDiscoveryOrderingRum> productDiscoveryOrderingRumProvider;

  /**
   * get() and create use this same parameter order. All twelve types differ, so reordering one
   * list without the others fails to compile.
   */
  public HomeModule_ProvideProductDiscoveryCardProviderFactory(
      Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<HomeScreenProductsOrderProvider> homeScreenProductsOrderProvider,
      Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProductDiscoveryTileLogger> loggerProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ConfigurationSourceManager> configurationSourceManagerProvider,
      Provider<ProductDiscoveryOrderingRum> productDiscoveryOrderingRumProvider) {
    this.productDiscoveryUseCaseProvider = productDiscoveryUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.homeScreenProductsOrderProvider = homeScreenProductsOrderProvider;
    this.productDiscoveryConfigVarsProvider = productDiscoveryConfigVarsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
    this.scopeProvider = scopeProvider;
    this.configurationSourceManagerProvider = configurationSourceManagerProvider;
    this.productDiscoveryOrderingRumProvider = productDiscoveryOrderingRumProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Java evaluates arguments left to right, so the providers are resolved in that order. If one
    // provider throws, the ones after it are never asked.
    return provideProductDiscoveryCardProvider(productDiscoveryUseCaseProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), onboardingSharedPrefsProvider.get(), homeScreenProductsOrderProvider.get(), productDiscoveryConfigVarsProvider.get(), trackingManagerProvider.get(), loggerProvider.get(), analyticsSessionManagerProvider.get(), scopeProvider.get(), configurationSourceManagerProvider.get(), productDiscoveryOrderingRumProvider.get());
  }

  /**
   * Returns a new factory on each call, and nothing is shared between factories built this way.
   */
  public static HomeModule_ProvideProductDiscoveryCardProviderFactory create(
      Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<HomeScreenProductsOrderProvider> homeScreenProductsOrderProvider,
      Provider<ProductDiscoveryConfigVars> productDiscoveryConfigVarsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProductDiscoveryTileLogger> loggerProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ConfigurationSourceManager> configurationSourceManagerProvider,
      Provider<ProductDiscoveryOrderingRum> productDiscoveryOrderingRumProvider) {
    return new HomeModule_ProvideProductDiscoveryCardProviderFactory(productDiscoveryUseCaseProvider, productRepositoryProvider, multiProductConfigVarsProvider, onboardingSharedPrefsProvider, homeScreenProductsOrderProvider, productDiscoveryConfigVarsProvider, trackingManagerProvider, loggerProvider, analyticsSessionManagerProvider, scopeProvider, configurationSourceManagerProvider, productDiscoveryOrderingRumProvider);
  }

  /**
   * Callable without a factory when the twelve instances are already at hand. It adds only the
   * null check around HomeModule's method.
   */
  public static LevelUpCardProvider<?> provideProductDiscoveryCardProvider(
      ProductDiscoveryUseCase productDiscoveryUseCase, ProductRepository productRepository,
      MultiProductConfigVars multiProductConfigVars,
      OnboardingSharedPrefs onboardingSharedPrefs,
      HomeScreenProductsOrderProvider homeScreenProductsOrderProvider,
      ProductDiscoveryConfigVars productDiscoveryConfigVars, TrackingManager trackingManager,
      ProductDiscoveryTileLogger logger, AnalyticsSessionManager analyticsSessionManager,
      CoroutineScope scope, ConfigurationSourceManager configurationSourceManager,
      ProductDiscoveryOrderingRum productDiscoveryOrderingRum) {
    // HomeModule.INSTANCE is the module's single instance, so each factory shown here delegates to
    // the same module object.
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideProductDiscoveryCardProvider(productDiscoveryUseCase, productRepository, multiProductConfigVars, onboardingSharedPrefs, homeScreenProductsOrderProvider, productDiscoveryConfigVars, trackingManager, logger, analyticsSessionManager, scope, configurationSourceManager, productDiscoveryOrderingRum);
    // A null from HomeModule becomes a NullPointerException here, before the caller can store it
    // as a card provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
