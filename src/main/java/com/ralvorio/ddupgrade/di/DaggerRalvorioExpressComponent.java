/*
 * Builds the object graph for the direct-deposit setup, early-pay and payroll screens from twenty
 * upstream Dagger components, and exposes it through the RalvorioExpressComponent interface. A
 * caller gets a Builder, hands it every upstream component and calls build, which rejects a
 * missing one. The constructor then runs three initialize steps in a fixed order, wiring shared
 * lookup providers into twelve assisted factories. Getters return those factories, or build plain
 * view models and trackers on the spot, and the inject overloads write trackers or analytics into
 * activity and fragment fields. Apart from the twelve factory objects, nothing here is held
 * between calls; each repository or config lookup goes back to its upstream component.
 */
package com.ralvorio.ddupgrade.di;

import android.content.Context;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideMainDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.ddupgrade.di.DDUpgradeDataComponent;
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository;
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository;
import com.ralvorio.data.ddupgrade.repos.UserExternalRepository;
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefs;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.support.SupportDataComponent;
import com.ralvorio.ddupgrade.directdeposit.DDBelowThresholdFragment;
import com.ralvorio.ddupgrade.directdeposit.DDSetupActivity;
import com.ralvorio.ddupgrade.directdeposit.DirectDepositFormDownloadFragment;
import com.ralvorio.ddupgrade.directdeposit.DirectDepositSetupFragmentV3;
import com.ralvorio.ddupgrade.directdeposit.MpoTermsAndConditionsFragment;
import com.ralvorio.ddupgrade.directdeposit.NeobankDDHowItWorksFragment;
import com.ralvorio.ddupgrade.directdeposit.SetupConfirmationFragment;
import com.ralvorio.ddupgrade.directdeposit.SuccessUpgradeFunnelFragment;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverViewModel;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverViewModel_Factory;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen.FormShareScreenFragment;
import com.ralvorio.ddupgrade.directdeposit.valueprop.MpoValuePropActivity;
import com.ralvorio.ddupgrade.directdeposit.valueprop.MpoValuePropFragment;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.ManageDirectDepositFragment;
import com.ralvorio.ddupgrade.managedirectdeposit.util.ManageDirectDepositTracker;
import com.ralvorio.ddupgrade.managedirectdeposit.viewmodel.ManageDirectDepositViewModel;
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceViewModelV2;
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceViewModelV2_Factory;
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceViewModelV2_Factory_Impl;
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel_Factory;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel_Factory;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel_Factory;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayExplainerFragment;
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPaySwitchFragment;
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayUpsellActivity;
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayUpsellFragment;
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase;
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCaseImpl;
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerMapper;
import com.ralvorio.ddupgrade.tracker.DDBelowThresholdTracker;
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker;
import com.ralvorio.ddupgrade.tracker.SetupConfirmationTracker;
import com.ralvorio.ddupgrade.tracker.ShareScreenTracker;
import com.ralvorio.ddupgrade.tracker.SuccessUpgradeFunnelTracker;
import com.ralvorio.ddupgrade.usecases.CheckEarlyPayAccountExistsUseCaseImpl_Factory;
import com.ralvorio.ddupgrade.usecases.VerifyDebitCardStatusUseCaseImpl_Factory;
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositDisclosureBottomSheetViewModel;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel_Factory;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel_Factory;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.viewmodels.FormShareScreenViewModel;
import com.ralvorio.ddupgrade.viewmodels.MpoSpeedSelectionViewModel;
import com.ralvorio.ddupgrade.viewmodels.MpoSpeedSelectionViewModel_Factory;
import com.ralvorio.ddupgrade.viewmodels.MpoSpeedSelectionViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel;
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel_Factory;
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel;
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel_Factory;
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel_Factory_Impl;
import com.ralvorio.ddupgrade.viewmodels.NeobankDDHowItWorksViewModel;
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel;
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel_Factory;
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel_Factory_Impl;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.network.NetworkModule_ProvideRalvorioAccountUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics_Factory;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase;
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory;
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory_Impl;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds only the static builder entry point and the two nested classes; the private constructor
 * keeps the outer class from being instantiated.
 */
public final class DaggerRalvorioExpressComponent {
    private DaggerRalvorioExpressComponent() {}

    /**
     * Always starts from an empty Builder. The 0 only selects the public constructor, which
     * ignores it.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    /**
     * Collects the upstream components one setter at a time. Each setter returns this so calls can
     * chain, and calling a setter twice keeps only the later value. Setter order does not matter,
     * because completeness is checked only once, inside build.
     */
    public static final class Builder {
        /**
         * Every one of these fields stays null until its setter runs. build refuses to proceed
         * while any of the twenty is still null.
         */
        private AccountActivityDataComponent accountActivityDataComponent;
        private AppDataComponent appDataComponent;
        private AppRatingComponent appRatingComponent;
        private AuthenticationDataComponent authenticationDataComponent;
        private BankOrchestrationDataComponent bankOrchestrationDataComponent;
        private CardDataComponent cardDataComponent;
        private CoreComponent coreComponent;
        private DDUpgradeDataComponent dDUpgradeDataComponent;
        private DomainHomeComponent domainHomeComponent;
        private EarlyPayDataComponent earlyPayDataComponent;
        private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;
        private EarningsDataComponent earningsDataComponent;
        private HomeDataComponent homeDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private LibExperimentationServiceComponent libExperimentationServiceComponent;
        private LibProductComponent libProductComponent;
        private OnboardingDataComponent onboardingDataComponent;
        private ProductDataComponent productDataComponent;
        private RumComponent rumComponent;
        private SupportDataComponent supportDataComponent;

        /**
         * The int is never read. It only gives builder() a public route to the private no-argument
         * constructor.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Leaves all twenty component fields null, so a Builder that is built straight away fails
         * on its first check.
         */
        private Builder() {}

        /**
         * getClass() dereferences the argument, so null throws NullPointerException here, at the
         * setter call, rather than surviving until build. The account-activity component later
         * supplies the paycheck router repository to the upgrade-flow factory and to the
         * manage-direct-deposit view model.
         */
        public Builder accountActivityDataComponent(AccountActivityDataComponent accountActivityDataComponent) {
            accountActivityDataComponent.getClass();
            this.accountActivityDataComponent = accountActivityDataComponent;
            return this;
        }

        /**
         * Same null rejection as every other setter. This component is the only source of the
         * app-event repository, which five factories take: upgrade flow, setup flow, terms,
         * debit-card verification and payroll switch.
         */
        public Builder appDataComponent(AppDataComponent appDataComponent) {
            appDataComponent.getClass();
            this.appDataComponent = appDataComponent;
            return this;
        }

        /**
         * The app-rating component feeds just one consumer, the payday V2 factory, through its
         * rating manager provider.
         */
        public Builder appRatingComponent(AppRatingComponent appRatingComponent) {
            appRatingComponent.getClass();
            this.appRatingComponent = appRatingComponent;
            return this;
        }

        /**
         * The authentication component supplies only the access-token use case, and only the
         * form-download factory takes it.
         */
        public Builder authenticationDataComponent(AuthenticationDataComponent authenticationDataComponent) {
            authenticationDataComponent.getClass();
            this.authenticationDataComponent = authenticationDataComponent;
            return this;
        }

        /**
         * The bank-orchestration component is read only in the third initialize step, by the
         * payroll switch and explainer factories.
         */
        public Builder bankOrchestrationDataComponent(BankOrchestrationDataComponent bankOrchestrationDataComponent) {
            bankOrchestrationDataComponent.getClass();
            this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
            return this;
        }

