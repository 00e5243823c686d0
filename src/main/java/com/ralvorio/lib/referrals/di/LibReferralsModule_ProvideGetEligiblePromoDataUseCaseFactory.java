/*
 * Resolves user model prefs, the B2B promo template config vars and a logger, then asks
 * LibReferralsModule.INSTANCE for a GetEligiblePromoDataUseCase and rejects a null result.
 * Dependencies go from the stored providers through get() into the static provide method. Callers
 * can also call that method directly with values they already have.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibReferralsModule_ProvideGetEligiblePromoDataUseCaseFactory implements Factory {
  private final Provider userModelPrefsProvider;

  /**
   * Yields the B2BPromoTemplateConfigVars, which become the second argument of the module method.
   */
  private final Provider b2bPromoConfigVarsProvider;

  private final Provider loggerManagerProvider;

  public LibReferralsModule_ProvideGetEligiblePromoDataUseCaseFactory(
      Provider userModelPrefsProvider,
      Provider b2bPromoConfigVarsProvider,
      Provider loggerManagerProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.b2bPromoConfigVarsProvider = b2bPromoConfigVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static LibReferralsModule_ProvideGetEligiblePromoDataUseCaseFactory create(
      Provider userModelPrefsProvider,
      Provider b2bPromoConfigVarsProvider,
      Provider loggerManagerProvider) {
    return new LibReferralsModule_ProvideGetEligiblePromoDataUseCaseFactory(
        userModelPrefsProvider, b2bPromoConfigVarsProvider, loggerManagerProvider);
  }

  public static GetEligiblePromoDataUseCase provideGetEligiblePromoDataUseCase(
      UserModelPrefs userModelPrefs,
      B2BPromoTemplateConfigVars b2BPromoTemplateConfigVars,
      LoggerManager loggerManager) {
    GetEligiblePromoDataUseCase useCase =
        LibReferralsModule.INSTANCE.provideGetEligiblePromoDataUseCase(
            userModelPrefs, b2BPromoTemplateConfigVars, loggerManager);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public GetEligiblePromoDataUseCase get() {
    // On every get(), the provider calls run left to right in this order, and no use case is kept
    // between calls.
    return provideGetEligiblePromoDataUseCase(
        (UserModelPrefs) userModelPrefsProvider.get(),
        (B2BPromoTemplateConfigVars) b2bPromoConfigVarsProvider.get(),
        (LoggerManager) loggerManagerProvider.get());
  }
}
