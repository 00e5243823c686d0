/*
 * Creates the GPS promo LevelUpCardProvider from a HomeRepository and an IsBlockedByProductUseCase
 * by delegating to HomeModule.provideGpsPromoCardProvider. On every call, get() resolves the
 * repository before the blocking use case and hands both to the static provide method. That method
 * null-checks the module's result, so a null provider fails with NullPointerException instead of
 * being injected.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideGpsPromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  // Kept as a provider like the repository, so neither dependency is created until get() runs.
  private final Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider;

  public HomeModule_ProvideGpsPromoCardProviderFactory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    return provideGpsPromoCardProvider(homeRepositoryProvider.get(), isBlockedByProductUseCaseProvider.get());
  }

  public static HomeModule_ProvideGpsPromoCardProviderFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider) {
    return new HomeModule_ProvideGpsPromoCardProviderFactory(homeRepositoryProvider, isBlockedByProductUseCaseProvider);
  }

  public static LevelUpCardProvider<?> provideGpsPromoCardProvider(HomeRepository homeRepository,
      IsBlockedByProductUseCase isBlockedByProductUseCase) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideGpsPromoCardProvider(homeRepository, isBlockedByProductUseCase);
    // Rejects a null card provider before any caller can store it.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
