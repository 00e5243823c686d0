/*
 * Hands Dagger the CashOutSharedPrefs built by CoreModule.INSTANCE.provideCashoutSharedPrefs. That
 * method takes no inputs, so the factory has no fields, and one shared instance in InstanceHolder
 * serves every create call.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideCashoutSharedPrefsFactory implements Factory {

    @Override
    public final CashOutSharedPrefs get() {
        Object cashOutSharedPrefs = CoreModule.INSTANCE.provideCashoutSharedPrefs();
        // checkNotNullFromProvides throws when the module returns null, so get never yields null.
        Preconditions.checkNotNullFromProvides(cashOutSharedPrefs);
        return (CashOutSharedPrefs) cashOutSharedPrefs;
    }

    public static CoreModule_ProvideCashoutSharedPrefsFactory create() {
        return CoreModule_ProvideCashoutSharedPrefsFactory.InstanceHolder.INSTANCE;
    }

    /**
     * Static path for callers that want the value without a factory object.
     */
    public static CashOutSharedPrefs provideCashoutSharedPrefs() {
        Object cashOutSharedPrefs = CoreModule.INSTANCE.provideCashoutSharedPrefs();
        Preconditions.checkNotNullFromProvides(cashOutSharedPrefs);
        return (CashOutSharedPrefs) cashOutSharedPrefs;
    }

    public static final class InstanceHolder {

        static final CoreModule_ProvideCashoutSharedPrefsFactory INSTANCE = new CoreModule_ProvideCashoutSharedPrefsFactory();

        private InstanceHolder() {}
    }
}
