/*
 * Creates NoFundsAvailableBottomSheetViewModel by combining two caller values, a SavedStateHandle
 * and a boolean, with three dependencies resolved from the delegate factory on every call.
 */
package com.ralvorio.cashout.movemoney;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.movemoney.data.NoFundsAvailableBottomSheetAnalytics;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;

public final class NoFundsAvailableBottomSheetViewModel_Factory_Impl
        implements NoFundsAvailableBottomSheetViewModel.Factory {
    public final NoFundsAvailableBottomSheetViewModel_Factory delegateFactory;

    public NoFundsAvailableBottomSheetViewModel_Factory_Impl(
            NoFundsAvailableBottomSheetViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final NoFundsAvailableBottomSheetViewModel create(SavedStateHandle state,
            boolean flag) {
        // Argument order differs from the delegate's field order: the caller values come first,
        // then config vars, analytics and banked EWA config vars. The boolean is passed through
        // unchanged.
        return new NoFundsAvailableBottomSheetViewModel(state, flag,
                (MoveMoneyConfigVars) this.delegateFactory.moveMoneyConfigVarsProvider.get(),
                (NoFundsAvailableBottomSheetAnalytics) this.delegateFactory.analyticsProvider.get(),
                (BankedEWAConfigVars) this.delegateFactory.bankedEWAConfigVarsProvider.get());
    }
}
