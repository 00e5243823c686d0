/*
 * Exposes an injected SavingsV2PromoCardProvider as a LevelUpCardProvider by passing it through
 * HomeModule.INSTANCE. get() resolves it from the stored provider and rejects a null module
 * result.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.savingsv2.SavingsV2PromoCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideSavingsV2PromoCardProviderFactory implements Factory {
  /**
   * Yields the concrete SavingsV2PromoCardProvider. The value is cast in get(), so a provider of
   * another type fails there with ClassCastException.
   */
  private final Provider providerProvider;

  public HomeModule_ProvideSavingsV2PromoCardProviderFactory(
      Provider providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static HomeModule_ProvideSavingsV2PromoCardProviderFactory create(
      Provider providerProvider) {
    return new HomeModule_ProvideSavingsV2PromoCardProviderFactory(providerProvider);
  }

  public static LevelUpCardProvider<?> provideSavingsV2PromoCardProvider(
      SavingsV2PromoCardProvider provider) {
    LevelUpCardProvider<?> levelUpCardProvider = HomeModule.INSTANCE.provideSavingsV2PromoCardProvider(provider);
    // Throws NullPointerException here if the module hands back null.
    Preconditions.checkNotNullFromProvides(levelUpCardProvider);
    return levelUpCardProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    return provideSavingsV2PromoCardProvider((SavingsV2PromoCardProvider) providerProvider.get());
  }
}