        /**
         * Checks all twenty components in the order the implementation's constructor takes them.
         * The first null one makes checkBuilderRequirement throw IllegalStateException naming that
         * class, so nothing is ever built from a partial set. Each successful call creates a
         * separate implementation with its own provider and factory objects; two builds share only
         * the upstream components passed in.
         */
        public RalvorioExpressComponent build() {
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.earningsDataComponent, EarningsDataComponent.class);
            Preconditions.checkBuilderRequirement(this.authenticationDataComponent, AuthenticationDataComponent.class);
            Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.dDUpgradeDataComponent, DDUpgradeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.cardDataComponent, CardDataComponent.class);
            Preconditions.checkBuilderRequirement(this.accountActivityDataComponent, AccountActivityDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
            Preconditions.checkBuilderRequirement(this.libProductComponent, LibProductComponent.class);
            Preconditions.checkBuilderRequirement(this.appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(this.earlyPayDataComponent, EarlyPayDataComponent.class);
            Preconditions.checkBuilderRequirement(this.productDataComponent, ProductDataComponent.class);
            Preconditions.checkBuilderRequirement(this.appRatingComponent, AppRatingComponent.class);
            Preconditions.checkBuilderRequirement(this.supportDataComponent, SupportDataComponent.class);
            Preconditions.checkBuilderRequirement(this.onboardingDataComponent, OnboardingDataComponent.class);
            Preconditions.checkBuilderRequirement(this.rumComponent, RumComponent.class);
            Preconditions.checkBuilderRequirement(this.bankOrchestrationDataComponent, BankOrchestrationDataComponent.class);
            Preconditions.checkBuilderRequirement(this.ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
            Preconditions.checkBuilderRequirement(this.domainHomeComponent, DomainHomeComponent.class);
            // The positional arguments mirror the constructor's parameter list. Every parameter
            // has a distinct type, so a swapped pair fails to compile instead of wiring the wrong
            // component.
            return new RalvorioExpressComponentImpl(this.coreComponent, this.earningsDataComponent, this.authenticationDataComponent, this.homeDataComponent, this.dDUpgradeDataComponent, this.cardDataComponent, this.accountActivityDataComponent, this.libConfigVarsComponent, this.libExperimentationServiceComponent, this.libProductComponent, this.appDataComponent, this.earlyPayDataComponent, this.productDataComponent, this.appRatingComponent, this.supportDataComponent, this.onboardingDataComponent, this.rumComponent, this.bankOrchestrationDataComponent, this.ralvoRioPayrollDataComponent, this.domainHomeComponent);
        }

        /**
         * Required by build like every other component, and rejected at once here if null.
         */
        public Builder cardDataComponent(CardDataComponent cardDataComponent) {
            cardDataComponent.getClass();
            this.cardDataComponent = cardDataComponent;
            return this;
        }

        /**
         * The core component supplies the Android Context, which only the form-download factory
         * takes, through GetContextProvider.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        /**
         * The DD-upgrade data component supplies four lookups: account repository, user external
         * repository, upgrade shared prefs and the cashout experiment repository.
         */
        public Builder dDUpgradeDataComponent(DDUpgradeDataComponent dDUpgradeDataComponent) {
            dDUpgradeDataComponent.getClass();
            this.dDUpgradeDataComponent = dDUpgradeDataComponent;
            return this;
        }

        /**
         * The domain-home component is also kept as a field after construction.
         * getDDBelowThresholdViewModel and getManageDirectDepositViewModel query it directly, and
         * the setup-flow factory reaches it through a provider.
         */
        public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
            domainHomeComponent.getClass();
            this.domainHomeComponent = domainHomeComponent;
            return this;
        }

        /**
         * The early-pay component is the sole source of DirectDepositApiRepository. Seven
         * factories take it through a shared provider, and two view-model getters query it
         * directly.
         */
        public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
            earlyPayDataComponent.getClass();
            this.earlyPayDataComponent = earlyPayDataComponent;
            return this;
        }

