/*
 * Dagger factory for AddressValidatorRepository. get() pulls a NativeApi from the stored provider
 * on each call and passes it to the static provide method. That method asks the ArchUiModule
 * singleton for the repository and rejects a null result.
 */
package com.ralvorio.ui.di;

import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchUiModule_ProvideAddressValidatorRepositoryFactory implements Factory {
    private final Provider nativeApiProvider;

    @Override
    public AddressValidatorRepository get() {
        return provideAddressValidatorRepository((NativeApi) nativeApiProvider.get());
    }

    public ArchUiModule_ProvideAddressValidatorRepositoryFactory(Provider provider) {
        this.nativeApiProvider = provider;
    }

    /**
     * Static alternative to the constructor with the same effect.
     */
    public static ArchUiModule_ProvideAddressValidatorRepositoryFactory create(Provider provider) {
        return new ArchUiModule_ProvideAddressValidatorRepositoryFactory(provider);
    }

    /**
     * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if
     * the module method returned null, so callers never receive null.
     */
    public static AddressValidatorRepository provideAddressValidatorRepository(NativeApi nativeApi) {
        AddressValidatorRepository provideAddressValidatorRepository = ArchUiModule.INSTANCE.provideAddressValidatorRepository(nativeApi);
        Preconditions.checkNotNullFromProvides(provideAddressValidatorRepository);
        return provideAddressValidatorRepository;
    }
}
