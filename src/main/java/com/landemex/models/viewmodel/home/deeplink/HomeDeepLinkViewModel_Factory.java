/*
 * Builds HomeDeepLinkViewModel instances for Dagger. The constructor stores seven providers, and
 * each get() call takes one value from every provider and passes them, in the same order, to the
 * view model's constructor. No other state is kept. Whether two view models share a repository,
 * config-var source or logger therefore depends only on how each provider is bound.
 */
package com.landemex.models.viewmodel.home.deeplink;

import com.landemex.tracking.HomeDeepLinkLogger;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.deeplink.DeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A creation Factory for {@link HomeDeepLinkViewModel}.
 * @see HomeDeepLinkViewModel
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class HomeDeepLinkViewModel_Factory implements Factory<HomeDeepLinkViewModel> {
  // These provider fields are public and final, and the constructor sets each one once. get()
  // reads every one of them on every call, so a null provider only fails when get() dereferences
  // it and throws NullPointerException.
  public final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  public final Provider<HomeDeepLinkLogger> homeDeepLinkLoggerProvider;

  public final Provider<ReferralConfigVars> referralConfigVarsProvider;

  public HomeDeepLinkViewModel_Factory(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<HomeDeepLinkLogger> homeDeepLinkLoggerProvider,
      Provider<ReferralConfigVars> referralConfigVarsProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.homeDeepLinkLoggerProvider = homeDeepLinkLoggerProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
  }

  // Calls get() on each provider from left to right as the arguments are written, so any provider
  // that builds lazily does its work here rather than when the factory is constructed. If one
  // provider throws, the later providers are not asked and no view model is created.
  @Override
  public HomeDeepLinkViewModel get() {
    return new HomeDeepLinkViewModel(deepLinkRepositoryProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), homeRepositoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get(), homeDeepLinkLoggerProvider.get(), referralConfigVarsProvider.get());
  }
}
