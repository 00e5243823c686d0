/*
 * Supplies a VerifyContactAlertToastManager built by HomeModule from a SharedPrefsRepository and
 * VerifyContactAlertToastConfigVars. get() resolves the shared prefs first, then the config vars,
 * and passes both to the static providesVerifyContactAlertToastManager. That method delegates to
 * HomeModule.INSTANCE and checks for null. The config vars are the same type that
 * HomeModule_ProvidesVerifyContactAlertToastConfigVarsFactory supplies.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastConfigVars;
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidesVerifyContactAlertToastManagerFactory implements Factory<VerifyContactAlertToastManager> {
    private final Provider<SharedPrefsRepository> sharedPrefsProvider;

    private final Provider<VerifyContactAlertToastConfigVars> verifyContactAlertConfigVarsProvider;

    public HomeModule_ProvidesVerifyContactAlertToastManagerFactory(
            Provider<SharedPrefsRepository> sharedPrefsProvider,
            Provider<VerifyContactAlertToastConfigVars> verifyContactAlertConfigVarsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.verifyContactAlertConfigVarsProvider = verifyContactAlertConfigVarsProvider;
    }

    @Override
    public VerifyContactAlertToastManager get() {
        // Both dependencies are resolved again on every call, and nothing is cached in this
        // factory.
        return providesVerifyContactAlertToastManager(sharedPrefsProvider.get(), verifyContactAlertConfigVarsProvider.get());
    }

    public static HomeModule_ProvidesVerifyContactAlertToastManagerFactory create(
            Provider<SharedPrefsRepository> sharedPrefsProvider,
            Provider<VerifyContactAlertToastConfigVars> verifyContactAlertConfigVarsProvider) {
        return new HomeModule_ProvidesVerifyContactAlertToastManagerFactory(sharedPrefsProvider, verifyContactAlertConfigVarsProvider);
    }

    public static VerifyContactAlertToastManager providesVerifyContactAlertToastManager(
            SharedPrefsRepository sharedPrefs,
            VerifyContactAlertToastConfigVars verifyContactAlertConfigVars) {
        VerifyContactAlertToastManager instance = HomeModule.INSTANCE.providesVerifyContactAlertToastManager(sharedPrefs, verifyContactAlertConfigVars);
        // A null manager from the module is turned into a NullPointerException here rather than
        // returned.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
