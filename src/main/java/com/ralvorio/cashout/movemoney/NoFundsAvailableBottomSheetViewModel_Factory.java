/*
 * Stores the three providers, for move-money config vars, analytics and banked EWA config vars,
 * that NoFundsAvailableBottomSheetViewModel_Factory_Impl resolves each time it builds its view
 * model.
 */
package com.ralvorio.cashout.movemoney;

public final class NoFundsAvailableBottomSheetViewModel_Factory {
    public final dagger.internal.Provider moveMoneyConfigVarsProvider;
    /**
     * The implementation resolves this one as NoFundsAvailableBottomSheetAnalytics.
     */
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider bankedEWAConfigVarsProvider;

    public NoFundsAvailableBottomSheetViewModel_Factory(
            dagger.internal.Provider moveMoneyConfigVarsProvider,
            dagger.internal.Provider analyticsProvider,
            dagger.internal.Provider bankedEWAConfigVarsProvider) {
        this.moveMoneyConfigVarsProvider = moveMoneyConfigVarsProvider;
        this.analyticsProvider = analyticsProvider;
        this.bankedEWAConfigVarsProvider = bankedEWAConfigVarsProvider;
    }
}
