/*
 * Builds a GpsEarningsRepository from four dependencies, a NativeApi, a UserExternalApi,
 * UserModelPrefs and a TrackingManager, via EarningsDataModule.INSTANCE. create() captures the
 * providers. get() resolves all four on each call and routes through the static provide method, so
 * the null check applies to both paths.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsDataModule_ProvideGpsEarningsRepositoryFactory implements Factory {
    /**
     * All four providers are raw; what they supply is only cast-checked inside get().
     */
    private final Provider nativeApiProvider;
    /**
     * Supplies the TrackingManager passed as the last argument to the module.
     */
    private final Provider trackerProvider;
    private final Provider userExternalApiProvider;
    private final Provider userModelPrefsProvider;

    /**
     * Order is native api, external api, prefs, tracker; create() passes providers straight
     * through, so this order is the contract for any caller.
     */
    public EarningsDataModule_ProvideGpsEarningsRepositoryFactory(Provider nativeApiProvider, Provider userExternalApiProvider, Provider userModelPrefsProvider, Provider trackerProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.userExternalApiProvider = userExternalApiProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static EarningsDataModule_ProvideGpsEarningsRepositoryFactory create(Provider nativeApiProvider, Provider userExternalApiProvider, Provider userModelPrefsProvider, Provider trackerProvider) {
        return new EarningsDataModule_ProvideGpsEarningsRepositoryFactory(nativeApiProvider, userExternalApiProvider, userModelPrefsProvider, trackerProvider);
    }

    public static GpsEarningsRepository provideGpsEarningsRepository(NativeApi nativeApi, UserExternalApi userExternalApi, UserModelPrefs userModelPrefs, TrackingManager trackingManager) {
        GpsEarningsRepository provideGpsEarningsRepository = EarningsDataModule.INSTANCE.provideGpsEarningsRepository(nativeApi, userExternalApi, userModelPrefs, trackingManager);
        // A null repository from the module becomes a NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(provideGpsEarningsRepository);
        return provideGpsEarningsRepository;
    }

    @Override // javax.inject.Provider
    public GpsEarningsRepository get() {
        // No instance is kept; each call resolves four dependencies and invokes the module again.
        return provideGpsEarningsRepository((NativeApi) this.nativeApiProvider.get(), (UserExternalApi) this.userExternalApiProvider.get(), (UserModelPrefs) this.userModelPrefsProvider.get(), (TrackingManager) this.trackerProvider.get());
    }
}
