/*
 * Assembles a LevelUpCardProvider for the GoPass card from five dependencies: the GoPass promo use
 * case, the GoPass config vars, the GoPass utilities, a coroutine dispatcher and the
 * product-blocking check. The providers are stored at construction. On every get() call each one
 * is resolved, in the order the constructor lists them, and the results are passed to HomeModule's
 * provideGoPassCardProvider. The wildcard type lets the returned provider carry any card payload
 * type, and a null result is rejected with NullPointerException.
 */
package com.ralvorio.home.di;

import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.gopass.GoPassPromoUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideGoPassCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<GoPassPromoUseCase> goPassPromoUseCaseProvider;

  private final Provider<GoPassConfigVars> goPassConfigVarsProvider;

  private final Provider<GoPassUtils> goPassUtilsProvider;

  // Supplies the CoroutineDispatcher that the module hands to the card provider; which dispatcher
  // arrives depends on the binding that feeds this provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider;

  public HomeModule_ProvideGoPassCardProviderFactory(
      Provider<GoPassPromoUseCase> goPassPromoUseCaseProvider,
      Provider<GoPassConfigVars> goPassConfigVarsProvider,
      Provider<GoPassUtils> goPassUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider) {
    this.goPassPromoUseCaseProvider = goPassPromoUseCaseProvider;
    this.goPassConfigVarsProvider = goPassConfigVarsProvider;
    this.goPassUtilsProvider = goPassUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Each call resolves all five providers again and invokes the module method again, so this
    // factory does no caching of its own.
    return provideGoPassCardProvider(goPassPromoUseCaseProvider.get(), goPassConfigVarsProvider.get(), goPassUtilsProvider.get(), dispatcherProvider.get(), isBlockedByProductUseCaseProvider.get());
  }

  public static HomeModule_ProvideGoPassCardProviderFactory create(
      Provider<GoPassPromoUseCase> goPassPromoUseCaseProvider,
      Provider<GoPassConfigVars> goPassConfigVarsProvider,
      Provider<GoPassUtils> goPassUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider) {
    return new HomeModule_ProvideGoPassCardProviderFactory(goPassPromoUseCaseProvider, goPassConfigVarsProvider, goPassUtilsProvider, dispatcherProvider, isBlockedByProductUseCaseProvider);
  }

  // Static so that callers already holding resolved dependencies can build the card provider
  // without a factory; it passes its arguments to the module method in the same order.
  public static LevelUpCardProvider<?> provideGoPassCardProvider(
      GoPassPromoUseCase goPassPromoUseCase, GoPassConfigVars goPassConfigVars,
      GoPassUtils goPassUtils, CoroutineDispatcher dispatcher,
      IsBlockedByProductUseCase isBlockedByProductUseCase) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideGoPassCardProvider(goPassPromoUseCase, goPassConfigVars, goPassUtils, dispatcher, isBlockedByProductUseCase);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
