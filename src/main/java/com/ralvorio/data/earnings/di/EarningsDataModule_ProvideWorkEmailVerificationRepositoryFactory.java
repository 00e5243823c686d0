/*
 * Builds a WorkEmailVerificationRepository from a NativeApi and a JsonSerializer through
 * EarningsDataModule.INSTANCE. create() stores the two providers. get() resolves both on every
 * call and routes through the static provide method, so its null check covers direct callers too.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsDataModule_ProvideWorkEmailVerificationRepositoryFactory implements Factory {
    /**
     * Raw providers; only the casts in get() check their types.
     */
    private final Provider nativeApiProvider;
    private final Provider serializerProvider;

    /**
     * Order is api first, serializer second, matching create() and get().
     */
    public EarningsDataModule_ProvideWorkEmailVerificationRepositoryFactory(Provider nativeApiProvider, Provider serializerProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.serializerProvider = serializerProvider;
    }

    public static EarningsDataModule_ProvideWorkEmailVerificationRepositoryFactory create(Provider nativeApiProvider, Provider serializerProvider) {
        return new EarningsDataModule_ProvideWorkEmailVerificationRepositoryFactory(nativeApiProvider, serializerProvider);
    }

    public static WorkEmailVerificationRepository provideWorkEmailVerificationRepository(NativeApi nativeApi, JsonSerializer jsonSerializer) {
        WorkEmailVerificationRepository provideWorkEmailVerificationRepository = EarningsDataModule.INSTANCE.provideWorkEmailVerificationRepository(nativeApi, jsonSerializer);
        // The module may not return null; if it does, this throws a NullPointerException.
        Preconditions.checkNotNullFromProvides(provideWorkEmailVerificationRepository);
        return provideWorkEmailVerificationRepository;
    }

    @Override // javax.inject.Provider
    public WorkEmailVerificationRepository get() {
        // No result is cached between calls.
        return provideWorkEmailVerificationRepository((NativeApi) this.nativeApiProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
