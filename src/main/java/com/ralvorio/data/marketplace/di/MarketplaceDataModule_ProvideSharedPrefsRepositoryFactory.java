/*
 * Supplies SharedPrefsRepository from the module with no inputs, so one shared factory instance
 * serves every caller of create().
 */
package com.ralvorio.data.marketplace.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MarketplaceDataModule_ProvideSharedPrefsRepositoryFactory implements Factory<SharedPrefsRepository> {
    /**
     * This is the holder idiom: INSTANCE is built when this nested class is first initialized, for
     * example on the first create() call, and the same object is returned after that.
     */
    public static final class InstanceHolder {
        static final MarketplaceDataModule_ProvideSharedPrefsRepositoryFactory INSTANCE = new MarketplaceDataModule_ProvideSharedPrefsRepositoryFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public SharedPrefsRepository get() {
        return provideSharedPrefsRepository();
    }

    public static MarketplaceDataModule_ProvideSharedPrefsRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedPrefsRepository provideSharedPrefsRepository() {
        SharedPrefsRepository repository = MarketplaceDataModule.INSTANCE.provideSharedPrefsRepository();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
