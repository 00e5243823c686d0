/*
 * Builds a DDAccountIncentiveAlertCardProvider from DD upgrade config vars, a direct deposit API
 * repository, a product-blocking use case, a product repository and a shared-preferences
 * repository. Each dependency arrives as a Provider stored at construction, and none is resolved
 * until get() runs, so building the factory touches none of them.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DDAccountIncentiveAlertCardProvider_Factory implements Factory<DDAccountIncentiveAlertCardProvider> {
  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  /**
   * The parameter order matches the order in which get() passes the resolved values to the card
   * provider constructor.
   */
  public DDAccountIncentiveAlertCardProvider_Factory(
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public DDAccountIncentiveAlertCardProvider get() {
    // Every call resolves all five providers, config vars first and shared preferences last, and
    // returns a new card provider. An exception from any provider stops the call before
    // construction.
    return new DDAccountIncentiveAlertCardProvider(ddUpgradeConfigVarsProvider.get(), directDepositApiRepositoryProvider.get(), isBlockedByProductUseCaseProvider.get(), productRepositoryProvider.get(), sharedPrefsRepositoryProvider.get());
  }
}
