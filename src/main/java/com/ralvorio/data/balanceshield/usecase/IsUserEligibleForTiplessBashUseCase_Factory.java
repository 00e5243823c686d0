/*
 * Creates an IsUserEligibleForTiplessBashUseCase on every get() call from the tipless cash-out
 * config vars, the B2B config vars and the user model prefs. Each value is fetched fresh from its
 * provider, and nothing is memoized.
 */
package com.ralvorio.data.balanceshield.usecase;

import com.ralvorio.configvars.b2b.B2bConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserEligibleForTiplessBashUseCase_Factory implements Factory {
    public final Provider b2bConfigVarsProvider;
    public final Provider tiplessConfigVarsProvider;
    public final Provider userModelPrefsProvider;

    /**
     * Arguments must arrive in the order tipless config, B2B config, user prefs. A mismatch only
     * shows up as a ClassCastException in get().
     */
    public IsUserEligibleForTiplessBashUseCase_Factory(Provider tiplessConfigVarsProvider,
            Provider b2bConfigVarsProvider, Provider userModelPrefsProvider) {
        this.tiplessConfigVarsProvider = tiplessConfigVarsProvider;
        this.b2bConfigVarsProvider = b2bConfigVarsProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
    }

    @Override
    public final Object get() {
        return new IsUserEligibleForTiplessBashUseCase((TiplessCashOutConfigVars) tiplessConfigVarsProvider.get(), (B2bConfigVars) b2bConfigVarsProvider.get(), (UserModelPrefs) userModelPrefsProvider.get());
    }
}
