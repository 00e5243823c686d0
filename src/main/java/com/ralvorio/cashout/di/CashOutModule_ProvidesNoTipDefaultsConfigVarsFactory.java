/*
 * Supplies the no-tip-defaults config vars from CashOutModule.INSTANCE, taking no inputs. Because
 * it needs no providers, one shared factory lives in InstanceHolder. Both that holder and the
 * factory's own get() and dispatch() resolve through switches on a selector reduced by a divisor
 * derived from DispatchKeys.key().
 */
package com.ralvorio.cashout.di;


import config.DispatchKeys;

import dagger.internal.Factory;

public final class CashOutModule_ProvidesNoTipDefaultsConfigVarsFactory implements Factory {

    /**
     * Holds the single factory instance, created when the holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final CashOutModule_ProvidesNoTipDefaultsConfigVarsFactory INSTANCE =
                new CashOutModule_ProvidesNoTipDefaultsConfigVarsFactory();

        public static Object instance(int i, Object... objArr) {
            // Hands back the shared factory only when the remainder is 2; any other remainder
            // gives null.
            switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
                case 2:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }

    private Object createConfigVars(int i, Object... objArr) {
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1857:
                // Each call asks the module again, so no value is cached by this factory.
                return CashOutModule.INSTANCE.providesNoTipDefaultsConfigVars();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return createConfigVars(285954);
    }

    public Object dispatch(int i, Object... objArr) {
        return createConfigVars(i, objArr);
    }
}
