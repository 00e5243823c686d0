/*
 * Adapts the module's inbound-referral provider method to Dagger's Factory interface. The static
 * provideInboundReferralRepo forwards its six arguments to the module singleton and throws
 * NullPointerException if the module returns null; the component calls it directly. The
 * provider-based constructor and create() support deferred creation, where get() pulls one value
 * from each provider and passes them through the same static method.
 */
package com.ralvorio.data.referrals.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.ReferralApiReferralCodeRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.tools.attribution.AttributionDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralsDataModule_ProvideInboundReferralRepoFactory implements Factory {
    /**
     * Raw Provider fields return Object, so get() casts each value; a provider of the wrong type
     * throws ClassCastException when get() runs.
     */
    private final Provider attributionDataSourceProvider;
    private final Provider nativeApiProvider;
    private final Provider referralApiReferralCodeRepositoryProvider;
    private final Provider referralConfigVarsProvider;
    private final Provider serializerProvider;
    private final Provider sharedPrefsRepositoryProvider;

    public ReferralsDataModule_ProvideInboundReferralRepoFactory(Provider sharedPrefsRepositoryProvider, Provider serializerProvider, Provider referralApiReferralCodeRepositoryProvider, Provider attributionDataSourceProvider, Provider nativeApiProvider, Provider referralConfigVarsProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.serializerProvider = serializerProvider;
        this.referralApiReferralCodeRepositoryProvider = referralApiReferralCodeRepositoryProvider;
        this.attributionDataSourceProvider = attributionDataSourceProvider;
        this.nativeApiProvider = nativeApiProvider;
        this.referralConfigVarsProvider = referralConfigVarsProvider;
    }

    /**
     * Equivalent to the constructor; argument order matters because every parameter has the same
     * raw type, so swapped providers compile but fail on the casts in get().
     */
    public static ReferralsDataModule_ProvideInboundReferralRepoFactory create(Provider sharedPrefsRepositoryProvider, Provider serializerProvider, Provider referralApiReferralCodeRepositoryProvider, Provider attributionDataSourceProvider, Provider nativeApiProvider, Provider referralConfigVarsProvider) {
        return new ReferralsDataModule_ProvideInboundReferralRepoFactory(sharedPrefsRepositoryProvider, serializerProvider, referralApiReferralCodeRepositoryProvider, attributionDataSourceProvider, nativeApiProvider, referralConfigVarsProvider);
    }

    /**
     * The six inputs are passed through unchecked; only the returned repository is null-checked.
     */
    public static InboundReferralRepository provideInboundReferralRepo(SharedPrefsRepository sharedPrefsRepository, JsonSerializer jsonSerializer, ReferralApiReferralCodeRepository referralApiReferralCodeRepository, AttributionDataSource attributionDataSource, NativeApi nativeApi, ReferralConfigVars referralConfigVars) {
        InboundReferralRepository provideInboundReferralRepo = ReferralsDataModule.INSTANCE.provideInboundReferralRepo(sharedPrefsRepository, jsonSerializer, referralApiReferralCodeRepository, attributionDataSource, nativeApi, referralConfigVars);
        Preconditions.checkNotNullFromProvides(provideInboundReferralRepo);
        return provideInboundReferralRepo;
    }

    /**
     * Each call builds a new repository from fresh provider values; nothing is cached.
     */
    @Override
    public InboundReferralRepository get() {
        return provideInboundReferralRepo((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get(), (JsonSerializer) this.serializerProvider.get(), (ReferralApiReferralCodeRepository) this.referralApiReferralCodeRepositoryProvider.get(), (AttributionDataSource) this.attributionDataSourceProvider.get(), (NativeApi) this.nativeApiProvider.get(), (ReferralConfigVars) this.referralConfigVarsProvider.get());
    }
}
