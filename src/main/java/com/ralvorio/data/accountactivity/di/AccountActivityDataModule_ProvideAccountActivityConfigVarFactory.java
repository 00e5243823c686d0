/*
 * Supplies the account-activity config var to a Dagger graph. get() passes a fixed selector to a
 * private dispatcher, which divides it by a value formed from a constant XOR-ed with
 * DispatchKeys.key() and builds an AccountActivityConfigVarImpl when the remainder is 1833. A
 * static holder keeps one shared factory and returns it from its own lookup when the remainder is
 * 2. Every other remainder, in either switch, yields null.
 */
package com.ralvorio.data.accountactivity.di;

import com.ralvorio.data.accountactivity.AccountActivityConfigVar;
import com.ralvorio.data.accountactivity.ui.AccountActivityConfigVarImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zs.DispatchKeys;

public final class AccountActivityDataModule_ProvideAccountActivityConfigVarFactory implements Factory {
    // Picks the branch from the selector reduced modulo a runtime key
    private Object dispatchConfigVar(int selector, Object... args) {
        switch (selector % (0x38ac8705 ^ DispatchKeys.key())) {
            case 1833:
                {
                    AccountActivityDataModule module = AccountActivityDataModule.INSTANCE;
                    // checkNotNullFromProvides throws on null, so this branch returns a non-null
                    // AccountActivityConfigVar or nothing.
                    return (AccountActivityConfigVar) Preconditions.checkNotNullFromProvides(new AccountActivityConfigVarImpl());
                }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // The selector is fixed, but the case it reaches depends on the key that DispatchKeys
        // returns at run time.
        return dispatchConfigVar(110955);
    }

    /**
     * Lets a caller pick the selector directly; args are forwarded unchanged.
     */
    public Object call(int selector, Object... args) {
        return dispatchConfigVar(selector, args);
    }

    public static final class InstanceHolder {
        /**
         * Created once when InstanceHolder is first initialized, so every successful lookup
         * returns this same factory.
         */
        public static final AccountActivityDataModule_ProvideAccountActivityConfigVarFactory INSTANCE = new AccountActivityDataModule_ProvideAccountActivityConfigVarFactory();

        // Picks the branch from the selector reduced modulo a runtime key
        public static Object lookupConfigVarFactory(int selector, Object... args) {
            switch (selector % (0x38ac8705 ^ DispatchKeys.key())) {
                case 2:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }
}
