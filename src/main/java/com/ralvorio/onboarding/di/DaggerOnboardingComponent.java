/*
 * Assembles the object graph for the onboarding screens out of twenty-seven parent components.
 * builder() returns a Builder that collects each parent component, rejects a null as soon as it is
 * set, and in build() requires all of them before creating an OnboardingComponentImpl. The
 * constructor keeps the components that later getters read, then runs initialize through
 * initialize4 in order, wiring adapter providers that pull repositories and config from the
 * parents into view-model factories, each wrapped once in an InstanceFactory. Factory getters
 * return those shared wrappers, while direct getters and inject methods look up their dependencies
 * again on every call and null-check them.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.bankconnection.di.BankConnectionModule_ProvidePlaidLinkDataModelFactory;
import com.ralvorio.configvars.earlypay.EarlyPayUpsellConfigVarsImpl;
import com.ralvorio.configvars.marketplace.MarketplaceBankOfferConfigVarsImpl;
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellViewModel;
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellViewModel_Factory;
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellViewModel_Factory_Impl;
import com.ralvorio.onboarding.earlypayupsell.GetUpsellBankOffersUrlUseCase;
import com.ralvorio.onboarding.earlypayupsell.GetUpsellBankOffersUrlUseCase_Factory;
import com.welmetor.v2.NativeApiService;
import com.ralvorio.authentication.di.AuthenticationComponent;
import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars;
import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVars;
import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.offerslistpreview.di.OffersListPreviewDataComponent;
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase;
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;
import com.ralvorio.data.onboarding.OnboardConfigVars;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepository;
import com.ralvorio.data.onboarding.usecases.EnrollUserInOnboardingHomeScreenUseCase_Factory;
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCase;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepository;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.datacashout.traces.LaunchViewCompleted;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase;
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCaseImpl_Factory;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.di.InterceptsDataComponent;
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.onboarding.accountmerge.AccountVerificationFragment;
import com.ralvorio.onboarding.accountmerge.AccountVerificationViewModel;
import com.ralvorio.onboarding.accountmerge.AccountVerificationViewModel_Factory;
import com.ralvorio.onboarding.accountmerge.AccountVerificationViewModel_Factory_Impl;
import com.ralvorio.onboarding.acte06straighttocashout.ActE06StraightToCashOutConfigVarsImpl_Factory;
import com.ralvorio.onboarding.acte06straighttocashout.IsEligibleToCashOutActE60UseCaseImpl_Factory;
import com.ralvorio.onboarding.bankfinaldecision.BankEducationViewModel;
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityViewModel;
import com.ralvorio.onboarding.bankfinaldecision.CheckUserBankAccountBlockedUseCase;
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerViewModel;
import com.ralvorio.onboarding.card.dd.config.RalvoRioCardDirectDepositExplainerConfigVars;
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerViewModel;
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerViewModel_Factory;
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerViewModel_Factory_Impl;
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayDisclosuresBottomSheet;
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerViewModel;
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerViewModel_Factory;
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerViewModel_Factory_Impl;
import com.ralvorio.onboarding.abccashout.AbcCashOutExplainerViewModel;
import com.ralvorio.onboarding.card.livepay.LivePayExplainerViewModel;
import com.ralvorio.onboarding.card.livepay.compose.CashOutDisclosuresBottomSheet;
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVars;
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerViewModel;
import com.ralvorio.onboarding.card.shared.ExplainerRepository;
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Repository;
import com.ralvorio.onboarding.cashoutlink.CashOutLinkExplainerViewModel;
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingAnalyticsTracker_Factory;
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingFragment;
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel;
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel_Factory;
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel_Factory_Impl;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteAnalyticsTracker;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteViewModel;
import com.ralvorio.onboarding.createpassword.CreatePasswordViewModel;
import com.ralvorio.onboarding.createpassword.CreatePasswordViewModel_Factory;
import com.ralvorio.onboarding.createpassword.CreatePasswordViewModel_Factory_Impl;
import com.ralvorio.onboarding.debug.OnboardingDebugFragment;
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailViewModel;
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailViewModel_Factory;
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailViewModel_Factory_Impl;
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberViewModel;
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberViewModel_Factory;
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberViewModel_Factory_Impl;
import com.ralvorio.onboarding.homesweethome.HomeSweetHomeViewModel;
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositViewModel;
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel;
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel_Factory;
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel_Factory_Impl;
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetViewModel;
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetDomicileBlockedModalUseCaseImpl_Factory;
import com.ralvorio.onboarding.onboardingfunnel.usecases.InsertProgressAnimationStepsUseCase_Factory;
import com.ralvorio.onboarding.onboardingfunnel.usecases.StepAdapter_Factory;
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryFragment;
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel;
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel_Factory;
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel_Factory_Impl;
import com.ralvorio.onboarding.progress.ProgressAnimationViewModel;
import com.ralvorio.onboarding.referral.ReferralInputViewModel;
import com.ralvorio.onboarding.referral.ReferralInputViewModel_Factory;
import com.ralvorio.onboarding.referral.ReferralInputViewModel_Factory_Impl;
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragmentVariant;
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueViewModel;
import com.ralvorio.onboarding.smsverification.SmsVerificationCodeViewModel;
import com.ralvorio.onboarding.smsverification.SmsVerificationCodeViewModel_Factory;
import com.ralvorio.onboarding.smsverification.SmsVerificationCodeViewModel_Factory_Impl;
import com.ralvorio.onboarding.survey.OnboardingSurveyViewModel;
import com.ralvorio.onboarding.survey.OnboardingSurveyViewModel_Factory;
import com.ralvorio.onboarding.survey.OnboardingSurveyViewModel_Factory_Impl;
import com.ralvorio.onboarding.ui.onboard.ActOnboard;
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalViewModel;
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalViewModel_Factory;
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalViewModel_Factory_Impl;
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel;
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel_Factory;
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel_Factory_Impl;
import com.ralvorio.onboarding.usecases.EvaluateIsOlpEligibleUseCase_Factory;
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCase;
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCaseImpl;
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCaseImpl_Factory;
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpViewModel;
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpViewModel_Factory;
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics_Factory;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.tools.di.ToolsModule_ProvideSubscriptionConfigVarsFactory;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The outer class only hosts the static builder entry point and the two nested types. The private
 * constructor means callers can only reach the graph through builder().
 */
public final class DaggerOnboardingComponent {

    // region Initialization

    private DaggerOnboardingComponent() {
    }

    // endregion

    // region Methods

    public static Builder builder() {
        // Each call returns a fresh, empty Builder, so two callers never share half-filled state.
        // Every one of its fields starts null until the matching setter runs.
        return new Builder();
    }

    // endregion

    // region Builder

    public static final class Builder {

        // region Fields

        private LibConfigVarsComponent libConfigVarsComponent;

        /**
         * Like every Builder field, this one is null until its setter is called and is read only
         * by build(). Calling the setter again simply overwrites the earlier value.
         */
        private LibExperimentationServiceComponent libExperimentationServiceComponent;

        /**
         * The RUM component is later stored by the implementation, because both the RUM attributes
         * provider and injectActOnboard read from it after construction.
         */
        private RumComponent rumComponent;

        private AuthenticationComponent authenticationComponent;

        private AuthenticationDataComponent authenticationDataComponent;

        private EarlyPayDataComponent earlyPayDataComponent;

        private CardDataComponent cardDataComponent;

        private HomeDataComponent homeDataComponent;

        private BankConnectionDataComponent bankConnectionDataComponent;

        /**
         * The core component is required by build() like all the others, even though none of the
         * shown wiring reads a value from it.
         */
        private CoreComponent coreComponent;

        private EarningsDataComponent earningsDataComponent;

        private OnboardingDataComponent onboardingDataComponent;

        private DeepLinkComponent deepLinkComponent;

        private AppDataComponent appDataComponent;

        private CashOutComponent cashOutComponent;

        private SettingsDataComponent settingsDataComponent;

        private CashoutDataComponent cashoutDataComponent;

        private LightningSpeedDataComponent lightningSpeedDataComponent;

        private InterceptsDataComponent interceptsDataComponent;

        private ReferralsDataComponent referralsDataComponent;

        private ProductDataComponent productDataComponent;

        private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

        private BashDataComponent bashDataComponent;

        /**
         * The marketplace component is never stored as a field. Only the method references built
         * in initialize4 capture it, and those keep it reachable for as long as the upsell factory
         * lives.
         */
        private MarketplaceDataComponent marketplaceDataComponent;

        private SavingsV2DataComponent savingsV2DataComponent;

        private OffersListPreviewDataComponent offersListPreviewDataComponent;

        private LibProductComponent libProductComponent;

        // endregion

        // region Initialization

        private Builder() {
        }

        // endregion

        // region Methods

        public OnboardingComponent build() {
            // build() checks all twenty-seven fields one after another and stops at the first that
            // is still null. Dagger's checkBuilderRequirement then throws IllegalStateException
            // naming that class, so only the first gap is reported, and no component is created.
            Preconditions.checkBuilderRequirement(authenticationComponent, AuthenticationComponent.class);
            Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
            Preconditions.checkBuilderRequirement(bankConnectionDataComponent, BankConnectionDataComponent.class);
            Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
            Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
            Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
            Preconditions.checkBuilderRequirement(cashOutComponent, CashOutComponent.class);
            Preconditions.checkBuilderRequirement(settingsDataComponent, SettingsDataComponent.class);
            Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
            Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
            Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(interceptsDataComponent, InterceptsDataComponent.class);
            Preconditions.checkBuilderRequirement(earlyPayDataComponent, EarlyPayDataComponent.class);
            Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
            Preconditions.checkBuilderRequirement(referralsDataComponent, ReferralsDataComponent.class);
            Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
            Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
            Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
            Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
            Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
            Preconditions.checkBuilderRequirement(savingsV2DataComponent, SavingsV2DataComponent.class);
            Preconditions.checkBuilderRequirement(offersListPreviewDataComponent, OffersListPreviewDataComponent.class);
            Preconditions.checkBuilderRequirement(libProductComponent, LibProductComponent.class);
            // The arguments are passed by position in the constructor's exact order. Because every
            // parameter has a distinct type, a swap would fail to compile. build() may be called
            // more than once, and each call creates a new OnboardingComponentImpl over the same
            // parent instances.
            return new OnboardingComponentImpl(authenticationComponent, authenticationDataComponent,
                    bankConnectionDataComponent, cardDataComponent, coreComponent,
                    earningsDataComponent, onboardingDataComponent, homeDataComponent, deepLinkComponent,
                    cashOutComponent, settingsDataComponent, cashoutDataComponent,
                    lightningSpeedDataComponent, libConfigVarsComponent,
                    interceptsDataComponent, earlyPayDataComponent,
                    appDataComponent, libExperimentationServiceComponent,
                    referralsDataComponent, productDataComponent, ralvoRioPayrollDataComponent,
                    bashDataComponent, rumComponent, marketplaceDataComponent, savingsV2DataComponent, offersListPreviewDataComponent, libProductComponent);
        }

        /**
         * Only GetAppEventRepoProvider, created in initialize2 for OnboardViewModel_Factory, reads
         * from this component, so it is not kept as a field of the implementation.
         */
        public Builder appDataComponent(AppDataComponent appDataComponent) {
            // Calling getClass() on a null argument throws NullPointerException right here, at the
            // caller's line, rather than later inside build(). Every setter in this Builder uses
            // the same check.
            appDataComponent.getClass();
            this.appDataComponent = appDataComponent;
            return this;
        }

        /**
         * Setter for a component that build() requires. It null-checks the argument, stores it,
         * and returns the same Builder so the calls can be chained in any order.
         */
        public Builder authenticationComponent(AuthenticationComponent authenticationComponent) {
            authenticationComponent.getClass();
            this.authenticationComponent = authenticationComponent;
            return this;
        }

        /**
         * Stores the authentication data component after the same fail-fast null check. The order
         * of setter calls does not matter, because nothing is read until build().
         */
        public Builder authenticationDataComponent(AuthenticationDataComponent authenticationDataComponent) {
            authenticationDataComponent.getClass();
            this.authenticationDataComponent = authenticationDataComponent;
            return this;
        }

        /**
         * Required by build() and passed into every initialize method, but none of the shown
         * wiring reads a value from the bank connection data component.
         */
        public Builder bankConnectionDataComponent(
                BankConnectionDataComponent bankConnectionDataComponent) {
            bankConnectionDataComponent.getClass();
            this.bankConnectionDataComponent = bankConnectionDataComponent;
            return this;
        }

        /**
         * The balance shield data component is kept as a field because
         * getCashOutLinkMigrationCompleteViewModel reads two balance shield objects from it on
         * every call.
         */
        public Builder bashDataComponent(BashDataComponent bashDataComponent) {
            bashDataComponent.getClass();
            this.bashDataComponent = bashDataComponent;
            return this;
        }

        /**
         * Stores the card data component. As with every setter, a second call replaces the first
         * value without complaint.
         */
        public Builder cardDataComponent(CardDataComponent cardDataComponent) {
            cardDataComponent.getClass();
            this.cardDataComponent = cardDataComponent;
            return this;
        }

        /**
         * The cash-out component supplies only ShouldShowWhyTipUseCase, through
         * GetShouldShowWhyTipUseCaseProvider, which in turn feeds OnboardViewModel_Factory.
         */
        public Builder cashOutComponent(CashOutComponent cashOutComponent) {
            cashOutComponent.getClass();
            this.cashOutComponent = cashOutComponent;
            return this;
        }

        /**
         * The cash-out data component has the most readers here: the cash-out repository,
         * LaunchViewCompleted and the new cash-out link user type use case. It is also used
         * directly by getCashOutLinkMigrationCompleteViewModel and
         * injectSignUpMotivatorFragmentVariant.
         */
        public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
            cashoutDataComponent.getClass();
            this.cashoutDataComponent = cashoutDataComponent;
            return this;
        }

