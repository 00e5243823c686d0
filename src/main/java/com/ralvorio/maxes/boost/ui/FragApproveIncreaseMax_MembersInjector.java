/*
 * Implements MembersInjector for FragApproveIncreaseMax. The constructor's logger provider is not
 * kept, and injectMembers leaves the instance unchanged.
 */
package com.ralvorio.maxes.boost.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FragApproveIncreaseMax_MembersInjector implements MembersInjector {
    public FragApproveIncreaseMax_MembersInjector(Provider loggerProvider) {
    }

    @Override public void injectMembers(Object instance) {}
}
