package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvideRalvorioExpressSharedPrefsFactory implements Factory<RalvorioExpressSharedPrefs> {
    private final Provider<SharedPrefsRepository> prefsProvider;

    public SharedPrefsModule_ProvideRalvorioExpressSharedPrefsFactory(Provider<SharedPrefsRepository> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public RalvorioExpressSharedPrefs get() {
        return provideRalvorioExpressSharedPrefs(prefsProvider.get());
    }

    public static SharedPrefsModule_ProvideRalvorioExpressSharedPrefsFactory create(Provider<SharedPrefsRepository> prefsProvider) {
        return new SharedPrefsModule_ProvideRalvorioExpressSharedPrefsFactory(prefsProvider);
    }

    public static RalvorioExpressSharedPrefs provideRalvorioExpressSharedPrefs(SharedPrefsRepository prefs) {
        return Preconditions.checkNotNullFromProvides(SharedPrefsModule.INSTANCE.provideRalvorioExpressSharedPrefs(prefs));
    }
}
