/*
 * Hands Dagger a new GetRalvoRioCardStateUseCaseImpl on each get(), backed by whatever clock the
 * stored provider returns.
 */
package com.ralvorio.data.unifiedpayrouter.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRalvoRioCardStateUseCaseImpl_Factory implements Factory {
    public final Provider clockProvider;

    public GetRalvoRioCardStateUseCaseImpl_Factory(Provider clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The cast names kotlinx.datetime.Clock in full because that type is not imported.
        return new GetRalvoRioCardStateUseCaseImpl((kotlinx.datetime.Clock) this.clockProvider.get());
    }
}
