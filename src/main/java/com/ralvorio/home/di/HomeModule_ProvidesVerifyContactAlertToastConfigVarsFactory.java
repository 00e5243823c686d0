/*
 * Supplies VerifyContactAlertToastConfigVars from HomeModule's no-argument method. The factory
 * needs no inputs, so create() returns one shared instance held by InstanceHolder instead of
 * building a new factory.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory implements Factory<VerifyContactAlertToastConfigVars> {
    @Override
    public VerifyContactAlertToastConfigVars get() {
        return providesVerifyContactAlertToastConfigVars();
    }

    public static HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory create() {
        // InstanceHolder's static field is set when that class is first initialized. The instance
        // is therefore made on the first create(), and the JVM runs that initialization only once,
        // even with concurrent callers.
        return InstanceHolder.INSTANCE;
    }

    public static VerifyContactAlertToastConfigVars providesVerifyContactAlertToastConfigVars() {
        VerifyContactAlertToastConfigVars instance = HomeModule.INSTANCE.providesVerifyContactAlertToastConfigVars();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    public static final class InstanceHolder {
        static final HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory INSTANCE = new HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory();

        private InstanceHolder() {}
    }
}
