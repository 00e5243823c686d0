/*
 * Dagger factory that builds a PayrollInfoMessageMapper from a SectionNameMapper taken from its
 * provider.
 */
package com.ralvorio.settings.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayrollInfoMessageMapper_Factory
implements Factory<PayrollInfoMessageMapper> {
    public final Provider<SectionNameMapper> sectionNameMapperProvider;

    public PayrollInfoMessageMapper_Factory(Provider<SectionNameMapper> sectionNameMapperProvider) {
        this.sectionNameMapperProvider = sectionNameMapperProvider;
    }

    @Override
    public PayrollInfoMessageMapper get() {
        // Each call constructs a new mapper and asks the provider again.
        return new PayrollInfoMessageMapper(this.sectionNameMapperProvider.get());
    }
}
