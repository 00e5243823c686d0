/*
 * Dagger factory for a SectionNameMapper with no dependencies: create hands out one shared
 * factory, and get makes a new mapper each time.
 */
package com.ralvorio.settings.mappers;

import dagger.internal.Factory;

public final class SectionNameMapper_Factory
implements Factory<SectionNameMapper> {
    public static SectionNameMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public SectionNameMapper get() {
        return new SectionNameMapper();
    }

    /**
     * The nested holder delays creating the shared instance until create first touches INSTANCE,
     * and Java class initialization makes that happen once.
     */
    public static final class InstanceHolder {
        public static final SectionNameMapper_Factory INSTANCE = new SectionNameMapper_Factory();

        private InstanceHolder() {
        }
    }
}
