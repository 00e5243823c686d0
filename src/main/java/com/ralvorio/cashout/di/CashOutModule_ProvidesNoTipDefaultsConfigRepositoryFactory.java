/*
 * Builds the no-tip-defaults config repository for the dependency graph by handing the config vars
 * from its provider to CashOutModule.INSTANCE. Both get() and dispatch() go through one private
 * switch, so what comes back depends on the selector passed in and on DispatchKeys.key().
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars;

import config.DispatchKeys;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutModule_ProvidesNoTipDefaultsConfigRepositoryFactory implements Factory {
    /**
     * Queried once on each successful build, so the repository gets whatever this provider hands
     * out at that moment.
     */
    public final Provider<NoTipDefaultsConfigVars> configVarsProvider;

    public CashOutModule_ProvidesNoTipDefaultsConfigRepositoryFactory(
            Provider<NoTipDefaultsConfigVars> configVarsProvider) {
        this.configVarsProvider = configVarsProvider;
    }

    private Object createRepository(int i, Object... objArr) {
        // The remainder of i against a divisor derived from DispatchKeys.key() picks the branch;
        // only a remainder of 1857 builds, and every other remainder returns null.
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1857:
                return CashOutModule.INSTANCE.providesNoTipDefaultsConfigRepository(
                        this.configVarsProvider.get());
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // get() has no selector of its own and always passes 285954, ignoring the varargs.
        return createRepository(285954);
    }

    public Object dispatch(int i, Object... objArr) {
        return createRepository(i, objArr);
    }
}
