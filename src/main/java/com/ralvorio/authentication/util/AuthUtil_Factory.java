/*
 * Dagger factory that builds a new AuthUtil on every get call, taking a UserModelPrefs from the
 * stored provider each time. The cast throws ClassCastException if the provider supplies another
 * type.
 */
package com.ralvorio.authentication.util;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthUtil_Factory implements Factory {
    public final Provider userModelPrefsProvider;

    public AuthUtil_Factory(Provider userModelPrefsProvider) {
        this.userModelPrefsProvider = userModelPrefsProvider;
    }

    @Override
    public final Object get() {
        return new AuthUtil((UserModelPrefs) this.userModelPrefsProvider.get());
    }



}
