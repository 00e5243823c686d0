/*
 * Produces a ProductDiscoveryUseCase from eight inputs, one Provider for each. get() pulls every
 * provider and casts its value to the expected type. It then hands all eight to the static
 * provideProductDiscoveryUseCase, which delegates to the LibProductModule singleton and throws on
 * a null result. Nothing is cached, so any reuse has to come from whatever wraps this factory.
 */
package com.ralvorio.product.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.product.ProductStatusMapProvider;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibProductModule_ProvideProductDiscoveryUseCaseFactory implements Factory {
  /**
   * All eight fields are untyped Provider, and the required type of each is enforced only by the
   * casts in get().
   */
  private final Provider configVarsProvider;

  private final Provider homeStateSharedPrefsProvider;

  private final Provider productStatusMapProvider;

  private final Provider appEventRepositoryProvider;

  private final Provider productRepositoryProvider;

  private final Provider multiProductConfigVarsProvider;

  private final Provider onboardingSharedPrefsProvider;

  private final Provider loggerManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public LibProductModule_ProvideProductDiscoveryUseCaseFactory(Provider configVarsProvider,
      Provider homeStateSharedPrefsProvider, Provider productStatusMapProvider,
      Provider appEventRepositoryProvider, Provider productRepositoryProvider,
      Provider multiProductConfigVarsProvider, Provider onboardingSharedPrefsProvider,
      Provider loggerManagerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.productStatusMapProvider = productStatusMapProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ProductDiscoveryUseCase get() {
    // Arguments are evaluated left to right, so each provider's get() runs once per call in the
    // listed order. A provider that throws stops the rest, and a value of the wrong type throws
    // ClassCastException.
    return provideProductDiscoveryUseCase((ProductDiscoveryConfigVars) configVarsProvider.get(), (HomeStateSharedPrefs) homeStateSharedPrefsProvider.get(), (ProductStatusMapProvider) productStatusMapProvider.get(), (AppEventRepository) appEventRepositoryProvider.get(), (ProductRepository) productRepositoryProvider.get(), (MultiProductConfigVars) multiProductConfigVarsProvider.get(), (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get(), (LoggerManager) loggerManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; DaggerLibProductComponent builds its instance through this
   * method.
   */
  public static LibProductModule_ProvideProductDiscoveryUseCaseFactory create(
      Provider configVarsProvider, Provider homeStateSharedPrefsProvider,
      Provider productStatusMapProvider, Provider appEventRepositoryProvider,
      Provider productRepositoryProvider, Provider multiProductConfigVarsProvider,
      Provider onboardingSharedPrefsProvider, Provider loggerManagerProvider) {
    return new LibProductModule_ProvideProductDiscoveryUseCaseFactory(configVarsProvider, homeStateSharedPrefsProvider, productStatusMapProvider, appEventRepositoryProvider, productRepositoryProvider, multiProductConfigVarsProvider, onboardingSharedPrefsProvider, loggerManagerProvider);
  }

  /**
   * Lets a caller that already holds concrete objects build the use case without providers. The
   * module's provide method runs again on every call.
   */
  public static ProductDiscoveryUseCase provideProductDiscoveryUseCase(
      ProductDiscoveryConfigVars configVars, HomeStateSharedPrefs homeStateSharedPrefs,
      ProductStatusMapProvider productStatusMapProvider, AppEventRepository appEventRepository,
      ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars,
      OnboardingSharedPrefs onboardingSharedPrefs, LoggerManager loggerManager) {
    ProductDiscoveryUseCase productDiscoveryUseCase = LibProductModule.INSTANCE.provideProductDiscoveryUseCase(configVars, homeStateSharedPrefs, productStatusMapProvider, appEventRepository, productRepository, multiProductConfigVars, onboardingSharedPrefs, loggerManager);
    // A module method that returns null throws NullPointerException here, so the failure surfaces
    // at this point instead of later in a caller.
    Preconditions.checkNotNullFromProvides(productDiscoveryUseCase);
    return productDiscoveryUseCase;
  }
}
