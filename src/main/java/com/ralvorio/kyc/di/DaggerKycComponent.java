/*
 * Builds the KYC dependency graph by hand from four required upstream components and one optional
 * module. Builder collects the parts and build() checks them; KycComponentImpl then wires every
 * provider once in initialize(), so later lookups only call get() on already-built providers. Most
 * providers are unscoped and call their factory again on each get(). The KycModule repository is
 * memoized per component, and the two exposed factories are fixed instances. Values from upstream
 * components are fetched lazily through small adapter providers and null-checked on every fetch.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideCountdownTimerFactoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.kyc.di.KycDataComponent;
import com.ralvorio.data.kyc.repos.KycRepository;
import com.ralvorio.kyc.KYCViewModel;
import com.ralvorio.kyc.KYCViewModel_Factory;
import com.ralvorio.kyc.KYCViewModel_Factory_Impl;
import com.ralvorio.kyc.KycSequenceUseCase;
import com.ralvorio.kyc.KycSequenceUseCase_Factory;
import com.ralvorio.kyc.KycSequenceUseCase_Factory_Impl;
import com.ralvorio.kyc.usecase.ValidateSsnInputUseCaseImpl_Factory;
import com.ralvorio.kyc.utils.KycDynamicContentProvider_Factory;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics_Factory;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.di.LibProductComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holder class only: the private constructor prevents instantiation, so callers go through
 * builder().
 */
public final class DaggerKycComponent {
    private DaggerKycComponent() {
    }

    /**
     * The int passed to Builder has no effect. It only selects the public constructor, which
     * delegates to the private one.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    /**
     * One instance is one graph. Each call to build() produces a new KycComponentImpl with its own
     * memoized repository and its own factory instances.
     */
    public static final class KycComponentImpl implements KycComponent {
        /**
         * Kept so getKycConfigVars can read straight from the upstream component without going
         * through a provider.
         */
        private final LibConfigVarsComponent libConfigVarsComponent;
        private final KycComponentImpl kycComponentImpl = this;

        Provider getRalvoRioCardFunnelAnalyticsProvider;

        Provider getKycConfigVarsProvider;
        Provider getKycRepoProvider;

        Provider earlyPayFunnelAnalyticsProvider;

        Provider kycDynamicContentProvider;

        /**
         * Holds the KYCViewModel.Factory returned by getKycViewModelFactory. The Impl object is
         * built once in initialize, so every call returns that same object.
         */
        Provider factoryProvider;
        /**
         * Same arrangement as factoryProvider, for KycSequenceUseCase.Factory.
         */
        Provider factoryProvider2;

        /**
         * The underlying generated factories are also kept in fields, but the getters read
         * factoryProvider and factoryProvider2 instead.
         */
        KYCViewModel_Factory kYCViewModelProvider;
        KycSequenceUseCase_Factory kycSequenceUseCaseProvider;

        Provider provideContactInfoContentRepositoryProvider;
        Provider provideKYCTrackerProvider;
        Provider provideKycAddressUiConfigVarsProvider;
        Provider provideKycConfirmationScreenContentRepositoryProvider;
        Provider provideKycDobUiConfigVarsProvider;
        Provider provideKycDocumentVerificationUiContentRepositoryProvider;
        Provider provideKycFailureUiConfigVarsProvider;
        Provider provideKycOtpUiConfigVarsProvider;
        Provider provideKycSsnLast4UiConfigVarsProvider;
        Provider provideKycSsnUiConfigVarsProvider;
        Provider provideKycUiConfigVarsProvider;
        Provider providesRepositoryProvider;

        /**
         * All wiring happens in the constructor, so the component is fully usable as soon as
         * build() returns.
         */
        public KycComponentImpl(KycModule kycModule, CardDataComponent cardDataComponent, KycDataComponent kycDataComponent, LibConfigVarsComponent libConfigVarsComponent2, LibProductComponent libProductComponent) {
            this.libConfigVarsComponent = libConfigVarsComponent2;
            initialize(kycModule, cardDataComponent, kycDataComponent, libConfigVarsComponent2, libProductComponent);
        }

