/*
 * Wraps one provider and, on each get(), hands the ReferralCodeRepository it yields to
 * LibReferralsModule.INSTANCE to get a RalvorioReferralDeepLinkGenerator. It throws
 * NullPointerException if the module returns null.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.data.referrals.repo.ReferralCodeRepository;
import com.ralvorio.lib.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies RalvorioReferralDeepLinkGenerator from a single ReferralCodeRepository dependency.
 */
public final class LibReferralsModule_ProvideRalvorioReferralDeepLinkGeneratorFactory implements Factory {
  private final Provider referralCodeRepositoryProvider;

  public LibReferralsModule_ProvideRalvorioReferralDeepLinkGeneratorFactory(
      Provider referralCodeRepositoryProvider) {
    // Stored without being called; the repository is fetched only when get() runs.
    this.referralCodeRepositoryProvider = referralCodeRepositoryProvider;
  }

  public static LibReferralsModule_ProvideRalvorioReferralDeepLinkGeneratorFactory create(
      Provider referralCodeRepositoryProvider) {
    return new LibReferralsModule_ProvideRalvorioReferralDeepLinkGeneratorFactory(
        referralCodeRepositoryProvider);
  }

  public static RalvorioReferralDeepLinkGenerator provideRalvorioReferralDeepLinkGenerator(
      ReferralCodeRepository referralCodeRepository) {
    RalvorioReferralDeepLinkGenerator generator =
        LibReferralsModule.INSTANCE.provideRalvorioReferralDeepLinkGenerator(referralCodeRepository);
    Preconditions.checkNotNullFromProvides(generator);
    return generator;
  }

  @Override
  public RalvorioReferralDeepLinkGenerator get() {
    // Nothing is cached: each call fetches the repository again and asks the module for a
    // generator.
    return provideRalvorioReferralDeepLinkGenerator(
        (ReferralCodeRepository) referralCodeRepositoryProvider.get());
  }
}
