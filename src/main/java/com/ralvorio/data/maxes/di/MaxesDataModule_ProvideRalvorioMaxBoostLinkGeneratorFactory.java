/*
 * Dagger factory with no inputs for RalvorioMaxBoostLinkGenerator. Because it holds no state,
 * create() hands out one shared instance from InstanceHolder, and get() defers to the static
 * provider.
 */
package com.ralvorio.data.maxes.di;

import com.ralvorio.data.maxes.generator.ui.RalvorioMaxBoostLinkGenerator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MaxesDataModule_ProvideRalvorioMaxBoostLinkGeneratorFactory implements Factory {

    /**
     * The holder class is initialized only when first touched, so the shared factory is built on
     * the first create().
     */
    public static final class InstanceHolder {
        static final MaxesDataModule_ProvideRalvorioMaxBoostLinkGeneratorFactory INSTANCE = new MaxesDataModule_ProvideRalvorioMaxBoostLinkGeneratorFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public RalvorioMaxBoostLinkGenerator get() {
        return provideRalvorioMaxBoostLinkGenerator();
    }

    public static MaxesDataModule_ProvideRalvorioMaxBoostLinkGeneratorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null from the module throws NullPointerException here.
     */
    public static RalvorioMaxBoostLinkGenerator provideRalvorioMaxBoostLinkGenerator() {
        RalvorioMaxBoostLinkGenerator generator = MaxesDataModule.INSTANCE.provideRalvorioMaxBoostLinkGenerator();
        Preconditions.checkNotNullFromProvides(generator);
        return generator;
    }
}