        /**
         * The order of assignments matters, because each factory captures a Provider field's value
         * at the moment it is constructed. A provider must therefore be assigned before any line
         * that passes it on. Moving the tracker line above the two funnel analytics lines, for
         * example, would hand null providers to the tracker factory.
         */
        private void initialize(KycModule kycModule, CardDataComponent cardDataComponent, KycDataComponent kycDataComponent, LibConfigVarsComponent libConfigVarsComponent2, LibProductComponent libProductComponent) {
            this.getKycRepoProvider = new GetKycRepoProvider(kycDataComponent);
            // DoubleCheck memoizes the first value, so every consumer in this component shares one
            // repository. The other providers here are not wrapped and call their factory again on
            // each get().
            this.providesRepositoryProvider = DoubleCheck.provider(KycModule_ProvidesRepositoryFactory.create(kycModule));
            this.getRalvoRioCardFunnelAnalyticsProvider = new GetRalvoRioCardFunnelAnalyticsProvider(libProductComponent);
            this.earlyPayFunnelAnalyticsProvider = new EarlyPayFunnelAnalytics_Factory(PlatformModule_ProvideAnalyticsSessionManagerFactory.create());
            // The tracker takes three providers: a tracking manager, card funnel analytics from
            // LibProductComponent, and the early pay analytics built on the line above.
            this.provideKYCTrackerProvider = KycModule_ProvideKYCTrackerFactory.create(kycModule, PlatformModule_ProvideTrackingManagerFactory.create(), this.getRalvoRioCardFunnelAnalyticsProvider, this.earlyPayFunnelAnalyticsProvider);
            this.getKycConfigVarsProvider = new GetKycConfigVarsProvider(libConfigVarsComponent2);
            // This line and the nine after it share one shape, KycModule plus a logger manager
            // provider. All ten feed kycDynamicContentProvider below.
            this.provideKycUiConfigVarsProvider = KycModule_ProvideKycUiConfigVarsFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycOtpUiConfigVarsProvider = KycModule_ProvideKycOtpUiConfigVarsFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycSsnUiConfigVarsProvider = KycModule_ProvideKycSsnUiConfigVarsFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycSsnLast4UiConfigVarsProvider = KycModule_ProvideKycSsnLast4UiConfigVarsFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycFailureUiConfigVarsProvider = KycModule_ProvideKycFailureUiConfigVarsFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycAddressUiConfigVarsProvider = KycModule_ProvideKycAddressUiConfigVarsFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycDobUiConfigVarsProvider = KycModule_ProvideKycDobUiConfigVarsFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideContactInfoContentRepositoryProvider = KycModule_ProvideContactInfoContentRepositoryFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycDocumentVerificationUiContentRepositoryProvider = KycModule_ProvideKycDocumentVerificationUiContentRepositoryFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            this.provideKycConfirmationScreenContentRepositoryProvider = KycModule_ProvideKycConfirmationScreenContentRepositoryFactory.create(kycModule, PlatformModule_ProvideLoggerManagerFactory.create());
            // Argument order must match KycDynamicContentProvider_Factory's constructor. Because
            // these fields are raw Provider, swapping two of them still compiles.
            this.kycDynamicContentProvider = new KycDynamicContentProvider_Factory(this.provideKycUiConfigVarsProvider, this.provideKycOtpUiConfigVarsProvider, this.provideKycSsnUiConfigVarsProvider, this.provideKycSsnLast4UiConfigVarsProvider, this.provideKycFailureUiConfigVarsProvider, this.provideKycAddressUiConfigVarsProvider, this.provideKycDobUiConfigVarsProvider, this.provideContactInfoContentRepositoryProvider, this.provideKycDocumentVerificationUiContentRepositoryProvider, this.provideKycConfirmationScreenContentRepositoryProvider);
            // These locals gather the nine dependencies in the order KYCViewModel_Factory expects,
            // including the memoized module repository and the SSN input validator factory.
            Provider kycRepoProvider = this.getKycRepoProvider;
            Provider repositoryProvider = this.providesRepositoryProvider;
            Provider trackerProvider = this.provideKYCTrackerProvider;
            CoreModule_ProvideUserModelPrefsFactory userModelPrefsFactory = CoreModule_ProvideUserModelPrefsFactory.create();
            Provider configVarsProvider = this.getKycConfigVarsProvider;
            CoreModule_ProvideCountdownTimerFactoryFactory countdownTimerFactoryFactory = CoreModule_ProvideCountdownTimerFactoryFactory.create();
            PlatformModule_ProvideLoggerManagerFactory loggerManagerFactory = PlatformModule_ProvideLoggerManagerFactory.create();
            Provider dynamicContentProvider = this.kycDynamicContentProvider;
            ValidateSsnInputUseCaseImpl_Factory validateSsnInputFactory = ValidateSsnInputUseCaseImpl_Factory.getInstance();
            KYCViewModel_Factory kYCViewModel_Factory = new KYCViewModel_Factory(kycRepoProvider, repositoryProvider, trackerProvider, userModelPrefsFactory, configVarsProvider, countdownTimerFactoryFactory, loggerManagerFactory, dynamicContentProvider, validateSsnInputFactory);
            this.kYCViewModelProvider = kYCViewModel_Factory;
            // InstanceFactory wraps an already-built object, so its get() returns that object
            // without creating anything. The cast in getKycViewModelFactory requires
            // KYCViewModel_Factory_Impl to be a KYCViewModel.Factory.
            this.factoryProvider = InstanceFactory.create(new KYCViewModel_Factory_Impl(kYCViewModel_Factory));
            Provider sequenceConfigVarsProvider = this.getKycConfigVarsProvider;
            // The sequence use case depends only on the KYC config vars provider.
            KycSequenceUseCase_Factory kycSequenceUseCase_Factory = new KycSequenceUseCase_Factory(sequenceConfigVarsProvider);
            this.kycSequenceUseCaseProvider = kycSequenceUseCase_Factory;
            this.factoryProvider2 = InstanceFactory.create(new KycSequenceUseCase_Factory_Impl(kycSequenceUseCase_Factory));
        }

