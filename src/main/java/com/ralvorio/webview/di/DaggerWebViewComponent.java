/*
 * Assembles the web view's dependency graph with Dagger. A Builder collects three required parent
 * components and an optional WebViewModule, and build() hands them to WebViewComponentImpl. The
 * impl's constructor runs initialize() once, which wires Provider objects for the JavaScript
 * bridge interfaces, logger, clock, policy manager, auth use cases and config, and feeds them all
 * into one WebViewViewModel_Factory. Callers then use getWebViewViewModel() to get the view model
 * factory and inject() to fill a WebViewFragment's fields. Values borrowed from the parent
 * components are fetched again on each get() and must be non-null, or a NullPointerException is
 * raised.
 */
package com.ralvorio.webview.di;

import com.ralvorio.configvars.datadog.DatadogConfigRepository;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.webview.WebViewLogger_Factory;
import com.ralvorio.webview.fragments.WebViewFragment;
import com.ralvorio.webview.policy.WebViewPolicyManagerImpl_Factory;
import com.ralvorio.webview.viewmodels.WebViewViewModel;
import com.ralvorio.webview.viewmodels.WebViewViewModel_Factory;
import com.ralvorio.webview.viewmodels.WebViewViewModel_Factory_Impl;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerWebViewComponent {
    private DaggerWebViewComponent() {
    }

    /**
     * Call the three component setters, optionally webViewModule, then build(); the builder does
     * nothing until build() runs.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AuthenticationDataComponent authenticationDataComponent;
        private CoreComponent coreComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private WebViewModule webViewModule;

        private Builder() {
        }

        /**
         * Stores the component that supplies the three access-token use cases; it returns this for
         * chaining, and calling it again replaces the earlier value.
         */
        public Builder authenticationDataComponent(AuthenticationDataComponent authenticationDataComponent) {
            // throws on null
            authenticationDataComponent.getClass();
            this.authenticationDataComponent = authenticationDataComponent;
            return this;
        }

        /**
         * Required: build() rejects a builder where this was never set.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            // throws on null
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        /**
         * Supplies the payroll config to the view model factory and the Datadog config repository
         * to fragment injection; build() requires it.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            // throws on null
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * Optional; if this is never called, build() falls back to a default WebViewModule.
         */
        public Builder webViewModule(WebViewModule webViewModule) {
            // throws on null
            webViewModule.getClass();
            this.webViewModule = webViewModule;
            return this;
        }

        public WebViewComponent build() {
            // The module is defaulted before the requirement checks, so a missing module never
            // fails the build; only the three components are mandatory.
            if (this.webViewModule == null) {
                this.webViewModule = new WebViewModule();
            }
            // checkBuilderRequirement throws IllegalStateException naming the class when the field
            // is still null. Forgetting any of these setters therefore fails here, and the checks
            // run in this order.
            Preconditions.checkBuilderRequirement(this.authenticationDataComponent, AuthenticationDataComponent.class);
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            return new WebViewComponentImpl(this.webViewModule, this.authenticationDataComponent, this.coreComponent, this.libConfigVarsComponent);
        }
    }

    /**
     * Holds one Provider per binding, each created once in initialize() and shared. Whether a
     * returned object is reused depends on whether its provider is wrapped in DoubleCheck.
     */
    public static final class WebViewComponentImpl implements WebViewComponent {
        Provider factoryProvider;
        Provider getRalvoRioPayrollConfigProvider;
        Provider getGetAccessTokenExpiryUseCaseProvider;
        Provider getGetAccessTokenUseCaseProvider;
        Provider getSetAccessTokenRefreshFlagUseCaseProvider;
        Provider provideClockProvider;
        Provider provideCoroutineDispatcherProvider;
        Provider provideWebViewSettingsProvider;
        Provider providesAnalyticsNativeJavaScriptInterfaceProvider;
        Provider providesDebugProvider;
        Provider providesLogMessageNativeJavaScriptInterfaceProvider;
        Provider providesUserInterfaceMessageNativeJavaScriptInterfaceProvider;
        Provider providesWebErrorNativeJavaScriptInterfaceProvider;
        Provider providesWebViewConfigVarsProvider;
        Provider webViewLoggerProvider;
        Provider webViewPolicyManagerImplProvider;
        /**
         * Kept as the concrete factory type because initialize() wraps it in
         * WebViewViewModel_Factory_Impl instead of exposing it directly.
         */
        WebViewViewModel_Factory webViewViewModelProvider;
        /**
         * Kept past construction because injectWebViewFragment reads the Datadog repository from
         * it on every injection.
         */
        private final LibConfigVarsComponent libConfigVarsComponent;
        private final WebViewComponentImpl webViewComponentImpl = this;

        /**
         * All wiring happens eagerly here, but initialize() never calls get() on any provider, so
         * no bound object is created until something first asks for it.
         */
        public WebViewComponentImpl(WebViewModule webViewModule, AuthenticationDataComponent authenticationDataComponent, CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent) {
            this.libConfigVarsComponent = libConfigVarsComponent;
            initialize(webViewModule, authenticationDataComponent, coreComponent, libConfigVarsComponent);
        }

        /**
         * Adapts the config component's getter to a Provider. Each get() asks the component again
         * instead of caching, and a null return throws NullPointerException through
         * checkNotNullFromComponent.
         */
        public static final class GetRalvoRioPayrollConfigProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public RalvoRioPayrollConfig get() {
                RalvoRioPayrollConfig ralvoRioPayrollConfig = this.libConfigVarsComponent.getRalvoRioPayrollConfig();
                Preconditions.checkNotNullFromComponent(ralvoRioPayrollConfig);
                return ralvoRioPayrollConfig;
            }
        }

        /**
         * Same adapter as above, for the token-expiry use case from the authentication component.
         */
        public static final class GetGetAccessTokenExpiryUseCaseProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetGetAccessTokenExpiryUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public GetAccessTokenExpiryUseCase get() {
                GetAccessTokenExpiryUseCase getAccessTokenExpiryUseCase = this.authenticationDataComponent.getGetAccessTokenExpiryUseCase();
                Preconditions.checkNotNullFromComponent(getAccessTokenExpiryUseCase);
                return getAccessTokenExpiryUseCase;
            }
        }

        /**
         * Same adapter, for the access-token use case; a null from the authentication component
         * fails on get().
         */
        public static final class GetGetAccessTokenUseCaseProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetGetAccessTokenUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public GetAccessTokenUseCase get() {
                GetAccessTokenUseCase getAccessTokenUseCase = this.authenticationDataComponent.getGetAccessTokenUseCase();
                Preconditions.checkNotNullFromComponent(getAccessTokenUseCase);
                return getAccessTokenUseCase;
            }
        }

        /**
         * Same adapter, for the use case that sets the access-token refresh flag.
         */
        public static final class GetSetAccessTokenRefreshFlagUseCaseProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetSetAccessTokenRefreshFlagUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public SetAccessTokenRefreshFlagUseCase get() {
                SetAccessTokenRefreshFlagUseCase setAccessTokenRefreshFlagUseCase = this.authenticationDataComponent.getSetAccessTokenRefreshFlagUseCase();
                Preconditions.checkNotNullFromComponent(setAccessTokenRefreshFlagUseCase);
                return setAccessTokenRefreshFlagUseCase;
            }
        }

        /**
         * Order matters here. Each provider field must be assigned before any factory that
         * captures it, because a factory keeps the field's value at construction time. For
         * example, webViewLoggerProvider is set before the four bridge-interface factories, and
         * the debug, settings and config-vars providers are set before the policy manager.
         */
        private void initialize(WebViewModule webViewModule, AuthenticationDataComponent authenticationDataComponent, CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent) {
            this.getGetAccessTokenUseCaseProvider = new GetGetAccessTokenUseCaseProvider(authenticationDataComponent);
            this.getGetAccessTokenExpiryUseCaseProvider = new GetGetAccessTokenExpiryUseCaseProvider(authenticationDataComponent);
            this.getSetAccessTokenRefreshFlagUseCaseProvider = new GetSetAccessTokenRefreshFlagUseCaseProvider(authenticationDataComponent);
            // This logger-manager factory feeds only the WebViewLogger factory; the view model
            // factory gets its own separately created logger-manager factory below.
            PlatformModule_ProvideLoggerManagerFactory create = PlatformModule_ProvideLoggerManagerFactory.create();
            this.webViewLoggerProvider = new WebViewLogger_Factory(create);
            // Each bridge interface gets its own JSON serializer factory and shares the logger
            // provider. None is wrapped in DoubleCheck, so each get() calls the module's provides
            // method again.
            this.providesAnalyticsNativeJavaScriptInterfaceProvider = WebViewModule_ProvidesAnalyticsNativeJavaScriptInterfaceFactory.create(webViewModule, NetworkModule_ProvidesJsonSerializerFactory.create(), this.webViewLoggerProvider);
            this.providesUserInterfaceMessageNativeJavaScriptInterfaceProvider = WebViewModule_ProvidesUserInterfaceMessageNativeJavaScriptInterfaceFactory.create(webViewModule, NetworkModule_ProvidesJsonSerializerFactory.create(), this.webViewLoggerProvider);
            this.providesLogMessageNativeJavaScriptInterfaceProvider = WebViewModule_ProvidesLogMessageNativeJavaScriptInterfaceFactory.create(webViewModule, NetworkModule_ProvidesJsonSerializerFactory.create(), this.webViewLoggerProvider);
            this.providesWebErrorNativeJavaScriptInterfaceProvider = WebViewModule_ProvidesWebErrorNativeJavaScriptInterfaceFactory.create(webViewModule, NetworkModule_ProvidesJsonSerializerFactory.create(), this.webViewLoggerProvider);
            this.providesWebViewConfigVarsProvider = WebViewModule_ProvidesWebViewConfigVarsFactory.create(webViewModule);
            this.provideCoroutineDispatcherProvider = WebViewModule_ProvideCoroutineDispatcherFactory.create(webViewModule);
            // DoubleCheck keeps the first ClockProvider, so this component hands the same clock to
            // every consumer.
            this.provideClockProvider = DoubleCheck.provider(WebViewModule_ProvideClockProviderFactory.create(webViewModule));
            this.providesDebugProvider = WebViewModule_ProvidesDebugProviderFactory.create(webViewModule);
            this.provideWebViewSettingsProvider = WebViewModule_ProvideWebViewSettingsProviderFactory.create(webViewModule);
            // Also memoized: one policy manager per component, built on first request from the
            // debug provider, the debug settings and the web view config vars.
            this.webViewPolicyManagerImplProvider = DoubleCheck.provider(new WebViewPolicyManagerImpl_Factory(this.providesDebugProvider, this.provideWebViewSettingsProvider, this.providesWebViewConfigVarsProvider));
            this.getRalvoRioPayrollConfigProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponent);
            // The argument order must match the WebViewViewModel_Factory constructor exactly.
            // Swapping two Provider arguments still compiles, because every one is a raw Provider
            // type.
            this.webViewViewModelProvider = new WebViewViewModel_Factory(PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), this.getGetAccessTokenUseCaseProvider, this.getGetAccessTokenExpiryUseCaseProvider, this.getSetAccessTokenRefreshFlagUseCaseProvider, this.providesAnalyticsNativeJavaScriptInterfaceProvider, this.providesUserInterfaceMessageNativeJavaScriptInterfaceProvider, this.providesLogMessageNativeJavaScriptInterfaceProvider, this.providesWebErrorNativeJavaScriptInterfaceProvider, this.providesWebViewConfigVarsProvider, this.provideCoroutineDispatcherProvider, this.webViewLoggerProvider, this.provideClockProvider, this.webViewPolicyManagerImplProvider, this.getRalvoRioPayrollConfigProvider);
            // InstanceFactory wraps the single Factory_Impl, so getWebViewViewModel() returns that
            // same object on every call.
            this.factoryProvider = InstanceFactory.create(new WebViewViewModel_Factory_Impl(this.webViewViewModelProvider));
        }

        /**
         * The Datadog repository is read again from the config component on each injection, and a
         * null there throws before any field is written. loggerManager comes straight from the
         * platform module's static provide method, not from a provider field.
         */
        private WebViewFragment injectWebViewFragment(WebViewFragment webViewFragment) {
            DatadogConfigRepository datadogConfigRepository = this.libConfigVarsComponent.getDatadogConfigRepository();
            Preconditions.checkNotNullFromComponent(datadogConfigRepository);
            webViewFragment.datadogConfigRepository = datadogConfigRepository;
            webViewFragment.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            return webViewFragment;
        }

        @Override // com.ralvorio.webview.di.WebViewComponent
        public WebViewViewModel.Factory getWebViewViewModel() {
            // The cast is needed because factoryProvider is a raw Provider.
            return (WebViewViewModel.Factory) this.factoryProvider.get();
        }

        @Override // com.ralvorio.webview.di.WebViewComponent
        public void inject(WebViewFragment webViewFragment) {
            // The fragment passed in is changed in place; nothing is returned.
            injectWebViewFragment(webViewFragment);
        }
    }
}
