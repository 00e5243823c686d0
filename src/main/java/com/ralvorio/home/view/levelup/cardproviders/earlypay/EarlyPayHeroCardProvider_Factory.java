/*
 * Builds an EarlyPayHeroCardProvider from twelve dependencies covering product and direct deposit
 * data, home and account sources, onboarding preferences, config vars, RUM tracing, payroll
 * status, a coroutine dispatcher and analytics tracking. All twelve arrive as Provider handles
 * stored by the constructor, and get() resolves each one and passes the results positionally to a
 * new provider instance. The EarlyPayHeroCardMapper it takes is the type that
 * EarlyPayHeroCardMapper_Factory creates, and EarlyPayPaycheckTileMapper takes it too.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EarlyPayHeroCardProvider_Factory implements Factory<EarlyPayHeroCardProvider> {
  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public final Provider<EarlyPayHeroCardMapper> earlyPayHeroCardMapperProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  /**
   * Yields the nested ContextRumTraceManager.Factory type, so get() hands the card provider that
   * factory object rather than a trace manager.
   */
  public final Provider<ContextRumTraceManager.Factory> contextRumTraceManagerFactoryProvider;

  public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  /**
   * Holds a CoroutineDispatcher, which is passed as the eleventh constructor argument.
   */
  public final Provider<CoroutineDispatcher> coroutineContextProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The twelve parameters are in the exact order get() forwards them, so adding a dependency means
   * adding a field, a parameter, an assignment and a get() argument in matching positions.
   */
  public EarlyPayHeroCardProvider_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<EarlyPayHeroCardMapper> earlyPayHeroCardMapperProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<ContextRumTraceManager.Factory> contextRumTraceManagerFactoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.earlyPayHeroCardMapperProvider = earlyPayHeroCardMapperProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.contextRumTraceManagerFactoryProvider = contextRumTraceManagerFactoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EarlyPayHeroCardProvider get() {
    // Java evaluates these twelve get() calls left to right, product repository first and tracking
    // manager last. Any provider that throws aborts the call, and each successful call yields a
    // new EarlyPayHeroCardProvider.
    return new EarlyPayHeroCardProvider(productRepositoryProvider.get(), directDepositApiRepositoryProvider.get(), multiProductConfigVarsProvider.get(), earlyPayHeroCardMapperProvider.get(), homeRepositoryProvider.get(), ralvorioAccountApiDataSourceProvider.get(), onboardingSharedPrefsProvider.get(), ddUpgradeConfigVarsProvider.get(), contextRumTraceManagerFactoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get(), coroutineContextProvider.get(), trackingManagerProvider.get());
  }
}
