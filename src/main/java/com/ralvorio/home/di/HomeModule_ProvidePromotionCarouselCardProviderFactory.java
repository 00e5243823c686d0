/*
 * Produces the promotion carousel home card provider from seven dependencies, among them a plain
 * String for the version name, a RUM trace manager factory, a clock and a coroutine scope. The
 * constructor keeps only providers, and get() resolves all seven on each call. It forwards them to
 * the static method, which asks HomeModule's INSTANCE for the card provider and throws if it is
 * null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeModule_ProvidePromotionCarouselCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<GetPromotionsWithPropertiesUseCase> getPromotionsUseCaseProvider;

  private final Provider<PromoCardConfigVars> promoCardConfigVarsProvider;

  /**
   * This field is bound by the bare type String, so only its position in the argument lists ties
   * it to the version-name parameter. Any other String-typed provider placed here would still
   * compile.
   */
  private final Provider<String> versionNameProvider;

  /**
   * Holds a provider of a factory, not of a trace manager: resolving it yields the
   * ContextRumTraceManager.Factory itself.
   */
  private final Provider<ContextRumTraceManager.Factory> rumContextRumTraceManagerFactoryProvider;

  private final Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  /**
   * Although named clockProvider, this is a Provider of ClockProvider. Calling get() on it returns
   * the ClockProvider instance that is passed on as the clock argument.
   */
  private final Provider<ClockProvider> clockProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public HomeModule_ProvidePromotionCarouselCardProviderFactory(
      Provider<GetPromotionsWithPropertiesUseCase> getPromotionsUseCaseProvider,
      Provider<PromoCardConfigVars> promoCardConfigVarsProvider,
      Provider<String> versionNameProvider,
      Provider<ContextRumTraceManager.Factory> rumContextRumTraceManagerFactoryProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<ClockProvider> clockProvider, Provider<CoroutineScope> scopeProvider) {
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
    this.promoCardConfigVarsProvider = promoCardConfigVarsProvider;
    this.versionNameProvider = versionNameProvider;
    this.rumContextRumTraceManagerFactoryProvider = rumContextRumTraceManagerFactoryProvider;
    this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Arguments are resolved in this order. versionName sits third, matching the third parameter
    // of the static method.
    return providePromotionCarouselCardProvider(getPromotionsUseCaseProvider.get(), promoCardConfigVarsProvider.get(), versionNameProvider.get(), rumContextRumTraceManagerFactoryProvider.get(), analyticsSessionManagerProvider.get(), clockProvider.get(), scopeProvider.get());
  }

  /**
   * Builds a separate factory on each call over the same seven providers, resolving none of them.
   */
  public static HomeModule_ProvidePromotionCarouselCardProviderFactory create(
      Provider<GetPromotionsWithPropertiesUseCase> getPromotionsUseCaseProvider,
      Provider<PromoCardConfigVars> promoCardConfigVarsProvider,
      Provider<String> versionNameProvider,
      Provider<ContextRumTraceManager.Factory> rumContextRumTraceManagerFactoryProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<ClockProvider> clockProvider, Provider<CoroutineScope> scopeProvider) {
    return new HomeModule_ProvidePromotionCarouselCardProviderFactory(getPromotionsUseCaseProvider, promoCardConfigVarsProvider, versionNameProvider, rumContextRumTraceManagerFactoryProvider, analyticsSessionManagerProvider, clockProvider, scopeProvider);
  }

  public static LevelUpCardProvider<?> providePromotionCarouselCardProvider(
      GetPromotionsWithPropertiesUseCase getPromotionsUseCase, PromoCardConfigVars promoCardConfigVars,
      String versionName, ContextRumTraceManager.Factory rumContextRumTraceManagerFactory,
      AnalyticsSessionManager analyticsSessionManager, ClockProvider clockProvider,
      CoroutineScope scope) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.providePromotionCarouselCardProvider(getPromotionsUseCase, promoCardConfigVars, versionName, rumContextRumTraceManagerFactory, analyticsSessionManager, clockProvider, scope);
    // Rejects a null provider with NullPointerException, keeping the non-null contract of the
    // declared return type.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
