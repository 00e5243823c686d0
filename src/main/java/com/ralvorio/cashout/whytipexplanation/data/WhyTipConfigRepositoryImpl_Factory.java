/*
 * Supplies Dagger with a WhyTipConfigRepositoryImpl built on each get from the why-tip config vars
 * and the JSON serializer that its two providers return. The providers are kept as passed and
 * queried only inside get, so each call returns a new repository made from fresh provider results.
 */
package com.ralvorio.cashout.whytipexplanation.data;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhyTipConfigRepositoryImpl_Factory implements Factory {
    public final Provider varsProvider;
    public final Provider serializerProvider;

    public WhyTipConfigRepositoryImpl_Factory(
        final Provider varsProvider,
        final Provider serializerProvider
    ) {
        this.varsProvider = varsProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        return new WhyTipConfigRepositoryImpl(
            (WhyTipConfigVars) varsProvider.get(),
            (JsonSerializer) serializerProvider.get()
        );
    }
}
