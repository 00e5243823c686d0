/*
 * Supplies a ReturningLandingDataModel on demand: get() takes a UserModelPrefs from the stored
 * provider and passes it to the static method. That method asks LandingModule.INSTANCE to build
 * the model and rejects a null result.
 */
package com.ralvorio.landing.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.landing.ui.fragments.ReturningLandingDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingModule_ProvidesReturningLandingDataModelFactory implements Factory {
    /**
     * This is read on every get() call, so each model is built from whatever UserModelPrefs the
     * provider returns at that moment.
     */
    private final Provider userModelPrefsProvider;

    public LandingModule_ProvidesReturningLandingDataModelFactory(Provider userModelPrefsProvider) {
        this.userModelPrefsProvider = userModelPrefsProvider;
    }

    public static LandingModule_ProvidesReturningLandingDataModelFactory create(Provider userModelPrefsProvider) {
        return new LandingModule_ProvidesReturningLandingDataModelFactory(userModelPrefsProvider);
    }

    public static ReturningLandingDataModel providesReturningLandingDataModel(UserModelPrefs userModelPrefs) {
        ReturningLandingDataModel model = LandingModule.INSTANCE.providesReturningLandingDataModel(userModelPrefs);
        // Throws if the module method returned null, so callers of get() never receive a null
        // model.
        Preconditions.checkNotNullFromProvides(model);
        return model;
    }

    @Override
    public ReturningLandingDataModel get() {
        return providesReturningLandingDataModel((UserModelPrefs) this.userModelPrefsProvider.get());
    }
}
