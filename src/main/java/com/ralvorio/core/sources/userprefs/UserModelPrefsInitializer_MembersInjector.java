package com.ralvorio.core.sources.userprefs;

import dagger.b;
import dagger.internal.Provider;

public final class UserModelPrefsInitializer_MembersInjector implements b {
    public UserModelPrefsInitializer_MembersInjector(Provider provider) {
    }
}
