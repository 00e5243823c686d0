/*
 * Provides UserModelPrefs from CoreModule.INSTANCE.provideUserModelPrefs through a Factory typed
 * to UserModelPrefs. create returns the single InstanceHolder factory. get and the static
 * provideUserModelPrefs both call the module, reject null and cast.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideUserModelPrefsFactory implements Factory<UserModelPrefs> {

    @Override
    public final UserModelPrefs get() {
        Object userModelPrefs = CoreModule.INSTANCE.provideUserModelPrefs();
        // A null from the module throws rather than being returned.
        Preconditions.checkNotNullFromProvides(userModelPrefs);
        return (UserModelPrefs) userModelPrefs;
    }

    public static CoreModule_ProvideUserModelPrefsFactory create() {
        return CoreModule_ProvideUserModelPrefsFactory.InstanceHolder.INSTANCE;
    }

    /**
     * For callers that have no factory object.
     */
    public static UserModelPrefs provideUserModelPrefs() {
        Object userModelPrefs = CoreModule.INSTANCE.provideUserModelPrefs();
        Preconditions.checkNotNullFromProvides(userModelPrefs);
        return (UserModelPrefs) userModelPrefs;
    }

    public static final class InstanceHolder {

        static final CoreModule_ProvideUserModelPrefsFactory INSTANCE = new CoreModule_ProvideUserModelPrefsFactory();

        private InstanceHolder() {}
    }
}
