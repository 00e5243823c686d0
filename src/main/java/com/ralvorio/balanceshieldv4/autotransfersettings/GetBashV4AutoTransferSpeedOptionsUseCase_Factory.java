/*
 * Dagger factory that builds a new GetBashV4AutoTransferSpeedOptionsUseCase per get call from a
 * BashConfigVars and a JsonSerializer, both fetched fresh from their providers each time.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBashV4AutoTransferSpeedOptionsUseCase_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider serializerProvider;

    public GetBashV4AutoTransferSpeedOptionsUseCase_Factory(Provider configVarsProvider, Provider serializerProvider) {
        this.configVarsProvider = configVarsProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        // Config vars are fetched before the serializer, matching the use case constructor's
        // parameter order.
        return new GetBashV4AutoTransferSpeedOptionsUseCase((BashConfigVars) this.configVarsProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
