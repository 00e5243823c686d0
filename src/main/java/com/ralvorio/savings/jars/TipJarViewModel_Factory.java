package com.ralvorio.savings.jars;

import dagger.internal.d;

/**
 * Stores ten constructor arguments under the names TipJarViewModel_Factory_Impl reads them by.
 */
public final class TipJarViewModel_Factory {
  public final d userModelProvider;

  public final d apiRepositoryProvider;

  public final d b2bPromoUseCaseProvider;

  public final d referralIncentiveUseCaseProvider;

  public final d trackingManagerProvider;

  public final d depositBlockUseCaseProvider;

  public final d earlyPayIncentiveUseCaseProvider;

  public final d invalidateCacheUseCaseProvider;

  public final d configVarsProvider;

  public final d productRepositoryProvider;

  /**
   * Parameters are positional. Swapping two arguments compiles fine but stores each in the other's
   * field, and the casts in TipJarViewModel_Factory_Impl.create then fail at run time.
   */
  public TipJarViewModel_Factory(d userModelProvider,
      d apiRepositoryProvider, d b2bPromoUseCaseProvider,
      d referralIncentiveUseCaseProvider, d trackingManagerProvider,
      d depositBlockUseCaseProvider, d earlyPayIncentiveUseCaseProvider,
      d invalidateCacheUseCaseProvider, d configVarsProvider,
      d productRepositoryProvider) {
    this.userModelProvider = userModelProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.b2bPromoUseCaseProvider = b2bPromoUseCaseProvider;
    this.referralIncentiveUseCaseProvider = referralIncentiveUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.depositBlockUseCaseProvider = depositBlockUseCaseProvider;
    this.earlyPayIncentiveUseCaseProvider = earlyPayIncentiveUseCaseProvider;
    this.invalidateCacheUseCaseProvider = invalidateCacheUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }
}
