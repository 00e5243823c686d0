/*
 * Builds ReferralLinkConfigVars from a UserModelPrefs and a ReferralWebDeepLinkConfigVars, the
 * type that ConfigVarsModule_ProvideReferralWebDeepLinkConfigVarsFactory produces. get() resolves
 * both providers and passes them to the static provideReferralLinkConfigVars, which delegates to
 * ConfigVarsModule.INSTANCE and rejects a null result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.referral.ReferralLinkConfigVars;
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvideReferralLinkConfigVarsFactory implements Factory<ReferralLinkConfigVars> {
  private final Provider<UserModelPrefs> userPrefsProvider;

  /**
   * Source of the web deep-link settings this value depends on; it is queried on every get() call,
   * not once at construction.
   */
  private final Provider<ReferralWebDeepLinkConfigVars> referralWebDeepLinkConfigVarsProvider;

  public ConfigVarsModule_ProvideReferralLinkConfigVarsFactory(
      Provider<UserModelPrefs> userPrefsProvider,
      Provider<ReferralWebDeepLinkConfigVars> referralWebDeepLinkConfigVarsProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.referralWebDeepLinkConfigVarsProvider = referralWebDeepLinkConfigVarsProvider;
  }

  @Override
  public ReferralLinkConfigVars get() {
    // Java evaluates arguments left to right, so the user prefs are resolved before the deep-link
    // vars; if the first provider throws, the second is never asked.
    return provideReferralLinkConfigVars(userPrefsProvider.get(), referralWebDeepLinkConfigVarsProvider.get());
  }

  public static ConfigVarsModule_ProvideReferralLinkConfigVarsFactory create(
      Provider<UserModelPrefs> userPrefsProvider,
      Provider<ReferralWebDeepLinkConfigVars> referralWebDeepLinkConfigVarsProvider) {
    return new ConfigVarsModule_ProvideReferralLinkConfigVarsFactory(userPrefsProvider, referralWebDeepLinkConfigVarsProvider);
  }

  public static ReferralLinkConfigVars provideReferralLinkConfigVars(UserModelPrefs userPrefs,
      ReferralWebDeepLinkConfigVars referralWebDeepLinkConfigVars) {
    ReferralLinkConfigVars vars = ConfigVarsModule.INSTANCE.provideReferralLinkConfigVars(userPrefs, referralWebDeepLinkConfigVars);
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }
}
