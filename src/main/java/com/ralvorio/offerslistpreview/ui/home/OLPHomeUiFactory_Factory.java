/*
 * Dagger factory for OLPHomeUiFactory: each get call asks the stored provider for an
 * OLPHomeConfigVars and passes it into a new OLPHomeUiFactory.
 */
package com.ralvorio.offerslistpreview.ui.home;

import com.ralvorio.offerslistpreview.domain.OLPHomeConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OLPHomeUiFactory_Factory implements Factory {
    public final Provider configVarsProvider;

    public OLPHomeUiFactory_Factory(Provider configVars) {
        this.configVarsProvider = configVars;
    }

    @Override
    public final Object get() {
        // If the provider yields any other type, this cast throws ClassCastException and no
        // factory is built.
        OLPHomeConfigVars vars = (OLPHomeConfigVars) this.configVarsProvider.get();
        return new OLPHomeUiFactory(vars);
    }
}