        /**
         * Stores the core component after rejecting null. The core module factories used later are
         * static calls and do not go through this instance.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        /**
         * The deep link component backs the two deep link providers that OnboardViewModel_Factory
         * receives, one for the repository and one for the handler repository.
         */
        public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
            deepLinkComponent.getClass();
            this.deepLinkComponent = deepLinkComponent;
            return this;
        }

        /**
         * Stores the early pay data component, which build() requires like every other field.
         */
        public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
            earlyPayDataComponent.getClass();
            this.earlyPayDataComponent = earlyPayDataComponent;
            return this;
        }

        /**
         * The payroll data component is kept as a field because
         * enrollUserInPayrollHomeScreenUseCaseImpl reads it directly. Two providers in initialize2
         * also read from it.
         */
        public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            ralvoRioPayrollDataComponent.getClass();
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            return this;
        }

        /**
         * Only GetGpsEarningsRepositoryProvider reads the earnings data component, and that
         * provider feeds OnboardViewModel_Factory.
         */
        public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
            earningsDataComponent.getClass();
            this.earningsDataComponent = earningsDataComponent;
            return this;
        }

        /**
         * The home data component feeds the home repository provider used by the early pay
         * carousel. It is also read directly by checkUserBankAccountBlockedUseCase,
         * getNeobankDepositAllSetViewModel and namedExplainerRepository2.
         */
        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        /**
         * The intercepts component supplies both the notification permission use case and the
         * intercept shared prefs, for ProductSelectorViewModel_Factory and for
         * injectOnboardingDebugFragment.
         */
        public Builder interceptsDataComponent(InterceptsDataComponent interceptsDataComponent) {
            interceptsDataComponent.getClass();
            this.interceptsDataComponent = interceptsDataComponent;
            return this;
        }

        /**
         * The config-vars component is the most widely read parent. Many adapter providers, the
         * direct view-model getters and several inject methods all fetch config objects from it.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * The experimentation service component backs the repository and data source providers
         * behind the progressive max use case, and it is read directly by
         * injectOnboardingDebugFragment.
         */
        public Builder libExperimentationServiceComponent(
                LibExperimentationServiceComponent libExperimentationServiceComponent) {
            libExperimentationServiceComponent.getClass();
            this.libExperimentationServiceComponent =
                    libExperimentationServiceComponent;
            return this;
        }

        /**
         * The product library component supplies RalvoRioCardFunnelAnalytics, both to the funnel
         * analytics provider and to two direct view-model getters.
         */
        public Builder libProductComponent(
                LibProductComponent libProductComponent) {
            libProductComponent.getClass();
            this.libProductComponent =
                    libProductComponent;
            return this;
        }

        /**
         * Stores the lightning speed data component. The lightning speed config vars used by
         * StepAdapter come from the config-vars component instead.
         */
        public Builder lightningSpeedDataComponent(LightningSpeedDataComponent lightningSpeedDataComponent) {
            lightningSpeedDataComponent.getClass();
            this.lightningSpeedDataComponent = lightningSpeedDataComponent;
            return this;
        }

        /**
         * The onboarding data component serves four adapter providers and five direct getters, and
         * it is the source of the onboarding repository shared across the funnel.
         */
        public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
            onboardingDataComponent.getClass();
            this.onboardingDataComponent = onboardingDataComponent;
            return this;
        }

        /**
         * The referrals component backs two providers shared by the survey, referral input and
         * phone sign-up user details factories.
         */
        public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
            referralsDataComponent.getClass();
            this.referralsDataComponent = referralsDataComponent;
            return this;
        }

        /**
         * The product data component supplies ProductRepository, both through
         * GetProductRepositoryProvider and directly in namedExplainerV2Repository.
         */
        public Builder productDataComponent(ProductDataComponent productDataComponent) {
            productDataComponent.getClass();
            this.productDataComponent = productDataComponent;
            return this;
        }

        /**
         * Stores the RUM component, which provides the RUM trace and attributes managers.
         */
        public Builder rumComponent(RumComponent rumComponent) {
            rumComponent.getClass();
            this.rumComponent = rumComponent;
            return this;
        }

        /**
         * The marketplace component supplies the public user GUID and bank offers URL use cases
         * for the early pay upsell wiring in initialize4.
         */
        public Builder marketplaceDataComponent(
                MarketplaceDataComponent marketplaceDataComponent) {
            marketplaceDataComponent.getClass();
            this.marketplaceDataComponent = marketplaceDataComponent;
            return this;
        }

        /**
         * The savings V2 data component provides the SavingsV2ConfigVars that StepAdapter_Factory
         * and the multi-product mapper both consume.
         */
        public Builder savingsV2DataComponent(SavingsV2DataComponent savingsV2DataComponent) {
            savingsV2DataComponent.getClass();
            this.savingsV2DataComponent = savingsV2DataComponent;
            return this;
        }

        /**
         * The offers list preview component provides the use case behind
         * EvaluateIsOlpEligibleUseCase_Factory.
         */
        public Builder offersListPreviewDataComponent(OffersListPreviewDataComponent offersListPreviewDataComponent) {
            offersListPreviewDataComponent.getClass();
            this.offersListPreviewDataComponent = offersListPreviewDataComponent;
            return this;
        }

        /**
         * The settings component supplies only the profile data source used by
         * MeetCashOutLinkOnboardingViewModel_Factory.
         */
        public Builder settingsDataComponent(SettingsDataComponent settingsDataComponent) {
            settingsDataComponent.getClass();
            this.settingsDataComponent = settingsDataComponent;
            return this;
        }

        // endregion

    }

    // endregion

    // region Implementation

    public static final class OnboardingComponentImpl implements OnboardingComponent {

        // region Fields

        private final OnboardingComponentImpl onboardingComponentImpl = this;

        /**
         * Only eleven of the twenty-seven parent components are kept as fields. These are the ones
         * read after construction by direct getters, inject methods or helpers. The rest survive
         * only inside providers created during initialization.
         */
        private final LibConfigVarsComponent libConfigVarsComponent;

        private final LibExperimentationServiceComponent libExperimentationServiceComponent;

        /**
         * Kept because the home repository is looked up again on every call to the bank, neobank
         * and direct deposit explainer getters.
         */
        private final HomeDataComponent homeDataComponent;

        private final OnboardingDataComponent onboardingDataComponent;

        private final InterceptsDataComponent interceptsDataComponent;

        private final ProductDataComponent productDataComponent;

        private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

        /**
         * Kept for injectActOnboard, which reads the RUM trace manager each time an ActOnboard is
         * injected.
         */
        private final RumComponent rumComponent;

        /**
         * Kept for the migration-complete getter and the sign-up motivator injection, both of
         * which read this component directly.
         */
        private final CashoutDataComponent cashoutDataComponent;

        private final BashDataComponent bashDataComponent;

        private final LibProductComponent libProductComponent;

        /**
         * Like the other Provider fields below, this one is raw-typed, so whatever it returns is
         * an Object to the compiler and is checked only when a factory uses it.
         * StepAdapter_Factory is its only reader.
         */
        Provider getLaunchViewCompletedProvider;

        Provider getShouldShowWhyTipUseCaseProvider;

        Provider getOnboardConfigVarsProvider;

        Provider getCashOutRepositoryProvider;

        /**
         * Set in initialize and read in initialize3 by OnboardViewModel_Factory, which is why
         * initialize must run first.
         */
        Provider getGpsEarningsRepositoryProvider;

        Provider getUserRegistrationRepositoryProvider;

        /**
         * The onboarding repository provider is shared by two module-built funnel use cases, the
         * progress animation steps use case, OnboardViewModel_Factory and
         * ProductSelectorViewModel_Factory.
         */
        Provider getOnboardingRepositoryProvider;

        /**
         * The multi-product mapper provider is shared by the OnboardViewModel, ProductSelector and
         * ExitOnboardingModal factories. It is built from multi-product, product discovery and
         * savings V2 config.
         */
        Provider providesMultiProductMapperProvider;

        /**
         * The multi-product config provider feeds StepAdapter_Factory, the mapper,
         * OnboardViewModel_Factory and ProductSelectorViewModel_Factory.
         */
        Provider getMultiProductConfigVarsProvider;

        Provider getWorkInfoConfigVarsProvider;

        Provider getBankExplainV2ConfigVarsProvider;

        Provider getLightningSpeedConfigVarsProvider;

        /**
         * Holds the savings V2 config provider, despite its general name. It feeds both
         * StepAdapter_Factory and the multi-product mapper.
         */
        Provider getConfigVarsProvider;

        Provider onboardingStepTrackerProvider;

        /**
         * StepAdapter_Factory is assembled in initialize2 and handed to OnboardViewModel_Factory
         * in initialize3.
         */
        Provider stepAdapterProvider;

        Provider getDeepLinkRepositoryProvider;

        Provider getDeepLinkHandlerRepositoryProvider;

        Provider getProductDiscoveryConfigVarsProvider;

        Provider getAppEventRepoProvider;

        Provider getProductRepositoryProvider;

        /**
         * Holds the single NativeApiService built in initialize, so
         * SignUpEnterEmailViewModel_Factory and OnboardViewModel_Factory receive the same object.
         */
        Provider providesNativeApiProvider;

        Provider getOnboardingFromHomeScreenConfigVarsProvider;

        /**
         * Enrolls users into onboarding from the home screen, using onboarding shared prefs and
         * the home-screen config. Only OnboardViewModel_Factory reads it.
         */
        Provider enrollUserInOnboardingHomeScreenUseCaseProvider;

        Provider isPastOrPresentRalvoRioPayrollUserUseCaseProvider;

        Provider insertProgressAnimationStepsUseCaseProvider;

        Provider getRumAttributesManagerProvider;

        Provider isActiveRalvoRioPayrollUseCaseProvider;

        Provider evaluateIsOlpEligibleUseCaseProvider;

        Provider getRalvoRioCardFunnelAnalyticsProvider;

        Provider getGetOffersListPreviewUseCaseProvider;

        /**
         * The raw factory is kept alongside its factoryProvider wrapper. The getter returns only
         * the wrapper, a Factory_Impl built around this object.
         */
        SignUpEnterEmailViewModel_Factory signUpEnterEmailViewModelProvider;

        EnterPhoneNumberViewModel_Factory enterPhoneNumberViewModelProvider;

        OnboardingSurveyViewModel_Factory onboardingSurveyViewModelProvider;

        /**
         * One inbound referral provider is shared by the survey, referral input and phone sign-up
         * user details factories.
         */
        Provider getInboundReferralRepositoryProvider;

        UserDetailsPhoneSignUpViewModel_Factory userDetailsPhoneSignUpViewModelProvider;

        Provider getInterceptSharedPrefsProvider;

        /**
         * Shared by OnboardViewModel_Factory, ProductSelectorViewModel_Factory and
         * EarlyPayCarouselExplainerViewModel_Factory. injectActOnboard does not use it; it calls
         * earlyPayFunnelAnalytics() instead.
         */
        Provider earlyPayFunnelAnalyticsProvider;

        ExitOnboardingModalViewModel_Factory exitOnboardingModalViewModelProvider;

        SmsVerificationCodeViewModel_Factory smsVerificationCodeViewModelProvider;

        Provider isNotificationPermissionRequestNeededUseCaseProvider;

        /**
         * Read only by OnboardingSurveyViewModel_Factory, next to the inbound referral provider.
         */
        Provider getReferralCodeUpdateRepositoryProvider;

        Provider getExperimentationServiceRepositoryProvider;

        Provider getExperimentationServiceDataSourceProvider;

        Provider getProgressiveMaxConfigVarsProvider;

        /**
         * The home repository provider feeds only EarlyPayCarouselExplainerViewModel_Factory.
         * Other home repository readers call homeDataComponent directly.
         */
        Provider getHomeRepositoryProvider;

        /**
         * Built by an OnboardingModule factory over the onboarding repository provider. It is
         * passed to OnboardViewModel_Factory together with the product funnel steps use case at
         * 618.
         */
        Provider providesOverrideFunnelStepDecisionUseCaseProvider;

        Provider getShouldNavigateToOffersListPreviewUseCaseProvider;

        Provider providesGetProductFunnelStepsUseCaseProvider;

        Provider getOnboardingNotificationOptinConfigVarsProvider;

        Provider getEarlyPayConfigVarsProvider;

        ProductOnboardingReentryViewModel_Factory productOnboardingReentryViewModelProvider;

        Provider getExternalDocumentConfigVarsProvider;

        Provider getCardUpgradeConfigVarsProvider;

        /**
         * Read only by MeetCashOutLinkOnboardingViewModel_Factory.
         * getCashOutLinkMigrationCompleteViewModel fetches the same use case directly instead.
         */
        Provider getDetermineNewCashOutLinkUserTypeUseCaseProvider;

        Provider getSettingsProfileDataSourceProvider;

        Provider getCashOutLinkConfigVarsProvider;

        /**
         * Read by EnrollUserInPayrollHomeScreenUseCaseImpl_Factory in initialize2. The direct
         * helper enrollUserInPayrollHomeScreenUseCaseImpl fetches the same config itself.
         */
        Provider getPayrollFromHomeScreenConfigVarsProvider;

        /**
         * Feeds OnboardViewModel_Factory only. getEnrollUserInPayrollHomeScreenUseCase builds a
         * separate instance through enrollUserInPayrollHomeScreenUseCaseImpl rather than through
         * this provider.
         */
        Provider enrollUserInPayrollHomeScreenUseCaseImplProvider;

        Provider isEligibleToCashOutActE60UseCaseImplProvider;

        /**
         * Built over the cash-out link config provider. OnboardViewModel_Factory uses it to obtain
         * the domicile-blocked modal use case.
         */
        Provider getDomicileBlockedModalUseCaseImplProvider;

        /**
         * Combines the experimentation repository, the experimentation data source, shared prefs
         * and progressive max config. Only the early pay carousel factory reads it.
         */
        Provider isProgressiveMaxExperimentEnabledUseCaseImplProvider;

        Provider meetCashOutLinkOnboardingAnalyticsTrackerProvider;

        ReferralInputViewModel_Factory referralInputViewModelProvider;

        OnboardViewModel_Factory onboardViewModelProvider;

        AccountVerificationViewModel_Factory accountVerificationViewModelProvider;

        CreatePasswordViewModel_Factory createPasswordViewModelProvider;

        ProductSelectorViewModel_Factory productSelectorViewModelProvider;

        EarlyPayCarouselExplainerViewModel_Factory earlyPayCarouselExplainerViewModelProvider;

        RalvoRioCardCarouselExplainerViewModel_Factory ralvoRioCardCarouselExplainerViewModelProvider;

        /**
         * Set in initialize4 and wrapped there as factoryProvider15.
         */
        MeetCashOutLinkOnboardingViewModel_Factory meetCashOutLinkOnboardingViewModelProvider;

        /**
         * The numbered factory providers map as follows: 1 SignUpEnterEmail, 2 EnterPhoneNumber, 3
         * OnboardingSurvey, 4 ReferralInput, 5 UserDetailsPhoneSignUp, 6 Onboard, 7
         * AccountVerification, 8 CreatePassword, 9 SmsVerificationCode, 10 ProductSelector, 11
         * ExitOnboardingModal, 12 ProductOnboardingReentry, 13 EarlyPayCarouselExplainer, 14
         * RalvoRioCardCarouselExplainer, 15 MeetCashOutLinkOnboarding. The getters below cast each
         * one to the matching Factory type. A mismatch is not caught at compile time because the
         * fields are typed d; it throws ClassCastException when the getter runs.
         */
        Provider factoryProvider;

        /**
         * Wraps the EnterPhoneNumber factory. Like the other numbered wrappers, it is set once
         * during construction and never reassigned.
         */
        Provider factoryProvider2;

        Provider factoryProvider3;

        Provider factoryProvider4;

        Provider factoryProvider5;

        Provider factoryProvider6;

        Provider factoryProvider7;

        Provider factoryProvider8;

        Provider factoryProvider9;

        Provider factoryProvider10;

        Provider factoryProvider11;

        /**
         * Set last, in initialize4, and returned by
         * getBankConnectionBlockedEarlyPayUpsellViewModelFactory. Despite sitting among the
         * numbered fields, it is not part of the numbered mapping.
         */
        Provider bankConnectionBlockedEarlyPayUpsellFactoryProvider;

        /**
         * Wraps the ProductOnboardingReentry factory, built in initialize3.
         */
        Provider factoryProvider12;

        /**
         * Assigned in initialize4, one step after its underlying factory was stored in
         * initialize3, so both phases must run before the early pay carousel getter is used.
         */
        Provider factoryProvider13;

        Provider factoryProvider14;

        Provider factoryProvider15;

        // endregion

        // region Initialization

        public OnboardingComponentImpl(AuthenticationComponent authenticationComponent,
                AuthenticationDataComponent authenticationDataComponent,
                BankConnectionDataComponent bankConnectionDataComponent,
                CardDataComponent cardDataComponent, CoreComponent coreComponent,
                EarningsDataComponent earningsDataComponent,
                OnboardingDataComponent onboardingDataComponent,
                HomeDataComponent homeDataComponent,
                DeepLinkComponent deepLinkComponent, CashOutComponent cashOutComponent,
                SettingsDataComponent settingsDataComponent, CashoutDataComponent cashoutDataComponent,
                LightningSpeedDataComponent lightningSpeedDataComponent,
                LibConfigVarsComponent libConfigVarsComponent,
                InterceptsDataComponent interceptsDataComponent,
                EarlyPayDataComponent earlyPayDataComponent,
                AppDataComponent appDataComponent,
                LibExperimentationServiceComponent libExperimentationServiceComponent,
                ReferralsDataComponent referralsDataComponent,
                ProductDataComponent productDataComponent,
                RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
                BashDataComponent bashDataComponent, RumComponent rumComponent,
                MarketplaceDataComponent marketplaceDataComponent,
                SavingsV2DataComponent savingsV2DataComponent,
                OffersListPreviewDataComponent offersListPreviewDataComponent,
                LibProductComponent libProductComponent) {
            // The parent components that later method calls read are stored before any initialize
            // method runs. The initialize methods themselves receive every component as a
            // parameter.
            this.libConfigVarsComponent = libConfigVarsComponent;
            this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            this.onboardingDataComponent = onboardingDataComponent;
            this.homeDataComponent = homeDataComponent;
            this.interceptsDataComponent = interceptsDataComponent;
            this.productDataComponent = productDataComponent;
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            this.rumComponent = rumComponent;
            this.cashoutDataComponent = cashoutDataComponent;
            this.bashDataComponent = bashDataComponent;
            this.libProductComponent = libProductComponent;


            // The four phases must run in this order. Each later phase reads provider fields
            // assigned by an earlier one: initialize2 needs the config providers from initialize,
            // and initialize3 needs StepAdapter and others from initialize2. Out of order, a
            // factory would capture a null field.
            initialize(authenticationComponent, authenticationDataComponent, bankConnectionDataComponent, cardDataComponent, coreComponent, earningsDataComponent, onboardingDataComponent, homeDataComponent, deepLinkComponent, cashOutComponent, settingsDataComponent, cashoutDataComponent, lightningSpeedDataComponent, libConfigVarsComponent, interceptsDataComponent, earlyPayDataComponent, appDataComponent, libExperimentationServiceComponent, referralsDataComponent, productDataComponent, ralvoRioPayrollDataComponent, bashDataComponent, rumComponent, marketplaceDataComponent, savingsV2DataComponent, offersListPreviewDataComponent, libProductComponent);
            // Builds StepAdapter, the multi-product mapper, the payroll and home-screen enrollment
            // use cases and the analytics providers that OnboardViewModel_Factory needs next.
            initialize2(authenticationComponent, authenticationDataComponent, bankConnectionDataComponent, cardDataComponent, coreComponent, earningsDataComponent, onboardingDataComponent, homeDataComponent, deepLinkComponent, cashOutComponent, settingsDataComponent, cashoutDataComponent, lightningSpeedDataComponent, libConfigVarsComponent, interceptsDataComponent, earlyPayDataComponent, appDataComponent, libExperimentationServiceComponent, referralsDataComponent, productDataComponent, ralvoRioPayrollDataComponent, bashDataComponent, rumComponent, marketplaceDataComponent, savingsV2DataComponent, offersListPreviewDataComponent, libProductComponent);
            // Assembles most of the view-model factories, including OnboardViewModel_Factory,
            // which consumes providers from both earlier phases.
            initialize3(authenticationComponent, authenticationDataComponent, bankConnectionDataComponent, cardDataComponent, coreComponent, earningsDataComponent, onboardingDataComponent, homeDataComponent, deepLinkComponent, cashOutComponent, settingsDataComponent, cashoutDataComponent, lightningSpeedDataComponent, libConfigVarsComponent, interceptsDataComponent, earlyPayDataComponent, appDataComponent, libExperimentationServiceComponent, referralsDataComponent, productDataComponent, ralvoRioPayrollDataComponent, bashDataComponent, rumComponent, marketplaceDataComponent, savingsV2DataComponent, offersListPreviewDataComponent, libProductComponent);
            // Finishes the early pay carousel wrapper begun in initialize3, then builds the card
            // carousel, meet cash-out link and upsell factories.
            initialize4(authenticationComponent, authenticationDataComponent, bankConnectionDataComponent, cardDataComponent, coreComponent, earningsDataComponent, onboardingDataComponent, homeDataComponent, deepLinkComponent, cashOutComponent, settingsDataComponent, cashoutDataComponent, lightningSpeedDataComponent, libConfigVarsComponent, interceptsDataComponent, earlyPayDataComponent, appDataComponent, libExperimentationServiceComponent, referralsDataComponent, productDataComponent, ralvoRioPayrollDataComponent, bashDataComponent, rumComponent, marketplaceDataComponent, savingsV2DataComponent, offersListPreviewDataComponent, libProductComponent);
        }


        /**
         * The first phase builds the network service, the five sign-up screen factories and the
         * providers that initialize2 reads. Many parameters are unused in this phase, but all
         * phases share one signature.
         */
        private void initialize(final AuthenticationComponent authenticationComponent,
                final AuthenticationDataComponent authenticationDataComponent,
                final BankConnectionDataComponent bankConnectionDataComponent,
                final CardDataComponent cardDataComponent, final CoreComponent coreComponent,
                final EarningsDataComponent earningsDataComponent,
                final OnboardingDataComponent onboardingDataComponent,
                final HomeDataComponent homeDataComponent,
                final DeepLinkComponent deepLinkComponent,
                final CashOutComponent cashOutComponent,
                final SettingsDataComponent settingsDataComponent,
                final CashoutDataComponent cashoutDataComponent,
                final LightningSpeedDataComponent lightningSpeedDataComponent,
                final LibConfigVarsComponent libConfigVarsComponent,
                final InterceptsDataComponent interceptsDataComponent,
                final EarlyPayDataComponent earlyPayDataComponent,
                final AppDataComponent appDataComponent,
                final LibExperimentationServiceComponent libExperimentationServiceComponent,
                final ReferralsDataComponent referralsDataComponent,
                final ProductDataComponent productDataComponent,
                final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
                final BashDataComponent bashDataComponent, final RumComponent rumComponent,
                final MarketplaceDataComponent marketplaceDataComponent,
                final SavingsV2DataComponent savingsV2DataComponent,
                final OffersListPreviewDataComponent offersListPreviewDataComponent,
                final LibProductComponent libProductComponent) {
            // One NativeApiService is built from the network module's URL, client and JSON
            // serializer factories, then shared, not rebuilt per factory.
            final NativeApiService nativeApiService = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
            this.providesNativeApiProvider = nativeApiService;
            // The factory receives providers rather than fetched objects, so the logger, tracking
            // manager and serializer are requested only when the factory creates a view model.
            SignUpEnterEmailViewModel_Factory signUpEnterEmailViewModelProvider = new SignUpEnterEmailViewModel_Factory(nativeApiService, PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            this.signUpEnterEmailViewModelProvider = signUpEnterEmailViewModelProvider;
            // Wrapping the Factory_Impl in an InstanceFactory means every call to
            // getSignUpEnterEmailViewModelFactory returns this same Factory_Impl object.
            this.factoryProvider = InstanceFactory.create(
                    new SignUpEnterEmailViewModel_Factory_Impl(signUpEnterEmailViewModelProvider));
            // Assigned to the field first, because the next factory reads it back through
            // this.getOnboardConfigVarsProvider.
            this.getOnboardConfigVarsProvider = new GetOnboardConfigVarsProvider(onboardingDataComponent);
            GetUserRegistrationRepositoryProvider getUserRegistrationRepositoryProvider = new GetUserRegistrationRepositoryProvider(onboardingDataComponent);
            this.getUserRegistrationRepositoryProvider = getUserRegistrationRepositoryProvider;
            // Besides onboard config and user registration, the phone number factory receives the
            // subscription config from ToolsModule.
            EnterPhoneNumberViewModel_Factory enterPhoneNumberViewModelProvider = new EnterPhoneNumberViewModel_Factory(this.getOnboardConfigVarsProvider, getUserRegistrationRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), ToolsModule_ProvideSubscriptionConfigVarsFactory.create());
            this.enterPhoneNumberViewModelProvider = enterPhoneNumberViewModelProvider;
            this.factoryProvider2 = InstanceFactory.create(
                    new EnterPhoneNumberViewModel_Factory_Impl(enterPhoneNumberViewModelProvider));
            // Created once and handed to three factories below, so the survey, referral input and
            // user details screens all read from one provider instance.
            this.getInboundReferralRepositoryProvider = new GetInboundReferralRepositoryProvider(referralsDataComponent);
            this.getReferralCodeUpdateRepositoryProvider = new GetReferralCodeUpdateRepositoryProvider(referralsDataComponent);
            // The survey factory takes a survey data model from OnboardingModule and user model
            // prefs from CoreModule, in addition to both referral providers.
            OnboardingSurveyViewModel_Factory onboardingSurveyViewModelProvider = new OnboardingSurveyViewModel_Factory(OnboardingModule_ProvideOnboardingSurveyDataModelFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), this.getInboundReferralRepositoryProvider, this.getReferralCodeUpdateRepositoryProvider, CoreModule_ProvideUserModelPrefsFactory.create());
            this.onboardingSurveyViewModelProvider = onboardingSurveyViewModelProvider;
            this.factoryProvider3 = InstanceFactory.create(
                    new OnboardingSurveyViewModel_Factory_Impl(onboardingSurveyViewModelProvider));
            // The referral input factory needs only the tracking manager and inbound referral
            // provider.
            ReferralInputViewModel_Factory referralInputViewModelProvider = new ReferralInputViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), this.getInboundReferralRepositoryProvider);
            this.referralInputViewModelProvider = referralInputViewModelProvider;
            this.factoryProvider4 = InstanceFactory.create(
                    new ReferralInputViewModel_Factory_Impl(referralInputViewModelProvider));
            // The user details factory shares the inbound referral provider created at 790.
            UserDetailsPhoneSignUpViewModel_Factory userDetailsPhoneSignUpViewModelProvider = new UserDetailsPhoneSignUpViewModel_Factory(this.getInboundReferralRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create());
            this.userDetailsPhoneSignUpViewModelProvider = userDetailsPhoneSignUpViewModelProvider;
            this.factoryProvider5 = InstanceFactory.create(
                    new UserDetailsPhoneSignUpViewModel_Factory_Impl(userDetailsPhoneSignUpViewModelProvider));
            // These four providers are prepared here but first consumed by
            // OnboardViewModel_Factory in initialize3.
            this.getCashOutRepositoryProvider = new GetCashOutRepositoryProvider(cashoutDataComponent);
            this.getGpsEarningsRepositoryProvider = new GetGpsEarningsRepositoryProvider(earningsDataComponent);
            this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponent);
            this.getShouldShowWhyTipUseCaseProvider = new GetShouldShowWhyTipUseCaseProvider(cashOutComponent);
            // Both funnel use cases wrap the onboarding repository provider rather than a fetched
            // repository, so the repository lookup and its null check happen only when a use case
            // is produced.
            this.providesGetProductFunnelStepsUseCaseProvider = OnboardingModule_ProvidesGetProductFunnelStepsUseCaseFactory.create(this.getOnboardingRepositoryProvider);
            this.providesOverrideFunnelStepDecisionUseCaseProvider = OnboardingModule_ProvidesOverrideFunnelStepDecisionUseCaseFactory.create(this.getOnboardingRepositoryProvider);
            // These four config providers are the first four arguments of StepAdapter_Factory in
            // initialize2. They must be set before that phase starts.
            this.getMultiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponent);
            this.getWorkInfoConfigVarsProvider = new GetWorkInfoConfigVarsProvider(libConfigVarsComponent);
            this.getBankExplainV2ConfigVarsProvider = new GetBankExplainV2ConfigVarsProvider(libConfigVarsComponent);
            this.getLightningSpeedConfigVarsProvider = new GetLightningSpeedConfigVarsProvider(libConfigVarsComponent);
        }

        private void initialize2(final AuthenticationComponent authenticationComponent,
                final AuthenticationDataComponent authenticationDataComponent,
                final BankConnectionDataComponent bankConnectionDataComponent,
                final CardDataComponent cardDataComponent, final CoreComponent coreComponent,
                final EarningsDataComponent earningsDataComponent,
                final OnboardingDataComponent onboardingDataComponent,
                final HomeDataComponent homeDataComponent,
                final DeepLinkComponent deepLinkComponent,
                final CashOutComponent cashOutComponent,
                final SettingsDataComponent settingsDataComponent,
                final CashoutDataComponent cashoutDataComponent,
                final LightningSpeedDataComponent lightningSpeedDataComponent,
                final LibConfigVarsComponent libConfigVarsComponent,
                final InterceptsDataComponent interceptsDataComponent,
                final EarlyPayDataComponent earlyPayDataComponent,
                final AppDataComponent appDataComponent,
                final LibExperimentationServiceComponent libExperimentationServiceComponent,
                final ReferralsDataComponent referralsDataComponent,
                final ProductDataComponent productDataComponent,
                final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
                final BashDataComponent bashDataComponent, final RumComponent rumComponent,
                final MarketplaceDataComponent marketplaceDataComponent,
                final SavingsV2DataComponent savingsV2DataComponent,
                final OffersListPreviewDataComponent offersListPreviewDataComponent,
                final LibProductComponent libProductComponent) {
            // The second phase starts with the savings V2 config, because StepAdapter_Factory and
            // the multi-product mapper a few lines below both need it.
            this.getConfigVarsProvider = new GetConfigVarsProvider(savingsV2DataComponent);
            GetLaunchViewCompletedProvider getLaunchViewCompletedProvider = new GetLaunchViewCompletedProvider(cashoutDataComponent);
            this.getLaunchViewCompletedProvider = getLaunchViewCompletedProvider;
            // StepAdapter_Factory takes its six providers by position: multi-product, work info,
            // bank explain V2, lightning speed and savings V2 config, then LaunchViewCompleted.
            // The raw Provider type would let a swap compile and fail only at use.
            StepAdapter_Factory stepAdapterProvider = new StepAdapter_Factory(this.getMultiProductConfigVarsProvider, this.getWorkInfoConfigVarsProvider, this.getBankExplainV2ConfigVarsProvider, this.getLightningSpeedConfigVarsProvider, this.getConfigVarsProvider, getLaunchViewCompletedProvider);
            this.stepAdapterProvider = stepAdapterProvider;
            // The step tracker is built from the tracking manager via OnboardingModule, and is
            // used only by OnboardViewModel_Factory.
            this.onboardingStepTrackerProvider = OnboardingModule_OnboardingStepTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
            // Two separate providers read from the same deep link component, one for the
            // repository and one for the handler repository.
            this.getDeepLinkRepositoryProvider = new GetDeepLinkRepositoryProvider(deepLinkComponent);
            this.getDeepLinkHandlerRepositoryProvider = new GetDeepLinkHandlerRepositoryProvider(deepLinkComponent);
            GetProductDiscoveryConfigVarsProvider getProductDiscoveryConfigVarsProvider = new GetProductDiscoveryConfigVarsProvider(libConfigVarsComponent);
            this.getProductDiscoveryConfigVarsProvider = getProductDiscoveryConfigVarsProvider;
            // The mapper reads multi-product, product discovery and savings V2 config. The
            // discovery provider is created just above and kept as a field.
            this.providesMultiProductMapperProvider = OnboardingModule_ProvidesMultiProductMapperFactory.create(this.getMultiProductConfigVarsProvider, getProductDiscoveryConfigVarsProvider, this.getConfigVarsProvider);
            this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponent);
            this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
            this.getOnboardingFromHomeScreenConfigVarsProvider = new GetOnboardingFromHomeScreenConfigVarsProvider(libConfigVarsComponent);
            // Home-screen onboarding enrollment reads onboarding shared prefs and the home-screen
            // config provider created on the line above.
            this.enrollUserInOnboardingHomeScreenUseCaseProvider = new EnrollUserInOnboardingHomeScreenUseCase_Factory(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), this.getOnboardingFromHomeScreenConfigVarsProvider);
            this.isPastOrPresentRalvoRioPayrollUserUseCaseProvider = new IsPastOrPresentRalvoRioPayrollUserUseCaseProvider(ralvoRioPayrollDataComponent);
            this.getPayrollFromHomeScreenConfigVarsProvider = new GetPayrollFromHomeScreenConfigVarsProvider(libConfigVarsComponent);
            // The payroll enrollment factory's first argument is the past-or-present payroll user
            // provider from 856, so that line must come first.
            this.enrollUserInPayrollHomeScreenUseCaseImplProvider = new EnrollUserInPayrollHomeScreenUseCaseImpl_Factory(this.isPastOrPresentRalvoRioPayrollUserUseCaseProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), this.getPayrollFromHomeScreenConfigVarsProvider);
            // The progress animation steps use case reads the onboarding repository provider set
            // in initialize.
            this.insertProgressAnimationStepsUseCaseProvider = new InsertProgressAnimationStepsUseCase_Factory(this.getOnboardingRepositoryProvider);
            this.getRumAttributesManagerProvider = new GetRumAttributesManagerProvider(rumComponent);
            // The act E60 eligibility use case depends on no parent component. Its config comes
            // from ActE06StraightToCashOutConfigVarsImpl_Factory.getInstance().
            this.isEligibleToCashOutActE60UseCaseImplProvider = new IsEligibleToCashOutActE60UseCaseImpl_Factory(ActE06StraightToCashOutConfigVarsImpl_Factory.getInstance());
            this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponent);
            // The cash-out link config provider is shared by the domicile-blocked modal use case
            // here and by MeetCashOutLinkOnboardingViewModel_Factory in initialize4.
            GetCashOutLinkConfigVarsProvider getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponent);
            this.getCashOutLinkConfigVarsProvider = getCashOutLinkConfigVarsProvider;
            this.getDomicileBlockedModalUseCaseImplProvider = new GetDomicileBlockedModalUseCaseImpl_Factory(getCashOutLinkConfigVarsProvider);
            this.getShouldNavigateToOffersListPreviewUseCaseProvider = new GetShouldNavigateToOffersListPreviewUseCaseProvider(onboardingDataComponent);
            // The card funnel analytics provider is read by OnboardViewModel_Factory,
            // ProductSelectorViewModel_Factory and RalvoRioCardCarouselExplainerViewModel_Factory.
            this.getRalvoRioCardFunnelAnalyticsProvider = new GetRalvoRioCardFunnelAnalyticsProvider(libProductComponent);
            // The early pay funnel analytics factory depends only on the analytics session manager
            // from PlatformModule.
            this.earlyPayFunnelAnalyticsProvider =
                    new EarlyPayFunnelAnalytics_Factory(PlatformModule_ProvideAnalyticsSessionManagerFactory.create());
            // The offers list preview provider is the single input of the OLP eligibility use case
            // built at the start of initialize3.
            this.getGetOffersListPreviewUseCaseProvider = new GetGetOffersListPreviewUseCaseProvider(offersListPreviewDataComponent);
        }

        /**
         * The third phase builds the main onboarding view-model factory and seven more screen
         * factories, plus the pieces of the early pay carousel.
         */
        private void initialize3(final AuthenticationComponent authenticationComponent,
                final AuthenticationDataComponent authenticationDataComponent,
                final BankConnectionDataComponent bankConnectionDataComponent,
                final CardDataComponent cardDataComponent, final CoreComponent coreComponent,
                final EarningsDataComponent earningsDataComponent,
                final OnboardingDataComponent onboardingDataComponent,
                final HomeDataComponent homeDataComponent,
                final DeepLinkComponent deepLinkComponent,
                final CashOutComponent cashOutComponent,
                final SettingsDataComponent settingsDataComponent,
                final CashoutDataComponent cashoutDataComponent,
                final LightningSpeedDataComponent lightningSpeedDataComponent,
                final LibConfigVarsComponent libConfigVarsComponent,
                final InterceptsDataComponent interceptsDataComponent,
                final EarlyPayDataComponent earlyPayDataComponent,
                final AppDataComponent appDataComponent,
                final LibExperimentationServiceComponent libExperimentationServiceComponent,
                final ReferralsDataComponent referralsDataComponent,
                final ProductDataComponent productDataComponent,
                final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
                final BashDataComponent bashDataComponent, final RumComponent rumComponent,
                final MarketplaceDataComponent marketplaceDataComponent,
                final SavingsV2DataComponent savingsV2DataComponent,
                final OffersListPreviewDataComponent offersListPreviewDataComponent,
                final LibProductComponent libProductComponent) {
            // Must be assigned before the next line, because it is OnboardViewModel_Factory's last
            // argument.
            this.evaluateIsOlpEligibleUseCaseProvider = new EvaluateIsOlpEligibleUseCase_Factory(this.getGetOffersListPreviewUseCaseProvider);
            // OnboardViewModel_Factory takes thirty-two providers by position, drawn from all
            // three phases so far. Many arguments share the raw Provider type, so a reordering
            // would compile and surface only as a ClassCastException when the view model is
            // created.
            OnboardViewModel_Factory onboardViewModelProvider = new OnboardViewModel_Factory(this.getCashOutRepositoryProvider, this.providesNativeApiProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), this.getGpsEarningsRepositoryProvider, this.getOnboardingRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), this.getShouldShowWhyTipUseCaseProvider, this.providesGetProductFunnelStepsUseCaseProvider, this.providesOverrideFunnelStepDecisionUseCaseProvider, this.getMultiProductConfigVarsProvider, PlatformModule_ProvideLoggerManagerFactory.create(), OnboardingModule_ProvidesRoutingNavigatorFactory.create(), this.stepAdapterProvider, this.onboardingStepTrackerProvider, this.getDeepLinkRepositoryProvider, this.getDeepLinkHandlerRepositoryProvider, this.providesMultiProductMapperProvider, this.getAppEventRepoProvider, this.getProductRepositoryProvider, this.enrollUserInOnboardingHomeScreenUseCaseProvider, this.enrollUserInPayrollHomeScreenUseCaseImplProvider, this.insertProgressAnimationStepsUseCaseProvider, this.getRumAttributesManagerProvider, this.getWorkInfoConfigVarsProvider, this.isEligibleToCashOutActE60UseCaseImplProvider, this.isActiveRalvoRioPayrollUseCaseProvider, this.getDomicileBlockedModalUseCaseImplProvider, this.getShouldNavigateToOffersListPreviewUseCaseProvider, this.getRalvoRioCardFunnelAnalyticsProvider, this.earlyPayFunnelAnalyticsProvider, this.evaluateIsOlpEligibleUseCaseProvider);
            this.onboardViewModelProvider = onboardViewModelProvider;
            this.factoryProvider6 = InstanceFactory.create(
                    new OnboardViewModel_Factory_Impl(onboardViewModelProvider));
            // Account verification, password creation and SMS verification each need only tracking
            // and, for the last two, logging.
            AccountVerificationViewModel_Factory accountVerificationViewModelProvider = new AccountVerificationViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
            this.accountVerificationViewModelProvider = accountVerificationViewModelProvider;
            this.factoryProvider7 = InstanceFactory.create(
                    new AccountVerificationViewModel_Factory_Impl(accountVerificationViewModelProvider));
            CreatePasswordViewModel_Factory createPasswordViewModelProvider = new CreatePasswordViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create());
            this.createPasswordViewModelProvider = createPasswordViewModelProvider;
            this.factoryProvider8 = InstanceFactory.create(
                    new CreatePasswordViewModel_Factory_Impl(createPasswordViewModelProvider));
            SmsVerificationCodeViewModel_Factory smsVerificationCodeViewModelProvider = new SmsVerificationCodeViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create());
            this.smsVerificationCodeViewModelProvider = smsVerificationCodeViewModelProvider;
            this.factoryProvider9 = InstanceFactory.create(
                    new SmsVerificationCodeViewModel_Factory_Impl(smsVerificationCodeViewModelProvider));
            this.getOnboardingNotificationOptinConfigVarsProvider = new GetOnboardingNotificationOptinConfigVarsProvider(libConfigVarsComponent);
            this.isNotificationPermissionRequestNeededUseCaseProvider = new IsNotificationPermissionRequestNeededUseCaseProvider(interceptsDataComponent);
            this.getInterceptSharedPrefsProvider = new GetInterceptSharedPrefsProvider(interceptsDataComponent);
            // The product selector combines the funnel repository and mapper with notification
            // opt-in checks and both funnel analytics providers.
            ProductSelectorViewModel_Factory productSelectorViewModelProvider = new ProductSelectorViewModel_Factory(this.getOnboardingRepositoryProvider, this.providesMultiProductMapperProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), this.getMultiProductConfigVarsProvider, this.getOnboardingNotificationOptinConfigVarsProvider, this.isNotificationPermissionRequestNeededUseCaseProvider, this.getInterceptSharedPrefsProvider, PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), this.getRalvoRioCardFunnelAnalyticsProvider, this.earlyPayFunnelAnalyticsProvider);
            this.productSelectorViewModelProvider = productSelectorViewModelProvider;
            this.factoryProvider10 = InstanceFactory.create(
                    new ProductSelectorViewModel_Factory_Impl(productSelectorViewModelProvider));
            // The exit modal reuses the multi-product mapper provider shared with the onboarding
            // and product selector factories.
            ExitOnboardingModalViewModel_Factory exitOnboardingModalViewModelProvider = new ExitOnboardingModalViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), this.providesMultiProductMapperProvider);
            this.exitOnboardingModalViewModelProvider = exitOnboardingModalViewModelProvider;
            this.factoryProvider11 = InstanceFactory.create(
                    new ExitOnboardingModalViewModel_Factory_Impl(exitOnboardingModalViewModelProvider));
            // The reentry factory depends only on the tracking manager.
            ProductOnboardingReentryViewModel_Factory productOnboardingReentryViewModelProvider = new ProductOnboardingReentryViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
            this.productOnboardingReentryViewModelProvider = productOnboardingReentryViewModelProvider;
            this.factoryProvider12 = InstanceFactory.create(
                    new ProductOnboardingReentryViewModel_Factory_Impl(productOnboardingReentryViewModelProvider));
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            this.getEarlyPayConfigVarsProvider = new GetEarlyPayConfigVarsProvider(libConfigVarsComponent);
            // Repository and data source come from the same experimentation component but through
            // separate providers.
            this.getExperimentationServiceRepositoryProvider = new GetExperimentationServiceRepositoryProvider(libExperimentationServiceComponent);
            this.getExperimentationServiceDataSourceProvider = new GetExperimentationServiceDataSourceProvider(libExperimentationServiceComponent);
            this.getProgressiveMaxConfigVarsProvider = new GetProgressiveMaxConfigVarsProvider(libConfigVarsComponent);
            // The progressive max use case factory also takes the shared prefs repository from
            // CoreModule.
            IsProgressiveMaxExperimentEnabledUseCaseImpl_Factory isProgressiveMaxExperimentEnabledUseCaseImplProvider = new IsProgressiveMaxExperimentEnabledUseCaseImpl_Factory(this.getExperimentationServiceRepositoryProvider, this.getExperimentationServiceDataSourceProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), this.getProgressiveMaxConfigVarsProvider);
            this.isProgressiveMaxExperimentEnabledUseCaseImplProvider = isProgressiveMaxExperimentEnabledUseCaseImplProvider;
            // Only the raw early pay carousel factory is built here. It is wrapped in initialize4,
            // so its getter depends on all four phases having run.
            this.earlyPayCarouselExplainerViewModelProvider = new EarlyPayCarouselExplainerViewModel_Factory(this.getHomeRepositoryProvider, this.getProductRepositoryProvider, this.getEarlyPayConfigVarsProvider, this.earlyPayFunnelAnalyticsProvider, isProgressiveMaxExperimentEnabledUseCaseImplProvider, PlatformModule_ProvideTrackingManagerFactory.create());
        }

        private void initialize4(final AuthenticationComponent authenticationComponent,
                final AuthenticationDataComponent authenticationDataComponent,
                final BankConnectionDataComponent bankConnectionDataComponent,
                final CardDataComponent cardDataComponent, final CoreComponent coreComponent,
                final EarningsDataComponent earningsDataComponent,
                final OnboardingDataComponent onboardingDataComponent,
                final HomeDataComponent homeDataComponent,
                final DeepLinkComponent deepLinkComponent,
                final CashOutComponent cashOutComponent,
                final SettingsDataComponent settingsDataComponent,
                final CashoutDataComponent cashoutDataComponent,
                final LightningSpeedDataComponent lightningSpeedDataComponent,
                final LibConfigVarsComponent libConfigVarsComponent,
                final InterceptsDataComponent interceptsDataComponent,
                final EarlyPayDataComponent earlyPayDataComponent,
                final AppDataComponent appDataComponent,
                final LibExperimentationServiceComponent libExperimentationServiceComponent,
                final ReferralsDataComponent referralsDataComponent,
                final ProductDataComponent productDataComponent,
                final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
                final BashDataComponent bashDataComponent, final RumComponent rumComponent,
                final MarketplaceDataComponent marketplaceDataComponent,
                final SavingsV2DataComponent savingsV2DataComponent,
                final OffersListPreviewDataComponent offersListPreviewDataComponent,
                final LibProductComponent libProductComponent) {
            // Reads the early pay carousel factory stored at the end of initialize3. Running this
            // phase earlier would pass a null into the Factory_Impl.
            this.factoryProvider13 = InstanceFactory.create(
                    new EarlyPayCarouselExplainerViewModel_Factory_Impl(this.earlyPayCarouselExplainerViewModelProvider));
            this.getExternalDocumentConfigVarsProvider = new GetExternalDocumentConfigVarsProvider(libConfigVarsComponent);
            GetCardUpgradeConfigVarsProvider getCardUpgradeConfigVarsProvider = new GetCardUpgradeConfigVarsProvider(libConfigVarsComponent);
            this.getCardUpgradeConfigVarsProvider = getCardUpgradeConfigVarsProvider;
            // The card carousel combines external document and card upgrade config with card
            // funnel analytics and tracking.
            RalvoRioCardCarouselExplainerViewModel_Factory ralvoRioCardCarouselExplainerViewModelProvider = new RalvoRioCardCarouselExplainerViewModel_Factory(this.getExternalDocumentConfigVarsProvider, getCardUpgradeConfigVarsProvider, this.getRalvoRioCardFunnelAnalyticsProvider, PlatformModule_ProvideTrackingManagerFactory.create());
            this.ralvoRioCardCarouselExplainerViewModelProvider = ralvoRioCardCarouselExplainerViewModelProvider;
            this.factoryProvider14 = InstanceFactory.create(
                    new RalvoRioCardCarouselExplainerViewModel_Factory_Impl(ralvoRioCardCarouselExplainerViewModelProvider));
            // The meet-cash-out-link analytics tracker is built from the tracking manager and used
            // only by the factory at 980.
            this.meetCashOutLinkOnboardingAnalyticsTrackerProvider = new MeetCashOutLinkOnboardingAnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
            this.getDetermineNewCashOutLinkUserTypeUseCaseProvider = new GetDetermineNewCashOutLinkUserTypeUseCaseProvider(cashoutDataComponent);
            GetSettingsProfileDataSourceProvider getSettingsProfileDataSourceProvider = new GetSettingsProfileDataSourceProvider(settingsDataComponent);
            this.getSettingsProfileDataSourceProvider = getSettingsProfileDataSourceProvider;
            // The meet cash-out link factory reuses the cash-out link config and product
            // repository providers from initialize2.
            MeetCashOutLinkOnboardingViewModel_Factory meetCashOutLinkOnboardingViewModelProvider = new MeetCashOutLinkOnboardingViewModel_Factory(this.getCashOutLinkConfigVarsProvider, this.meetCashOutLinkOnboardingAnalyticsTrackerProvider, this.getDetermineNewCashOutLinkUserTypeUseCaseProvider, getSettingsProfileDataSourceProvider, this.getProductRepositoryProvider);
            this.meetCashOutLinkOnboardingViewModelProvider = meetCashOutLinkOnboardingViewModelProvider;
            this.factoryProvider15 = InstanceFactory.create(
                    new MeetCashOutLinkOnboardingViewModel_Factory_Impl(meetCashOutLinkOnboardingViewModelProvider));
            // The early pay upsell's bank offers come through the marketplace data component.
            GetUpsellBankOffersUrlUseCase_Factory getUpsellBankOffersUrlUseCaseFactory = new GetUpsellBankOffersUrlUseCase_Factory(MarketplaceBankOfferConfigVarsImpl::new, marketplaceDataComponent::getGetPublicUserGuidUseCase, BankConnectionModule_ProvidePlaidLinkDataModelFactory::providePlaidLinkDataModel, marketplaceDataComponent::getGetBankOffersUrlUseCase);
            // The upsell factory gets two config objects through constructor references, so each
            // request constructs a new one. The URL use case is supplied by a lambda that defers
            // to the factory built on the previous line and casts its Object result. Values
            // obtained through the marketplace method references skip checkNotNullFromComponent.
            this.bankConnectionBlockedEarlyPayUpsellFactoryProvider = InstanceFactory.create(
                    new BankConnectionBlockedEarlyPayUpsellViewModel_Factory_Impl(new BankConnectionBlockedEarlyPayUpsellViewModel_Factory(EarlyPayUpsellConfigVarsImpl::new, MarketplaceBankOfferConfigVarsImpl::new, new OnboardingModule_ProvideBankConnectionBlockedEarlyPayUpsellTracker$feature_onboarding_releaseFactory(PlatformModule_ProvideTrackingManagerFactory.create()), () -> (GetUpsellBankOffersUrlUseCase) getUpsellBankOffersUrlUseCaseFactory.get())));
        }

        @Override
        public void inject(MeetCashOutLinkOnboardingFragment meetCashOutLinkOnboardingFragment) {
        }

        @Override
        public void inject(ProductOnboardingReentryFragment productOnboardingReentryFragment) {
        }

        /**
         * Builds a new use case on every call through enrollUserInPayrollHomeScreenUseCaseImpl. It
         * does not share the provider-built instance that OnboardViewModel receives.
         */
        @Override
        public EnrollUserInPayrollHomeScreenUseCase getEnrollUserInPayrollHomeScreenUseCase() {
            return enrollUserInPayrollHomeScreenUseCaseImpl();
        }

        /**
         * Delegates to the private helper and discards its return value. The activity is modified
         * in place.
         */
        @Override
        public void inject(ActOnboard actOnboard) {
            injectActOnboard(actOnboard);
        }

        /**
         * Delegates to injectAccountVerificationFragment, which sets only the tracker field.
         */
        @Override
        public void inject(AccountVerificationFragment accountVerificationFragment) {
            injectAccountVerificationFragment(accountVerificationFragment);
        }

        /**
         * Delegates to injectOnboardingDebugFragment, which sets three fields.
         */
        @Override
        public void inject(OnboardingDebugFragment onboardingDebugFragment) {
            injectOnboardingDebugFragment(onboardingDebugFragment);
        }

        /**
         * Delegates to the helper that sets the external documents config and LaunchViewCompleted
         * on the fragment.
         */
        @Override
        public void inject(SignUpMotivatorFragmentVariant signUpMotivatorFragmentVariant) {
            injectSignUpMotivatorFragmentVariant(signUpMotivatorFragmentVariant);
        }

        /**
         * Delegates to the helper that sets the external document config on the bottom sheet.
         */
        @Override
        public void inject(EarlyPayDisclosuresBottomSheet earlyPayDisclosuresBottomSheet) {
            injectEarlyPayDisclosuresBottomSheet(earlyPayDisclosuresBottomSheet);
        }

        /**
         * The config is fetched and null-checked before assignment, so a null from the component
         * throws and leaves the bottom sheet's field untouched.
         */
        private EarlyPayDisclosuresBottomSheet injectEarlyPayDisclosuresBottomSheet(EarlyPayDisclosuresBottomSheet instance) {
            ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            instance.externalDocumentConfigVars = externalDocumentConfigVars;
            return instance;
        }

        @Override
        public void inject(CashOutDisclosuresBottomSheet cashOutDisclosuresBottomSheet) {
            injectCashOutDisclosuresBottomSheet(cashOutDisclosuresBottomSheet);
        }

        /**
         * Public helper that builds a new use case over the home repository on every call.
         * getBankEligibilityViewModel is its reader.
         */
        public CheckUserBankAccountBlockedUseCase checkUserBankAccountBlockedUseCase() {
            HomeRepository homeRepository = homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(homeRepository);
            return new CheckUserBankAccountBlockedUseCase(homeRepository);
        }

        /**
         * Builds a new view model on every call. The home repository is checked before the
         * onboarding repository, and the tracking manager comes straight from the static
         * PlatformModule method without a null check.
         */
        @Override
        public NeobankDepositAllSetViewModel getNeobankDepositAllSetViewModel() {
            HomeRepository homeRepository = homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(homeRepository);
            OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
            Preconditions.checkNotNullFromComponent(onboardingRepository);
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return new NeobankDepositAllSetViewModel(homeRepository, onboardingRepository, trackingManager);
        }

        /**
         * Creates a new progress animation view model from the cash-out link config each time. A
         * null config throws NullPointerException before construction.
         */
        @Override
        public ProgressAnimationViewModel getProgressAnimationViewModel() {
            CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
            Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
            return new ProgressAnimationViewModel(cashOutLinkConfigVars);
        }

        /**
         * The cast is needed because the provider is raw. The object is the same Factory_Impl on
         * every call, created in initialize.
         */
        @Override
        public SignUpEnterEmailViewModel.Factory getSignUpEnterEmailViewModelFactory() {
            return (SignUpEnterEmailViewModel.Factory) factoryProvider.get();
        }

        /**
         * Returns the shared EnterPhoneNumber Factory_Impl set in initialize.
         */
        @Override
        public EnterPhoneNumberViewModel.Factory getEnterPhoneNumberViewModelFactory() {
            return (EnterPhoneNumberViewModel.Factory) factoryProvider2.get();
        }

        /**
         * Returns the Factory_Impl assigned in initialize4 around the factory stored in
         * initialize3.
         */
        @Override
        public EarlyPayCarouselExplainerViewModel.Factory getEarlyPayCarouselExplainerViewModelFactory() {
            return (EarlyPayCarouselExplainerViewModel.Factory) factoryProvider13.get();
        }

        /**
         * Returns the card carousel Factory_Impl created in initialize4.
         */
        @Override
        public RalvoRioCardCarouselExplainerViewModel.Factory getRalvoRioCardCarouselExplainerViewModelFactory() {
            return (RalvoRioCardCarouselExplainerViewModel.Factory) factoryProvider14.get();
        }


        /**
         * Returns the survey Factory_Impl, whose factory shares the referral providers with two
         * other screens.
         */
        @Override
        public OnboardingSurveyViewModel.Factory getOnboardingSurveyViewModelFactory() {
            return (OnboardingSurveyViewModel.Factory) factoryProvider3.get();
        }

        /**
         * Returns the product selector Factory_Impl created in initialize3.
         */
        @Override
        public ProductSelectorViewModel.Factory getProductSelectorViewModelFactory() {
            return (ProductSelectorViewModel.Factory) factoryProvider10.get();
        }

        /**
         * Returns the single upsell Factory_Impl built at the end of initialize4.
         */
        @Override
        public BankConnectionBlockedEarlyPayUpsellViewModel.Factory getBankConnectionBlockedEarlyPayUpsellViewModelFactory() {
            return (BankConnectionBlockedEarlyPayUpsellViewModel.Factory) bankConnectionBlockedEarlyPayUpsellFactoryProvider.get();
        }

        /**
         * Returns the exit modal Factory_Impl, which shares the multi-product mapper.
         */
        @Override
        public ExitOnboardingModalViewModel.Factory getExitOnboardingModalViewModelFactory() {
            return (ExitOnboardingModalViewModel.Factory) factoryProvider11.get();
        }

        /**
         * Returns the referral input Factory_Impl created in initialize.
         */
        @Override
        public ReferralInputViewModel.Factory getReferralInputViewModelFactory() {
            return (ReferralInputViewModel.Factory) factoryProvider4.get();
        }

        /**
         * Returns the phone sign-up user details Factory_Impl.
         */
        @Override
        public UserDetailsPhoneSignUpViewModel.Factory getUserDetailsPhoneSignUpViewModelFactory() {
            return (UserDetailsPhoneSignUpViewModel.Factory) factoryProvider5.get();
        }


        /**
         * Returns the SMS verification Factory_Impl created in initialize3.
         */
        @Override
        public SmsVerificationCodeViewModel.Factory getSmsVerificationCodeViewModelFactory() {
            return (SmsVerificationCodeViewModel.Factory) factoryProvider9.get();
        }

        /**
         * Returns the main onboarding Factory_Impl, whose factory carries the thirty-two providers
         * wired in initialize3.
         */
        @Override
        public OnboardViewModel.Factory getOnboardViewModelFactory() {
            return (OnboardViewModel.Factory) factoryProvider6.get();
        }

        /**
         * Returns the product onboarding reentry Factory_Impl.
         */
        @Override
        public ProductOnboardingReentryViewModel.Factory getProductOnboardingReentryViewModelFactory() {
            return (ProductOnboardingReentryViewModel.Factory) factoryProvider12.get();
        }

        /**
         * Builds a new view model per call from two cash-out config objects, tracking and the
         * onboarding progress repository. Any null from a parent component throws before
         * construction.
         */
        @Override
        public CashOutPropValueViewModel getCashOutPropValueViewModel() {
            CashOutPropValueConfigVars cashOutPropValueConfigVars = libConfigVarsComponent.getCashOutPropValueConfigVars();
            Preconditions.checkNotNullFromComponent(cashOutPropValueConfigVars);
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            TiplessCashOutConfigVars tiplessCashOutConfigVars = libConfigVarsComponent.getTiplessCashOutConfigVars();
            Preconditions.checkNotNullFromComponent(tiplessCashOutConfigVars);
            OnboardingProgressRepository onboardingProgressRepository = onboardingDataComponent.getOnboardingProgressRepository();
            Preconditions.checkNotNullFromComponent(onboardingProgressRepository);
            return new CashOutPropValueViewModel(cashOutPropValueConfigVars, trackingManager, tiplessCashOutConfigVars, onboardingProgressRepository);
        }

        /**
         * Returns the account verification Factory_Impl created in initialize3.
         */
        @Override
        public AccountVerificationViewModel.Factory getAccountVerificationViewModelFactory() {
            return (AccountVerificationViewModel.Factory) factoryProvider7.get();
        }

        /**
         * Returns the create password Factory_Impl.
         */
        @Override
        public CreatePasswordViewModel.Factory getCreatePasswordViewModelFactory() {
            return (CreatePasswordViewModel.Factory) factoryProvider8.get();
        }

        /**
         * This view model takes no dependencies, and a new one is returned on each call.
         */
        @Override
        public HomeSweetHomeViewModel getHomeSweetHomeViewModel() {
            return new HomeSweetHomeViewModel();
        }

        /**
         * Fetches external document config and the onboarding repository, checks both, and builds
         * a fresh view model with the tracking manager.
         */
        @Override
        public LinkDirectDepositViewModel getLinkDirectDepositViewModel() {
            ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
            Preconditions.checkNotNullFromComponent(onboardingRepository);
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return new LinkDirectDepositViewModel(externalDocumentConfigVars, onboardingRepository, trackingManager);
        }

        /**
         * The explainer V2 repository is rebuilt by namedExplainerV2Repository on every call, so
         * each view model receives its own.
         */
        @Override
        public CashOutLinkExplainerViewModel getCashOutLinkExplainerViewModel() {
            return new CashOutLinkExplainerViewModel(namedExplainerV2Repository(), PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Public helper creating a new tracker from the tracking manager. The migration-complete
         * getter is its caller.
         */
        public CashOutLinkMigrationCompleteAnalyticsTracker cashOutLinkMigrationCompleteAnalyticsTracker() {
            return new CashOutLinkMigrationCompleteAnalyticsTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Six dependencies are gathered in order, and each one from a parent component is
         * null-checked. The cash-out shared prefs come from CoreModule's static method with no
         * check.
         */
        @Override
        public CashOutLinkMigrationCompleteViewModel getCashOutLinkMigrationCompleteViewModel() {
            CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
            Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
            CashOutLinkMigrationCompleteAnalyticsTracker tracker = cashOutLinkMigrationCompleteAnalyticsTracker();
            DetermineNewCashOutLinkUserTypeUseCase determineNewCashOutLinkUserTypeUseCase = cashoutDataComponent.getDetermineNewCashOutLinkUserTypeUseCase();
            Preconditions.checkNotNullFromComponent(determineNewCashOutLinkUserTypeUseCase);
            CashOutSharedPrefs cashOutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
            BalanceShieldV4StatusRepository balanceShieldV4StatusRepository = bashDataComponent.getBalanceShieldV4StatusRepository();
            Preconditions.checkNotNullFromComponent(balanceShieldV4StatusRepository);
            BalanceShieldV4CreateAutoTransferDataSource balanceShieldV4CreateAutoTransferDataSource = bashDataComponent.getBalanceShieldV4CreateAutoTransferDataSource();
            Preconditions.checkNotNullFromComponent(balanceShieldV4CreateAutoTransferDataSource);
            return new CashOutLinkMigrationCompleteViewModel(cashOutLinkConfigVars, tracker, determineNewCashOutLinkUserTypeUseCase, cashOutSharedPrefs, balanceShieldV4StatusRepository, balanceShieldV4CreateAutoTransferDataSource);
        }

        /**
         * Returns the meet cash-out link Factory_Impl created in initialize4.
         */
        @Override
        public MeetCashOutLinkOnboardingViewModel.Factory getMeetCashOutLinkOnboardingViewModelFactory() {
            return (MeetCashOutLinkOnboardingViewModel.Factory) factoryProvider15.get();
        }

        /**
         * The explainer repository comes from namedExplainerRepository2. The shared prefs come
         * from SharedPrefsModule's static method without a null check.
         */
        @Override
        public RalvoRioCardDirectDepositExplainerViewModel getRalvoRioCardDirectDepositExplainerViewModel() {
            ExplainerRepository explainerRepository = namedExplainerRepository2();
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
            Preconditions.checkNotNullFromComponent(multiProductConfigVars);
            OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
            RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = libProductComponent.getRalvoRioCardFunnelAnalytics();
            Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
            return new RalvoRioCardDirectDepositExplainerViewModel(explainerRepository, trackingManager, externalDocumentConfigVars, multiProductConfigVars, onboardingSharedPrefs, ralvoRioCardFunnelAnalytics);
        }

        /**
         * This view model needs no dependencies, and each call returns a new one.
         */
        @Override
        public RalvoRioCardOfferExplainerViewModel getRalvoRioCardOfferExplainerViewModel() {
            return new RalvoRioCardOfferExplainerViewModel();
        }

        /**
         * The explainer repository here comes from namedExplainerRepository, which mixes live pay
         * config with cash-out prop value config.
         */
        @Override
        public LivePayExplainerViewModel getLivePayExplainerViewModel() {
            ExplainerRepository explainerRepository = namedExplainerRepository();
            ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = libProductComponent.getRalvoRioCardFunnelAnalytics();
            Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return new LivePayExplainerViewModel(explainerRepository, externalDocumentConfigVars, ralvoRioCardFunnelAnalytics, trackingManager);
        }

        /**
         * The repository is built on the spot by OnboardingModule from the cash-out prop value
         * config fetched and checked just above.
         */
        @Override
        public AbcCashOutExplainerViewModel getAbcCashOutExplainerViewModel() {
            CashOutPropValueConfigVars cashOutPropValueConfigVars = libConfigVarsComponent.getCashOutPropValueConfigVars();
            Preconditions.checkNotNullFromComponent(cashOutPropValueConfigVars);
            ExplainerRepository explainerRepository = OnboardingModule_ProvideAbcCashOutExplainerRepositoryFactory.provideAbcCashOutExplainerRepository(cashOutPropValueConfigVars);
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return new AbcCashOutExplainerViewModel(explainerRepository, trackingManager);
        }

        /**
         * The blocked-bank use case is created first through the helper at 1040, so a null home
         * repository throws before any other lookup.
         */
        @Override
        public BankEligibilityViewModel getBankEligibilityViewModel() {
            CheckUserBankAccountBlockedUseCase checkUserBankAccountBlockedUseCase = checkUserBankAccountBlockedUseCase();
            OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
            NeobanksExperimentsConfigVars neobanksExperimentsConfigVars = onboardingDataComponent.getNeobanksExperimentsConfigVars();
            Preconditions.checkNotNullFromComponent(neobanksExperimentsConfigVars);
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
            Preconditions.checkNotNullFromComponent(multiProductConfigVars);
            return new BankEligibilityViewModel(checkUserBankAccountBlockedUseCase, onboardingSharedPrefs, neobanksExperimentsConfigVars, trackingManager, multiProductConfigVars);
        }

        /**
         * Builds a new bank education view model from neobank experiment config, onboarding prefs
         * and tracking.
         */
        @Override
        public BankEducationViewModel getBankEducationViewModel() {
            NeobanksExperimentsConfigVars neobanksExperimentsConfigVars = onboardingDataComponent.getNeobanksExperimentsConfigVars();
            Preconditions.checkNotNullFromComponent(neobanksExperimentsConfigVars);
            OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return new BankEducationViewModel(neobanksExperimentsConfigVars, onboardingSharedPrefs, trackingManager);
        }

        /**
         * The analytics field is set before the RUM lookup, so if that lookup throws, the activity
         * is left with analytics assigned but no trace manager.
         */
        private ActOnboard injectActOnboard(ActOnboard instance) {
            instance.earlyPayFunnelAnalytics = earlyPayFunnelAnalytics();
            RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
            Preconditions.checkNotNullFromComponent(rumTraceManager);
            instance.rumTraceManager = rumTraceManager;
            return instance;
        }

        private AccountVerificationFragment injectAccountVerificationFragment(AccountVerificationFragment instance) {
            // The tracking manager comes from the static PlatformModule method and is assigned
            // without a null check.
            instance.tracker = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return instance;
        }

        /**
         * Shared prefs are assigned first. Then the experimentation repository and intercept prefs
         * are each checked before assignment, so a failure part-way leaves the earlier fields set.
         */
        private OnboardingDebugFragment injectOnboardingDebugFragment(OnboardingDebugFragment instance) {
            instance.onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
            ExperimentationServiceRepository experimentationServiceRepository = libExperimentationServiceComponent.getExperimentationServiceRepository();
            Preconditions.checkNotNullFromComponent(experimentationServiceRepository);
            instance.experimentationServiceRepository = experimentationServiceRepository;
            InterceptSharedPrefs interceptSharedPrefs = interceptsDataComponent.getInterceptSharedPrefs();
            Preconditions.checkNotNullFromComponent(interceptSharedPrefs);
            instance.interceptSharedPrefs = interceptSharedPrefs;
            return instance;
        }

        /**
         * The external documents config is null-checked, but LaunchViewCompleted is assigned
         * exactly as the cash-out data component returns it.
         */
        private SignUpMotivatorFragmentVariant injectSignUpMotivatorFragmentVariant(SignUpMotivatorFragmentVariant instance) {
            ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            instance.externalDocuments = externalDocumentConfigVars;
            instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
            return instance;
        }

        /**
         * Same lookup and check as the early pay disclosures sheet, applied to the cash-out
         * disclosures sheet.
         */
        private CashOutDisclosuresBottomSheet injectCashOutDisclosuresBottomSheet(CashOutDisclosuresBottomSheet instance) {
            ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            instance.externalDocumentConfigVars = externalDocumentConfigVars;
            return instance;
        }

        /**
         * Returns a new analytics object on each call, built from PlatformModule's session
         * manager. It is separate from the provider-based earlyPayFunnelAnalyticsProvider.
         */
        public EarlyPayFunnelAnalytics earlyPayFunnelAnalytics() {
            return new EarlyPayFunnelAnalytics(PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager());
        }

        /**
         * The payroll use case is looked up and checked first, then the prefs and the home-screen
         * payroll config, before the use case is constructed.
         */
        public EnrollUserInPayrollHomeScreenUseCaseImpl enrollUserInPayrollHomeScreenUseCaseImpl() {
            IsPastOrPresentRalvoRioPayrollUserUseCase isPastOrPresentRalvoRioPayrollUserUseCase = ralvoRioPayrollDataComponent.isPastOrPresentRalvoRioPayrollUserUseCase();
            Preconditions.checkNotNullFromComponent(isPastOrPresentRalvoRioPayrollUserUseCase);
            OnboardingSharedPrefs onboardingSharedPrefs = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs();
            PayrollFromHomeScreenConfigVars payrollFromHomeScreenConfigVars = libConfigVarsComponent.getPayrollFromHomeScreenConfigVars();
            Preconditions.checkNotNullFromComponent(payrollFromHomeScreenConfigVars);
            return new EnrollUserInPayrollHomeScreenUseCaseImpl(isPastOrPresentRalvoRioPayrollUserUseCase, onboardingSharedPrefs, payrollFromHomeScreenConfigVars);
        }

        /**
         * Combines live pay config from OnboardingModule with cash-out prop value config, and
         * returns the repository produced by
         * OnboardingModule_ProvideOnboardConfigVarsFactory.provideOnboardConfigVars.
         */
        public ExplainerRepository namedExplainerRepository() {
            LivePayExplainerConfigVars livePayExplainerConfigVars = OnboardingModule_ProvideLivePayConfigVarsFactory.provideLivePayConfigVars();
            CashOutPropValueConfigVars cashOutPropValueConfigVars = libConfigVarsComponent.getCashOutPropValueConfigVars();
            Preconditions.checkNotNullFromComponent(cashOutPropValueConfigVars);
            return OnboardingModule_ProvideOnboardConfigVarsFactory.provideOnboardConfigVars(livePayExplainerConfigVars, cashOutPropValueConfigVars);
        }

        /**
         * The result feeds getRalvoRioCardDirectDepositExplainerViewModel. It combines four config
         * and repository inputs with the IO dispatcher, all looked up again on each call.
         */
        public ExplainerRepository namedExplainerRepository2() {
            RalvoRioCardDirectDepositExplainerConfigVars directDepositExplainerConfigVars = OnboardingModule_ProvideConnectDirectDepositExplainerConfigVarsFactory.provideConnectDirectDepositExplainerConfigVars();
            EarlyPayConfigVars earlyPayConfigVars = libConfigVarsComponent.getEarlyPayConfigVars();
            Preconditions.checkNotNullFromComponent(earlyPayConfigVars);
            HomeRepository homeRepository = homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(homeRepository);
            MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
            Preconditions.checkNotNullFromComponent(multiProductConfigVars);
            // The IO dispatcher comes from DispatcherModule and is passed as the last of five
            // arguments to the direct deposit explainer repository.
            return OnboardingModule_ProvideConnectDirectDepositExplainerRepositoryFactory.provideConnectDirectDepositExplainerRepository(directDepositExplainerConfigVars, earlyPayConfigVars, homeRepository, multiProductConfigVars, DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * Cash-out link config, cash-out prop value config and the product repository are each
         * checked before the explainer V2 repository is built.
         */
        public ExplainerV2Repository namedExplainerV2Repository() {
            CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
            Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
            CashOutPropValueConfigVars cashOutPropValueConfigVars = libConfigVarsComponent.getCashOutPropValueConfigVars();
            Preconditions.checkNotNullFromComponent(cashOutPropValueConfigVars);
            ProductRepository productRepository = productDataComponent.getProductRepository();
            Preconditions.checkNotNullFromComponent(productRepository);
            return OnboardingModule_ProvideCashOutLinkExplainerRepositoryFactory.provideCashOutLinkExplainerRepository(cashOutLinkConfigVars, cashOutPropValueConfigVars, productRepository);
        }

        /**
         * Adapter from a parent component method to a Provider. Every get asks the component again
         * and keeps no copy, so whether the same object comes back depends on
         * OnboardingDataComponent.
         */
        public static final class GetOnboardConfigVarsProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public GetOnboardConfigVarsProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            /**
             * checkNotNullFromComponent throws NullPointerException if the component returns null,
             * so a consumer never receives a null config.
             */
            @Override
            public OnboardConfigVars get() {
                OnboardConfigVars onboardConfigVars = onboardingDataComponent.getOnboardConfigVars();
                Preconditions.checkNotNullFromComponent(onboardConfigVars);
                return onboardConfigVars;
            }
        }

        /**
         * Read only by EnterPhoneNumberViewModel_Factory. Each get delegates to the onboarding
         * data component.
         */
        public static final class GetUserRegistrationRepositoryProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public GetUserRegistrationRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            @Override
            public UserRegistrationRepository get() {
                UserRegistrationRepository userRegistrationRepository = onboardingDataComponent.getUserRegistrationRepository();
                Preconditions.checkNotNullFromComponent(userRegistrationRepository);
                return userRegistrationRepository;
            }
        }

        /**
         * One instance of this adapter, created in initialize, serves the survey, referral input
         * and user details factories.
         */
        public static final class GetInboundReferralRepositoryProvider implements Provider {
            private final ReferralsDataComponent referralsDataComponent;

            public GetInboundReferralRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
                this.referralsDataComponent = referralsDataComponent;
            }

            @Override
            public InboundReferralRepository get() {
                InboundReferralRepository inboundReferralRepository = referralsDataComponent.getInboundReferralRepository();
                Preconditions.checkNotNullFromComponent(inboundReferralRepository);
                return inboundReferralRepository;
            }
        }

        /**
         * Supplies the referral code update repository to the survey factory only.
         */
        public static final class GetReferralCodeUpdateRepositoryProvider implements Provider {
            private final ReferralsDataComponent referralsDataComponent;

            public GetReferralCodeUpdateRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
                this.referralsDataComponent = referralsDataComponent;
            }

            @Override
            public ReferralCodeUpdateRepository get() {
                ReferralCodeUpdateRepository referralCodeUpdateRepository = referralsDataComponent.getReferralCodeUpdateRepository();
                Preconditions.checkNotNullFromComponent(referralCodeUpdateRepository);
                return referralCodeUpdateRepository;
            }
        }

        /**
         * Supplies the cash-out repository to OnboardViewModel_Factory, looking it up again on
         * each get.
         */
        public static final class GetCashOutRepositoryProvider implements Provider {
            private final CashoutDataComponent cashoutDataComponent;

            public GetCashOutRepositoryProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public CashOutRepository get() {
                CashOutRepository cashOutRepository = cashoutDataComponent.getCashOutRepository();
                Preconditions.checkNotNullFromComponent(cashOutRepository);
                return cashOutRepository;
            }
        }

        /**
         * Supplies the GPS earnings repository to OnboardViewModel_Factory only.
         */
        public static final class GetGpsEarningsRepositoryProvider implements Provider {
            private final EarningsDataComponent earningsDataComponent;

            public GetGpsEarningsRepositoryProvider(EarningsDataComponent earningsDataComponent) {
                this.earningsDataComponent = earningsDataComponent;
            }

            @Override
            public GpsEarningsRepository get() {
                GpsEarningsRepository gpsEarningsRepository = earningsDataComponent.getGpsEarningsRepository();
                Preconditions.checkNotNullFromComponent(gpsEarningsRepository);
                return gpsEarningsRepository;
            }
        }

        /**
         * The most widely shared adapter here. The funnel step use cases, progress animation
         * steps, onboarding view model and product selector all draw the repository through it.
         */
        public static final class GetOnboardingRepositoryProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            @Override
            public OnboardRepository get() {
                OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
                Preconditions.checkNotNullFromComponent(onboardingRepository);
                return onboardingRepository;
            }
        }

        /**
         * Bridges the cash-out component's why-tip use case to OnboardViewModel_Factory.
         */
        public static final class GetShouldShowWhyTipUseCaseProvider implements Provider {
            private final CashOutComponent cashOutComponent;

            public GetShouldShowWhyTipUseCaseProvider(CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public ShouldShowWhyTipUseCase get() {
                ShouldShowWhyTipUseCase shouldShowWhyTipUseCase = cashOutComponent.getShouldShowWhyTipUseCase();
                Preconditions.checkNotNullFromComponent(shouldShowWhyTipUseCase);
                return shouldShowWhyTipUseCase;
            }
        }

        /**
         * Supplies multi-product config to StepAdapter, the mapper and two view-model factories.
         * The direct getters fetch the same config without it.
         */
        public static final class GetMultiProductConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public MultiProductConfigVars get() {
                MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
                Preconditions.checkNotNullFromComponent(multiProductConfigVars);
                return multiProductConfigVars;
            }
        }

        /**
         * Supplies work info config to StepAdapter_Factory and OnboardViewModel_Factory.
         */
        public static final class GetWorkInfoConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetWorkInfoConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public WorkInfoConfigVars get() {
                WorkInfoConfigVars workInfoConfigVars = libConfigVarsComponent.getWorkInfoConfigVars();
                Preconditions.checkNotNullFromComponent(workInfoConfigVars);
                return workInfoConfigVars;
            }
        }

        /**
         * Supplies bank explain V2 config, read only by StepAdapter_Factory.
         */
        public static final class GetBankExplainV2ConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetBankExplainV2ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public BankExplainV2ConfigVars get() {
                BankExplainV2ConfigVars bankExplainV2ConfigVars = libConfigVarsComponent.getBankExplainV2ConfigVars();
                Preconditions.checkNotNullFromComponent(bankExplainV2ConfigVars);
                return bankExplainV2ConfigVars;
            }
        }

        /**
         * Supplies lightning speed config from the config-vars component to StepAdapter_Factory.
         */
        public static final class GetLightningSpeedConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetLightningSpeedConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public LightningSpeedConfigVars get() {
                LightningSpeedConfigVars lightningSpeedConfigVars = libConfigVarsComponent.getLightningSpeedConfigVars();
                Preconditions.checkNotNullFromComponent(lightningSpeedConfigVars);
                return lightningSpeedConfigVars;
            }
        }

        /**
         * Reads from the savings V2 data component, not the config-vars component, even though it
         * shares the generic ConfigVars name.
         */
        public static final class GetConfigVarsProvider implements Provider {
            private final SavingsV2DataComponent savingsV2DataComponent;

            public GetConfigVarsProvider(SavingsV2DataComponent savingsV2DataComponent) {
                this.savingsV2DataComponent = savingsV2DataComponent;
            }

            @Override
            public SavingsV2ConfigVars get() {
                SavingsV2ConfigVars configVars = savingsV2DataComponent.getConfigVars();
                Preconditions.checkNotNullFromComponent(configVars);
                return configVars;
            }
        }

        /**
         * Unlike the other adapters in this class, it returns the component's value as-is, without
         * checkNotNullFromComponent, so a null LaunchViewCompleted would reach
         * StepAdapter_Factory.
         */
        public static final class GetLaunchViewCompletedProvider implements Provider {
            private final CashoutDataComponent cashoutDataComponent;

            public GetLaunchViewCompletedProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public LaunchViewCompleted get() {
                return cashoutDataComponent.getLaunchViewCompleted();
            }
        }

        /**
         * Supplies the deep link repository to OnboardViewModel_Factory.
         */
        public static final class GetDeepLinkRepositoryProvider implements Provider {
            private final DeepLinkComponent deepLinkComponent;

            public GetDeepLinkRepositoryProvider(DeepLinkComponent deepLinkComponent) {
                this.deepLinkComponent = deepLinkComponent;
            }

            @Override
            public DeepLinkRepository get() {
                DeepLinkRepository deepLinkRepository = deepLinkComponent.getDeepLinkRepository();
                Preconditions.checkNotNullFromComponent(deepLinkRepository);
                return deepLinkRepository;
            }
        }

        /**
         * Supplies the deep link handler repository, from the same component as the previous
         * adapter, to OnboardViewModel_Factory.
         */
        public static final class GetDeepLinkHandlerRepositoryProvider implements Provider {
            private final DeepLinkComponent deepLinkComponent;

            public GetDeepLinkHandlerRepositoryProvider(DeepLinkComponent deepLinkComponent) {
                this.deepLinkComponent = deepLinkComponent;
            }

            @Override
            public DeepLinkHandlerRepository get() {
                DeepLinkHandlerRepository deepLinkHandlerRepository = deepLinkComponent.getDeepLinkHandlerRepository();
                Preconditions.checkNotNullFromComponent(deepLinkHandlerRepository);
                return deepLinkHandlerRepository;
            }
        }

        /**
         * Supplies product discovery config, read only by the multi-product mapper.
         */
        public static final class GetProductDiscoveryConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetProductDiscoveryConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public ProductDiscoveryConfigVars get() {
                ProductDiscoveryConfigVars productDiscoveryConfigVars = libConfigVarsComponent.getProductDiscoveryConfigVars();
                Preconditions.checkNotNullFromComponent(productDiscoveryConfigVars);
                return productDiscoveryConfigVars;
            }
        }

        /**
         * Supplies the app event repository to OnboardViewModel_Factory.
         */
        public static final class GetAppEventRepoProvider implements Provider {
            private final AppDataComponent appDataComponent;

            public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
                this.appDataComponent = appDataComponent;
            }

            @Override
            public AppEventRepository get() {
                AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
                Preconditions.checkNotNullFromComponent(appEventRepo);
                return appEventRepo;
            }
        }

        /**
         * Supplies the product repository to the onboarding, early pay carousel and meet cash-out
         * link factories.
         */
        public static final class GetProductRepositoryProvider implements Provider {
            private final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
                this.productDataComponent = productDataComponent;
            }

            @Override
            public ProductRepository get() {
                ProductRepository productRepository = productDataComponent.getProductRepository();
                Preconditions.checkNotNullFromComponent(productRepository);
                return productRepository;
            }
        }

        /**
         * Supplies home-screen onboarding config to the enrollment use case factory in
         * initialize2.
         */
        public static final class GetOnboardingFromHomeScreenConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetOnboardingFromHomeScreenConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public OnboardingFromHomeScreenConfigVars get() {
                OnboardingFromHomeScreenConfigVars onboardingFromHomeScreenConfigVars = libConfigVarsComponent.getOnboardingFromHomeScreenConfigVars();
                Preconditions.checkNotNullFromComponent(onboardingFromHomeScreenConfigVars);
                return onboardingFromHomeScreenConfigVars;
            }
        }

        /**
         * Supplies the past-or-present payroll user use case to the payroll home-screen enrollment
         * factory.
         */
        public static final class IsPastOrPresentRalvoRioPayrollUserUseCaseProvider implements Provider {
            private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

            public IsPastOrPresentRalvoRioPayrollUserUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
                this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            }

            @Override
            public IsPastOrPresentRalvoRioPayrollUserUseCase get() {
                IsPastOrPresentRalvoRioPayrollUserUseCase isPastOrPresentRalvoRioPayrollUserUseCase = ralvoRioPayrollDataComponent.isPastOrPresentRalvoRioPayrollUserUseCase();
                Preconditions.checkNotNullFromComponent(isPastOrPresentRalvoRioPayrollUserUseCase);
                return isPastOrPresentRalvoRioPayrollUserUseCase;
            }
        }

        /**
         * Supplies payroll-from-home-screen config to the payroll enrollment factory.
         */
        public static final class GetPayrollFromHomeScreenConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetPayrollFromHomeScreenConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public PayrollFromHomeScreenConfigVars get() {
                PayrollFromHomeScreenConfigVars payrollFromHomeScreenConfigVars = libConfigVarsComponent.getPayrollFromHomeScreenConfigVars();
                Preconditions.checkNotNullFromComponent(payrollFromHomeScreenConfigVars);
                return payrollFromHomeScreenConfigVars;
            }
        }

        /**
         * Supplies the RUM attributes manager to OnboardViewModel_Factory. The trace manager is
         * fetched directly in injectActOnboard instead.
         */
        public static final class GetRumAttributesManagerProvider implements Provider {
            private final RumComponent rumComponent;

            public GetRumAttributesManagerProvider(RumComponent rumComponent) {
                this.rumComponent = rumComponent;
            }

            @Override
            public RumAttributesManager get() {
                RumAttributesManager rumAttributesManager = rumComponent.getRumAttributesManager();
                Preconditions.checkNotNullFromComponent(rumAttributesManager);
                return rumAttributesManager;
            }
        }

        /**
         * Supplies the active payroll use case to OnboardViewModel_Factory.
         */
        public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
            private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

            public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
                this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            }

            @Override
            public IsActiveRalvoRioPayrollUseCase get() {
                IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
                Preconditions.checkNotNullFromComponent(isActiveRalvoRioPayrollUseCase);
                return isActiveRalvoRioPayrollUseCase;
            }
        }

        /**
         * One instance of this adapter serves both the domicile-blocked modal use case and the
         * meet cash-out link factory.
         */
        public static final class GetCashOutLinkConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashOutLinkConfigVars get() {
                CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
                Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
                return cashOutLinkConfigVars;
            }
        }

        /**
         * Supplies the offers-list-preview navigation use case to OnboardViewModel_Factory.
         */
        public static final class GetShouldNavigateToOffersListPreviewUseCaseProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public GetShouldNavigateToOffersListPreviewUseCaseProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            @Override
            public ShouldNavigateToOffersListPreviewUseCase get() {
                ShouldNavigateToOffersListPreviewUseCase shouldNavigateToOffersListPreviewUseCase = onboardingDataComponent.getShouldNavigateToOffersListPreviewUseCase();
                Preconditions.checkNotNullFromComponent(shouldNavigateToOffersListPreviewUseCase);
                return shouldNavigateToOffersListPreviewUseCase;
            }
        }

        /**
         * Read by OnboardViewModel_Factory, ProductSelectorViewModel_Factory and
         * RalvoRioCardCarouselExplainerViewModel_Factory.
         */
        public static final class GetRalvoRioCardFunnelAnalyticsProvider implements Provider {
            /**
             * The direct view-model getters fetch the same analytics object from
             * libProductComponent themselves, without this adapter.
             */
            private final LibProductComponent libProductComponent;

            public GetRalvoRioCardFunnelAnalyticsProvider(LibProductComponent libProductComponent) {
                this.libProductComponent = libProductComponent;
            }

            @Override
            public RalvoRioCardFunnelAnalytics get() {
                RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics = libProductComponent.getRalvoRioCardFunnelAnalytics();
                Preconditions.checkNotNullFromComponent(ralvoRioCardFunnelAnalytics);
                return ralvoRioCardFunnelAnalytics;
            }
        }

        /**
         * Supplies the offers list preview use case to EvaluateIsOlpEligibleUseCase_Factory.
         */
        public static final class GetGetOffersListPreviewUseCaseProvider implements Provider {
            private final OffersListPreviewDataComponent offersListPreviewDataComponent;

            public GetGetOffersListPreviewUseCaseProvider(OffersListPreviewDataComponent offersListPreviewDataComponent) {
                this.offersListPreviewDataComponent = offersListPreviewDataComponent;
            }

            @Override
            public GetOffersListPreviewUseCase get() {
                GetOffersListPreviewUseCase getOffersListPreviewUseCase = offersListPreviewDataComponent.getGetOffersListPreviewUseCase();
                Preconditions.checkNotNullFromComponent(getOffersListPreviewUseCase);
                return getOffersListPreviewUseCase;
            }
        }

        /**
         * Supplies notification opt-in config to ProductSelectorViewModel_Factory.
         */
        public static final class GetOnboardingNotificationOptinConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetOnboardingNotificationOptinConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public OnboardingNotificationOptinConfigVars get() {
                OnboardingNotificationOptinConfigVars onboardingNotificationOptinConfigVars = libConfigVarsComponent.getOnboardingNotificationOptinConfigVars();
                Preconditions.checkNotNullFromComponent(onboardingNotificationOptinConfigVars);
                return onboardingNotificationOptinConfigVars;
            }
        }

        /**
         * Supplies the notification permission check to the product selector. It is one of two
         * adapters over the intercepts component.
         */
        public static final class IsNotificationPermissionRequestNeededUseCaseProvider implements Provider {
            private final InterceptsDataComponent interceptsDataComponent;

            public IsNotificationPermissionRequestNeededUseCaseProvider(InterceptsDataComponent interceptsDataComponent) {
                this.interceptsDataComponent = interceptsDataComponent;
            }

            @Override
            public IsNotificationPermissionRequestNeededUseCase get() {
                IsNotificationPermissionRequestNeededUseCase isNotificationPermissionRequestNeededUseCase = interceptsDataComponent.isNotificationPermissionRequestNeededUseCase();
                Preconditions.checkNotNullFromComponent(isNotificationPermissionRequestNeededUseCase);
                return isNotificationPermissionRequestNeededUseCase;
            }
        }

        /**
         * Supplies intercept shared prefs to the product selector. injectOnboardingDebugFragment
         * fetches the same prefs directly.
         */
        public static final class GetInterceptSharedPrefsProvider implements Provider {
            private final InterceptsDataComponent interceptsDataComponent;

            public GetInterceptSharedPrefsProvider(InterceptsDataComponent interceptsDataComponent) {
                this.interceptsDataComponent = interceptsDataComponent;
            }

            @Override
            public InterceptSharedPrefs get() {
                InterceptSharedPrefs interceptSharedPrefs = interceptsDataComponent.getInterceptSharedPrefs();
                Preconditions.checkNotNullFromComponent(interceptSharedPrefs);
                return interceptSharedPrefs;
            }
        }

        /**
         * Supplies the home repository to the early pay carousel factory only.
         */
        public static final class GetHomeRepositoryProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public HomeRepository get() {
                HomeRepository homeRepository = homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(homeRepository);
                return homeRepository;
            }
        }

        /**
         * Supplies early pay config to the early pay carousel factory. namedExplainerRepository2
         * fetches it directly.
         */
        public static final class GetEarlyPayConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetEarlyPayConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public EarlyPayConfigVars get() {
                EarlyPayConfigVars earlyPayConfigVars = libConfigVarsComponent.getEarlyPayConfigVars();
                Preconditions.checkNotNullFromComponent(earlyPayConfigVars);
                return earlyPayConfigVars;
            }
        }

        /**
         * One of two experimentation adapters feeding the progressive max use case factory.
         */
        public static final class GetExperimentationServiceRepositoryProvider implements Provider {
            private final LibExperimentationServiceComponent libExperimentationServiceComponent;

            public GetExperimentationServiceRepositoryProvider(LibExperimentationServiceComponent libExperimentationServiceComponent) {
                this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            }

            @Override
            public ExperimentationServiceRepository get() {
                ExperimentationServiceRepository experimentationServiceRepository = libExperimentationServiceComponent.getExperimentationServiceRepository();
                Preconditions.checkNotNullFromComponent(experimentationServiceRepository);
                return experimentationServiceRepository;
            }
        }

        /**
         * Supplies the experimentation data source, the second experimentation input of the
         * progressive max use case.
         */
        public static final class GetExperimentationServiceDataSourceProvider implements Provider {
            private final LibExperimentationServiceComponent libExperimentationServiceComponent;

            public GetExperimentationServiceDataSourceProvider(LibExperimentationServiceComponent libExperimentationServiceComponent) {
                this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            }

            @Override
            public ExperimentationServiceDataSource get() {
                ExperimentationServiceDataSource experimentationServiceDataSource = libExperimentationServiceComponent.getExperimentationServiceDataSource();
                Preconditions.checkNotNullFromComponent(experimentationServiceDataSource);
                return experimentationServiceDataSource;
            }
        }

        /**
         * Supplies progressive max config as the last input of the progressive max use case
         * factory.
         */
        public static final class GetProgressiveMaxConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetProgressiveMaxConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public ProgressiveMaxConfigVars get() {
                ProgressiveMaxConfigVars progressiveMaxConfigVars = libConfigVarsComponent.getProgressiveMaxConfigVars();
                Preconditions.checkNotNullFromComponent(progressiveMaxConfigVars);
                return progressiveMaxConfigVars;
            }
        }

        /**
         * Used only by RalvoRioCardCarouselExplainerViewModel_Factory. The inject methods and direct
         * getters look up the same config themselves.
         */
        public static final class GetExternalDocumentConfigVarsProvider implements Provider {
            /**
             * Holds the config-vars component. get() delegates to it and null-checks the result.
             */
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetExternalDocumentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public ExternalDocumentConfigVars get() {
                ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
                Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
                return externalDocumentConfigVars;
            }
        }

        /**
         * Used only by RalvoRioCardCarouselExplainerViewModel_Factory.
         */
        public static final class GetCardUpgradeConfigVarsProvider implements Provider {
            /**
             * Holds the config-vars component. get() returns card upgrade config after the
             * standard null check.
             */
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCardUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CardUpgradeConfigVars get() {
                CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
                Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
                return cardUpgradeConfigVars;
            }
        }

        /**
         * Supplies the new cash-out link user type use case to the meet cash-out link factory.
         */
        public static final class GetDetermineNewCashOutLinkUserTypeUseCaseProvider implements Provider {
            private final CashoutDataComponent cashoutDataComponent;

            public GetDetermineNewCashOutLinkUserTypeUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public DetermineNewCashOutLinkUserTypeUseCase get() {
                DetermineNewCashOutLinkUserTypeUseCase determineNewCashOutLinkUserTypeUseCase = cashoutDataComponent.getDetermineNewCashOutLinkUserTypeUseCase();
                Preconditions.checkNotNullFromComponent(determineNewCashOutLinkUserTypeUseCase);
                return determineNewCashOutLinkUserTypeUseCase;
            }
        }

        /**
         * Supplies the settings profile data source to the meet cash-out link factory only.
         */
        public static final class GetSettingsProfileDataSourceProvider implements Provider {
            private final SettingsDataComponent settingsDataComponent;

            public GetSettingsProfileDataSourceProvider(SettingsDataComponent settingsDataComponent) {
                this.settingsDataComponent = settingsDataComponent;
            }

            @Override
            public SettingsProfileDataSource get() {
                SettingsProfileDataSource settingsProfileDataSource = settingsDataComponent.getSettingsProfileDataSource();
                Preconditions.checkNotNullFromComponent(settingsProfileDataSource);
                return settingsProfileDataSource;
            }
        }

    }

    // endregion

}
