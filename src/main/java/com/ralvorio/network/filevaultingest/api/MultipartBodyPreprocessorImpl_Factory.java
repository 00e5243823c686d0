/*
 * Supplies new MultipartBodyPreprocessorImpl objects. The factory itself is one lazily created
 * instance kept in InstanceHolder.
 */
package com.ralvorio.network.filevaultingest.api;

import dagger.internal.Factory;

public final class MultipartBodyPreprocessorImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final MultipartBodyPreprocessorImpl_Factory INSTANCE = new MultipartBodyPreprocessorImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static MultipartBodyPreprocessorImpl_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Each call builds a fresh object, and no instance is cached here.
        return new MultipartBodyPreprocessorImpl();
    }
}
