/*
 * Builds an AccountHealthBottomSheetViewModel by joining a caller-supplied SavedStateHandle with
 * two dependencies taken from the delegate factory's providers on each create call.
 */
package com.ralvorio.cashout.movemoney;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetAnalytics;
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;

public final class AccountHealthBottomSheetViewModel_Factory_Impl
        implements AccountHealthBottomSheetViewModel.Factory {
    public final AccountHealthBottomSheetViewModel_Factory delegateFactory;

    public AccountHealthBottomSheetViewModel_Factory_Impl(
            AccountHealthBottomSheetViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final AccountHealthBottomSheetViewModel create(SavedStateHandle state) {
        // The providers are raw, so get() returns Object, and these casts throw ClassCastException
        // at create time if a binding has the wrong type.
        return new AccountHealthBottomSheetViewModel(state,
                (AccountHealthBottomSheetAnalytics) this.delegateFactory.analyticsProvider.get(),
                (MoveMoneyConfigVars) this.delegateFactory.configVarsProvider.get());
    }
}
