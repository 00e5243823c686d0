/*
 * Dagger factory for SensorSharedPrefs with no state of its own. create() returns one shared
 * factory, and get() delegates to the static provide method, which reads the value from the lazy
 * holder in SharedPrefsRepositories.
 */
package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Objects;

public final class SharedPrefsModule_ProvideSensorSharedPrefsFactory implements Factory {

    /**
     * The JVM initializes this nested class on first access, so the single INSTANCE is created
     * when create() first runs.
     */
    public static final class InstanceHolder {
        public static final SharedPrefsModule_ProvideSensorSharedPrefsFactory INSTANCE = new SharedPrefsModule_ProvideSensorSharedPrefsFactory();

        private InstanceHolder() {
        }
    }

    public static SharedPrefsModule_ProvideSensorSharedPrefsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SensorSharedPrefs provideSensorSharedPrefs() {
        Objects.requireNonNull(SharedPrefsModule.INSTANCE);
        Objects.requireNonNull(SharedPrefsRepositories.INSTANCE);
        SensorSharedPrefs value = (SensorSharedPrefs) SharedPrefsRepositories.sensorSharedPrefsLazy.getValue();
        // Throws if the lazy value is null instead of handing null to the graph.
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideSensorSharedPrefs();
    }
}
