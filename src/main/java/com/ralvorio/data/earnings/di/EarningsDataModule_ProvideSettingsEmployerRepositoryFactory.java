/*
 * Builds the UserEmployerRepository from a NativeApi, a JsonSerializer and three cached
 * FlowDataSources via EarningsDataModule.INSTANCE. The three sources carry StatusMessageResponse,
 * InstantEarningsModel and WorkEmailInformationMessage, the types built by the three
 * EarningsCachedDataSourceDataModule factories. create() stores five providers and get() resolves
 * all of them on each call. The static provide method then null-checks what the module returns.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapi.model.StatusMessageResponse;
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsDataModule_ProvideSettingsEmployerRepositoryFactory implements Factory {
    private final Provider nativeApiProvider;
    private final Provider serializerProvider;
    /**
     * Must yield FlowDataSource<Void, StatusMessageResponse>; the raw cast in get() cannot verify
     * the type arguments.
     */
    private final Provider userEmployerCachedDataSourceProvider;
    private final Provider userInstantEarningsCachedDataSourceProvider;
    /**
     * Must yield FlowDataSource<Void, WorkEmailInformationMessage>, the last of the three sources.
     */
    private final Provider workEmailCachedFlowDataSourceProvider;

    /**
     * The three data source providers must arrive in the order employer status, instant earnings,
     * work email. They differ only by type arguments, and those are erased at runtime. So a swap
     * is not caught here or in get(), only later when the module or repository reads an element of
     * the wrong type.
     */
    public EarningsDataModule_ProvideSettingsEmployerRepositoryFactory(Provider nativeApiProvider, Provider serializerProvider, Provider userEmployerCachedDataSourceProvider, Provider userInstantEarningsCachedDataSourceProvider, Provider workEmailCachedFlowDataSourceProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.serializerProvider = serializerProvider;
        this.userEmployerCachedDataSourceProvider = userEmployerCachedDataSourceProvider;
        this.userInstantEarningsCachedDataSourceProvider = userInstantEarningsCachedDataSourceProvider;
        this.workEmailCachedFlowDataSourceProvider = workEmailCachedFlowDataSourceProvider;
    }

    public static EarningsDataModule_ProvideSettingsEmployerRepositoryFactory create(Provider nativeApiProvider, Provider serializerProvider, Provider userEmployerCachedDataSourceProvider, Provider userInstantEarningsCachedDataSourceProvider, Provider workEmailCachedFlowDataSourceProvider) {
        return new EarningsDataModule_ProvideSettingsEmployerRepositoryFactory(nativeApiProvider, serializerProvider, userEmployerCachedDataSourceProvider, userInstantEarningsCachedDataSourceProvider, workEmailCachedFlowDataSourceProvider);
    }

    /**
     * The parameters flowDataSource, flowDataSource2 and flowDataSource3 are told apart only by
     * their generic types; keep that order when calling directly.
     */
    public static UserEmployerRepository provideSettingsEmployerRepository(NativeApi nativeApi, JsonSerializer jsonSerializer, FlowDataSource<Void, StatusMessageResponse> flowDataSource, FlowDataSource<Void, InstantEarningsModel> flowDataSource2, FlowDataSource<Void, WorkEmailInformationMessage> flowDataSource3) {
        UserEmployerRepository provideSettingsEmployerRepository = EarningsDataModule.INSTANCE.provideSettingsEmployerRepository(nativeApi, jsonSerializer, flowDataSource, flowDataSource2, flowDataSource3);
        // Turns a null repository from the module into a NullPointerException.
        Preconditions.checkNotNullFromProvides(provideSettingsEmployerRepository);
        return provideSettingsEmployerRepository;
    }

    @Override // javax.inject.Provider
    public UserEmployerRepository get() {
        // Each provider is cast to the raw FlowDataSource, so this compiles with unchecked types;
        // correctness rests on the constructor order above.
        return provideSettingsEmployerRepository((NativeApi) this.nativeApiProvider.get(), (JsonSerializer) this.serializerProvider.get(), (FlowDataSource) this.userEmployerCachedDataSourceProvider.get(), (FlowDataSource) this.userInstantEarningsCachedDataSourceProvider.get(), (FlowDataSource) this.workEmailCachedFlowDataSourceProvider.get());
    }
}
