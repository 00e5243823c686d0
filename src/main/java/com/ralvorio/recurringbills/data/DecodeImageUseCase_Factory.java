package com.ralvorio.recurringbills.data;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.b;
import dagger.internal.d;

import kotlinx.coroutines.z;

public final class DecodeImageUseCase_Factory implements b {
    public final d dispatcherProvider;
    public final d loggerManagerProvider;

    /**
     * The parameter order is logger, then dispatcher. Callers must pass the providers in that
     * order.
     */
    public DecodeImageUseCase_Factory(d loggerManagerProvider, d dispatcherProvider) {
        this.loggerManagerProvider = loggerManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // A new DecodeImageUseCase is built per call, reading both providers each time.
        return new DecodeImageUseCase((LoggerManager) this.loggerManagerProvider.get(), (z) this.dispatcherProvider.get());
    }
}
