package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvideHomeSharedPrefsFactory implements Factory<HomeSharedPrefs> {
    private final Provider<SharedPrefsRepository> prefsProvider;

    public SharedPrefsModule_ProvideHomeSharedPrefsFactory(Provider<SharedPrefsRepository> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public HomeSharedPrefs get() {
        return provideHomeSharedPrefs(prefsProvider.get());
    }

    public static SharedPrefsModule_ProvideHomeSharedPrefsFactory create(Provider<SharedPrefsRepository> prefsProvider) {
        return new SharedPrefsModule_ProvideHomeSharedPrefsFactory(prefsProvider);
    }

    public static HomeSharedPrefs provideHomeSharedPrefs(SharedPrefsRepository prefs) {
        return Preconditions.checkNotNullFromProvides(SharedPrefsModule.INSTANCE.provideHomeSharedPrefs(prefs));
    }
}
