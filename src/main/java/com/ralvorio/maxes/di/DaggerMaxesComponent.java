/*
 * Assembles the maxes feature's object graph from eleven parent components. The builder collects
 * them, and build() checks that each one is present before handing them to MaxesComponentImpl.
 * That constructor keeps the eight components it reads later and wires the view-model factory
 * providers. After that, the inject methods set fields on fragments, a custom view and a broadcast
 * receiver, and the getters build view models on demand, mostly by asking parent components for
 * repositories and config vars and null-checking each answer. Of the objects handed out, only the
 * employer boost tracker is cached lazily, and the four assisted factories are each created once.
 */
package com.ralvorio.maxes.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.maxes.MaxRevealConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.maxes.di.MaxesDataComponent;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.onboarding.ConfigurableCashoutRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.ReferralCodeRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxConfirmationViewModel;
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxConfirmationViewModel_Factory;
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxConfirmationViewModel_Factory_Impl;
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxViewModel;
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxViewModel_Factory;
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxViewModel_Factory_Impl;
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMax;
import com.ralvorio.maxes.boost.ui.FragRequestIncreaseMax;
import com.ralvorio.maxes.boost.ui.GranterIncentiveCardViewModel;
import com.ralvorio.maxes.boost.ui.IncreaseMaxValidationErrorViewModel;
import com.ralvorio.maxes.boost.ui.IncreaseMaxValidationErrorViewModel_Factory;
import com.ralvorio.maxes.boost.ui.IncreaseMaxValidationErrorViewModel_Factory_Impl;
import com.ralvorio.maxes.boost.ui.RequestIncreaseMaxViewModel;
import com.ralvorio.maxes.boost.ui.RequestIncreaseMaxViewModel_Factory;
import com.ralvorio.maxes.boost.ui.RequestIncreaseMaxViewModel_Factory_Impl;
import com.ralvorio.maxes.boost.widget.GranterIncentiveCardCustomView;
import com.ralvorio.maxes.employerboost.ui.EmployerBoostBroadcastReceiver;
import com.ralvorio.maxes.employerboost.ui.EmployerBoostFailedFragment;
import com.ralvorio.maxes.employerboost.ui.EmployerBoostOpenedOwnLinkFragment;
import com.ralvorio.maxes.employerboost.ui.EmployerBoostTracker;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewModel;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel;
import com.ralvorio.maxes.maxreveal.GetMaxCashOutScenarioUseCase;
import com.ralvorio.maxes.maxreveal.MaxRevealFragment;
import com.ralvorio.maxes.maxreveal.MaxRevealTracker;
import com.ralvorio.maxes.maxreveal.MaxRevealViewModel;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.configvars.alternativebusinessconstruct.ABCConfigVarsImpl;
import com.ralvorio.configvars.alternativebusinessconstruct.AbcDebugConfig;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.maxes.models.MaxDetailsABCViewModel;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * Cannot be instantiated because the constructor is private, so builder() is the only way in.
 */
public final class DaggerMaxesComponent {
    private DaggerMaxesComponent() {
    }

    /**
     * Each call returns a fresh Builder with nothing set, so all eleven parent components must be
     * supplied again for every new graph.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects parent components through fluent setters that may be called in any order. A later
     * call to the same setter replaces the earlier value.
     */
    public static final class Builder {
        private CashoutDataComponent cashoutDataComponent;

        private CoreComponent coreComponent;

        private DeepLinkComponent deepLinkComponent;

        private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

        private HomeDataComponent homeDataComponent;

        private LibConfigVarsComponent libConfigVarsComponent;

        private LibReferralsComponent libReferralsComponent;

        private MaxesDataComponent maxesDataComponent;

        private OnboardingDataComponent onboardingDataComponent;

        private ProductDataComponent productDataComponent;

        private ReferralsDataComponent referralsDataComponent;

        private Builder() {
        }

