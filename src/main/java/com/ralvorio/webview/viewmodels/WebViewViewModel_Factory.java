package com.ralvorio.webview.viewmodels;

import dagger.internal.Provider;

/**
 * A plain holder of the view model's fifteen providers, in constructor order. The _Impl class reads
 * these fields directly when it creates view models.
 */
public final class WebViewViewModel_Factory {
    public final Provider loggerManagerProvider;
    public final Provider trackingManagerProvider;
    public final Provider getAccessTokenUseCaseProvider;
    public final Provider getAccessTokenExpiryUseCaseProvider;
    public final Provider setAccessTokenRefreshFlagUseCaseProvider;
    public final Provider firstJsInterfaceProvider;
    public final Provider secondJsInterfaceProvider;
    public final Provider thirdJsInterfaceProvider;
    public final Provider fourthJsInterfaceProvider;
    public final Provider configVarsProvider;
    public final Provider coroutineDispatcherProvider;
    public final Provider webViewLoggerProvider;
    public final Provider clockProviderProvider;
    public final Provider policyManagerProvider;
    public final Provider ralvoRioPayrollConfigProvider;

    public WebViewViewModel_Factory(
            Provider loggerManagerProvider,
            Provider trackingManagerProvider,
            Provider getAccessTokenUseCaseProvider,
            Provider getAccessTokenExpiryUseCaseProvider,
            Provider setAccessTokenRefreshFlagUseCaseProvider,
            Provider firstJsInterfaceProvider,
            Provider secondJsInterfaceProvider,
            Provider thirdJsInterfaceProvider,
            Provider fourthJsInterfaceProvider,
            Provider configVarsProvider,
            Provider coroutineDispatcherProvider,
            Provider webViewLoggerProvider,
            Provider clockProviderProvider,
            Provider policyManagerProvider,
            Provider ralvoRioPayrollConfigProvider) {
        this.loggerManagerProvider = loggerManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
        this.getAccessTokenExpiryUseCaseProvider = getAccessTokenExpiryUseCaseProvider;
        this.setAccessTokenRefreshFlagUseCaseProvider = setAccessTokenRefreshFlagUseCaseProvider;
        this.firstJsInterfaceProvider = firstJsInterfaceProvider;
        this.secondJsInterfaceProvider = secondJsInterfaceProvider;
        this.thirdJsInterfaceProvider = thirdJsInterfaceProvider;
        this.fourthJsInterfaceProvider = fourthJsInterfaceProvider;
        this.configVarsProvider = configVarsProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.webViewLoggerProvider = webViewLoggerProvider;
        this.clockProviderProvider = clockProviderProvider;
        this.policyManagerProvider = policyManagerProvider;
        this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
    }
}
