/*
 * Supplies BalanceTextOverridesHelper instances to Dagger: get() resolves a CashOutLinkConfigVars
 * from the stored provider and hands it to the helper's constructor, building a new helper on
 * every call.
 */
package com.ralvorio.accountactivity.utils;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceTextOverridesHelper_Factory implements Factory<BalanceTextOverridesHelper> {
    /**
     * Kept as a provider so the config is resolved only when get() runs, not when the factory is
     * built.
     */
    public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

    public BalanceTextOverridesHelper_Factory(Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider) {
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    }

    @Override
    public final BalanceTextOverridesHelper get() {
        return new BalanceTextOverridesHelper(cashOutLinkConfigVarsProvider.get());
    }
}
