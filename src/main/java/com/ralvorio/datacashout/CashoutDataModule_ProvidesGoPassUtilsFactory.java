package com.ralvorio.datacashout;

import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvidesGoPassUtilsFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new CashoutDataModule_ProvidesGoPassUtilsFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // Returns the single shared GoPassUtils.INSTANCE on every call, never a new object.
        GoPassUtils utils = GoPassUtils.INSTANCE;
        e2.c(utils);
        return utils;
    }
}
