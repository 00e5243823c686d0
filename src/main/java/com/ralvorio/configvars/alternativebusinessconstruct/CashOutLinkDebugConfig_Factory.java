/*
 * Supplies Dagger with a CashOutLinkDebugConfig built around the SharedPrefsRepository that its
 * one provider returns. On every get call it asks the provider again and builds a new debug
 * config.
 */
package com.ralvorio.configvars.alternativebusinessconstruct;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutLinkDebugConfig_Factory implements Factory {
    public final Provider repositoryProvider;

    public CashOutLinkDebugConfig_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new CashOutLinkDebugConfig((SharedPrefsRepository) repositoryProvider.get());
    }
}
