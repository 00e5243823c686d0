/*
 * Dagger factory for ReferralCardUseCase that keeps five providers: the tip jars repository, the
 * referral shared prefs, the referral grant repository, the general shared prefs repository and
 * the referral config vars. On every get call it resolves all of them and builds a new use case.
 * The providers are read only inside get, so the dependencies are fetched when an instance is
 * created, not when the factory is built.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.data.savings.repos.TipJarsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralCardUseCase_Factory implements Factory {
  public final Provider tipJarsRepositoryProvider;

  public final Provider referralSharedPrefsProvider;

  public final Provider referralGrantRepositoryProvider;

  public final Provider sharedPrefsRepositoryProvider;

  public final Provider configVarsProvider;

  public ReferralCardUseCase_Factory(Provider tipJarsRepositoryProvider,
      Provider referralSharedPrefsProvider,
      Provider referralGrantRepositoryProvider,
      Provider sharedPrefsRepositoryProvider,
      Provider configVarsProvider) {
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.referralSharedPrefsProvider = referralSharedPrefsProvider;
    this.referralGrantRepositoryProvider = referralGrantRepositoryProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    TipJarsRepository tipJarsRepository = (TipJarsRepository) tipJarsRepositoryProvider.get();
    ReferralSharedPrefs referralSharedPrefs = (ReferralSharedPrefs) referralSharedPrefsProvider.get();
    ReferralGrantRepository referralGrantRepository = (ReferralGrantRepository) referralGrantRepositoryProvider.get();
    SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) sharedPrefsRepositoryProvider.get();
    ReferralConfigVars configVars = (ReferralConfigVars) configVarsProvider.get();
    return new ReferralCardUseCase(tipJarsRepository, referralSharedPrefs, referralGrantRepository, sharedPrefsRepository, configVars);
  }
}
