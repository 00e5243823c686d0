package com.ralvorio.settings.closeaccount.success;

import dagger.b;
import dagger.internal.Provider;

/**
 * The provider passed in is not kept, so this injector holds no state.
 */
public final class CloseAccountSuccessFragment_MembersInjector implements b {
    public CloseAccountSuccessFragment_MembersInjector(Provider provider) {
    }
}
