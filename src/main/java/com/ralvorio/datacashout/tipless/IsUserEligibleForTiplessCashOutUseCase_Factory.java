/*
 * Dagger factory that builds an IsUserEligibleForTiplessCashOutUseCase from tipless cash-out
 * config vars, B2B config vars and UserModelPrefs. Each get call resolves all three providers and
 * returns a new use case.
 */
package com.ralvorio.datacashout.tipless;

import com.ralvorio.configvars.b2b.B2bConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserEligibleForTiplessCashOutUseCase_Factory implements Factory<IsUserEligibleForTiplessCashOutUseCase> {
  public final Provider<TiplessCashOutConfigVars> tiplessVarsProvider;

  public final Provider<B2bConfigVars> b2bVarsProvider;

  public final Provider<UserModelPrefs> prefsProvider;

  public IsUserEligibleForTiplessCashOutUseCase_Factory(
      Provider<TiplessCashOutConfigVars> tiplessVarsProvider, Provider<B2bConfigVars> b2bVarsProvider,
      Provider<UserModelPrefs> prefsProvider) {
    this.tiplessVarsProvider = tiplessVarsProvider;
    this.b2bVarsProvider = b2bVarsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IsUserEligibleForTiplessCashOutUseCase get() {
    // The arguments follow constructor order: tipless vars, then B2B vars, then prefs. Two config
    // types sit side by side here, so swapping them would break the build.
    return new IsUserEligibleForTiplessCashOutUseCase(tiplessVarsProvider.get(), b2bVarsProvider.get(), prefsProvider.get());
  }
}
