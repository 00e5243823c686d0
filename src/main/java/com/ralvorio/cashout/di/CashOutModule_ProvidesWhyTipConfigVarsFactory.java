/*
 * Supplies the why-tip config vars by calling a static method on GetBashStatusUseCase. With no
 * providers to hold, the factory is a shared singleton in InstanceHolder. get(), dispatch() and
 * the holder's lookup all switch on a selector reduced by a divisor derived from
 * DispatchKeys.key().
 */
package com.ralvorio.cashout.di;

import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase;

import config.DispatchKeys;

import dagger.internal.Factory;

public final class CashOutModule_ProvidesWhyTipConfigVarsFactory implements Factory {

    /**
     * Eagerly creates the one factory instance when the holder class initialises.
     */
    public static final class InstanceHolder {
        public static final CashOutModule_ProvidesWhyTipConfigVarsFactory INSTANCE =
                new CashOutModule_ProvidesWhyTipConfigVarsFactory();

        /**
         * Returns INSTANCE only for remainder 2, otherwise null; the varargs are ignored.
         */
        public static Object instance(int i, Object... objArr) {
            switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
                case 2:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }

    private Object createWhyTipConfigVars(int i, Object... objArr) {
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1857:
                // The value comes from GetBashStatusUseCase, not from CashOutModule as in the
                // sibling factories.
                return GetBashStatusUseCase.providesWhyTipConfigVars();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return createWhyTipConfigVars(260127);
    }

    public Object dispatch(int i, Object... objArr) {
        return createWhyTipConfigVars(i, objArr);
    }
}