        /**
         * The payroll data component supplies the payroll repository, which the account-exists use
         * case and the payroll switch factory both take.
         */
        public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            ralvoRioPayrollDataComponent.getClass();
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            return this;
        }

        /**
         * Checked by build and handed to the constructor like the others.
         */
        public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
            earningsDataComponent.getClass();
            this.earningsDataComponent = earningsDataComponent;
            return this;
        }

        /**
         * The home data component supplies three separate lookups: the home repository, the home
         * state shared prefs and the account API data source. Each is wrapped by its own provider
         * class.
         */
        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        /**
         * The config-vars component feeds five different config types: DD-upgrade, early-pay,
         * external-document, neobank DD-upgrade and progressive-max. Several public methods read
         * it directly as well.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * The experimentation-service component is read only by
         * isProgressiveMaxExperimentEnabledUseCaseImpl, which asks it for both a repository and a
         * data source.
         */
        public Builder libExperimentationServiceComponent(LibExperimentationServiceComponent libExperimentationServiceComponent) {
            libExperimentationServiceComponent.getClass();
            this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            return this;
        }

        /**
         * The product library component supplies the card funnel analytics taken by the setup-flow
         * and terms factories.
         */
        public Builder libProductComponent(LibProductComponent libProductComponent) {
            libProductComponent.getClass();
            this.libProductComponent = libProductComponent;
            return this;
        }

        /**
         * The onboarding component supplies the onboarding repository, used by the setup-flow and
         * payroll explainer factories.
         */
        public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
            onboardingDataComponent.getClass();
            this.onboardingDataComponent = onboardingDataComponent;
            return this;
        }

        /**
         * The product data component supplies the product repository, which six factories take
         * through one shared provider.
         */
        public Builder productDataComponent(ProductDataComponent productDataComponent) {
            productDataComponent.getClass();
            this.productDataComponent = productDataComponent;
            return this;
        }

        /**
         * The RUM component supplies the trace-manager factory, both to contextRumTraceManager()
         * directly and to the factories through a two-layer provider.
         */
        public Builder rumComponent(RumComponent rumComponent) {
            rumComponent.getClass();
            this.rumComponent = rumComponent;
            return this;
        }

        /**
         * Checked by build and passed along to the constructor with the rest.
         */
        public Builder supportDataComponent(SupportDataComponent supportDataComponent) {
            supportDataComponent.getClass();
            this.supportDataComponent = supportDataComponent;
            return this;
        }
    }

    /**
     * Concrete component that serves view models, factories and injection. Its mutable provider
     * fields are filled once, in the constructor. Public methods either return one of the twelve
     * assisted factories or assemble a fresh object from direct component lookups.
     */
    public static final class RalvorioExpressComponentImpl implements RalvorioExpressComponent {
        /**
         * Filled by initialize, initialize2 and initialize3 and null until the constructor
         * returns. The numbered factoryProvider fields follow creation order: 1 currency input, 2
         * payday V2, 3 upgrade flow, 4 setup flow, 5 form download, 6 speed selection, 7 terms, 8
         * value prop, 9 upsell, 10 payroll switch, 11 payroll explainer, 12 incentives takeover.
         */
        Provider checkEarlyPayAccountExistsUseCaseImplProvider;
        /**
         * The concrete *_Factory fields are each passed once into their matching Factory_Impl
         * during initialization. The getters go through the wrapping factoryProvider field
         * instead.
         */
        CurrencyInputUseCase_Factory currencyInputUseCaseProvider;
        DirectDepositFormDownloadViewModel_Factory directDepositFormDownloadViewModelProvider;
        DirectDepositSetupFlowViewModel_Factory directDepositSetupFlowViewModelProvider;
        Provider earlyPayFunnelAnalyticsProvider;
        EarlyPayIncentivesV2TakeoverViewModel_Factory earlyPayIncentivesV2TakeoverViewModelProvider;
        Provider factoryProvider;
        Provider factoryProvider10;
        Provider factoryProvider11;
        Provider factoryProvider12;
        Provider factoryProvider2;
        Provider factoryProvider3;
        Provider factoryProvider4;
        Provider factoryProvider5;
        Provider factoryProvider6;
        Provider factoryProvider7;
        Provider factoryProvider8;
        Provider factoryProvider9;
        Provider getAppEventRepoProvider;
        Provider getAppRatingManagerProvider;
        Provider getBankOrchestrationExternalRepositoryProvider;
        Provider getContextProvider;
        Provider getContextRumTraceManagerFactoryProvider;
        Provider getDDUpgradeConfigProvider;
        Provider getDirectDepositApiRepositoryProvider;
        Provider getDirectDepositUpgradeSharedPrefsProvider;
        Provider getEarlyPayConfigVarsProvider;
        Provider getRalvoRioCardFunnelAnalyticsProvider;
        Provider getRalvoRioPayrollRepositoryProvider;
        Provider getRalvorioAccountApiDataSourceProvider;
        Provider getRalvorioAccountRepoProvider;
        Provider getExternalDocumentConfigVarsProvider;
        Provider getGetAccessTokenUseCaseProvider;
        Provider getHomeRepositoryProvider;
        Provider getHomeSharedPrefsProvider;
        Provider getNeobankCashoutExperimentRepositoryProvider;
        Provider getNeobankDDUpgradeConfigVarsProvider;
        Provider getOnboardingRepositoryProvider;
        Provider getPaycheckRouterRepositoryProvider;
        Provider getProductRepositoryProvider;
        Provider getUserExternalRepoProvider;
        Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
        MpoSpeedSelectionViewModel_Factory mpoSpeedSelectionViewModelProvider;
        MpoTermsAndConditionsViewModel_Factory mpoTermsAndConditionsViewModelProvider;
        MpoValuePropViewModel_Factory mpoValuePropViewModelProvider;
        PayDayExperienceViewModelV2_Factory payDayExperienceViewModelV2Provider;
        PayrollEarlyPayExplainerViewModel_Factory payrollEarlyPayExplainerViewModelProvider;
        PayrollEarlyPaySwitchViewModel_Factory payrollEarlyPaySwitchViewModelProvider;
        PayrollEarlyPayUpsellViewModel_Factory payrollEarlyPayUpsellViewModelProvider;
        Provider provideContextRumTraceManagerProvider;
        Provider provideDDSetupFlowTrackerProvider;
        Provider provideEarlyPayIncentivesV2TakeoverTrackerProvider;
        Provider providePayDayExperienceV2TrackerProvider;
        Provider providePayrollEarlyPayTrackerProvider;
        Provider provideUpgradeFlowTrackerProvider;
        Provider providesRalvorioAccountApiProvider;
        UpgradeFlowViewModel_Factory upgradeFlowViewModelProvider;
        Provider verifyDebitCardStatusUseCaseImplProvider;

        /**
         * Only the seven components that public methods query directly are kept as fields. The
         * other upstream components reach the graph only through provider objects built in the
         * initialize steps.
         */
        private final AccountActivityDataComponent accountActivityDataComponent;

        private final DomainHomeComponent domainHomeComponent;

        private final EarlyPayDataComponent earlyPayDataComponent;

        private final RalvorioExpressComponentImpl ralvorioExpressComponentImpl;

        private final HomeDataComponent homeDataComponent;

        private final LibConfigVarsComponent libConfigVarsComponent;

        private final LibExperimentationServiceComponent libExperimentationServiceComponent;

        private final RumComponent rumComponent;

        /**
         * Stores the directly queried components, then runs the three initialize steps in
         * sequence. Later steps read provider fields assigned by earlier ones, so their order is
         * fixed.
         */
        public RalvorioExpressComponentImpl(CoreComponent coreComponent, EarningsDataComponent earningsDataComponent, AuthenticationDataComponent authenticationDataComponent, HomeDataComponent homeDataComponent, DDUpgradeDataComponent dDUpgradeDataComponent, CardDataComponent cardDataComponent, AccountActivityDataComponent accountActivityDataComponent, LibConfigVarsComponent libConfigVarsComponent, LibExperimentationServiceComponent libExperimentationServiceComponent, LibProductComponent libProductComponent, AppDataComponent appDataComponent, EarlyPayDataComponent earlyPayDataComponent, ProductDataComponent productDataComponent, AppRatingComponent appRatingComponent, SupportDataComponent supportDataComponent, OnboardingDataComponent onboardingDataComponent, RumComponent rumComponent, BankOrchestrationDataComponent bankOrchestrationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, DomainHomeComponent domainHomeComponent) {
            this.ralvorioExpressComponentImpl = this;
            // The initialize steps read their parameters, not these fields. The fields exist for
            // the public methods that look components up on each call.
            this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            this.libConfigVarsComponent = libConfigVarsComponent;
            this.accountActivityDataComponent = accountActivityDataComponent;
            this.homeDataComponent = homeDataComponent;
            this.earlyPayDataComponent = earlyPayDataComponent;
            this.domainHomeComponent = domainHomeComponent;
            this.rumComponent = rumComponent;
            // initialize must run first. It assigns shared providers such as
            // getHomeRepositoryProvider, getDDUpgradeConfigProvider and
            // provideContextRumTraceManagerProvider, and running a later step before it would hand
            // null providers to its factories.
            initialize(coreComponent, earningsDataComponent, authenticationDataComponent, homeDataComponent, dDUpgradeDataComponent, cardDataComponent, accountActivityDataComponent, libConfigVarsComponent, libExperimentationServiceComponent, libProductComponent, appDataComponent, earlyPayDataComponent, productDataComponent, appRatingComponent, supportDataComponent, onboardingDataComponent, rumComponent, bankOrchestrationDataComponent, ralvoRioPayrollDataComponent, domainHomeComponent);
            // initialize2 reads providers from initialize and adds the early-pay config, payroll
            // repository and payroll tracker providers that initialize3 needs.
            initialize2(coreComponent, earningsDataComponent, authenticationDataComponent, homeDataComponent, dDUpgradeDataComponent, cardDataComponent, accountActivityDataComponent, libConfigVarsComponent, libExperimentationServiceComponent, libProductComponent, appDataComponent, earlyPayDataComponent, productDataComponent, appRatingComponent, supportDataComponent, onboardingDataComponent, rumComponent, bankOrchestrationDataComponent, ralvoRioPayrollDataComponent, domainHomeComponent);
            // initialize3 reads getEarlyPayConfigVarsProvider,
            // getRalvoRioPayrollRepositoryProvider and providePayrollEarlyPayTrackerProvider from
            // initialize2, and the onboarding, DD-upgrade config and product providers from
            // initialize.
            initialize3(coreComponent, earningsDataComponent, authenticationDataComponent, homeDataComponent, dDUpgradeDataComponent, cardDataComponent, accountActivityDataComponent, libConfigVarsComponent, libExperimentationServiceComponent, libProductComponent, appDataComponent, earlyPayDataComponent, productDataComponent, appRatingComponent, supportDataComponent, onboardingDataComponent, rumComponent, bankOrchestrationDataComponent, ralvoRioPayrollDataComponent, domainHomeComponent);
        }

        /**
         * Fetches the trace-manager factory from the RUM component on every call and then builds
         * the manager through the module method. A null factory throws NullPointerException before
         * the module is reached. provideContextRumTraceManagerProvider performs the same two steps
         * for the assisted factories whenever its get() runs.
         */
        public ContextRumTraceManager contextRumTraceManager() {
            ContextRumTraceManager.Factory contextRumTraceManagerFactory = this.rumComponent.getContextRumTraceManagerFactory();
            Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
            return RalvorioExpressModule_ProvideContextRumTraceManagerFactory.provideContextRumTraceManager(contextRumTraceManagerFactory);
        }

        /**
         * Builds the tracker by passing the platform TrackingManager to the module method on each
         * call. No field holds the result, so getDDBelowThresholdViewModel receives whatever that
         * method returns at that moment.
         */
        public DDBelowThresholdTracker dDBelowThresholdTracker() {
            return RalvorioExpressModule_ProvideDDThresholdTrackerFactory.provideDDThresholdTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Serves the field injection of DirectDepositSetupFragmentV3. The setup-flow and
         * form-download factories reach the same module method through
         * provideDDSetupFlowTrackerProvider instead.
         */
        public DDSetupFlowTracker dDSetupFlowTracker() {
            return RalvorioExpressModule_ProvideDDSetupFlowTrackerFactory.provideDDSetupFlowTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Constructs a new analytics object with the platform analytics session manager each time.
         * DDSetupActivity and MpoValuePropActivity therefore each get their own instance. The
         * factories use the separate earlyPayFunnelAnalyticsProvider path.
         */
        public EarlyPayFunnelAnalytics earlyPayFunnelAnalytics() {
            return new EarlyPayFunnelAnalytics(PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager());
        }

        /**
         * Writes new analytics into the activity's field and returns the same activity. Injecting
         * the activity again replaces the field with another new instance.
         */
        private DDSetupActivity injectDDSetupActivity(DDSetupActivity activity) {
            activity.earlyPayFunnelAnalytics = earlyPayFunnelAnalytics();
            return activity;
        }

        /**
         * Overwrites the fragment's tracker field. The fragment must be injected before it reads
         * tracker; until then the field holds its own initial value.
         */
        private DirectDepositSetupFragmentV3 injectDirectDepositSetupFragmentV3(DirectDepositSetupFragmentV3 fragment) {
            fragment.tracker = dDSetupFlowTracker();
            return fragment;
        }

        /**
         * The share-screen fragment's only injected member is its tracker, built through
         * shareScreenTracker().
         */
        private FormShareScreenFragment injectFormShareScreenFragment(FormShareScreenFragment fragment) {
            fragment.tracker = shareScreenTracker();
            return fragment;
        }

        /**
         * Same pattern as the DDSetupActivity injection. A fresh EarlyPayFunnelAnalytics goes into
         * the activity's field.
         */
        private MpoValuePropActivity injectMpoValuePropActivity(MpoValuePropActivity activity) {
            activity.earlyPayFunnelAnalytics = earlyPayFunnelAnalytics();
            return activity;
        }

        /**
         * The explainer and switch fragments both take their tracker from
         * payrollEarlyPayTracker(), each through its own call to that method.
         */
        private PayrollEarlyPayExplainerFragment injectPayrollEarlyPayExplainerFragment(PayrollEarlyPayExplainerFragment fragment) {
            fragment.tracker = payrollEarlyPayTracker();
            return fragment;
        }

        /**
         * Sets only the tracker. The switch fragment's view model comes separately, from the
         * factory in factoryProvider10.
         */
        private PayrollEarlyPaySwitchFragment injectPayrollEarlyPaySwitchFragment(PayrollEarlyPaySwitchFragment fragment) {
            fragment.tracker = payrollEarlyPayTracker();
            return fragment;
        }

        /**
         * Assigns a tracker obtained through setupConfirmationTracker(), which goes back to the
         * module method on each call.
         */
        private SetupConfirmationFragment injectSetupConfirmationFragment(SetupConfirmationFragment fragment) {
            fragment.tracker = setupConfirmationTracker();
            return fragment;
        }

        /**
         * Assigns the success-funnel tracker. This is the only field this component writes on that
         * fragment.
         */
        private SuccessUpgradeFunnelFragment injectSuccessUpgradeFunnelFragment(SuccessUpgradeFunnelFragment fragment) {
            fragment.tracker = successUpgradeFunnelTracker();
            return fragment;
        }

        /**
         * Creates the shared lookup providers and the first three assisted factories: currency
         * input, payday V2 and upgrade flow. Each Get*Provider created here only stores its
         * component and asks it for an object when its get() runs, so a component returning null
         * is detected only when a factory later pulls from the provider.
         */
        private void initialize(CoreComponent coreComponent, EarningsDataComponent earningsDataComponent, AuthenticationDataComponent authenticationDataComponent, HomeDataComponent homeDataComponent, DDUpgradeDataComponent dDUpgradeDataComponent, CardDataComponent cardDataComponent, AccountActivityDataComponent accountActivityDataComponent, LibConfigVarsComponent libConfigVarsComponent, LibExperimentationServiceComponent libExperimentationServiceComponent, LibProductComponent libProductComponent, AppDataComponent appDataComponent, EarlyPayDataComponent earlyPayDataComponent, ProductDataComponent productDataComponent, AppRatingComponent appRatingComponent, SupportDataComponent supportDataComponent, OnboardingDataComponent onboardingDataComponent, RumComponent rumComponent, BankOrchestrationDataComponent bankOrchestrationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, DomainHomeComponent domainHomeComponent) {
            // The logger reaches the currency-input factory as a provider from the platform
            // module, not as an instance.
            this.currencyInputUseCaseProvider = new CurrencyInputUseCase_Factory(PlatformModule_ProvideLoggerManagerFactory.create());
            // InstanceFactory wraps exactly one Factory_Impl, so getCurrencyInputUseCaseFactory
            // returns this same object on every call.
            this.factoryProvider = InstanceFactory.create(new CurrencyInputUseCase_Factory_Impl(this.currencyInputUseCaseProvider));
            // This tracker provider is used only by the payday V2 factory. The TrackingManager is
            // passed as a provider, so it is obtained whenever the tracker provider is asked.
            this.providePayDayExperienceV2TrackerProvider = RalvorioExpressModule_ProvidePayDayExperienceV2TrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
            // The app-rating and DD-upgrade config providers are created here, just before their
            // first consumer. Eight factories take the config provider in total.
            this.getAppRatingManagerProvider = new GetAppRatingManagerProvider(appRatingComponent);
            this.getDDUpgradeConfigProvider = new GetDDUpgradeConfigProvider(libConfigVarsComponent);
            // Four positional inputs: the shared-prefs repository provider, the payday tracker
            // provider, the rating manager provider and the DD-upgrade config provider, in the
            // order the factory's constructor declares.
            this.payDayExperienceViewModelV2Provider = new PayDayExperienceViewModelV2_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), this.providePayDayExperienceV2TrackerProvider, this.getAppRatingManagerProvider, this.getDDUpgradeConfigProvider);
            this.factoryProvider2 = InstanceFactory.create(new PayDayExperienceViewModelV2_Factory_Impl(this.payDayExperienceViewModelV2Provider));
            // From here down, each provider object is created once and the same object is passed
            // to every later factory that needs it. getHomeRepositoryProvider, for example, goes
            // to six factories. Each of those then asks the home component anew whenever it pulls
            // a repository.
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            this.getRalvorioAccountRepoProvider = new GetRalvorioAccountRepoProvider(dDUpgradeDataComponent);
            // This upgrade-flow tracker provider is shared by four factories: upgrade flow, speed
            // selection, terms and value prop.
            this.provideUpgradeFlowTrackerProvider = RalvorioExpressModule_ProvideUpgradeFlowTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
            // The home shared prefs provider is taken by the upgrade-flow, setup-flow and terms
            // factories.
            this.getHomeSharedPrefsProvider = new GetHomeSharedPrefsProvider(homeDataComponent);
            this.getRalvorioAccountApiDataSourceProvider = new GetRalvorioAccountApiDataSourceProvider(homeDataComponent);
            // The app-event provider feeds five factories, three of them built in initialize2.
            this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponent);
            // Only the upgrade-flow factory takes the paycheck router provider.
            // getManageDirectDepositViewModel queries the same component directly instead.
            this.getPaycheckRouterRepositoryProvider = new GetPaycheckRouterRepositoryProvider(accountActivityDataComponent);
            // The user external repository provider is also used by the upgrade-flow factory
            // alone.
            this.getUserExternalRepoProvider = new GetUserExternalRepoProvider(dDUpgradeDataComponent);
            // The direct-deposit API provider feeds seven factories across all three initialize
            // steps.
            this.getDirectDepositApiRepositoryProvider = new GetDirectDepositApiRepositoryProvider(earlyPayDataComponent);
            // Eleven positional inputs. The last one is the main dispatcher provider from the core
            // dispatcher module, and it is the only input not drawn from a field or component
            // provider.
            this.upgradeFlowViewModelProvider = new UpgradeFlowViewModel_Factory(this.getHomeRepositoryProvider, this.getRalvorioAccountRepoProvider, this.getDDUpgradeConfigProvider, this.provideUpgradeFlowTrackerProvider, this.getHomeSharedPrefsProvider, this.getRalvorioAccountApiDataSourceProvider, this.getAppEventRepoProvider, this.getPaycheckRouterRepositoryProvider, this.getUserExternalRepoProvider, this.getDirectDepositApiRepositoryProvider, DispatcherModule_ProvideMainDispatcherFactory.create());
            this.factoryProvider3 = InstanceFactory.create(new UpgradeFlowViewModel_Factory_Impl(this.upgradeFlowViewModelProvider));
            this.getDirectDepositUpgradeSharedPrefsProvider = new GetDirectDepositUpgradeSharedPrefsProvider(dDUpgradeDataComponent);
            // The module builds the account API from three network-module providers: the account
            // URL, the client and the JSON serializer. Each is passed as a provider, not as a
            // built value.
            this.providesRalvorioAccountApiProvider = RalvorioExpressModule_ProvidesRalvorioAccountApiFactory.create(NetworkModule_ProvideRalvorioAccountUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            // This tracker provider goes to the setup-flow and form-download factories. The
            // dDSetupFlowTracker() method calls the module directly instead.
            this.provideDDSetupFlowTrackerProvider = RalvorioExpressModule_ProvideDDSetupFlowTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
            // The product provider feeds six factories: setup flow, speed selection, terms, value
            // prop, upsell and explainer.
            this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
            // The onboarding provider is taken by the setup-flow factory and, in initialize3, by
            // the explainer factory.
            this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponent);
            // The RUM factory lookup is wrapped once here and only consumed by the trace-manager
            // provider on the next line.
            this.getContextRumTraceManagerFactoryProvider = new GetContextRumTraceManagerFactoryProvider(rumComponent);
            // The trace-manager provider sits on top of the factory-lookup provider, so each get()
            // first asks the RUM component for a factory. The setup-flow, speed-selection, terms
            // and value-prop factories share this provider.
            this.provideContextRumTraceManagerProvider = RalvorioExpressModule_ProvideContextRumTraceManagerFactory.create(this.getContextRumTraceManagerFactoryProvider);
        }

        /**
         * Runs second. Builds the setup-flow, form-download, speed-selection, terms, value-prop
         * and upsell factories, plus the config, payroll and use-case providers those and
         * initialize3 need.
         */
        private void initialize2(CoreComponent coreComponent, EarningsDataComponent earningsDataComponent, AuthenticationDataComponent authenticationDataComponent, HomeDataComponent homeDataComponent, DDUpgradeDataComponent dDUpgradeDataComponent, CardDataComponent cardDataComponent, AccountActivityDataComponent accountActivityDataComponent, LibConfigVarsComponent libConfigVarsComponent, LibExperimentationServiceComponent libExperimentationServiceComponent, LibProductComponent libProductComponent, AppDataComponent appDataComponent, EarlyPayDataComponent earlyPayDataComponent, ProductDataComponent productDataComponent, AppRatingComponent appRatingComponent, SupportDataComponent supportDataComponent, OnboardingDataComponent onboardingDataComponent, RumComponent rumComponent, BankOrchestrationDataComponent bankOrchestrationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, DomainHomeComponent domainHomeComponent) {
            // The card funnel analytics provider is taken by the setup-flow and terms factories
            // only.
            this.getRalvoRioCardFunnelAnalyticsProvider = new GetRalvoRioCardFunnelAnalyticsProvider(libProductComponent);
            // Unlike earlyPayFunnelAnalytics(), which constructs the object inline, this goes
            // through EarlyPayFunnelAnalytics_Factory with a session-manager provider. It feeds
            // the setup-flow, terms and value-prop factories.
            this.earlyPayFunnelAnalyticsProvider = new EarlyPayFunnelAnalytics_Factory(PlatformModule_ProvideAnalyticsSessionManagerFactory.create());
            // The neobank DD-upgrade config provider is shared by the setup-flow and terms
            // factories.
            this.getNeobankDDUpgradeConfigVarsProvider = new GetNeobankDDUpgradeConfigVarsProvider(libConfigVarsComponent);
            // This use-case provider reads the domain-home component on each get() and rejects a
            // null result.
            this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = new IsNeobankDDUpgradeExperimentEnabledUseCaseProvider(domainHomeComponent);
            // Eighteen positional inputs, all assigned in initialize or earlier in this method.
            // This is the only consumer of getDirectDepositUpgradeSharedPrefsProvider,
            // providesRalvorioAccountApiProvider and
            // isNeobankDDUpgradeExperimentEnabledUseCaseProvider.
            this.directDepositSetupFlowViewModelProvider = new DirectDepositSetupFlowViewModel_Factory(this.getHomeRepositoryProvider, this.getDirectDepositUpgradeSharedPrefsProvider, this.providesRalvorioAccountApiProvider, this.getRalvorioAccountApiDataSourceProvider, this.getDDUpgradeConfigProvider, this.getHomeSharedPrefsProvider, this.provideDDSetupFlowTrackerProvider, this.getProductRepositoryProvider, this.getDirectDepositApiRepositoryProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), this.getAppEventRepoProvider, this.getOnboardingRepositoryProvider, this.provideContextRumTraceManagerProvider, PlatformModule_ProvideTrackingManagerFactory.create(), this.getRalvoRioCardFunnelAnalyticsProvider, this.earlyPayFunnelAnalyticsProvider, this.getNeobankDDUpgradeConfigVarsProvider, this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider);
            // Wrapped as factoryProvider4, which getDirectDepositSetupFlowViewModel returns.
            this.factoryProvider4 = InstanceFactory.create(new DirectDepositSetupFlowViewModel_Factory_Impl(this.directDepositSetupFlowViewModelProvider));
            // The context and access-token providers exist only for the form-download factory
            // below.
            this.getContextProvider = new GetContextProvider(coreComponent);
            this.getGetAccessTokenUseCaseProvider = new GetGetAccessTokenUseCaseProvider(authenticationDataComponent);
            // Five inputs. It shares getRalvorioAccountRepoProvider with the upgrade-flow factory
            // and the DD setup tracker provider with the setup-flow factory.
            this.directDepositFormDownloadViewModelProvider = new DirectDepositFormDownloadViewModel_Factory(this.getRalvorioAccountRepoProvider, this.getContextProvider, this.getGetAccessTokenUseCaseProvider, this.provideDDSetupFlowTrackerProvider, this.getDDUpgradeConfigProvider);
            this.factoryProvider5 = InstanceFactory.create(new DirectDepositFormDownloadViewModel_Factory_Impl(this.directDepositFormDownloadViewModelProvider));
            // Seven inputs, all drawn from providers created in initialize, so this factory adds
            // no new upstream lookups.
            this.mpoSpeedSelectionViewModelProvider = new MpoSpeedSelectionViewModel_Factory(this.getDirectDepositApiRepositoryProvider, this.getRalvorioAccountApiDataSourceProvider, this.getDDUpgradeConfigProvider, this.getHomeRepositoryProvider, this.getProductRepositoryProvider, this.provideUpgradeFlowTrackerProvider, this.provideContextRumTraceManagerProvider);
            this.factoryProvider6 = InstanceFactory.create(new MpoSpeedSelectionViewModel_Factory_Impl(this.mpoSpeedSelectionViewModelProvider));
            // The early-pay config provider is shared by six consumers: terms, value prop, the
            // account-exists use case, upsell, payroll switch and payroll explainer.
            this.getEarlyPayConfigVarsProvider = new GetEarlyPayConfigVarsProvider(libConfigVarsComponent);
            // Only the terms factory takes the cashout experiment repository.
            this.getNeobankCashoutExperimentRepositoryProvider = new GetNeobankCashoutExperimentRepositoryProvider(dDUpgradeDataComponent);
            // Fifteen positional inputs, the widest set apart from the setup-flow factory. The
            // TrackingManager provider is passed last, next to the upgrade-flow tracker provider.
            this.mpoTermsAndConditionsViewModelProvider = new MpoTermsAndConditionsViewModel_Factory(this.getDirectDepositApiRepositoryProvider, this.getRalvorioAccountApiDataSourceProvider, this.getDDUpgradeConfigProvider, this.getEarlyPayConfigVarsProvider, this.getHomeSharedPrefsProvider, this.getHomeRepositoryProvider, this.provideUpgradeFlowTrackerProvider, this.getAppEventRepoProvider, this.getProductRepositoryProvider, this.provideContextRumTraceManagerProvider, this.getNeobankCashoutExperimentRepositoryProvider, this.getNeobankDDUpgradeConfigVarsProvider, this.getRalvoRioCardFunnelAnalyticsProvider, this.earlyPayFunnelAnalyticsProvider, PlatformModule_ProvideTrackingManagerFactory.create());
            this.factoryProvider7 = InstanceFactory.create(new MpoTermsAndConditionsViewModel_Factory_Impl(this.mpoTermsAndConditionsViewModelProvider));
            // The external-document config provider goes to the value-prop and upsell factories.
            this.getExternalDocumentConfigVarsProvider = new GetExternalDocumentConfigVarsProvider(libConfigVarsComponent);
            // Eleven inputs. Value prop uses both early-pay and external-document config plus the
            // DD-upgrade config.
            this.mpoValuePropViewModelProvider = new MpoValuePropViewModel_Factory(this.getDirectDepositApiRepositoryProvider, this.getHomeRepositoryProvider, this.getRalvorioAccountApiDataSourceProvider, this.getProductRepositoryProvider, this.getDDUpgradeConfigProvider, this.getEarlyPayConfigVarsProvider, this.getExternalDocumentConfigVarsProvider, this.provideUpgradeFlowTrackerProvider, this.provideContextRumTraceManagerProvider, this.earlyPayFunnelAnalyticsProvider, PlatformModule_ProvideTrackingManagerFactory.create());
            this.factoryProvider8 = InstanceFactory.create(new MpoValuePropViewModel_Factory_Impl(this.mpoValuePropViewModelProvider));
            // The payroll repository provider is shared by the account-exists use case and the
            // payroll switch factory.
            this.getRalvoRioPayrollRepositoryProvider = new GetRalvoRioPayrollRepositoryProvider(ralvoRioPayrollDataComponent);
            // The account-exists use case is itself served through a factory combining the payroll
            // repository and early-pay config providers. The upsell factory receives the use case
            // as a provider, not as an instance.
            this.checkEarlyPayAccountExistsUseCaseImplProvider = new CheckEarlyPayAccountExistsUseCaseImpl_Factory(this.getRalvoRioPayrollRepositoryProvider, this.getEarlyPayConfigVarsProvider);
            // Debit-card verification combines the home repository and app-event providers and is
            // consumed only by the upsell factory.
            this.verifyDebitCardStatusUseCaseImplProvider = new VerifyDebitCardStatusUseCaseImpl_Factory(this.getHomeRepositoryProvider, this.getAppEventRepoProvider);
            // One payroll tracker provider shared by upsell, switch and explainer. The
            // payrollEarlyPayTracker() method used for fragment injection calls the module method
            // directly instead.
            this.providePayrollEarlyPayTrackerProvider = RalvorioExpressModule_ProvidePayrollEarlyPayTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
            // Nine inputs. The logger provider is eighth and the payroll tracker provider last.
            this.payrollEarlyPayUpsellViewModelProvider = new PayrollEarlyPayUpsellViewModel_Factory(this.getEarlyPayConfigVarsProvider, this.getExternalDocumentConfigVarsProvider, this.getRalvorioAccountApiDataSourceProvider, this.getProductRepositoryProvider, this.getDirectDepositApiRepositoryProvider, this.checkEarlyPayAccountExistsUseCaseImplProvider, this.verifyDebitCardStatusUseCaseImplProvider, PlatformModule_ProvideLoggerManagerFactory.create(), this.providePayrollEarlyPayTrackerProvider);
            this.factoryProvider9 = InstanceFactory.create(new PayrollEarlyPayUpsellViewModel_Factory_Impl(this.payrollEarlyPayUpsellViewModelProvider));
        }

        /**
         * Runs last. Builds the payroll switch, payroll explainer and incentives-takeover
         * factories from providers made in the two earlier steps.
         */
        private void initialize3(CoreComponent coreComponent, EarningsDataComponent earningsDataComponent, AuthenticationDataComponent authenticationDataComponent, HomeDataComponent homeDataComponent, DDUpgradeDataComponent dDUpgradeDataComponent, CardDataComponent cardDataComponent, AccountActivityDataComponent accountActivityDataComponent, LibConfigVarsComponent libConfigVarsComponent, LibExperimentationServiceComponent libExperimentationServiceComponent, LibProductComponent libProductComponent, AppDataComponent appDataComponent, EarlyPayDataComponent earlyPayDataComponent, ProductDataComponent productDataComponent, AppRatingComponent appRatingComponent, SupportDataComponent supportDataComponent, OnboardingDataComponent onboardingDataComponent, RumComponent rumComponent, BankOrchestrationDataComponent bankOrchestrationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, DomainHomeComponent domainHomeComponent) {
            // The bank-orchestration provider is created here because only the switch and
            // explainer factories in this step take it.
            this.getBankOrchestrationExternalRepositoryProvider = new GetBankOrchestrationExternalRepositoryProvider(bankOrchestrationDataComponent);
            // Eight inputs. It is the only factory here that takes the payroll repository
            // provider.
            this.payrollEarlyPaySwitchViewModelProvider = new PayrollEarlyPaySwitchViewModel_Factory(this.getEarlyPayConfigVarsProvider, this.getDirectDepositApiRepositoryProvider, this.getBankOrchestrationExternalRepositoryProvider, this.getRalvorioAccountApiDataSourceProvider, this.getRalvoRioPayrollRepositoryProvider, this.getAppEventRepoProvider, PlatformModule_ProvideLoggerManagerFactory.create(), this.providePayrollEarlyPayTrackerProvider);
            this.factoryProvider10 = InstanceFactory.create(new PayrollEarlyPaySwitchViewModel_Factory_Impl(this.payrollEarlyPaySwitchViewModelProvider));
            // Seven inputs, mixing providers from all three steps, including onboarding and
            // DD-upgrade config from initialize.
            this.payrollEarlyPayExplainerViewModelProvider = new PayrollEarlyPayExplainerViewModel_Factory(this.getRalvorioAccountApiDataSourceProvider, this.getBankOrchestrationExternalRepositoryProvider, this.getEarlyPayConfigVarsProvider, this.providePayrollEarlyPayTrackerProvider, this.getOnboardingRepositoryProvider, this.getDDUpgradeConfigProvider, this.getProductRepositoryProvider);
            this.factoryProvider11 = InstanceFactory.create(new PayrollEarlyPayExplainerViewModel_Factory_Impl(this.payrollEarlyPayExplainerViewModelProvider));
            // This tracker provider is the incentives factory's single input.
            this.provideEarlyPayIncentivesV2TakeoverTrackerProvider = RalvorioExpressModule_ProvideEarlyPayIncentivesV2TakeoverTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
            // The incentives factory depends on nothing but its tracker provider.
            this.earlyPayIncentivesV2TakeoverViewModelProvider = new EarlyPayIncentivesV2TakeoverViewModel_Factory(this.provideEarlyPayIncentivesV2TakeoverTrackerProvider);
            this.factoryProvider12 = InstanceFactory.create(new EarlyPayIncentivesV2TakeoverViewModel_Factory_Impl(this.earlyPayIncentivesV2TakeoverViewModelProvider));
        }

        /**
         * Built on each call from the platform TrackingManager; used only by the setup
         * confirmation injection.
         */
        public SetupConfirmationTracker setupConfirmationTracker() {
            return RalvorioExpressModule_ProvideSetupConfirmationTrackerFactory.provideSetupConfirmationTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Same on-demand pattern, for the share screen fragment.
         */
        public ShareScreenTracker shareScreenTracker() {
            return RalvorioExpressModule_ProvideShareScreenTrackerFactory.provideShareScreenTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Same on-demand pattern, for the success upgrade funnel fragment.
         */
        public SuccessUpgradeFunnelTracker successUpgradeFunnelTracker() {
            return RalvorioExpressModule_ProvideSuccessUpgradeFunnelTrackerFactory.provideSuccessUpgradeFunnelTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Returns the single Factory_Impl held by factoryProvider. The cast is needed because
         * Provider is used raw here, so get() returns Object.
         */
        @Override
        public CurrencyInputUseCase.Factory getCurrencyInputUseCaseFactory() {
            return (CurrencyInputUseCase.Factory)this.factoryProvider.get();
        }

        /**
         * Builds a new view model on every call. The home repository and account data source are
         * fetched at that moment, and either one being null throws NullPointerException before the
         * constructor runs.
         */
        @Override
        public DDBelowThresholdViewModel getDDBelowThresholdViewModel() {
            HomeRepository repository = this.homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(repository);
            RalvorioAccountDataSource ralvorioAccountDataSource = this.domainHomeComponent.getRalvorioAccountDataSource();
            Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
            DDBelowThresholdTracker tracker = dDBelowThresholdTracker();
            return new DDBelowThresholdViewModel(repository, ralvorioAccountDataSource, tracker);
        }

        /**
         * The only input is the user-model prefs from the core module's static provide method; no
         * component lookup is involved.
         */
        @Override
        public DirectDepositActivityViewModel getDirectDepositActivityViewModel() {
            return new DirectDepositActivityViewModel(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
        }

        /**
         * Fetches and null-checks three dependencies in constructor order. The two config objects
         * come from separate calls on the same config-vars component.
         */
        @Override
        public DirectDepositDisclosureBottomSheetViewModel getDirectDepositDisclosureBottomSheetViewModel() {
            DirectDepositApiRepository directDepositApiRepository = this.earlyPayDataComponent.getDirectDepositApiRepository();
            Preconditions.checkNotNullFromComponent(directDepositApiRepository);
            EarlyPayConfigVars earlyPayConfigVars = this.libConfigVarsComponent.getEarlyPayConfigVars();
            Preconditions.checkNotNullFromComponent(earlyPayConfigVars);
            ExternalDocumentConfigVars externalDocumentConfigVars = this.libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            return new DirectDepositDisclosureBottomSheetViewModel(directDepositApiRepository, earlyPayConfigVars, externalDocumentConfigVars);
        }

        /**
         * Returns the shared assisted factory from factoryProvider5, not a view model; callers
         * create the view model from it. Every call returns the same factory object.
         */
        @Override
        public DirectDepositFormDownloadViewModel.Factory getDirectDepositFormDownloadViewModel() {
            return (DirectDepositFormDownloadViewModel.Factory)this.factoryProvider5.get();
        }

        /**
         * Returns factoryProvider4's single factory, whose view models draw on the eighteen
         * providers wired in initialize2.
         */
        @Override
        public DirectDepositSetupFlowViewModel.Factory getDirectDepositSetupFlowViewModel() {
            return (DirectDepositSetupFlowViewModel.Factory)this.factoryProvider4.get();
        }

        /**
         * Returns factoryProvider12, built last in initialize3.
         */
        @Override
        public EarlyPayIncentivesV2TakeoverViewModel.Factory getEarlyPayIncentivesV2TakeoverViewModel() {
            return (EarlyPayIncentivesV2TakeoverViewModel.Factory)this.factoryProvider12.get();
        }

        /**
         * Needs no dependencies. A new instance is created on each call.
         */
        @Override
        public FormShareScreenViewModel getFormShareScreenViewModel() {
            return new FormShareScreenViewModel();
        }

        /**
         * Assembles ten constructor arguments in the order the view model declares them. Lookups
         * are null-checked as they happen, so a null from an early component stops construction
         * before later components are asked. The tracker, trace manager and progressive-max use
         * case come from this class's own methods.
         */
        @Override
        public ManageDirectDepositViewModel getManageDirectDepositViewModel() {
            RalvorioAccountDataSource ralvorioAccountDataSource = this.domainHomeComponent.getRalvorioAccountDataSource();
            Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
            HomeRepository repository = this.homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(repository);
            PaycheckRouterRepository paycheckRouterRepository = this.accountActivityDataComponent.getPaycheckRouterRepository();
            Preconditions.checkNotNullFromComponent(paycheckRouterRepository);
            DirectDepositApiRepository directDepositApiRepository = this.earlyPayDataComponent.getDirectDepositApiRepository();
            Preconditions.checkNotNullFromComponent(directDepositApiRepository);
            ManageDirectDepositTracker tracker = manageDirectDepositTracker();
            DDUpgradeConfigVars ddUpgradeConfig = this.libConfigVarsComponent.getDDUpgradeConfig();
            Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
            // contextRumTraceManager() can also throw, if the RUM component returns a null
            // factory.
            ContextRumTraceManager manager = contextRumTraceManager();
            ShouldShowUnifiedPayRouterUseCase shouldShowUnifiedPayRouterUseCase = this.domainHomeComponent.getShouldShowUnifiedPayRouterUseCase();
            Preconditions.checkNotNullFromComponent(shouldShowUnifiedPayRouterUseCase);
            // A new use case is built on each call. See
            // isProgressiveMaxExperimentEnabledUseCaseImpl for its four inputs.
            IsProgressiveMaxExperimentEnabledUseCaseImpl progressiveMaxExperimentEnabledUseCaseImpl = isProgressiveMaxExperimentEnabledUseCaseImpl();
            // The mapper takes no arguments and is constructed directly, so each view model gets
            // its own.
            ProgressiveMaxTrackerMapper mapper = new ProgressiveMaxTrackerMapper();
            return new ManageDirectDepositViewModel(ralvorioAccountDataSource, repository, paycheckRouterRepository, directDepositApiRepository, tracker, ddUpgradeConfig, manager, shouldShowUnifiedPayRouterUseCase, progressiveMaxExperimentEnabledUseCaseImpl, mapper);
        }

        /**
         * Returns the same speed-selection factory on every call, from factoryProvider6.
         */
        @Override
        public MpoSpeedSelectionViewModel.Factory getMpoSpeedSelectionViewModel() {
            return (MpoSpeedSelectionViewModel.Factory)this.factoryProvider6.get();
        }

        /**
         * Returns factoryProvider7's terms factory, the one wired with fifteen inputs.
         */
        @Override
        public MpoTermsAndConditionsViewModel.Factory getMpoTermsAndConditionsViewModel() {
            return (MpoTermsAndConditionsViewModel.Factory)this.factoryProvider7.get();
        }

        /**
         * Returns factoryProvider8's value-prop factory.
         */
        @Override
        public MpoValuePropViewModel.Factory getMpoValuePropViewModel() {
            return (MpoValuePropViewModel.Factory)this.factoryProvider8.get();
        }

        /**
         * Takes the TrackingManager itself rather than a tracker wrapper from the module, and
         * builds a new view model per call.
         */
        @Override
        public NeobankDDHowItWorksViewModel getNeobankDDHowItWorksViewModel() {
            HomeRepository repository = this.homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(repository);
            TrackingManager manager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return new NeobankDDHowItWorksViewModel(repository, manager);
        }

        /**
         * Returns factoryProvider2, the first factory built after the currency-input one.
         */
        @Override
        public PayDayExperienceViewModelV2.Factory getPayDayExperienceV2ViewModel() {
            return (PayDayExperienceViewModelV2.Factory)this.factoryProvider2.get();
        }

        /**
         * Returns factoryProvider11, created in initialize3.
         */
        @Override
        public PayrollEarlyPayExplainerViewModel.Factory getPayrollEarlyPayExplainerViewModel() {
            return (PayrollEarlyPayExplainerViewModel.Factory)this.factoryProvider11.get();
        }

        /**
         * Returns factoryProvider10, also from initialize3.
         */
        @Override
        public PayrollEarlyPaySwitchViewModel.Factory getPayrollEarlyPaySwitchViewModel() {
            return (PayrollEarlyPaySwitchViewModel.Factory)this.factoryProvider10.get();
        }

        /**
         * Returns factoryProvider9, the last factory created in initialize2.
         */
        @Override
        public PayrollEarlyPayUpsellViewModel.Factory getPayrollEarlyPayUpsellViewModel() {
            return (PayrollEarlyPayUpsellViewModel.Factory)this.factoryProvider9.get();
        }

        /**
         * Returns factoryProvider3, whose factory received eleven inputs in initialize.
         */
        @Override
        public UpgradeFlowViewModel.Factory getUpgradeFlowViewModel() {
            return (UpgradeFlowViewModel.Factory)this.factoryProvider3.get();
        }

        /**
         * Empty. This component sets no field on this fragment, so the call has no effect.
         */
        @Override
        public void inject(DDBelowThresholdFragment fragment) {}

        /**
         * Delegates to injectDDSetupActivity, which sets a new EarlyPayFunnelAnalytics.
         */
        @Override
        public void inject(DDSetupActivity activity) {
            injectDDSetupActivity(activity);
        }

        /**
         * No fields are written for the form download fragment; its view-model factory comes from
         * getDirectDepositFormDownloadViewModel.
         */
        @Override
        public void inject(DirectDepositFormDownloadFragment fragment) {}

        /**
         * Delegates to the private helper that sets the DD setup tracker.
         */
        @Override
        public void inject(DirectDepositSetupFragmentV3 fragment) {
            injectDirectDepositSetupFragmentV3(fragment);
        }

        /**
         * Delegates to the helper that sets the share screen tracker.
         */
        @Override
        public void inject(FormShareScreenFragment fragment) {
            injectFormShareScreenFragment(fragment);
        }

        /**
         * Empty overload; the manage-direct-deposit view model is obtained through
         * getManageDirectDepositViewModel instead.
         */
        @Override
        public void inject(ManageDirectDepositFragment fragment) {}

        /**
         * Empty; the terms fragment gets nothing from field injection here.
         */
        @Override
        public void inject(MpoTermsAndConditionsFragment fragment) {}

        /**
         * Empty for the fragment; only MpoValuePropActivity receives a field from this component.
         */
        @Override
        public void inject(MpoValuePropFragment fragment) {}

        /**
         * Empty; NeobankDDHowItWorksViewModel is built on demand by its own getter.
         */
        @Override
        public void inject(NeobankDDHowItWorksFragment fragment) {}

        /**
         * Empty overload for the upsell activity.
         */
        @Override
        public void inject(PayrollEarlyPayUpsellActivity activity) {}

        /**
         * Empty overload for the upsell fragment; its factory is in factoryProvider9.
         */
        @Override
        public void inject(PayrollEarlyPayUpsellFragment fragment) {}

        /**
         * Delegates to the helper that sets the setup confirmation tracker.
         */
        @Override
        public void inject(SetupConfirmationFragment fragment) {
            injectSetupConfirmationFragment(fragment);
        }

        /**
         * Delegates to the helper that sets the success funnel tracker.
         */
        @Override
        public void inject(SuccessUpgradeFunnelFragment fragment) {
            injectSuccessUpgradeFunnelFragment(fragment);
        }

        /**
         * Delegates to injectMpoValuePropActivity, which sets a new analytics instance.
         */
        @Override
        public void inject(MpoValuePropActivity activity) {
            injectMpoValuePropActivity(activity);
        }

        /**
         * Delegates to the helper that sets a payroll tracker on the explainer fragment.
         */
        @Override
        public void inject(PayrollEarlyPayExplainerFragment fragment) {
            injectPayrollEarlyPayExplainerFragment(fragment);
        }

        /**
         * Delegates to the helper that sets a payroll tracker on the switch fragment.
         */
        @Override
        public void inject(PayrollEarlyPaySwitchFragment fragment) {
            injectPayrollEarlyPaySwitchFragment(fragment);
        }

        /**
         * Exposes the implementation through its interface type. Each call builds a new instance.
         */
        @Override
        public IsProgressiveMaxExperimentEnabledUseCase isProgressiveMaxExperimentEnabledUseCase() {
            return (IsProgressiveMaxExperimentEnabledUseCase)isProgressiveMaxExperimentEnabledUseCaseImpl();
        }

        /**
         * Gathers four inputs on every call: the experimentation repository and data source, the
         * shared-prefs repository and the progressive-max config. A null from either
         * experimentation lookup or the config lookup throws NullPointerException before
         * construction.
         */
        public IsProgressiveMaxExperimentEnabledUseCaseImpl isProgressiveMaxExperimentEnabledUseCaseImpl() {
            ExperimentationServiceRepository experimentationServiceRepository = this.libExperimentationServiceComponent.getExperimentationServiceRepository();
            Preconditions.checkNotNullFromComponent(experimentationServiceRepository);
            ExperimentationServiceDataSource experimentationServiceDataSource = this.libExperimentationServiceComponent.getExperimentationServiceDataSource();
            Preconditions.checkNotNullFromComponent(experimentationServiceDataSource);
            // The shared-prefs repository comes from the core module's static method, not from an
            // upstream component.
            SharedPrefsRepository repository = CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
            ProgressiveMaxConfigVars progressiveMaxConfigVars = this.libConfigVarsComponent.getProgressiveMaxConfigVars();
            Preconditions.checkNotNullFromComponent(progressiveMaxConfigVars);
            return new IsProgressiveMaxExperimentEnabledUseCaseImpl(experimentationServiceRepository, experimentationServiceDataSource, repository, progressiveMaxConfigVars);
        }

        /**
         * Built on each call; the manage-direct-deposit view model is its only consumer here.
         */
        public ManageDirectDepositTracker manageDirectDepositTracker() {
            return RalvorioExpressModule_ProvideManageDirectDepositTrackerFactory.provideManageDirectDepositTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Called separately by each of the two payroll fragment injectors.
         */
        public PayrollEarlyPayTracker payrollEarlyPayTracker() {
            return RalvorioExpressModule_ProvidePayrollEarlyPayTrackerFactory.providePayrollEarlyPayTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Adapts the app-data component to the Provider interface. The class is static, so it
         * holds no reference to the enclosing implementation, only to its one component.
         */
        public static final class GetAppEventRepoProvider implements Provider {
            private final AppDataComponent appDataComponent;

            public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
                this.appDataComponent = appDataComponent;
            }

            @Override
            public AppEventRepository get() {
                AppEventRepository appEventRepo = this.appDataComponent.getAppEventRepo();
                Preconditions.checkNotNullFromComponent(appEventRepo);
                return appEventRepo;
            }
        }

        /**
         * Adapts the app-rating component. The payday V2 factory is its only consumer.
         */
        public static final class GetAppRatingManagerProvider implements Provider {
            private final AppRatingComponent appRatingComponent;

            public GetAppRatingManagerProvider(AppRatingComponent appRatingComponent) {
                this.appRatingComponent = appRatingComponent;
            }

            @Override
            public AppRatingManager get() {
                AppRatingManager appRatingManager = this.appRatingComponent.getAppRatingManager();
                Preconditions.checkNotNullFromComponent(appRatingManager);
                return appRatingManager;
            }
        }

        /**
         * Adapts the bank-orchestration component for the payroll switch and explainer factories.
         */
        public static final class GetBankOrchestrationExternalRepositoryProvider implements Provider {
            private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

            public GetBankOrchestrationExternalRepositoryProvider(BankOrchestrationDataComponent bankOrchestrationDataComponent) {
                this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
            }

            @Override
            public BankOrchestrationExternalRepository get() {
                BankOrchestrationExternalRepository bankOrchestrationExternalRepository = this.bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
                Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
                return bankOrchestrationExternalRepository;
            }
        }

        /**
         * Supplies the Context held by the core component; only the form-download factory takes
         * it.
         */
        public static final class GetContextProvider implements Provider {
            private final CoreComponent coreComponent;

            public GetContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                Context context = this.coreComponent.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }

        /**
         * Supplies the RUM trace-manager factory, but only to
         * provideContextRumTraceManagerProvider, never to a view-model factory directly.
         */
        public static final class GetContextRumTraceManagerFactoryProvider implements Provider {
            private final RumComponent rumComponent;

            public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponent) {
                this.rumComponent = rumComponent;
            }

            @Override
            public ContextRumTraceManager.Factory get() {
                ContextRumTraceManager.Factory contextRumTraceManagerFactory = this.rumComponent.getContextRumTraceManagerFactory();
                Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
                return contextRumTraceManagerFactory;
            }
        }

        /**
         * Supplies the DD-upgrade config vars. Its single instance is shared by eight factories.
         */
        public static final class GetDDUpgradeConfigProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetDDUpgradeConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public DDUpgradeConfigVars get() {
                DDUpgradeConfigVars ddUpgradeConfig = this.libConfigVarsComponent.getDDUpgradeConfig();
                Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
                return ddUpgradeConfig;
            }
        }

        /**
         * Supplies the direct-deposit API repository to seven factories.
         */
        public static final class GetDirectDepositApiRepositoryProvider implements Provider {
            private final EarlyPayDataComponent earlyPayDataComponent;

            public GetDirectDepositApiRepositoryProvider(EarlyPayDataComponent earlyPayDataComponent) {
                this.earlyPayDataComponent = earlyPayDataComponent;
            }

            @Override
            public DirectDepositApiRepository get() {
                DirectDepositApiRepository directDepositApiRepository = this.earlyPayDataComponent.getDirectDepositApiRepository();
                Preconditions.checkNotNullFromComponent(directDepositApiRepository);
                return directDepositApiRepository;
            }
        }

        /**
         * Supplies the upgrade shared prefs. The setup-flow factory is its only consumer.
         */
        public static final class GetDirectDepositUpgradeSharedPrefsProvider implements Provider {
            private final DDUpgradeDataComponent dDUpgradeDataComponent;

            public GetDirectDepositUpgradeSharedPrefsProvider(DDUpgradeDataComponent dDUpgradeDataComponent) {
                this.dDUpgradeDataComponent = dDUpgradeDataComponent;
            }

            @Override
            public DirectDepositUpgradeSharedPrefs get() {
                DirectDepositUpgradeSharedPrefs directDepositUpgradeSharedPrefs = this.dDUpgradeDataComponent.getDirectDepositUpgradeSharedPrefs();
                Preconditions.checkNotNullFromComponent(directDepositUpgradeSharedPrefs);
                return directDepositUpgradeSharedPrefs;
            }
        }

        /**
         * Supplies the early-pay config vars to six consumers, including the account-exists use
         * case.
         */
        public static final class GetEarlyPayConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetEarlyPayConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public EarlyPayConfigVars get() {
                EarlyPayConfigVars earlyPayConfigVars = this.libConfigVarsComponent.getEarlyPayConfigVars();
                Preconditions.checkNotNullFromComponent(earlyPayConfigVars);
                return earlyPayConfigVars;
            }
        }

        /**
         * Supplies the card funnel analytics from the product library component to the setup-flow
         * and terms factories.
         */
        public static final class GetRalvoRioCardFunnelAnalyticsProvider implements Provider {
            private final LibProductComponent libProductComponent;

            public GetRalvoRioCardFunnelAnalyticsProvider(LibProductComponent libProductComponent) {
                this.libProductComponent = libProductComponent;
            }

            @Override
            public RalvoRioCardFunnelAnalytics get() {
                RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = this.libProductComponent.getRalvoRioCardFunnelAnalytics();
                Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
                return ralvoRioCardFunnelAnalytics;
            }
        }

        /**
         * Supplies the payroll repository to the account-exists use case and the payroll switch
         * factory.
         */
        public static final class GetRalvoRioPayrollRepositoryProvider implements Provider {
            private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

            public GetRalvoRioPayrollRepositoryProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
                this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            }

            @Override
            public RalvoRioPayrollRepository get() {
                RalvoRioPayrollRepository ralvoRioPayrollRepository = this.ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
                Preconditions.checkNotNullFromComponent(ralvoRioPayrollRepository);
                return ralvoRioPayrollRepository;
            }
        }

        /**
         * Supplies the account API data source from the home component. Eight factories share it,
         * more than any other provider here.
         */
        public static final class GetRalvorioAccountApiDataSourceProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public RalvorioAccountApiDataSource get() {
                RalvorioAccountApiDataSource source = this.homeDataComponent.getRalvorioAccountApiDataSource();
                Preconditions.checkNotNullFromComponent(source);
                return source;
            }
        }

        /**
         * Supplies the account repository from the DD-upgrade component to the upgrade-flow and
         * form-download factories.
         */
        public static final class GetRalvorioAccountRepoProvider implements Provider {
            private final DDUpgradeDataComponent dDUpgradeDataComponent;

            public GetRalvorioAccountRepoProvider(DDUpgradeDataComponent dDUpgradeDataComponent) {
                this.dDUpgradeDataComponent = dDUpgradeDataComponent;
            }

            @Override
            public RalvorioAccountRepository get() {
                RalvorioAccountRepository ralvorioAccountRepo = this.dDUpgradeDataComponent.getRalvorioAccountRepo();
                Preconditions.checkNotNullFromComponent(ralvorioAccountRepo);
                return ralvorioAccountRepo;
            }
        }

        /**
         * Supplies the external-document config vars to the value-prop and upsell factories.
         */
        public static final class GetExternalDocumentConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetExternalDocumentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public ExternalDocumentConfigVars get() {
                ExternalDocumentConfigVars externalDocumentConfigVars = this.libConfigVarsComponent.getExternalDocumentConfigVars();
                Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
                return externalDocumentConfigVars;
            }
        }

        /**
         * Supplies the access-token use case from the authentication component to the
         * form-download factory.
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
         * Supplies the home repository to six factories. The view-model getters that need it query
         * the home component directly instead.
         */
        public static final class GetHomeRepositoryProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public HomeRepository get() {
                HomeRepository repository = this.homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(repository);
                return repository;
            }
        }

        /**
         * Supplies the home state shared prefs to the upgrade-flow, setup-flow and terms
         * factories.
         */
        public static final class GetHomeSharedPrefsProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public HomeStateSharedPrefs get() {
                HomeStateSharedPrefs prefs = this.homeDataComponent.getHomeStateSharedPrefs();
                Preconditions.checkNotNullFromComponent(prefs);
                return prefs;
            }
        }

        /**
         * Supplies the cashout experiment repository from the DD-upgrade component; the terms
         * factory is its only consumer.
         */
        public static final class GetNeobankCashoutExperimentRepositoryProvider implements Provider {
            private final DDUpgradeDataComponent dDUpgradeDataComponent;

            public GetNeobankCashoutExperimentRepositoryProvider(DDUpgradeDataComponent dDUpgradeDataComponent) {
                this.dDUpgradeDataComponent = dDUpgradeDataComponent;
            }

            @Override
            public NeobankCashoutExperimentRepository get() {
                NeobankCashoutExperimentRepository neobankCashoutExperimentRepository = this.dDUpgradeDataComponent.getNeobankCashoutExperimentRepository();
                Preconditions.checkNotNullFromComponent(neobankCashoutExperimentRepository);
                return neobankCashoutExperimentRepository;
            }
        }

        /**
         * Supplies the neobank DD-upgrade config vars to the setup-flow and terms factories.
         */
        public static final class GetNeobankDDUpgradeConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetNeobankDDUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public NeobankDDUpgradeConfigVars get() {
                NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars = this.libConfigVarsComponent.getNeobankDDUpgradeConfigVars();
                Preconditions.checkNotNullFromComponent(neobankDDUpgradeConfigVars);
                return neobankDDUpgradeConfigVars;
            }
        }

        /**
         * Supplies the onboarding repository to the setup-flow and payroll explainer factories.
         */
        public static final class GetOnboardingRepositoryProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            @Override
            public OnboardRepository get() {
                OnboardRepository onboardingRepository = this.onboardingDataComponent.getOnboardingRepository();
                Preconditions.checkNotNullFromComponent(onboardingRepository);
                return onboardingRepository;
            }
        }

        /**
         * Supplies the paycheck router repository, used by the upgrade-flow factory alone.
         */
        public static final class GetPaycheckRouterRepositoryProvider implements Provider {
            private final AccountActivityDataComponent accountActivityDataComponent;

            public GetPaycheckRouterRepositoryProvider(AccountActivityDataComponent accountActivityDataComponent) {
                this.accountActivityDataComponent = accountActivityDataComponent;
            }

            @Override
            public PaycheckRouterRepository get() {
                PaycheckRouterRepository paycheckRouterRepository = this.accountActivityDataComponent.getPaycheckRouterRepository();
                Preconditions.checkNotNullFromComponent(paycheckRouterRepository);
                return paycheckRouterRepository;
            }
        }

        /**
         * Supplies the product repository to six factories, all wired in the three initialize
         * steps.
         */
        public static final class GetProductRepositoryProvider implements Provider {
            private final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
                this.productDataComponent = productDataComponent;
            }

            @Override
            public ProductRepository get() {
                ProductRepository productRepository = this.productDataComponent.getProductRepository();
                Preconditions.checkNotNullFromComponent(productRepository);
                return productRepository;
            }
        }

        /**
         * Supplies the user external repository from the DD-upgrade component to the upgrade-flow
         * factory.
         */
        public static final class GetUserExternalRepoProvider implements Provider {
            private final DDUpgradeDataComponent dDUpgradeDataComponent;

            public GetUserExternalRepoProvider(DDUpgradeDataComponent dDUpgradeDataComponent) {
                this.dDUpgradeDataComponent = dDUpgradeDataComponent;
            }

            @Override
            public UserExternalRepository get() {
                UserExternalRepository userExternalRepo = this.dDUpgradeDataComponent.getUserExternalRepo();
                Preconditions.checkNotNullFromComponent(userExternalRepo);
                return userExternalRepo;
            }
        }

        /**
         * Supplies the neobank DD-upgrade experiment use case from the domain-home component; the
         * setup-flow factory is its only consumer.
         */
        public static final class IsNeobankDDUpgradeExperimentEnabledUseCaseProvider implements Provider {
            private final DomainHomeComponent domainHomeComponent;

            public IsNeobankDDUpgradeExperimentEnabledUseCaseProvider(DomainHomeComponent domainHomeComponent) {
                this.domainHomeComponent = domainHomeComponent;
            }

            @Override
            public IsNeobankDDUpgradeExperimentEnabledUseCase get() {
                IsNeobankDDUpgradeExperimentEnabledUseCase neobankDDUpgradeExperimentEnabledUseCase = this.domainHomeComponent.isNeobankDDUpgradeExperimentEnabledUseCase();
                Preconditions.checkNotNullFromComponent(neobankDDUpgradeExperimentEnabledUseCase);
                return neobankDDUpgradeExperimentEnabledUseCase;
            }
        }
    }
}
