package com.ralvorio.referrals.history;

import dagger.internal.d;

/**
 * Holds the five providers only; PastReferralsViewModel_Factory_Impl reads these public fields and
 * adds the per-screen context and source tag.
 */
public final class PastReferralsViewModel_Factory  {
  public final d trackingManagerProvider;

  public final d outboundRepositoryProvider;

  public final d shareFactoryProvider;

  public final d addressBookRepositoryProvider;

  public final d configVarsProvider;

  public PastReferralsViewModel_Factory(d trackingManagerProvider,
      d outboundRepositoryProvider,
      d shareFactoryProvider,
      d addressBookRepositoryProvider,
      d configVarsProvider2) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.outboundRepositoryProvider = outboundRepositoryProvider;
    this.shareFactoryProvider = shareFactoryProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.configVarsProvider = configVarsProvider2;
  }

}
