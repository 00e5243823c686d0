/*
 * Dagger factory that turns a SharedPrefsRepository into MaxBoostSharedPrefs through
 * MaxesDataModule, rejecting a null module result with NullPointerException.
 */
package com.ralvorio.data.maxes.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.maxes.repo.MaxBoostSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxesDataModule_ProvideMaxBoostSharedPrefsFactory implements Factory {
    private final Provider<SharedPrefsRepository> prefsProvider;

    public MaxesDataModule_ProvideMaxBoostSharedPrefsFactory(Provider<SharedPrefsRepository> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static alias for the constructor.
     */
    public static MaxesDataModule_ProvideMaxBoostSharedPrefsFactory create(Provider<SharedPrefsRepository> prefsProvider) {
        return new MaxesDataModule_ProvideMaxBoostSharedPrefsFactory(prefsProvider);
    }

    /**
     * Callable without a factory instance, and the component passes the core module's repository
     * straight in.
     */
    public static MaxBoostSharedPrefs provideMaxBoostSharedPrefs(SharedPrefsRepository sharedPrefsRepository) {
        MaxBoostSharedPrefs prefs = MaxesDataModule.INSTANCE.provideMaxBoostSharedPrefs(sharedPrefsRepository);
        Preconditions.checkNotNullFromProvides(prefs);
        return prefs;
    }

    @Override
    public MaxBoostSharedPrefs get() {
        // Pulls the repository from the provider on each call, so the factory holds no prefs
        // object between calls.
        return provideMaxBoostSharedPrefs(this.prefsProvider.get());
    }
}
