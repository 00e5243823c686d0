/*
 * Builds a CashOutLinkExplainerRepositoryImpl for Dagger. The three providers are stored at
 * construction and read only when get() runs, so each get() call asks every provider again and
 * returns a new repository.
 */
package com.ralvorio.onboarding.cashoutlink;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutLinkExplainerRepositoryImpl_Factory implements Factory {
    public final Provider cashOutLinkConfigVarsProvider;
    public final Provider cashOutPropValueConfigVarsProvider;
    public final Provider productRepositoryProvider;

    public CashOutLinkExplainerRepositoryImpl_Factory(Provider cashOutLinkConfigVarsProvider, Provider cashOutPropValueConfigVarsProvider, Provider productRepositoryProvider) {
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.cashOutPropValueConfigVarsProvider = cashOutPropValueConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw types, so these casts are the only type check. A provider wired
        // into the wrong constructor slot still compiles, but it throws ClassCastException here.
        return new CashOutLinkExplainerRepositoryImpl((CashOutLinkConfigVars) this.cashOutLinkConfigVarsProvider.get(), (CashOutPropValueConfigVars) this.cashOutPropValueConfigVarsProvider.get(), (ProductRepository) this.productRepositoryProvider.get());
    }
}
