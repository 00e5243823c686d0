/*
 * Builds an EarningsInfoRepository from a NativeApi, an EarningsApi and a SharedPrefsRepository
 * via EarningsDataModule.INSTANCE. create() stores the three providers. get() resolves them in the
 * order api, earnings api, prefs and passes them to the static provide method, which rejects a
 * null repository. This factory caches nothing, so each get() asks the module again.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.earnings.info.EarningsInfoRepository;
import com.ralvorio.network.earnings.api.EarningsApi;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsDataModule_ProvideEarningsInfoRepositoryFactory implements Factory {
    /**
     * Raw providers; the casts in get() are the only type check on what they supply.
     */
    private final Provider earningsApiProvider;
    private final Provider nativeApiProvider;
    private final Provider sharedPrefsRepositoryProvider;

    /**
     * Parameters come as native api, earnings api, prefs, not in field order; create() forwards
     * them unchanged, so swapping two would fail only at the casts in get().
     */
    public EarningsDataModule_ProvideEarningsInfoRepositoryFactory(Provider nativeApiProvider, Provider earningsApiProvider, Provider sharedPrefsRepositoryProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.earningsApiProvider = earningsApiProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    }

    public static EarningsDataModule_ProvideEarningsInfoRepositoryFactory create(Provider nativeApiProvider, Provider earningsApiProvider, Provider sharedPrefsRepositoryProvider) {
        return new EarningsDataModule_ProvideEarningsInfoRepositoryFactory(nativeApiProvider, earningsApiProvider, sharedPrefsRepositoryProvider);
    }

    public static EarningsInfoRepository provideEarningsInfoRepository(NativeApi nativeApi, EarningsApi earningsApi, SharedPrefsRepository sharedPrefsRepository) {
        EarningsInfoRepository provideEarningsInfoRepository = EarningsDataModule.INSTANCE.provideEarningsInfoRepository(nativeApi, earningsApi, sharedPrefsRepository);
        // Dagger raises a NullPointerException here when the module returns null.
        Preconditions.checkNotNullFromProvides(provideEarningsInfoRepository);
        return provideEarningsInfoRepository;
    }

    @Override // javax.inject.Provider
    public EarningsInfoRepository get() {
        // All three providers are queried on every call.
        return provideEarningsInfoRepository((NativeApi) this.nativeApiProvider.get(), (EarningsApi) this.earningsApiProvider.get(), (SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get());
    }
}
