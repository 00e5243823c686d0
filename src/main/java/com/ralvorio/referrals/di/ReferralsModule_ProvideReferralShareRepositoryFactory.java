/*
 * Assembles the referral share repository from three link generators, a ShortIoLinkGenerator
 * factory and ReferralLinkConfigVars. The constructor keeps the five providers; each creation
 * resolves all of them and forwards them to ReferralShareModule in a fixed order. As in the
 * sibling factories, the branch depends on the key's remainder against a divisor from
 * DispatchKeys, and any remainder other than 1857 gives null.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator;
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator;
import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkGenerator;
import com.ralvorio.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator;
import com.ralvorio.referrals.models.ReferralLinkConfigVars;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.ReferralShareModule;
import config.DispatchKeys;

public final class ReferralsModule_ProvideReferralShareRepositoryFactory implements Factory {
public final Provider<AdjustLinkGenerator> adjustLinkGeneratorProvider;

public final Provider<RalvorioReferralDeepLinkGenerator> ralvorioLinkGeneratorProvider;

public final Provider<FirebaseLinkGenerator> firebaseLinkGeneratorProvider;

/**
 * Typed as ReferralLinkConfigVars despite its name; its value is passed fourth, after the three
 * generators.
 */
public final Provider<ReferralLinkConfigVars> referralLinkDataModelProvider;

/**
 * Supplies a ShortIoLinkGenerator.Factory rather than a ready generator; its value is the last
 * argument.
 */
public final Provider<ShortIoLinkGenerator.Factory> shortIoLinkGeneratorFactoryProvider;

public ReferralsModule_ProvideReferralShareRepositoryFactory(
      Provider<AdjustLinkGenerator> adjustLinkGeneratorProvider,
      Provider<RalvorioReferralDeepLinkGenerator> ralvorioLinkGeneratorProvider,
      Provider<FirebaseLinkGenerator> firebaseLinkGeneratorProvider,
      Provider<ReferralLinkConfigVars> referralLinkDataModelProvider,
      Provider<ShortIoLinkGenerator.Factory> shortIoLinkGeneratorFactoryProvider) {
    this.adjustLinkGeneratorProvider=adjustLinkGeneratorProvider;
    this.ralvorioLinkGeneratorProvider=ralvorioLinkGeneratorProvider;
    this.firebaseLinkGeneratorProvider=firebaseLinkGeneratorProvider;
    this.referralLinkDataModelProvider=referralLinkDataModelProvider;
    this.shortIoLinkGeneratorFactoryProvider=shortIoLinkGeneratorFactoryProvider;
  }

  private Object createReferralShareRepository(int i,Object... objArr) {
    // The branch is picked from the key modulo a runtime-derived divisor
    switch (i % (0x4fac69dd ^ DispatchKeys.getDispatchSeed())) {
      case 1857:
        // Java evaluates these five get() calls left to right in this order, so any one that
        // throws stops the repository from being built and skips the providers after it.
        return ReferralShareModule.provideReferralShareRepository(adjustLinkGeneratorProvider.get(),ralvorioLinkGeneratorProvider.get(),firebaseLinkGeneratorProvider.get(),referralLinkDataModelProvider.get(),shortIoLinkGeneratorFactoryProvider.get());
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Fixed key 681968 with no extra arguments, subject to the same runtime remainder check.
    return (Object) createReferralShareRepository(681968, new Object[0]);
  }

  public Object dispatch(int i,Object... objArr) {
    return createReferralShareRepository(i, objArr);
  }
}
