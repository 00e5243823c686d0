/*
 * Provides the EspressoController returned by CoreModule.INSTANCE.provideEspController. It is
 * reached either through get on the shared factory from create or through the static
 * provideEspController, and both paths throw if the module yields null.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.utils.EspressoController;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideEspControllerFactory implements Factory {

    @Override
    public final EspressoController get() {
        Object espressoController = CoreModule.INSTANCE.provideEspController();
        // The Object result is checked before the cast, so null never reaches callers expecting an
        // EspressoController.
        Preconditions.checkNotNullFromProvides(espressoController);
        return (EspressoController) espressoController;
    }

    public static CoreModule_ProvideEspControllerFactory create() {
        return CoreModule_ProvideEspControllerFactory.InstanceHolder.INSTANCE;
    }

    public static EspressoController provideEspController() {
        Object espressoController = CoreModule.INSTANCE.provideEspController();
        Preconditions.checkNotNullFromProvides(espressoController);
        return (EspressoController) espressoController;
    }

    public static final class InstanceHolder {

        /**
         * Single stateless instance, created on first access to InstanceHolder.
         */
        static final CoreModule_ProvideEspControllerFactory INSTANCE = new CoreModule_ProvideEspControllerFactory();

        private InstanceHolder() {}
    }
}
