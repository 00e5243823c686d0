/*
 * Implements Dagger's MembersInjector and takes login-navigator and tracking-manager providers;
 * injectMembers does no work on its argument.
 */
package com.ralvorio.authentication.usl.error;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UslErrorActivity_MembersInjector implements MembersInjector {
    public UslErrorActivity_MembersInjector(
            Provider loginNavigatorProvider,
            Provider trackingManagerProvider
    ) { }
    @Override public void injectMembers(Object instance) {}
}
