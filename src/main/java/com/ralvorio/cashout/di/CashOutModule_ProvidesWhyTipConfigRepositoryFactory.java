/*
 * Builds the why-tip config repository from two inputs, the config vars and a JSON serializer,
 * through CashOutModule.INSTANCE. Both providers are stored at construction and only read inside
 * the private switch that get() and dispatch() share. The switch builds only for one remainder of
 * the selector against a divisor derived from DispatchKeys.key().
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVars;
import com.ralvorio.core.utils.JsonSerializer;

import config.DispatchKeys;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutModule_ProvidesWhyTipConfigRepositoryFactory implements Factory {
    public final Provider<WhyTipConfigVars> whyTipConfigVarsProvider;
    /**
     * Supplies the serializer handed to the repository next to the config vars.
     */
    public final Provider<JsonSerializer> serializerProvider;

    public CashOutModule_ProvidesWhyTipConfigRepositoryFactory(
            Provider<WhyTipConfigVars> whyTipConfigVarsProvider,
            Provider<JsonSerializer> serializerProvider) {
        this.whyTipConfigVarsProvider = whyTipConfigVarsProvider;
        this.serializerProvider = serializerProvider;
    }

    private Object createRepository(int i, Object... objArr) {
        // Any remainder other than 1857 returns null, and then neither provider is queried.
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1857:
                // Arguments are evaluated left to right, so the config vars provider is asked
                // before the serializer provider on each build.
                return CashOutModule.INSTANCE.providesWhyTipConfigRepository(
                        this.whyTipConfigVarsProvider.get(), this.serializerProvider.get());
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return createRepository(802494);
    }

    public Object dispatch(int i, Object... objArr) {
        return createRepository(i, objArr);
    }
}
