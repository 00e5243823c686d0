/*
 * Supplies a BashPromoUseCase built from Bash configuration, cash-out link configuration and the
 * product repository. get() resolves the three stored Providers and passes their values through
 * the static provideBashPromoUseCase to HomeModule.INSTANCE, rejecting a null result. The
 * resulting type is the one the Bash promo card factory consumes.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.bashpromo.BashPromoUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideBashPromoUseCaseFactory implements Factory<BashPromoUseCase> {
  /**
   * Holds the BashConfigVars source. The field is named configVarsProvider to match the module
   * parameter configVars.
   */
  private final Provider<BashConfigVars> configVarsProvider;

  private final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public HomeModule_ProvideBashPromoUseCaseFactory(Provider<BashConfigVars> configVarsProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Stores the three Providers without resolving them, so configuration is only read when get()
    // runs.
    this.configVarsProvider = configVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public BashPromoUseCase get() {
    // Resolves each of the three Providers once per call, in declared order.
    return provideBashPromoUseCase(configVarsProvider.get(), cashOutLinkConfigVarsProvider.get(), productRepositoryProvider.get());
  }

  public static HomeModule_ProvideBashPromoUseCaseFactory create(
      Provider<BashConfigVars> configVarsProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new HomeModule_ProvideBashPromoUseCaseFactory(configVarsProvider, cashOutLinkConfigVarsProvider, productRepositoryProvider);
  }

  /**
   * Can be called directly with resolved values; the module method receives them in exactly this
   * order.
   */
  public static BashPromoUseCase provideBashPromoUseCase(BashConfigVars configVars,
      CashOutLinkConfigVars cashOutLinkConfigVars, ProductRepository productRepository) {
    BashPromoUseCase bashPromoUseCase = HomeModule.INSTANCE.provideBashPromoUseCase(configVars, cashOutLinkConfigVars, productRepository);
    // Throws NullPointerException if the module returned null, so get() never returns a null use
    // case.
    Preconditions.checkNotNullFromProvides(bashPromoUseCase);
    return bashPromoUseCase;
  }
}
