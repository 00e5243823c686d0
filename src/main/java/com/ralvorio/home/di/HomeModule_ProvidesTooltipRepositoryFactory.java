/*
 * Supplies a TooltipRepository built by HomeModule from a SharedPrefsRepository. get() resolves
 * the single provider on each call and passes the value to the static providesTooltipRepository,
 * which delegates to HomeModule.INSTANCE.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.home.view.levelup.tooltip.TooltipRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidesTooltipRepositoryFactory implements Factory<TooltipRepository> {
    /**
     * Resolved only inside get(), not when the factory is constructed.
     */
    private final Provider<SharedPrefsRepository> sharedPrefsProvider;

    public HomeModule_ProvidesTooltipRepositoryFactory(Provider<SharedPrefsRepository> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public TooltipRepository get() {
        return providesTooltipRepository(sharedPrefsProvider.get());
    }

    public static HomeModule_ProvidesTooltipRepositoryFactory create(
            Provider<SharedPrefsRepository> sharedPrefsProvider) {
        return new HomeModule_ProvidesTooltipRepositoryFactory(sharedPrefsProvider);
    }

    public static TooltipRepository providesTooltipRepository(SharedPrefsRepository sharedPrefs) {
        TooltipRepository instance = HomeModule.INSTANCE.providesTooltipRepository(sharedPrefs);
        // Throws a NullPointerException if the module returns null, so an injected
        // TooltipRepository is never null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
