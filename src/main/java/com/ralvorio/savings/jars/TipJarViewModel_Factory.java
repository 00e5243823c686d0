/*
 * Holds the ten dependency providers that TipJarViewModel_Factory_Impl draws from when it builds a
 * TipJarViewModel; this class creates nothing itself.
 */
package com.ralvorio.savings.jars;

import dagger.internal.Provider;

public final class TipJarViewModel_Factory {
  /**
   * Each field is read by name in TipJarViewModel_Factory_Impl.create, so renaming one needs the
   * matching change there.
   */
  public final Provider userModelProvider;

  public final Provider apiRepositoryProvider;

  public final Provider b2bPromoUseCaseProvider;

  public final Provider referralIncentiveUseCaseProvider;

  public final Provider trackingManagerProvider;

  public final Provider depositBlockUseCaseProvider;

  public final Provider earlyPayIncentiveUseCaseProvider;

  public final Provider invalidateCacheUseCaseProvider;

  public final Provider configVarsProvider;

  public final Provider productRepositoryProvider;

  /**
   * Parameters are positional and all typed as raw Provider, so swapping two still compiles. The
   * mistake then surfaces as a ClassCastException when the Impl casts each get() result. Keep this
   * order in step with the fields that create reads.
   */
  public TipJarViewModel_Factory(Provider userModelProvider,
      Provider apiRepositoryProvider, Provider b2bPromoUseCaseProvider,
      Provider referralIncentiveUseCaseProvider, Provider trackingManagerProvider,
      Provider depositBlockUseCaseProvider, Provider earlyPayIncentiveUseCaseProvider,
      Provider invalidateCacheUseCaseProvider, Provider configVarsProvider,
      Provider productRepositoryProvider) {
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
