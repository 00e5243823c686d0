/*
 * Creates ShouldShowDailyMaxMessageUseCase from shared prefs for cash-out and a use case reporting
 * a higher daily cash-out maximum. The two providers are captured once by the constructor and read
 * only when the private switch takes its building branch. get() and dispatch() both reach that
 * switch, whose outcome rests on the selector and on DispatchKeys.key().
 */
package com.ralvorio.cashout.higherdailymax.data;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import config.DispatchKeys;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowDailyMaxMessageUseCase_Factory implements Factory {
    public final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;
    /**
     * Provides the higher-daily-max check that the created use case receives as its second
     * argument.
     */
    public final Provider<HasHigherDailyMaxCashoutUseCase> hasHigherDailyMaxCashoutUseCaseProvider;

    public ShouldShowDailyMaxMessageUseCase_Factory(
            Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
            Provider<HasHigherDailyMaxCashoutUseCase> hasHigherDailyMaxCashoutUseCaseProvider) {
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.hasHigherDailyMaxCashoutUseCaseProvider = hasHigherDailyMaxCashoutUseCaseProvider;
    }

    private Object createUseCase(int i, Object... objArr) {
        // A remainder of 1857 builds; any other remainder returns null without calling either
        // provider.
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1857:
                // Builds a fresh use case on every call, asking the prefs provider first and the
                // daily-max provider second.
                return new ShouldShowDailyMaxMessageUseCase(this.cashOutSharedPrefsProvider.get(),
                        this.hasHigherDailyMaxCashoutUseCaseProvider.get());
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // Fixed selector 475352; callers of get() cannot choose another branch.
        return createUseCase(475352);
    }

    public Object dispatch(int i, Object... objArr) {
        return createUseCase(i, objArr);
    }
}
