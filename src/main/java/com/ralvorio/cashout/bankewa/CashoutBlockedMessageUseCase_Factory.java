/*
 * Dagger factory that builds a CashoutBlockedMessageUseCase on each get call, using the config
 * vars and user preferences its two providers supply.
 */
package com.ralvorio.cashout.bankewa;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutBlockedMessageUseCase_Factory implements Factory {
    public final Provider<CashoutBlockedMessageConfigVars> configVarsProvider;
    public final Provider<UserModelPrefs> userPrefsProvider;

    public CashoutBlockedMessageUseCase_Factory(Provider<CashoutBlockedMessageConfigVars> provider, Provider<UserModelPrefs> provider2) {
        this.configVarsProvider = provider;
        this.userPrefsProvider = provider2;
    }

    @Override
    public final Object get() {
        // Passes the config vars first, then the user preferences.
        return new CashoutBlockedMessageUseCase(this.configVarsProvider.get(), this.userPrefsProvider.get());
    }
}
