package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvideSavingsSharedPrefsFactory implements Factory<SavingsSharedPrefs> {
    private final Provider<SharedPrefsRepository> prefsProvider;

    public SharedPrefsModule_ProvideSavingsSharedPrefsFactory(Provider<SharedPrefsRepository> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SavingsSharedPrefs get() {
        return provideSavingsSharedPrefs(prefsProvider.get());
    }

    public static SharedPrefsModule_ProvideSavingsSharedPrefsFactory create(Provider<SharedPrefsRepository> prefsProvider) {
        return new SharedPrefsModule_ProvideSavingsSharedPrefsFactory(prefsProvider);
    }

    public static SavingsSharedPrefs provideSavingsSharedPrefs(SharedPrefsRepository prefs) {
        return Preconditions.checkNotNullFromProvides(SharedPrefsModule.INSTANCE.provideSavingsSharedPrefs(prefs));
    }
}
