/*
 * Supplies the CoroutineScope binding of ConfigVarsModule; create() returns one stateless shared
 * factory and each get() delegates to the static provide method. Nothing is cached here, so
 * whether get() returns the same scope each time rests on the module.
 */
package com.ralvorio.configvars.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigVarsModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {

    public static final class InstanceHolder {
        /**
         * Built on the first create() call and reused after.
         */
        static final ConfigVarsModule_ProvideCoroutineScopeFactory INSTANCE = new ConfigVarsModule_ProvideCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CoroutineScope get() {
        return provideCoroutineScope();
    }

    public static ConfigVarsModule_ProvideCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideCoroutineScope() {
        CoroutineScope provideCoroutineScope = ConfigVarsModule.INSTANCE.provideCoroutineScope();
        // Throws NullPointerException if the module yields no scope.
        Preconditions.checkNotNullFromProvides(provideCoroutineScope);
        return provideCoroutineScope;
    }
}
