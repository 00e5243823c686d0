/*
 * Dagger component wiring for the UI module, built from a CoreComponent and a RumComponent. The
 * Builder requires both parents before build creates ArchUiComponentImpl. The constructor then
 * links a provider that reads the RumTraceManager from the RumComponent, a WebViewRumMonitor
 * factory and a fixed instance wrapper. The loader and validator getters take the Context from
 * CoreComponent and call the module factories' static methods on each request, whereas the
 * WebViewRumMonitor factory object is created once and shared.
 */
package com.ralvorio.ui.di;

import android.content.Context;

import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.ui.fragments.WebViewRumMonitor;
import com.ralvorio.ui.fragments.WebViewRumMonitor_Factory;
import com.ralvorio.ui.fragments.WebViewRumMonitor_Factory_Impl;
import com.ralvorio.ui.usecase.PasswordValidatorUseCase;
import com.ralvorio.ui.util.images.CoilImageLoader;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class DaggerArchUiComponent {

    /**
     * Holds the two parent components' dependencies; initialize must run in the constructor before
     * any getter uses factoryProvider.
     */
    public static final class ArchUiComponentImpl implements ArchUiComponent {
        Provider factoryProvider;
        Provider getRumTraceManagerProvider;
        WebViewRumMonitor_Factory webViewRumMonitorProvider;
        private final ArchUiComponentImpl archUiComponentImpl = this;
        private final CoreComponent coreComponent;

        /**
         * Adapts RumComponent to a Dagger Provider, so WebViewRumMonitor_Factory can fetch the
         * trace manager lazily instead of at wiring time.
         */
        public static final class GetRumTraceManagerProvider implements Provider {
            private final RumComponent rumComponent;

            public GetRumTraceManagerProvider(RumComponent rumComponent) {
                this.rumComponent = rumComponent;
            }

            /**
             * Calls the RumComponent on every get(); checkNotNullFromComponent throws
             * NullPointerException if that component returns null.
             */
            @Override
            public RumTraceManager get() {
                RumTraceManager rumTraceManager = this.rumComponent.getRumTraceManager();
                Preconditions.checkNotNullFromComponent(rumTraceManager);
                return rumTraceManager;
            }
        }

        /**
         * coreComponent is saved for the getters, while rumComponent is only needed during
         * initialize, which wires it into the provider chain.
         */
        public ArchUiComponentImpl(CoreComponent coreComponent, RumComponent rumComponent) {
            this.coreComponent = coreComponent;
            initialize(coreComponent, rumComponent);
        }

        /**
         * Wiring runs in one direction: trace manager provider, then WebViewRumMonitor_Factory,
         * then the _Impl wrapper, then InstanceFactory. InstanceFactory returns the single wrapped
         * object, so every getWebViewRumMonitorFactory call yields that same instance.
         */
        private void initialize(CoreComponent coreComponent, RumComponent rumComponent) {
            GetRumTraceManagerProvider getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponent);
            this.getRumTraceManagerProvider = getRumTraceManagerProvider;
            WebViewRumMonitor_Factory factory = new WebViewRumMonitor_Factory(getRumTraceManagerProvider);
            this.webViewRumMonitorProvider = factory;
            this.factoryProvider = InstanceFactory.create(new WebViewRumMonitor_Factory_Impl(factory));
        }

        /**
         * Nothing is cached: each call re-reads the Context, checks it for null and asks the
         * module for a new loader.
         */
        @Override
        public CoilImageLoader getCoilImageLoader() {
            Context context = this.coreComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return ArchUiModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(context);
        }

        @Override
        public PasswordValidatorUseCase getPasswordValidatorUseCase() {
            Context context = this.coreComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return ArchUiModule_ProvidePasswordValidatorUseCaseFactory.providePasswordValidatorUseCase(context);
        }

        /**
         * The cast is needed because the field is a raw Provider; it returns the object built once
         * in initialize.
         */
        @Override
        public WebViewRumMonitor.Factory getWebViewRumMonitorFactory() {
            return (WebViewRumMonitor.Factory) this.factoryProvider.get();
        }
    }

    public static final class Builder {
        private CoreComponent coreComponent;
        private RumComponent rumComponent;

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class of the missing
         * parent, so both setters must be called, in either order, before build.
         */
        public ArchUiComponent build() {
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.rumComponent, RumComponent.class);
            return new ArchUiComponentImpl(this.coreComponent, this.rumComponent);
        }

        /**
         * requireNonNull rejects null here rather than deferring the failure to build.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Objects.requireNonNull(coreComponent);
            return this;
        }

        public Builder rumComponent(RumComponent rumComponent) {
            this.rumComponent = Objects.requireNonNull(rumComponent);
            return this;
        }

        private Builder() {
        }
    }

    private DaggerArchUiComponent() {
    }

    /**
     * The private constructor makes this the only way to start a component, and each call gives a
     * fresh Builder with no parents set.
     */
    public static Builder builder() {
        return new Builder();
    }
}