        /**
         * Throws if any of the eleven components was never set. The checks run in this order, so
         * with both core and home missing, only the core component is reported.
         */
        public MaxesComponent build() {
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.deepLinkComponent, DeepLinkComponent.class);
            Preconditions.checkBuilderRequirement(this.cashoutDataComponent, CashoutDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.productDataComponent, ProductDataComponent.class);
            Preconditions.checkBuilderRequirement(this.onboardingDataComponent, OnboardingDataComponent.class);
            Preconditions.checkBuilderRequirement(this.maxesDataComponent, MaxesDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libReferralsComponent, LibReferralsComponent.class);
            Preconditions.checkBuilderRequirement(this.referralsDataComponent, ReferralsDataComponent.class);
            Preconditions.checkBuilderRequirement(this.ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
            // The components go positionally in the constructor's parameter order, which is not
            // the setters' order. Because every parameter has a distinct type, a misordered
            // argument fails to compile rather than wiring the wrong component.
            return new MaxesComponentImpl(this.coreComponent, this.homeDataComponent, this.deepLinkComponent, this.cashoutDataComponent, this.libConfigVarsComponent, this.productDataComponent, this.onboardingDataComponent, this.maxesDataComponent, this.libReferralsComponent, this.referralsDataComponent, this.ralvoRioPayrollDataComponent);
        }

        /**
         * Every setter rejects null at once with a NullPointerException. As a result, build() only
         * ever catches components that were never set, never ones set to null.
         */
        public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
            this.cashoutDataComponent = Objects.requireNonNull(cashoutDataComponent);
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Objects.requireNonNull(coreComponent);
            return this;
        }

