/*
 * Builds the ExplainerV2Repository for the cash-out link explainer by delegating to
 * OnboardingModule. Three providers supply the cash-out link config vars, the cash-out prop value
 * config vars and the ProductRepository. get() resolves all three in that order and passes them to
 * the static provide method, which calls the module singleton and rejects a null result. No
 * instance is cached, so each get() yields whatever a fresh module call returns.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Repository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvideCashOutLinkExplainerRepositoryFactory implements Factory<ExplainerV2Repository> {
  private final Provider<CashOutLinkConfigVars> configVarsProvider;
  private final Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider;
  private final Provider<ProductRepository> productRepositoryProvider;

  public OnboardingModule_ProvideCashOutLinkExplainerRepositoryFactory(Provider<CashOutLinkConfigVars> configVarsProvider, Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider, Provider<ProductRepository> productRepositoryProvider) {
    this.configVarsProvider = configVarsProvider;
    this.cashOutPropValueConfigVarsProvider = cashOutPropValueConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ExplainerV2Repository get() {
    // Argument order must match the module method's parameter order; the casts only restate the
    // providers' type arguments.
    return provideCashOutLinkExplainerRepository((CashOutLinkConfigVars) configVarsProvider.get(), (CashOutPropValueConfigVars) cashOutPropValueConfigVarsProvider.get(), (ProductRepository) productRepositoryProvider.get());
  }

  /**
   * Only stores the providers without calling them, so no dependency is built until get() runs.
   */
  public static OnboardingModule_ProvideCashOutLinkExplainerRepositoryFactory create(Provider<CashOutLinkConfigVars> configVarsProvider, Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider, Provider<ProductRepository> productRepositoryProvider) {
    return new OnboardingModule_ProvideCashOutLinkExplainerRepositoryFactory(configVarsProvider, cashOutPropValueConfigVarsProvider, productRepositoryProvider);
  }

  public static ExplainerV2Repository provideCashOutLinkExplainerRepository(CashOutLinkConfigVars configVars, CashOutPropValueConfigVars cashOutPropValueConfigVars, ProductRepository productRepository) {
    // A null from the module triggers a NullPointerException here rather than passing into the
    // object graph.
    ExplainerV2Repository instance = OnboardingModule.INSTANCE.provideCashOutLinkExplainerRepository(configVars, cashOutPropValueConfigVars, productRepository);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
