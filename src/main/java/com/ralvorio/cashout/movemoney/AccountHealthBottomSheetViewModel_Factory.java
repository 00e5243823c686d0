/*
 * Holds the two providers, for analytics and config vars, that
 * AccountHealthBottomSheetViewModel_Factory_Impl reads each time it builds an
 * AccountHealthBottomSheetViewModel.
 */
package com.ralvorio.cashout.movemoney;

public final class AccountHealthBottomSheetViewModel_Factory {
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider configVarsProvider;

    public AccountHealthBottomSheetViewModel_Factory(
            dagger.internal.Provider analyticsProvider,
            dagger.internal.Provider configVarsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configVarsProvider = configVarsProvider;
    }
}
