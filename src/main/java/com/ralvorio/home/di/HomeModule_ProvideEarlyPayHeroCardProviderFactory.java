/*
 * Supplies the early-pay hero card as a LevelUpCardProvider built from twelve collaborators:
 * product and direct-deposit repositories, two config-var objects, a card mapper, home and account
 * data sources, onboarding shared prefs, a RUM trace manager factory, a payroll use case, a
 * coroutine dispatcher and a tracking manager. The constructor stores one raw Provider per
 * collaborator. get() resolves all twelve at call time, casts each to its type and passes them to
 * the static method, which forwards to HomeModule.INSTANCE and fails on a null result. No result
 * is stored here, so every get() reaches the module again.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayHeroCardMapper;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeModule_ProvideEarlyPayHeroCardProviderFactory implements Factory {
  private final Provider productRepositoryProvider;

  /**
   * Yields a DirectDepositApiRepository; get() casts it to that type even though the field name
   * leaves out "Api".
   */
  private final Provider directDepositRepositoryProvider;

  private final Provider multiProductConfigVarsProvider;

  private final Provider earlyPayHeroCardMapperProvider;

  private final Provider homeRepositoryProvider;

  private final Provider ralvorioAccountApiDataSourceProvider;

  private final Provider onboardingSharedPrefsProvider;

  private final Provider ddUpgradeConfigProvider;

  /**
   * Yields a ContextRumTraceManager.Factory rather than a trace manager itself, and get() casts to
   * that nested Factory type.
   */
  private final Provider rumContextRumTraceManagerFactoryProvider;

  private final Provider isActiveRalvoRioPayrollUseCaseProvider;

  /**
   * Which CoroutineDispatcher the card provider receives is decided by whoever supplies this
   * Provider, not by this class.
   */
  private final Provider dispatcherProvider;

  private final Provider trackingManagerProvider;

  /**
   * The parameter order here is the contract shared with create() and get(). All twelve parameters
   * are raw Provider, so the compiler cannot catch two swapped arguments; a swap only shows up as
   * a ClassCastException when get() casts.
   */
  public HomeModule_ProvideEarlyPayHeroCardProviderFactory(
      Provider productRepositoryProvider,
      Provider directDepositRepositoryProvider,
      Provider multiProductConfigVarsProvider,
      Provider earlyPayHeroCardMapperProvider,
      Provider homeRepositoryProvider,
      Provider ralvorioAccountApiDataSourceProvider,
      Provider onboardingSharedPrefsProvider,
      Provider ddUpgradeConfigProvider,
      Provider rumContextRumTraceManagerFactoryProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider dispatcherProvider, Provider trackingManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.directDepositRepositoryProvider = directDepositRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.earlyPayHeroCardMapperProvider = earlyPayHeroCardMapperProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
    this.rumContextRumTraceManagerFactoryProvider = rumContextRumTraceManagerFactoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Returns a new factory on each call and passes the providers through unchanged and in the same
   * order.
   */
  public static HomeModule_ProvideEarlyPayHeroCardProviderFactory create(
      Provider productRepositoryProvider,
      Provider directDepositRepositoryProvider,
      Provider multiProductConfigVarsProvider,
      Provider earlyPayHeroCardMapperProvider,
      Provider homeRepositoryProvider,
      Provider ralvorioAccountApiDataSourceProvider,
      Provider onboardingSharedPrefsProvider,
      Provider ddUpgradeConfigProvider,
      Provider rumContextRumTraceManagerFactoryProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider dispatcherProvider, Provider trackingManagerProvider) {
    return new HomeModule_ProvideEarlyPayHeroCardProviderFactory(productRepositoryProvider, directDepositRepositoryProvider, multiProductConfigVarsProvider, earlyPayHeroCardMapperProvider, homeRepositoryProvider, ralvorioAccountApiDataSourceProvider, onboardingSharedPrefsProvider, ddUpgradeConfigProvider, rumContextRumTraceManagerFactoryProvider, isActiveRalvoRioPayrollUseCaseProvider, dispatcherProvider, trackingManagerProvider);
  }

  public static LevelUpCardProvider<?> provideEarlyPayHeroCardProvider(
      ProductRepository productRepository, DirectDepositApiRepository directDepositApiRepository,
      MultiProductConfigVars multiProductConfigVars, EarlyPayHeroCardMapper earlyPayHeroCardMapper,
      HomeRepository homeRepository, RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
      OnboardingSharedPrefs onboardingSharedPrefs, DDUpgradeConfigVars ddUpgradeConfigVars,
      ContextRumTraceManager.Factory rumContextRumTraceManagerFactory,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase, CoroutineDispatcher dispatcher,
      TrackingManager trackingManager) {
    // The arguments follow the module method's parameters one for one; how the collaborators are
    // combined into a card provider is decided by the module.
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideEarlyPayHeroCardProvider(productRepository, directDepositApiRepository, multiProductConfigVars, earlyPayHeroCardMapper, homeRepository, ralvorioAccountApiDataSource, onboardingSharedPrefs, ddUpgradeConfigVars, rumContextRumTraceManagerFactory, isActiveRalvoRioPayrollUseCase, dispatcher, trackingManager);
    // A null from the module becomes an immediate NullPointerException here rather than a null
    // card provider further down.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Calls the twelve providers left to right on every invocation. If one of them throws, the
    // remaining providers and the module are never reached. Each cast assumes its Provider yields
    // exactly the named type.
    return provideEarlyPayHeroCardProvider((ProductRepository) productRepositoryProvider.get(), (DirectDepositApiRepository) directDepositRepositoryProvider.get(), (MultiProductConfigVars) multiProductConfigVarsProvider.get(), (EarlyPayHeroCardMapper) earlyPayHeroCardMapperProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get(), (DDUpgradeConfigVars) ddUpgradeConfigProvider.get(), (ContextRumTraceManager.Factory) rumContextRumTraceManagerFactoryProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (TrackingManager) trackingManagerProvider.get());
  }
}
