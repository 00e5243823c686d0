/*
 * Produces a B2bPromoUseCase by resolving six dependencies (shared prefs, the referral share
 * factory, referral prefs, the promo template factory, referral config vars and a logger) and
 * passing them to LibReferralsModule.INSTANCE. The static create and provide methods let callers
 * either wrap providers or supply values that are already resolved. get() links the two by
 * resolving each provider and calling the provide method.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory;
import com.ralvorio.lib.referrals.usecase.B2BPromoTemplateFactory;
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibReferralsModule_ProvideB2BPromoUseCaseFactory implements Factory {
  private final Provider sharedPrefsRepositoryProvider;

  private final Provider referralShareFactoryProvider;

  private final Provider referralSharedPrefsProvider;

  private final Provider b2BPromoTemplateFactoryProvider;

  private final Provider referralConfigVarsProvider;

  private final Provider loggerProvider;

  public LibReferralsModule_ProvideB2BPromoUseCaseFactory(
      Provider sharedPrefsRepositoryProvider,
      Provider referralShareFactoryProvider,
      Provider referralSharedPrefsProvider,
      Provider b2BPromoTemplateFactoryProvider,
      Provider referralConfigVarsProvider,
      Provider loggerProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.referralShareFactoryProvider = referralShareFactoryProvider;
    this.referralSharedPrefsProvider = referralSharedPrefsProvider;
    this.b2BPromoTemplateFactoryProvider = b2BPromoTemplateFactoryProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Only stores the providers; none of them is called until get(), so building the factory
   * resolves no dependency.
   */
  public static LibReferralsModule_ProvideB2BPromoUseCaseFactory create(
      Provider sharedPrefsRepositoryProvider,
      Provider referralShareFactoryProvider,
      Provider referralSharedPrefsProvider,
      Provider b2BPromoTemplateFactoryProvider,
      Provider referralConfigVarsProvider,
      Provider loggerProvider) {
    return new LibReferralsModule_ProvideB2BPromoUseCaseFactory(
        sharedPrefsRepositoryProvider,
        referralShareFactoryProvider,
        referralSharedPrefsProvider,
        b2BPromoTemplateFactoryProvider,
        referralConfigVarsProvider,
        loggerProvider);
  }

  /**
   * Callers can use this without the providers, for example in a test that passes values built by
   * hand. The check below rejects a null returned by the module call.
   */
  public static B2bPromoUseCase provideB2BPromoUseCase(
      SharedPrefsRepository sharedPrefsRepository,
      ReferralShareFactory referralShareFactory,
      ReferralSharedPrefs referralSharedPrefs,
      B2BPromoTemplateFactory b2BPromoTemplateFactory,
      ReferralConfigVars referralConfigVars,
      LoggerManager logger) {
    B2bPromoUseCase useCase =
        LibReferralsModule.INSTANCE.provideB2BPromoUseCase(
            sharedPrefsRepository,
            referralShareFactory,
            referralSharedPrefs,
            b2BPromoTemplateFactory,
            referralConfigVars,
            logger);
    // Fails fast with NullPointerException when the module returns null, instead of passing null
    // on to injection sites.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public B2bPromoUseCase get() {
    // Each get() asks all six providers again and builds a new use case through the module. The
    // casts are needed because the providers are raw, and a provider of the wrong type fails here
    // with ClassCastException.
    return provideB2BPromoUseCase(
        (SharedPrefsRepository) sharedPrefsRepositoryProvider.get(),
        (ReferralShareFactory) referralShareFactoryProvider.get(),
        (ReferralSharedPrefs) referralSharedPrefsProvider.get(),
        (B2BPromoTemplateFactory) b2BPromoTemplateFactoryProvider.get(),
        (ReferralConfigVars) referralConfigVarsProvider.get(),
        (LoggerManager) loggerProvider.get());
  }
}
