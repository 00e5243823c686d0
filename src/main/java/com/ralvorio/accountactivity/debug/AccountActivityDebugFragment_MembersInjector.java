package com.ralvorio.accountactivity.debug;

import dagger.b;
import dagger.internal.Provider;

public final class AccountActivityDebugFragment_MembersInjector implements b {
    public AccountActivityDebugFragment_MembersInjector(final Provider injNavGraphHelperProvider) {
    }
}
