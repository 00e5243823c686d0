/*
 * Holds the five providers that PastReferralsViewModel_Factory_Impl reads when it builds a
 * PastReferralsViewModel. This class creates nothing itself and does not implement Factory.
 */
package com.ralvorio.referrals.history;

import dagger.internal.Provider;

public final class PastReferralsViewModel_Factory  {
  public final Provider trackingManagerProvider;

  public final Provider outboundRepositoryProvider;

  public final Provider shareFactoryProvider;

  public final Provider addressBookRepositoryProvider;

  public final Provider configVarsProvider;

  /**
   * Each argument is stored as is, with no null check, and no provider is called here.
   * configVarsProvider2 feeds configVarsProvider.
   */
  public PastReferralsViewModel_Factory(Provider trackingManagerProvider,
      Provider outboundRepositoryProvider,
      Provider shareFactoryProvider,
      Provider addressBookRepositoryProvider,
      Provider configVarsProvider2) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.outboundRepositoryProvider = outboundRepositoryProvider;
    this.shareFactoryProvider = shareFactoryProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.configVarsProvider = configVarsProvider2;
  }

}
