/*
 * Dagger factory for B2BPromoTemplateFactory, which takes promo template config vars, user model
 * prefs and referral shared prefs. The constructor stores the three providers once, and get()
 * reads them in that order on every run, so each call yields a separate instance built from
 * whatever the providers return at that moment.
 */
package com.ralvorio.lib.referrals.usecase;

import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class B2BPromoTemplateFactory_Factory
  implements Factory
{
  public final Provider<B2BPromoTemplateConfigVars> configVarsProvider;
  public final Provider<UserModelPrefs> userPrefsProvider;
  public final Provider<ReferralSharedPrefs> referralPrefsProvider;
  
  public B2BPromoTemplateFactory_Factory(Provider<B2BPromoTemplateConfigVars> configVarsProvider, Provider<UserModelPrefs> userPrefsProvider, Provider<ReferralSharedPrefs> referralPrefsProvider)
  {
    this.configVarsProvider = configVarsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.referralPrefsProvider = referralPrefsProvider;
  }
  
  @Override
  public final Object get()
  {
    // A provider that throws stops construction before any later provider is asked.
    return new B2BPromoTemplateFactory((B2BPromoTemplateConfigVars)this.configVarsProvider.get(), (UserModelPrefs)this.userPrefsProvider.get(), (ReferralSharedPrefs)this.referralPrefsProvider.get());
  }
}
