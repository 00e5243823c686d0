/*
 * Dagger factory for OnboardingSharedPrefs that holds no state of its own. create() hands back one
 * shared factory, and get() and the static provide method both read the value from the lazy holder
 * in SharedPrefsRepositories instead of building an object.
 */
package com.ralvorio.core.sources.sharedprefs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Objects;

public final class SharedPrefsModule_ProvideOnboardingSharedPrefsFactory implements Factory {

    /**
     * The JVM initializes this nested class on first access, so INSTANCE is created once, when
     * create() is first called.
     */
    public static final class InstanceHolder {
        public static final SharedPrefsModule_ProvideOnboardingSharedPrefsFactory INSTANCE = new SharedPrefsModule_ProvideOnboardingSharedPrefsFactory();

        private InstanceHolder() {
        }
    }

    public static SharedPrefsModule_ProvideOnboardingSharedPrefsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnboardingSharedPrefs provideOnboardingSharedPrefs() {
        Objects.requireNonNull(SharedPrefsModule.INSTANCE);
        Objects.requireNonNull(SharedPrefsRepositories.INSTANCE);
        OnboardingSharedPrefs value = (OnboardingSharedPrefs) SharedPrefsRepositories.onboardingSharedPrefsLazy.getValue();
        // Throws if the lazy holder produced null, so callers never receive null.
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideOnboardingSharedPrefs();
    }
}
