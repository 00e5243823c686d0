/*
 * Exposes the SharedPrefsRepository from CoreModule.INSTANCE.provideSharedPrefsRepository as a
 * Factory typed to SharedPrefsRepository. get and the static provideSharedPrefsRepository call the
 * module, throw on a null result and cast. create returns one shared factory from InstanceHolder.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideSharedPrefsRepositoryFactory implements Factory<SharedPrefsRepository> {

    @Override
    public final SharedPrefsRepository get() {
        Object sharedPrefsRepository = CoreModule.INSTANCE.provideSharedPrefsRepository();
        // Enforces the non-null contract before the cast.
        Preconditions.checkNotNullFromProvides(sharedPrefsRepository);
        return (SharedPrefsRepository) sharedPrefsRepository;
    }

    public static CoreModule_ProvideSharedPrefsRepositoryFactory create() {
        return CoreModule_ProvideSharedPrefsRepositoryFactory.InstanceHolder.INSTANCE;
    }

    public static SharedPrefsRepository provideSharedPrefsRepository() {
        Object sharedPrefsRepository = CoreModule.INSTANCE.provideSharedPrefsRepository();
        Preconditions.checkNotNullFromProvides(sharedPrefsRepository);
        return (SharedPrefsRepository) sharedPrefsRepository;
    }

    public static final class InstanceHolder {

        /**
         * Stateless, so one instance serves every create call.
         */
        static final CoreModule_ProvideSharedPrefsRepositoryFactory INSTANCE = new CoreModule_ProvideSharedPrefsRepositoryFactory();

        private InstanceHolder() {}
    }
}
