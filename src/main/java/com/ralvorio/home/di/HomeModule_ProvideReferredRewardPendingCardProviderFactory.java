/*
 * Creates the LevelUpCardProvider for the referred-reward-pending card by resolving seven
 * dependencies, including a CoroutineDispatcher, and forwarding them to HomeModule.INSTANCE. The
 * providers are held from construction on. get() resolves all of them on every call, casts each to
 * its expected type and returns the module's result after a null check. Nothing is memoized here,
 * so each get() reaches the module method again.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeModule_ProvideReferredRewardPendingCardProviderFactory implements Factory {
  private final Provider homeRepositoryProvider;

  private final Provider referralConfigVarsProvider;

  private final Provider productRepositoryProvider;

  private final Provider isPendingReferralRewardExistUseCaseProvider;

  private final Provider isActiveRalvoRioPayrollUseCaseProvider;

  private final Provider ddUpgradeConfigProvider;

  /**
   * Resolved on every get(). The CoroutineDispatcher it returns is passed straight through as the
   * last argument of the module method.
   */
  private final Provider dispatcherProvider;

  /**
   * Seven raw providers are bound by position, and create() forwards them in the same order.
   * Reordering parameters here needs the same change in create() and in the order of casts in
   * get().
   */
  public HomeModule_ProvideReferredRewardPendingCardProviderFactory(
      Provider homeRepositoryProvider,
      Provider referralConfigVarsProvider,
      Provider productRepositoryProvider,
      Provider isPendingReferralRewardExistUseCaseProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider ddUpgradeConfigProvider, Provider dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.isPendingReferralRewardExistUseCaseProvider = isPendingReferralRewardExistUseCaseProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static entry point used in place of the constructor. It returns a new factory on each call,
   * unlike a factory with no dependencies that hands out one shared instance.
   */
  public static HomeModule_ProvideReferredRewardPendingCardProviderFactory create(
      Provider homeRepositoryProvider,
      Provider referralConfigVarsProvider,
      Provider productRepositoryProvider,
      Provider isPendingReferralRewardExistUseCaseProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider ddUpgradeConfigProvider, Provider dispatcherProvider) {
    return new HomeModule_ProvideReferredRewardPendingCardProviderFactory(homeRepositoryProvider, referralConfigVarsProvider, productRepositoryProvider, isPendingReferralRewardExistUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, ddUpgradeConfigProvider, dispatcherProvider);
  }

  /**
   * Callable with concrete arguments, bypassing the stored providers.
   */
  public static LevelUpCardProvider<?> provideReferredRewardPendingCardProvider(
      HomeRepository homeRepository, ReferralConfigVars referralConfigVars,
      ProductRepository productRepository,
      IsPendingReferredRewardExistUseCase isPendingReferredRewardExistUseCase,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase,
      DDUpgradeConfigVars ddUpgradeConfigVars, CoroutineDispatcher dispatcher) {
    LevelUpCardProvider<?> levelUpCardProvider = HomeModule.INSTANCE.provideReferredRewardPendingCardProvider(homeRepository, referralConfigVars, productRepository, isPendingReferredRewardExistUseCase, isActiveRalvoRioPayrollUseCase, ddUpgradeConfigVars, dispatcher);
    // A null from the module raises NullPointerException, so callers never receive a null
    // LevelUpCardProvider.
    Preconditions.checkNotNullFromProvides(levelUpCardProvider);
    return levelUpCardProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Casts are unchecked at compile time because the fields are raw, so a mis-bound provider
    // fails here with ClassCastException. The seven get() calls run left to right.
    return provideReferredRewardPendingCardProvider((HomeRepository) homeRepositoryProvider.get(), (ReferralConfigVars) referralConfigVarsProvider.get(), (ProductRepository) productRepositoryProvider.get(), (IsPendingReferredRewardExistUseCase) isPendingReferralRewardExistUseCaseProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get(), (DDUpgradeConfigVars) ddUpgradeConfigProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }
}
