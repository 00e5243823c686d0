/*
 * Dagger factory that returns a new CashoutBlockedMessageConfigVars on each get.
 */
package com.ralvorio.cashout.bankewa;

import dagger.internal.Factory;

public final class CashoutBlockedMessageConfigVars_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new CashoutBlockedMessageConfigVars_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // The config vars take no dependencies, so no providers are needed.
        return new CashoutBlockedMessageConfigVars();
    }
}
