package com.ralvorio.data.maxes.di;

import com.ralvorio.data.maxes.generator.ui.RalvorioMaxBoostLinkGenerator;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

/**
 * create() always returns the same factory object, but get() still asks the module for a generator
 * on every call.
 */
public final class MaxesDataModule_ProvideRalvorioMaxBoostLinkGeneratorFactory implements Factory {

    /**
     * The holder class defers creating INSTANCE until create() first touches it. JVM class
     * initialization makes that first creation thread-safe.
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

    public static RalvorioMaxBoostLinkGenerator provideRalvorioMaxBoostLinkGenerator() {
        RalvorioMaxBoostLinkGenerator generator = MaxesDataModule.INSTANCE.provideRalvorioMaxBoostLinkGenerator();
        e2.c(generator);
        return generator;
    }
}