        @Override
        public KYCViewModel.Factory getKycViewModelFactory() {
            // The cast is needed because factoryProvider is a raw Provider; the value returned is
            // the Impl instance built in initialize.
            return (KYCViewModel.Factory) this.factoryProvider.get();
        }

        @Override
        public KycSequenceUseCase.Factory getKycSequenceUseCase() {
            return (KycSequenceUseCase.Factory) this.factoryProvider2.get();
        }

        @Override
        public KycConfigVars getKycConfigVars() {
            // Unlike the two getters above, this reads the upstream component on every call and
            // caches nothing.
            KycConfigVars kycConfigVars = this.libConfigVarsComponent.getKycConfigVars();
            // checkNotNullFromComponent throws NullPointerException if the upstream component
            // returns null, so a null never leaves this component.
            Preconditions.checkNotNullFromComponent(kycConfigVars);
            return kycConfigVars;
        }

        /**
         * Adapter that turns a getter on LibProductComponent into a Provider, so generated
         * factories can depend on it. The lookup happens on each get(), not at wiring time.
         */
        public static final class GetRalvoRioCardFunnelAnalyticsProvider implements Provider {
            private final LibProductComponent libProductComponent;

            public GetRalvoRioCardFunnelAnalyticsProvider(LibProductComponent libProductComponent2) {
                this.libProductComponent = libProductComponent2;
            }

            @Override
            public RalvoRioCardFunnelAnalytics get() {
                RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = this.libProductComponent.getRalvoRioCardFunnelAnalytics();
                Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
                return ralvoRioCardFunnelAnalytics;
            }
        }

        /**
         * Same adapter pattern for KycConfigVars. Both the view model factory and the sequence use
         * case factory consume it.
         */
        public static final class GetKycConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetKycConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent2) {
                this.libConfigVarsComponent = libConfigVarsComponent2;
            }

            @Override
            public KycConfigVars get() {
                KycConfigVars kycConfigVars = this.libConfigVarsComponent.getKycConfigVars();
                Preconditions.checkNotNullFromComponent(kycConfigVars);
                return kycConfigVars;
            }
        }

        /**
         * Same adapter pattern for KycRepository from KycDataComponent. It is a separate source
         * from the KycModule repository held in providesRepositoryProvider.
         */
        public static final class GetKycRepoProvider implements Provider {
            private final KycDataComponent kycDataComponent;

            public GetKycRepoProvider(KycDataComponent kycDataComponent2) {
                this.kycDataComponent = kycDataComponent2;
            }

            @Override
            public KycRepository get() {
                KycRepository kycRepo = this.kycDataComponent.getKycRepo();
                Preconditions.checkNotNullFromComponent(kycRepo);
                return kycRepo;
            }
        }
    }

    /**
     * Collects the inputs for build(). Setters can be called in any order, and a later call for
     * the same part replaces the earlier one.
     */
    public static final class Builder {
        private CardDataComponent cardDataComponent;
        private KycDataComponent kycDataComponent;
        private KycModule kycModule;
        private LibConfigVarsComponent libConfigVarsComponent;
        private LibProductComponent libProductComponent;

        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        public Builder kycModule(KycModule kycModule2) {
            // getClass() serves as the null check here and in the other setters: passing null
            // throws NullPointerException at once rather than at build().
            kycModule2.getClass();
            this.kycModule = kycModule2;
            return this;
        }

        public Builder kycDataComponent(KycDataComponent kycDataComponent2) {
            kycDataComponent2.getClass();
            this.kycDataComponent = kycDataComponent2;
            return this;
        }

        public Builder cardDataComponent(CardDataComponent cardDataComponent2) {
            cardDataComponent2.getClass();
            this.cardDataComponent = cardDataComponent2;
            return this;
        }

        public Builder libProductComponent(LibProductComponent libProductComponent2) {
            libProductComponent2.getClass();
            this.libProductComponent = libProductComponent2;
            return this;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent2) {
            libConfigVarsComponent2.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent2;
            return this;
        }

        /**
         * KycModule is optional and defaults to a new instance; the other four parts are required.
         */
        public KycComponent build() {
            if (this.kycModule == null) {
                this.kycModule = new KycModule();
            }
            // checkBuilderRequirement throws IllegalStateException naming the missing class. A
            // builder missing any of these four parts fails here, before any wiring begins.
            Preconditions.checkBuilderRequirement(this.cardDataComponent, CardDataComponent.class);
            Preconditions.checkBuilderRequirement(this.kycDataComponent, KycDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.libProductComponent, LibProductComponent.class);
            return new KycComponentImpl(this.kycModule, this.cardDataComponent, this.kycDataComponent, this.libConfigVarsComponent, this.libProductComponent);
        }
    }
}
