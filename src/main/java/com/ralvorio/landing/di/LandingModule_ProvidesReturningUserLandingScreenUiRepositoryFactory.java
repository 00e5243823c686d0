/*
 * Supplies the ReturningUserLandingScreenUiRepository, which needs no inputs, so one shared
 * factory object serves every request. Each get() still asks LandingModule.INSTANCE for the
 * repository and rejects a null one.
 */
package com.ralvorio.landing.di;

import com.ralvorio.landing.configvars.ReturningUserLandingScreenUiRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LandingModule_ProvidesReturningUserLandingScreenUiRepositoryFactory implements Factory {

    /**
     * The nested holder class delays creating the single factory until create() first reads
     * INSTANCE. JVM class initialisation makes sure that creation happens only once.
     */
    public static final class InstanceHolder {
        static final LandingModule_ProvidesReturningUserLandingScreenUiRepositoryFactory INSTANCE = new LandingModule_ProvidesReturningUserLandingScreenUiRepositoryFactory();

        private InstanceHolder() {
        }
    }

    public static LandingModule_ProvidesReturningUserLandingScreenUiRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReturningUserLandingScreenUiRepository providesReturningUserLandingScreenUiRepository() {
        ReturningUserLandingScreenUiRepository repository = LandingModule.INSTANCE.providesReturningUserLandingScreenUiRepository();
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ReturningUserLandingScreenUiRepository get() {
        return providesReturningUserLandingScreenUiRepository();
    }
}
