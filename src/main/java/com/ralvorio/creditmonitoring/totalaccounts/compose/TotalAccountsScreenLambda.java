package com.ralvorio.creditmonitoring.totalaccounts.compose;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that renders TotalAccountsViewContent with the account and summary lists
 * captured at construction.
 */
public final class TotalAccountsScreenLambda
        implements Function2 {

    /**
     * The changed argument is not stored; invoke always passes flags built from 1.
     */
    public TotalAccountsScreenLambda(
            int changed,
            List accounts,
            List summaries
    ) {
        this.accounts = accounts;
        this.summaries = summaries;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        CreditMonitoringTotalAccountsViewKt.TotalAccountsViewContent(accounts, summaries, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public final List summaries;
    public final List accounts;
}
