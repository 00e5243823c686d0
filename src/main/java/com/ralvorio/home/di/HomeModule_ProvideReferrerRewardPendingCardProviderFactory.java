/*
 * Produces the referrer-reward-pending LevelUpCardProvider for Dagger from six dependencies, one
 * of them a CoroutineScope. get() resolves every stored provider in parameter order, casts the
 * results and delegates to HomeModule.INSTANCE.provideReferrerRewardPendingCardProvider, then
 * rejects a null result. Each get() calls the module again, and no instance is kept.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeModule_ProvideReferrerRewardPendingCardProviderFactory implements Factory {
  private final Provider homeRepositoryProvider;

  private final Provider referralConfigVarsProvider;

  private final Provider isActiveRalvoRioPayrollUseCaseProvider;

  private final Provider ddUpgradeConfigProvider;

  private final Provider productRepositoryProvider;

  /**
   * Supplies the CoroutineScope handed to the module. It is resolved anew on every get().
   */
  private final Provider scopeProvider;

  /**
   * The parameter order here is repository, config, payroll use case, upgrade config, product
   * repository, scope. This differs from the referred-reward factory, so callers of create() must
   * follow this file's order.
   */
  public HomeModule_ProvideReferrerRewardPendingCardProviderFactory(
      Provider homeRepositoryProvider,
      Provider referralConfigVarsProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider ddUpgradeConfigProvider,
      Provider productRepositoryProvider, Provider scopeProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  public static HomeModule_ProvideReferrerRewardPendingCardProviderFactory create(
      Provider homeRepositoryProvider,
      Provider referralConfigVarsProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider ddUpgradeConfigProvider,
      Provider productRepositoryProvider, Provider scopeProvider) {
    return new HomeModule_ProvideReferrerRewardPendingCardProviderFactory(homeRepositoryProvider, referralConfigVarsProvider, isActiveRalvoRioPayrollUseCaseProvider, ddUpgradeConfigProvider, productRepositoryProvider, scopeProvider);
  }

  /**
   * Static form of get() for callers that already hold the six dependencies.
   */
  public static LevelUpCardProvider<?> provideReferrerRewardPendingCardProvider(
      HomeRepository homeRepository, ReferralConfigVars referralConfigVars,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase,
      DDUpgradeConfigVars ddUpgradeConfigVars, ProductRepository productRepository,
      CoroutineScope scope) {
    LevelUpCardProvider<?> levelUpCardProvider = HomeModule.INSTANCE.provideReferrerRewardPendingCardProvider(homeRepository, referralConfigVars, isActiveRalvoRioPayrollUseCase, ddUpgradeConfigVars, productRepository, scope);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(levelUpCardProvider);
    return levelUpCardProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Providers are invoked left to right. Because the fields are raw, a provider bound to the
    // wrong type fails here with ClassCastException.
    return provideReferrerRewardPendingCardProvider((HomeRepository) homeRepositoryProvider.get(), (ReferralConfigVars) referralConfigVarsProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get(), (DDUpgradeConfigVars) ddUpgradeConfigProvider.get(), (ProductRepository) productRepositoryProvider.get(), (CoroutineScope) scopeProvider.get());
  }
}
