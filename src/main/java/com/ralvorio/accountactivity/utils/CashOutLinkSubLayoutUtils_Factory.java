/*
 * Supplies CashOutLinkSubLayoutUtils instances to Dagger: get() pulls a CashOutLinkConfigVars from
 * the held provider and passes it to the constructor, so every call returns a newly built utils
 * object.
 */
package com.ralvorio.accountactivity.utils;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutLinkSubLayoutUtils_Factory implements Factory<CashOutLinkSubLayoutUtils> {
    /**
     * Resolved lazily; the constructor only stores it, so the config lookup happens inside get().
     */
    public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

    public CashOutLinkSubLayoutUtils_Factory(Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider) {
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    }

    @Override
    public final CashOutLinkSubLayoutUtils get() {
        return new CashOutLinkSubLayoutUtils(cashOutLinkConfigVarsProvider.get());
    }
}
