/*
 * Turns DeepLinkModule's data-source binding into a factory. Three providers, for shared prefs,
 * user-model prefs and a clock, are resolved on get and handed to the module, whose result is
 * null-checked. The static provideDataSource lets callers that already hold the values skip the
 * providers, as DaggerDeepLinkComponent does.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.deeplink.DeepLinkDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideDataSourceFactory implements Factory {
    private final Provider clockProvider;
    private final Provider sharedPrefsRepositoryProvider;
    private final Provider userModelPrefsProvider;

    /**
     * Argument order is shared prefs, user prefs, clock; the fields are declared in a different
     * order.
     */
    public DeepLinkModule_ProvideDataSourceFactory(Provider sharedPrefsRepositoryProvider, Provider userModelPrefsProvider, Provider clockProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public DeepLinkDataSource get() {
        // The casts are needed because Provider is used raw; a provider returning the wrong type
        // fails here with ClassCastException.
        return provideDataSource((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get(), (UserModelPrefs) this.userModelPrefsProvider.get(), (ClockProvider) this.clockProvider.get());
    }

    public static DeepLinkModule_ProvideDataSourceFactory create(Provider sharedPrefsRepositoryProvider, Provider userModelPrefsProvider, Provider clockProvider) {
        return new DeepLinkModule_ProvideDataSourceFactory(sharedPrefsRepositoryProvider, userModelPrefsProvider, clockProvider);
    }

    public static DeepLinkDataSource provideDataSource(SharedPrefsRepository sharedPrefsRepository, UserModelPrefs userModelPrefs, ClockProvider clockProvider) {
        DeepLinkDataSource provideDataSource = DeepLinkModule.INSTANCE.provideDataSource(sharedPrefsRepository, userModelPrefs, clockProvider);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideDataSource);
        return provideDataSource;
    }
}
