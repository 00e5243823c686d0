/*
 * Builds a ReferralShareFactoryImpl from five injected providers: get() takes one value from each,
 * casts it to the expected type and passes the values to the constructor in a fixed order. The
 * factory stores only the providers and keeps no result, so every get() call builds a new object
 * from new provider calls.
 */
package com.ralvorio.lib.referrals.deeplink.ui;

import com.ralvorio.configvars.referral.ReferralLinkConfigVars;
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars;
import com.ralvorio.deeplink.ui.generators.LinkGenerator;
import com.ralvorio.lib.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralShareFactoryImpl_Factory implements Factory {
  public final Provider linkGeneratorProvider;

  public final Provider ralvorioReferralDeepLinkGeneratorProvider;

  /**
   * Its value is cast to the same LinkGenerator type as linkGeneratorProvider, so only argument
   * position tells the two generators apart; swapping them in get() would still compile.
   */
  public final Provider webLinkGeneratorProvider;

  public final Provider referralLinkConfigVarsProvider;

  public final Provider referralWebDeepLinkConfigVarsProvider;

  public ReferralShareFactoryImpl_Factory(
      Provider linkGeneratorProvider,
      Provider ralvorioReferralDeepLinkGeneratorProvider,
      Provider webLinkGeneratorProvider,
      Provider referralLinkConfigVarsProvider,
      Provider referralWebDeepLinkConfigVarsProvider) {
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.ralvorioReferralDeepLinkGeneratorProvider = ralvorioReferralDeepLinkGeneratorProvider;
    this.webLinkGeneratorProvider = webLinkGeneratorProvider;
    this.referralLinkConfigVarsProvider = referralLinkConfigVarsProvider;
    this.referralWebDeepLinkConfigVarsProvider = referralWebDeepLinkConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order.
    // Because the providers are raw, a provider that yields the wrong type fails at its cast with
    // ClassCastException.
    return new ReferralShareFactoryImpl(
            (LinkGenerator) linkGeneratorProvider.get(),
            (RalvorioReferralDeepLinkGenerator) ralvorioReferralDeepLinkGeneratorProvider.get(),
            (LinkGenerator) webLinkGeneratorProvider.get(),
            (ReferralLinkConfigVars) referralLinkConfigVarsProvider.get(),
            (ReferralWebDeepLinkConfigVars) referralWebDeepLinkConfigVarsProvider.get());
  }
}
