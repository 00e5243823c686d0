/*
 * Implements Dagger's MembersInjector and takes providers for auth config vars, a logger, a login
 * navigator and a tracking manager; injectMembers does no work on its argument.
 */
package com.ralvorio.authentication.usl.webview;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UslWebViewFallbackActivity_MembersInjector implements MembersInjector {
    public UslWebViewFallbackActivity_MembersInjector(
            Provider authConfigVars,
            Provider loggerManager,
            Provider loginNavigator,
            Provider trackingManager
    ) { }
    @Override public void injectMembers(Object instance) {}
}
