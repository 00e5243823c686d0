/*
 * Builds the referral promo LevelUpCardProvider for Dagger from six dependencies. The constructor
 * and create() store one raw Provider per dependency. Each get() calls every provider once, in
 * parameter order, casts the values and passes them to
 * HomeModule.INSTANCE.provideReferralPromoCardProvider, whose result must be non-null. No instance
 * is cached here, so each get() makes a fresh module call.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import com.ralvorio.home.view.homecardview.HomeCardImageLoader;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardDataModel;
import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideReferralPromoCardProviderFactory implements Factory {
  private final Provider dataModelProvider;

  private final Provider homeCardImageLoaderProvider;

  private final Provider homeRepositoryProvider;

  private final Provider referralCardUseCaseProvider;

  private final Provider referralConfigVarsProvider;

  private final Provider isBlockedByProductUseCaseProvider;

  /**
   * Providers are matched by position only. Because all of them are raw Provider, swapping two
   * still compiles and shows up only as a ClassCastException in get().
   */
  public HomeModule_ProvideReferralPromoCardProviderFactory(Provider dataModelProvider,
      Provider homeCardImageLoaderProvider,
      Provider homeRepositoryProvider,
      Provider referralCardUseCaseProvider,
      Provider referralConfigVarsProvider,
      Provider isBlockedByProductUseCaseProvider) {
    this.dataModelProvider = dataModelProvider;
    this.homeCardImageLoaderProvider = homeCardImageLoaderProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.referralCardUseCaseProvider = referralCardUseCaseProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
  }

  public static HomeModule_ProvideReferralPromoCardProviderFactory create(
      Provider dataModelProvider, Provider homeCardImageLoaderProvider,
      Provider homeRepositoryProvider,
      Provider referralCardUseCaseProvider,
      Provider referralConfigVarsProvider,
      Provider isBlockedByProductUseCaseProvider) {
    return new HomeModule_ProvideReferralPromoCardProviderFactory(dataModelProvider, homeCardImageLoaderProvider, homeRepositoryProvider, referralCardUseCaseProvider, referralConfigVarsProvider, isBlockedByProductUseCaseProvider);
  }

  /**
   * Static, so a component can build the card provider without a factory instance. Callers pass
   * dependencies that are already resolved, and the result goes through the same null check as
   * get().
   */
  public static LevelUpCardProvider<?> provideReferralPromoCardProvider(
      ReferralCardDataModel dataModel, HomeCardImageLoader homeCardImageLoader,
      HomeRepository homeRepository, ReferralCardUseCase referralCardUseCase,
      ReferralConfigVars referralConfigVars, IsBlockedByProductUseCase isBlockedByProductUseCase) {
    LevelUpCardProvider<?> levelUpCardProvider = HomeModule.INSTANCE.provideReferralPromoCardProvider(dataModel, homeCardImageLoader, homeRepository, referralCardUseCase, referralConfigVars, isBlockedByProductUseCase);
    // A null returned by the module method raises NullPointerException here instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(levelUpCardProvider);
    return levelUpCardProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Arguments are evaluated left to right, so the six providers are invoked in declaration
    // order, each once per call. Each value is cast to the type the module method expects.
    return provideReferralPromoCardProvider((ReferralCardDataModel) dataModelProvider.get(), (HomeCardImageLoader) homeCardImageLoaderProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (ReferralCardUseCase) referralCardUseCaseProvider.get(), (ReferralConfigVars) referralConfigVarsProvider.get(), (IsBlockedByProductUseCase) isBlockedByProductUseCaseProvider.get());
  }
}
