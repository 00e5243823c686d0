/*
 * Creates the LightningSpeedActionTracker from a SharedPrefsRepository. get() fetches the
 * repository from its stored provider and passes it to
 * LightningSpeedModule.providesLightningSpeedActionTracker. The static method follows the same
 * path without a provider, and DaggerLightningSpeedPublicComponent calls it directly with the core
 * shared-prefs repository.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LightningSpeedModule_ProvidesLightningSpeedActionTrackerFactory implements Factory {
    private final Provider sharedPrefsRepositoryProvider;

    public LightningSpeedModule_ProvidesLightningSpeedActionTrackerFactory(Provider sharedPrefsRepositoryProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    }

    public static LightningSpeedModule_ProvidesLightningSpeedActionTrackerFactory create(Provider sharedPrefsRepositoryProvider) {
        return new LightningSpeedModule_ProvidesLightningSpeedActionTrackerFactory(sharedPrefsRepositoryProvider);
    }

    public static LightningSpeedActionTracker providesLightningSpeedActionTracker(SharedPrefsRepository sharedPrefsRepository) {
        LightningSpeedActionTracker providesLightningSpeedActionTracker = LightningSpeedModule.INSTANCE.providesLightningSpeedActionTracker(sharedPrefsRepository);
        // A null from the module throws here, so the component's getter never returns a null
        // tracker.
        Preconditions.checkNotNullFromProvides(providesLightningSpeedActionTracker);
        return providesLightningSpeedActionTracker;
    }

    @Override
    public LightningSpeedActionTracker get() {
        // Each get() reads the provider again, so whether the repository is shared depends on that
        // provider.
        return providesLightningSpeedActionTracker((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get());
    }
}
