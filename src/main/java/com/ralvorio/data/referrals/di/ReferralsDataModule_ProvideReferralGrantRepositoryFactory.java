/*
 * Wraps the module's referral-grant provider method, which takes shared prefs and a JSON
 * serializer, as a Factory. The static method throws NullPointerException if the module returns
 * null, and the component calls it directly. get() first pulls both values from their providers
 * and casts them.
 */
package com.ralvorio.data.referrals.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralsDataModule_ProvideReferralGrantRepositoryFactory implements Factory {
    private final Provider serializerProvider;
    private final Provider sharedPrefsRepositoryProvider;

    public ReferralsDataModule_ProvideReferralGrantRepositoryFactory(Provider sharedPrefsRepositoryProvider, Provider serializerProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.serializerProvider = serializerProvider;
    }

    /**
     * Parameter order is shared prefs, then serializer; both are raw Providers, so swapping them
     * compiles but throws ClassCastException in get().
     */
    public static ReferralsDataModule_ProvideReferralGrantRepositoryFactory create(Provider sharedPrefsRepositoryProvider, Provider serializerProvider) {
        return new ReferralsDataModule_ProvideReferralGrantRepositoryFactory(sharedPrefsRepositoryProvider, serializerProvider);
    }

    /**
     * Neither input is null-checked here, only the repository the module returns.
     */
    public static ReferralGrantRepository provideReferralGrantRepository(SharedPrefsRepository sharedPrefsRepository, JsonSerializer jsonSerializer) {
        ReferralGrantRepository provideReferralGrantRepository = ReferralsDataModule.INSTANCE.provideReferralGrantRepository(sharedPrefsRepository, jsonSerializer);
        Preconditions.checkNotNullFromProvides(provideReferralGrantRepository);
        return provideReferralGrantRepository;
    }

    @Override
    public ReferralGrantRepository get() {
        return provideReferralGrantRepository((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