        public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
            this.deepLinkComponent = Objects.requireNonNull(deepLinkComponent);
            return this;
        }

        public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
            return this;
        }

        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
            return this;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
            return this;
        }

        public Builder libReferralsComponent(LibReferralsComponent libReferralsComponent) {
            this.libReferralsComponent = Objects.requireNonNull(libReferralsComponent);
            return this;
        }

        public Builder maxesDataComponent(MaxesDataComponent maxesDataComponent) {
            this.maxesDataComponent = Objects.requireNonNull(maxesDataComponent);
            return this;
        }

        public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
            this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
            return this;
        }

        public Builder productDataComponent(ProductDataComponent productDataComponent) {
            this.productDataComponent = Objects.requireNonNull(productDataComponent);
            return this;
        }

        public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
            this.referralsDataComponent = Objects.requireNonNull(referralsDataComponent);
            return this;
        }
    }

    /**
     * Holds the parent components for the life of the graph. Most objects are built per request,
     * so repository and config lookups go back to the parent components on each call.
     */
    public static final class MaxesComponentImpl implements MaxesComponent {
        private final MaxesComponentImpl maxesComponentImpl = this;

        private final CashoutDataComponent cashoutDataComponent;

        private final CoreComponent coreComponent;

        private final HomeDataComponent homeDataComponent;

        private final LibConfigVarsComponent libConfigVarsComponent;

        private final MaxesDataComponent maxesDataComponent;

        private final OnboardingDataComponent onboardingDataComponent;

        private final ProductDataComponent productDataComponent;

        private final ReferralsDataComponent referralsDataComponent;

        /**
         * The four assisted view models each use a pair of fields: the raw _Factory, and a
         * Provider holding one _Factory_Impl wrapped around it. Both fields are set once in
         * initialize and then left unchanged.
         */
        Provider<ApproveIncreaseMaxConfirmationViewModel.Factory> approveIncreaseMaxConfirmationViewModelFactoryProvider;

        ApproveIncreaseMaxConfirmationViewModel_Factory approveIncreaseMaxConfirmationViewModelProvider;

        Provider<ApproveIncreaseMaxViewModel.Factory> approveIncreaseMaxViewModelFactoryProvider;

        ApproveIncreaseMaxViewModel_Factory approveIncreaseMaxViewModelProvider;

        /**
         * Asks maxesDataComponent again on every get(). Any reuse of the repository instance is
         * decided by that component, not here.
         */
        Provider<IncreaseMaxRepository> getIncreaseMaxRepositoryProvider;

        Provider<com.ralvorio.maxes.boost.ui.IncreaseMaxValidationErrorViewModel.Factory> increaseMaxValidationErrorViewModelFactoryProvider;

        IncreaseMaxValidationErrorViewModel_Factory increaseMaxValidationErrorViewModelProvider;

        Provider<RequestIncreaseMaxViewModel.Factory> requestIncreaseMaxViewModelFactoryProvider;

        RequestIncreaseMaxViewModel_Factory requestIncreaseMaxViewModelProvider;

        /**
         * Stores the components that the getters and inject methods read, then wires the factory
         * providers. initialize works from its parameters, not from these fields.
         */
        public MaxesComponentImpl(CoreComponent coreComponentParam, HomeDataComponent homeDataComponentParam, DeepLinkComponent deepLinkComponentParam, CashoutDataComponent cashoutDataComponentParam, LibConfigVarsComponent libConfigVarsComponentParam, ProductDataComponent productDataComponentParam, OnboardingDataComponent onboardingDataComponentParam, MaxesDataComponent maxesDataComponentParam, LibReferralsComponent libReferralsComponentParam, ReferralsDataComponent referralsDataComponentParam, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
            this.coreComponent = coreComponentParam;
            this.homeDataComponent = homeDataComponentParam;
            this.onboardingDataComponent = onboardingDataComponentParam;
            this.libConfigVarsComponent = libConfigVarsComponentParam;
            this.cashoutDataComponent = cashoutDataComponentParam;
            this.referralsDataComponent = referralsDataComponentParam;
            this.maxesDataComponent = maxesDataComponentParam;
            this.productDataComponent = productDataComponentParam;
            initialize(coreComponentParam, homeDataComponentParam, deepLinkComponentParam, cashoutDataComponentParam, libConfigVarsComponentParam, productDataComponentParam, onboardingDataComponentParam, maxesDataComponentParam, libReferralsComponentParam, referralsDataComponentParam, ralvoRioPayrollDataComponentParam);
        }

        /**
         * Gives the receiver the component's single tracker, building it if needed. The receiver
         * and both employer boost view models therefore hold the same instance.
         */
        private EmployerBoostBroadcastReceiver injectEmployerBoostBroadcastReceiver(EmployerBoostBroadcastReceiver instance) {
            instance.tracker = employerBoostTracker();
            return instance;
        }

        /**
         * Fetches the boost config vars anew on each injection. The non-null check throws if
         * libConfigVarsComponent returns null, before the fragment field is written.
         */
        private EmployerBoostFailedFragment injectEmployerBoostFailedFragment(EmployerBoostFailedFragment instance) {
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            instance.boostConfigVars = maxBoostConfigVars;
            return instance;
        }

        /**
         * Takes the same config vars as the failed fragment, but writes them to a field named
         * configVars.
         */
        private EmployerBoostOpenedOwnLinkFragment injectEmployerBoostOpenedOwnLinkFragment(EmployerBoostOpenedOwnLinkFragment instance) {
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            instance.configVars = maxBoostConfigVars;
            return instance;
        }

        /**
         * A fragment injected twice simply gets the config vars looked up and assigned again.
         */
        private FragApproveIncreaseMax injectFragApproveIncreaseMax(FragApproveIncreaseMax instance) {
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            instance.maxBoostConfigVars = maxBoostConfigVars;
            return instance;
        }

        private FragRequestIncreaseMax injectFragRequestIncreaseMax(FragRequestIncreaseMax instance) {
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            instance.maxBoostConfigVars = maxBoostConfigVars;
            return instance;
        }

        /**
         * The custom view is filled the same way as the fragments, so its maxBoostConfigVars field
         * stays null until inject is called on it.
         */
        private GranterIncentiveCardCustomView injectGranterIncentiveCardCustomView(GranterIncentiveCardCustomView instance) {
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            instance.maxBoostConfigVars = maxBoostConfigVars;
            return instance;
        }

        /**
         * Unlike the other inject methods, this assignment has no non-null check, so whatever
         * cashoutDataComponent returns reaches the fragment as is.
         */
        private MaxRevealFragment injectMaxRevealFragment(MaxRevealFragment instance) {
            instance.launchViewCompleted = this.cashoutDataComponent.getLaunchViewCompleted();
            return instance;
        }

        /**
         * The repository provider must be assigned first, because each of the four view-model
         * factories is constructed with it and would capture null otherwise. Each factory is then
         * wrapped in its _Factory_Impl and held by InstanceFactory, so get() hands back that same
         * wrapper every time.
         */
        private void initialize(CoreComponent coreComponentParam, HomeDataComponent homeDataComponentParam, DeepLinkComponent deepLinkComponentParam, CashoutDataComponent cashoutDataComponentParam, LibConfigVarsComponent libConfigVarsComponentParam, ProductDataComponent productDataComponentParam, OnboardingDataComponent onboardingDataComponentParam, MaxesDataComponent maxesDataComponentParam, LibReferralsComponent libReferralsComponentParam, ReferralsDataComponent referralsDataComponentParam, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
            this.getIncreaseMaxRepositoryProvider = new GetIncreaseMaxRepositoryProvider(maxesDataComponentParam);
            ApproveIncreaseMaxViewModel_Factory approveIncreaseMaxViewModelFactory = new ApproveIncreaseMaxViewModel_Factory(this.getIncreaseMaxRepositoryProvider);
            this.approveIncreaseMaxViewModelProvider = approveIncreaseMaxViewModelFactory;
            this.approveIncreaseMaxViewModelFactoryProvider = InstanceFactory.create(new ApproveIncreaseMaxViewModel_Factory_Impl(approveIncreaseMaxViewModelFactory));
            ApproveIncreaseMaxConfirmationViewModel_Factory approveIncreaseMaxConfirmationViewModelFactory = new ApproveIncreaseMaxConfirmationViewModel_Factory(this.getIncreaseMaxRepositoryProvider);
            this.approveIncreaseMaxConfirmationViewModelProvider = approveIncreaseMaxConfirmationViewModelFactory;
            this.approveIncreaseMaxConfirmationViewModelFactoryProvider = InstanceFactory.create(new ApproveIncreaseMaxConfirmationViewModel_Factory_Impl(approveIncreaseMaxConfirmationViewModelFactory));
            IncreaseMaxValidationErrorViewModel_Factory increaseMaxValidationErrorViewModelFactory = new IncreaseMaxValidationErrorViewModel_Factory(this.getIncreaseMaxRepositoryProvider);
            this.increaseMaxValidationErrorViewModelProvider = increaseMaxValidationErrorViewModelFactory;
            this.increaseMaxValidationErrorViewModelFactoryProvider = InstanceFactory.create(new IncreaseMaxValidationErrorViewModel_Factory_Impl(increaseMaxValidationErrorViewModelFactory));
            RequestIncreaseMaxViewModel_Factory requestIncreaseMaxViewModelFactory = new RequestIncreaseMaxViewModel_Factory(this.getIncreaseMaxRepositoryProvider);
            this.requestIncreaseMaxViewModelProvider = requestIncreaseMaxViewModelFactory;
            this.requestIncreaseMaxViewModelFactoryProvider = InstanceFactory.create(new RequestIncreaseMaxViewModel_Factory_Impl(requestIncreaseMaxViewModelFactory));
        }

        @Override
        public void inject(FragApproveIncreaseMax approveIncreaseMaxFragment) {
            // Every public inject delegates to its private counterpart, which returns the
            // instance; that return value is dropped here.
            injectFragApproveIncreaseMax(approveIncreaseMaxFragment);
        }

        @Override
        public void inject(EmployerBoostBroadcastReceiver receiver) {
            injectEmployerBoostBroadcastReceiver(receiver);
        }

        @Override
        public void inject(MaxRevealFragment maxRevealFragment) {
            injectMaxRevealFragment(maxRevealFragment);
        }

        @Override
        public void inject(EmployerBoostFailedFragment employerBoostFailedFragment) {
            injectEmployerBoostFailedFragment(employerBoostFailedFragment);
        }

        @Override
        public void inject(FragRequestIncreaseMax requestIncreaseMaxFragment) {
            injectFragRequestIncreaseMax(requestIncreaseMaxFragment);
        }

        @Override
        public void inject(EmployerBoostOpenedOwnLinkFragment employerBoostOpenedOwnLinkFragment) {
            injectEmployerBoostOpenedOwnLinkFragment(employerBoostOpenedOwnLinkFragment);
        }

        @Override
        public void inject(GranterIncentiveCardCustomView granterIncentiveCardCustomView) {
            injectGranterIncentiveCardCustomView(granterIncentiveCardCustomView);
        }

        /**
         * Null until employerBoostTracker() first runs, then holds the instance that every later
         * call returns.
         */
        private EmployerBoostTracker employerBoostTracker;

        /**
         * One tracker for the component, with a tracking manager from PlatformModule and referral
         * config vars from libConfigVarsComponent: the share receiver reads the link the request
         * view model saved on it.
         */
        public EmployerBoostTracker employerBoostTracker() {
            // A cached tracker returns early, so the tracking manager and referral config vars are
            // read only while building the first one.
            if (employerBoostTracker != null) return employerBoostTracker;
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            return employerBoostTracker = new EmployerBoostTracker(trackingManager, referralConfigVars);
        }

        @Override
        public ApproveIncreaseMaxConfirmationViewModel.Factory getApproveIncreaseMaxConfirmationViewModelFactory() {
            // Returns the one _Factory_Impl created in initialize rather than a new factory per
            // call.
            return (ApproveIncreaseMaxConfirmationViewModel.Factory)this.approveIncreaseMaxConfirmationViewModelFactoryProvider.get();
        }

        @Override
        public ApproveIncreaseMaxViewModel.Factory getApproveIncreaseMaxViewModelFactory() {
            return (ApproveIncreaseMaxViewModel.Factory)this.approveIncreaseMaxViewModelFactoryProvider.get();
        }

        /**
         * Every call creates a new view model and resolves all five dependencies again; the
         * EmployerBoostTracker is the component's one.
         */
        @Override
        public EmployerBoostGrantViewModel getEmployerBoostGrantViewModel() {
            // Every dependency is looked up or resolved again on each call, so two view models
            // differ only in what the parent components return.
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            UserModelPrefs userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
            IncreaseMaxRepository increaseMaxRepository = this.maxesDataComponent.getIncreaseMaxRepository();
            Preconditions.checkNotNullFromComponent(increaseMaxRepository);
            EmployerBoostTracker tracker = employerBoostTracker();
            ProductRepository productRepository = this.productDataComponent.getProductRepository();
            Preconditions.checkNotNullFromComponent(productRepository);
            // Arguments follow the module method's parameter order: config vars, user prefs,
            // repository, tracker, then product repository.
            return MaxesModule_ProvideEmployerBoostGrantViewModelFactory.provideEmployerBoostGrantViewModel(maxBoostConfigVars, userModelPrefs, increaseMaxRepository, tracker, productRepository);
        }

        @Override
        public EmployerBoostRequestViewModel getEmployerBoostRequestViewModel() {
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            // Reads the notification setting at construction time. The view model keeps this
            // snapshot as a plain boolean, so a later change in the setting does not reach an
            // existing instance.
            boolean areNotificationsEnabled = namedBoolean();
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            ReferralCodeRepository referralCodeRepository = this.referralsDataComponent.getReferralCodeRepository();
            Preconditions.checkNotNullFromComponent(referralCodeRepository);
            IncreaseMaxRepository increaseMaxRepository = this.maxesDataComponent.getIncreaseMaxRepository();
            Preconditions.checkNotNullFromComponent(increaseMaxRepository);
            // The tracker goes last and is the shared cached one, the same instance the broadcast
            // receiver gets.
            return MaxesModule_ProvideEmployerBoostRequestViewModelFactory.provideEmployerBoostRequestViewModel(maxBoostConfigVars, areNotificationsEnabled, referralConfigVars, referralCodeRepository, increaseMaxRepository, employerBoostTracker());
        }

        @Override
        public GranterIncentiveCardViewModel getGranterIncentiveCardViewModel() {
            // Takes no dependencies, and each call yields a separate instance.
            return new GranterIncentiveCardViewModel();
        }

        @Override
        public IncreaseMaxValidationErrorViewModel.Factory getIncreaseMaxValidationErrorViewModelFactory() {
            return (IncreaseMaxValidationErrorViewModel.Factory)this.increaseMaxValidationErrorViewModelFactoryProvider.get();
        }

        /**
         * Builds a fresh use case per call. Both repositories are null-checked before the module
         * method runs, and the logger manager comes from PlatformModule at call time.
         */
        public GetMaxCashOutScenarioUseCase getMaxCashOutScenarioUseCase() {
            HomeRepository homeRepository = this.homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(homeRepository);
            ConfigurableCashoutRepository configurableCashoutRepository = this.onboardingDataComponent.getConfigurableCashoutRepository();
            Preconditions.checkNotNullFromComponent(configurableCashoutRepository);
            return MaxesModule_ProvidesGetMaxCashOutUseCaseFactory.providesGetMaxCashOutUseCase(homeRepository, configurableCashoutRepository, PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
        }

        /**
         * The ABC max details view model reads its texts from the ABC config vars, whose debug
         * override lives in the shared preferences.
         */
        @Override
        public MaxDetailsABCViewModel getMaxDetailsABCViewModel() {
            // The ABCConfigVarsImpl and AbcDebugConfig wrappers are new on each call, so separate
            // view models do not share config objects.
            return new MaxDetailsABCViewModel(new ABCConfigVarsImpl(new AbcDebugConfig(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository())));
        }

        @Override
        public MaxRevealViewModel getMaxRevealViewModel() {
            // Each reveal view model gets its own use case, since getMaxCashOutScenarioUseCase
            // does not cache.
            GetMaxCashOutScenarioUseCase maxCashOutScenarioUseCase = getMaxCashOutScenarioUseCase();
            MaxRevealConfigVars maxRevealConfigVars = this.libConfigVarsComponent.getMaxRevealConfigVars();
            Preconditions.checkNotNullFromComponent(maxRevealConfigVars);
            // Unlike the employer boost tracker, the reveal tracker is not cached here, so each
            // view model goes through the module provider again.
            MaxRevealTracker tracker = maxRevealTracker();
            GetStepProgressUseCase getStepProgressUseCase = this.onboardingDataComponent.getGetStepProgressUseCase();
            Preconditions.checkNotNullFromComponent(getStepProgressUseCase);
            return new MaxRevealViewModel(maxCashOutScenarioUseCase, maxRevealConfigVars, tracker, getStepProgressUseCase);
        }

        @Override
        public RequestIncreaseMaxViewModel.Factory getRequestIncreaseMaxViewModelFactory() {
            return (RequestIncreaseMaxViewModel.Factory)this.requestIncreaseMaxViewModelFactoryProvider.get();
        }

        public MaxRevealTracker maxRevealTracker() {
            // The tracking manager is taken from PlatformModule on every call and passed straight
            // to the module provider.
            return MaxesModule_ProvidesMaxRevealTrackerFactory.providesMaxRevealTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Supplies the areNotificationsEnabled argument of the request view model. It throws if
         * the core component returns a null Context, before the module is asked.
         */
        public boolean namedBoolean() {
            MaxesModule module = MaxesModule.INSTANCE;
            Context context = this.coreComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return module.provideAreNotificationsEnabled(context);
        }

        /**
         * Defers the repository lookup until a view-model factory calls get(), instead of
         * resolving it while the component is built.
         */
        public static final class GetIncreaseMaxRepositoryProvider implements Provider<IncreaseMaxRepository> {
            private final MaxesDataComponent maxesDataComponent;

            public GetIncreaseMaxRepositoryProvider(MaxesDataComponent maxesDataComponent) {
                this.maxesDataComponent = maxesDataComponent;
            }

            @Override
            public IncreaseMaxRepository get() {
                // A null from the data component throws here, so factories never receive a null
                // repository.
                IncreaseMaxRepository increaseMaxRepository = this.maxesDataComponent.getIncreaseMaxRepository();
                Preconditions.checkNotNullFromComponent(increaseMaxRepository);
                return increaseMaxRepository;
            }
        }
    }
}
