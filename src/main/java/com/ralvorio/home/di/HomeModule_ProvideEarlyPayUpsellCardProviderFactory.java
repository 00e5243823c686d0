/*
 * Supplies the early-pay upsell card as a LevelUpCardProvider from onboarding shared prefs and a
 * product repository. get() resolves both stored providers, and the static method hands them to
 * HomeModule.INSTANCE and rejects a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideEarlyPayUpsellCardProviderFactory implements Factory {
  private final Provider onboardingSharedPrefsProvider;

  private final Provider productRepositoryProvider;

  /**
   * The onboarding prefs provider comes first and the product repository provider second. Because
   * both are raw Provider, reversing them is caught only by the cast in get().
   */
  public HomeModule_ProvideEarlyPayUpsellCardProviderFactory(
      Provider onboardingSharedPrefsProvider,
      Provider productRepositoryProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static HomeModule_ProvideEarlyPayUpsellCardProviderFactory create(
      Provider onboardingSharedPrefsProvider,
      Provider productRepositoryProvider) {
    return new HomeModule_ProvideEarlyPayUpsellCardProviderFactory(onboardingSharedPrefsProvider, productRepositoryProvider);
  }

  public static LevelUpCardProvider<?> provideEarlyPayUpsellCardProvider(
      OnboardingSharedPrefs onboardingSharedPrefs, ProductRepository productRepository) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideEarlyPayUpsellCardProvider(onboardingSharedPrefs, productRepository);
    // Throws NullPointerException if the module returned null, so the upsell card provider is
    // never null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Both providers are asked on every call, prefs first. The factory keeps nothing between
    // calls, so each call builds the card provider through the module again.
    return provideEarlyPayUpsellCardProvider((OnboardingSharedPrefs) onboardingSharedPrefsProvider.get(), (ProductRepository) productRepositoryProvider.get());
  }
}
