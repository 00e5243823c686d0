/*
 * Wires the cash-out flow's object graph from thirteen upstream components that a caller hands to
 * a builder. The builder rejects nulls as each component is set and refuses to build until every
 * one is present. The built implementation then creates, in one constructor pass, a provider for
 * each object the flow needs; most are thin wrappers that fetch the object from an upstream
 * component on each get() and fail on null. Those providers feed a single view model factory,
 * wrapped once and returned by cashOutFlowViewModelFactory(), while injectCashOutActivity fills
 * three activity fields straight from the upstream components.
 */
package com.landemex.features.cashouttip.di;

import com.landemex.features.cashouttip.CashOutActivity;
import com.landemex.features.cashouttip.flow.CashOutFlowViewModel;
import com.landemex.features.cashouttip.flow.CashOutFlowViewModel_Factory;
import com.landemex.features.cashouttip.flow.CashOutFlowViewModel_Factory_Impl;
import com.landemex.features.cashouttip.flow.usecase.cashout.IsDebitCardRptUpsellNeededUseCase_Factory;
import com.welmetor.v2.NativeApiService;
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankLoginRepositoryFactory;
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel;
import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel_Factory;
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCase;
import com.ralvorio.cashout.cashoutintent.ShouldShowCashoutIntentUseCase_Factory;
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository_Factory;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository_Factory;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.SetFirstFreeLightningSpeedUseCase_Factory;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.OpenFastrackUseCase_Factory;
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase_Factory;
import com.ralvorio.cashout.lsfee.data.confirmation.OpenLsFeeUseCase_Factory;
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase_Factory;
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialEnabledUseCase;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository_Factory;
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars;
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2EnabledUseCase;
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase;
import com.ralvorio.cashout.redesign.FullscreenExitDialogAnalytics;
import com.ralvorio.cashout.tip.usecase.ShouldShowTipConfirmationSheetUseCase_Factory;
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase;
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase;
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase;
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCase;
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase;
import com.ralvorio.configvars.cashout.CashOutConfigVars;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars;
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars;
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars;
import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVars;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent;
import com.ralvorio.data.cross.sell.manager.CrossSellManager;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.CashoutDataSource;
import com.ralvorio.datacashout.gopass.GoPassConfigVars_Factory;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateUseCase;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Not instantiable; builder() is its one static method, so each component comes from
 * builder().build() and the nested classes do the actual work.
 */
public final class DaggerAppCashOutComponent {
    /**
     * Private so the outer class is never instantiated; it only groups the builder and the
     * implementation.
     */
    private DaggerAppCashOutComponent() {
    }

    /**
     * Returns a fresh Builder on every call, so two builds share upstream components only when the
     * caller passes the same objects to both.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the upstream components before build(). The fields are public, so a caller can
     * assign them directly and skip the setters' null check; build() still rejects any field left
     * null.
     */
    public static final class Builder {
        public CoreComponent coreComponent;

        public com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

        public CashoutDataComponent cashoutDataComponent;

        public HomeDataComponent homeDataComponent;

        public LibReferralsComponent libReferralsComponent;

        public LibConfigVarsComponent libConfigVarsComponent;

        public DomainHomeComponent domainHomeComponent;

        public LibExperimentationServiceComponent libExperimentationServiceComponent;

        public LightningSpeedDataComponent lightningSpeedDataComponent;

        public CrossSellDataComponent crossSellDataComponent;

        public RumComponent rumComponent;

        public PromotionComponent promotionComponent;

        public ProductDataComponent productDataComponent;

        /**
         * The int argument is ignored; this constructor only runs the private one, so every field
         * starts null until it is set.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Used by builder(); every component starts unset.
         */
        private Builder() {
        }

        /**
         * Every setter follows the same pattern: a null argument throws NullPointerException at
         * once, so a missing component is reported at the call that passed it, and calling the
         * same setter twice keeps the later value.
         */
        public Builder coreComponent(CoreComponent value) {
            this.coreComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * This component backs the largest share of wrapper providers in the implementation:
         * receipt utility, clock, tip use cases, analytics and the LsFee data model among them.
         */
        public Builder cashOutComponent(com.ralvorio.cashout.di.CashOutComponent value) {
            this.cashOutComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Besides backing several wrappers, this component is kept as a field by the
         * implementation so that injectCashOutActivity can read the summary from it later.
         */
        public Builder cashoutDataComponent(CashoutDataComponent value) {
            this.cashoutDataComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Supplies the home repository, which feeds both the GoPass subscription repository and
         * the view model factory.
         */
        public Builder homeDataComponent(HomeDataComponent value) {
            this.homeDataComponent = Preconditions.checkNotNull(value);
            return this;
        }

        public Builder libReferralsComponent(LibReferralsComponent value) {
            this.libReferralsComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Source of every config-vars wrapper in the implementation; also kept as a field there,
         * because activity injection reads the Fastrack config vars from it.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent value) {
            this.libConfigVarsComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Supplies the account data source used by the GoPass subscription repository and the
         * funnel cash-out state use case handed to the view model.
         */
        public Builder domainHomeComponent(DomainHomeComponent value) {
            this.domainHomeComponent = Preconditions.checkNotNull(value);
            return this;
        }

        public Builder libExperimentationServiceComponent(LibExperimentationServiceComponent value) {
            this.libExperimentationServiceComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Only read for the cached lightning speed settings data source.
         */
        public Builder lightningSpeedDataComponent(LightningSpeedDataComponent value) {
            this.lightningSpeedDataComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Only read for the cross-sell manager given to the view model.
         */
        public Builder crossSellDataComponent(CrossSellDataComponent value) {
            this.crossSellDataComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Only read for the RUM attributes manager given to the view model.
         */
        public Builder rumComponent(RumComponent value) {
            this.rumComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Only read for the post-cash-out promotions use case.
         */
        public Builder promotionComponent(PromotionComponent value) {
            this.promotionComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Only read for the product repository given to the view model.
         */
        public Builder productDataComponent(ProductDataComponent value) {
            this.productDataComponent = Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Checks the fields in declaration order and throws IllegalStateException naming the class
         * of the first one still null; for example, with only rumComponent unset the message names
         * RumComponent. No implementation is constructed until every check passes. The builder is
         * not reset afterwards, so a second build() yields another independent implementation over
         * the same components.
         */
        public final AppCashOutComponent build() {
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(cashOutComponent, com.ralvorio.cashout.di.CashOutComponent.class);
            Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
            Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(libReferralsComponent, LibReferralsComponent.class);
            Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
            Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
            Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
            Preconditions.checkBuilderRequirement(crossSellDataComponent, CrossSellDataComponent.class);
            Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
            Preconditions.checkBuilderRequirement(promotionComponent, PromotionComponent.class);
            Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
            // Each constructor parameter has its own distinct type, so reordering these arguments
            // fails to compile instead of wiring the wrong component into a slot.
            return new AppCashOutComponentImpl(coreComponent, cashOutComponent, cashoutDataComponent, homeDataComponent, libReferralsComponent, libConfigVarsComponent, domainHomeComponent, libExperimentationServiceComponent, lightningSpeedDataComponent, crossSellDataComponent, rumComponent, promotionComponent, productDataComponent);
        }
    }

    /**
     * Holds the wired providers. Everything is created in the constructor and every field is
     * final, so after construction the object only hands out the view model factory and injects
     * activities.
     */
    public static final class AppCashOutComponentImpl implements AppCashOutComponent {
        /**
         * Kept past construction, unlike most upstream components, because injectCashOutActivity
         * reads the home-to-cash-out summary from it on each injection.
         */
        public final CashoutDataComponent cashoutDataComponent;

        /**
         * Kept for injectCashOutActivity, which reads the Fastrack config vars directly instead of
         * going through getFastrackConfigVarsProvider.
         */
        public final LibConfigVarsComponent libConfigVarsComponent;

        /**
         * Typed as the concrete generated factory rather than Provider; it is built once from a
         * JSON serializer factory and passed only to the view model factory.
         */
        public final AppCashOutModule_GetShouldShowPifCurrencyUseCaseFactory getShouldShowPifCurrencyUseCaseProvider;

        public final ShouldShowTipConfirmationSheetUseCase_Factory shouldShowTipConfirmationSheetUseCaseProvider;

        /**
         * Raw Provider fields carry no element type: the wrapper classes below return Object from
         * get(), and the receiving factory determines what the value is used as.
         */
        public final Provider getCashOutSuccessStringsDataModelProvider;

        public final BankConnectionModule_ProvideBankLoginRepositoryFactory bankLoginRepositoryProvider;

        public final LsFeeCachedDataRepository_Factory lsFeeCachedDataRepositoryProvider;

        /**
         * Each get() asks the cash-out data component again; nothing here caches the returned data
         * source.
         */
        public final Provider getCashoutDataSourceProvider;

        public final Provider getCashOutReceiptUtilProvider;

        public final OpenLsFeeUseCase_Factory openLsFeeUseCaseProvider;

        public final ShouldSkipTransferSpeedSelectionUseCase_Factory shouldSkipTransferSpeedSelectionUseCaseProvider;

        public final Provider getHomeRepositoryProvider;

        public final GoPassConfigVars_Factory goPassConfigVarsProvider;

        /**
         * Only used while building goPassSubscriptionInfoRepositoryProvider; the view model
         * factory never receives it directly.
         */
        public final Provider getGoPassDebugConfigProvider;

        /**
         * Shared by the GoPass subscription repository and the cash-out intent check; the view
         * model factory gets neither this field nor a clock directly.
         */
        public final Provider getClockProviderProvider;

        public final GoPassSubscriptionInfoRepository_Factory goPassSubscriptionInfoRepositoryProvider;

        public final SetFirstFreeLightningSpeedUseCase_Factory setFirstFreeLightningSpeedUseCaseProvider;

        public final ShouldShowCashoutIntentUseCase_Factory shouldShowCashoutIntentUseCaseProvider;

        public final Provider getShouldShowWhyTipUseCaseProvider;

        public final Provider getCashoutE17ConfigVarsProvider;

        public final Provider getGetLowerDefaultsTipThresholdsUseCaseProvider;

        public final Provider getNoTipDefaultsConfigVarsProvider;

        public final NoTipDefaultsCachedDataRepository_Factory noTipDefaultsCachedDataRepositoryProvider;

        public final Provider getCashoutFailuresConfigVarsProvider;

        public final Provider isUserInUnionPlusUseCaseProvider;

        public final Provider getFastrackOnFullScreenConfigVarsProvider;

        public final IsDebitCardRptUpsellNeededUseCase_Factory isDebitCardRptUpsellNeededUseCaseProvider;

        public final Provider getNoTipDefaultsV2ConfigVarsProvider;

        public final Provider isNoTipDefaultsV2EnabledUseCaseProvider;

        public final Provider getCashOutConfigVarsProvider;

        public final Provider getCashOutRepositoryProvider;

        public final Provider isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider;

        public final Provider getPostSuccessfulCashOutAnalyticsTrackerUseCaseProvider;

        public final Provider getCrossSellManagerProvider;

        public final Provider isE28EnabledUseCaseProvider;

        public final Provider getTipDialNoDefaultConfigVarsProvider;

        public final Provider isNestTipDialEnabledUseCaseProvider;

        public final Provider getPullForwardCashoutConfigVarsProvider;

        public final Provider getFastrackConfigVarsProvider;

        public final Provider getDefaultACHSelectionForFastrackConfigVarsProvider;

        public final Provider getFullscreenExitDialogAnalyticsProvider;

        public final Provider getLsFeeDataModelProvider;

        public final Provider isUserEligibleForTiplessCashOutUseCaseProvider;

        public final Provider getRumAttributesManagerProvider;

        public final Provider getGetCashoutPayrollStateUseCaseProvider;

        public final Provider getPostCashoutPromotionsUseCaseProvider;

        public final Provider getProductRepositoryProvider;

        public final Provider isOCCAndFastrackDisabledUseCaseProvider;

        public final Provider getPullForwardCachedDataSourceProvider;

        public final Provider getResolveFunnelCashoutStateUseCaseProvider;

        public final Provider getFunnelCashoutStateResolutionConfigVarsProvider;

        public final Provider getShouldBlockCashoutForDebitUseCaseProvider;

        public final Provider getGetLightningSpeedSettingsCachedDataSourceProvider;

        /**
         * The only field cashOutFlowViewModelFactory() reads; it is assigned last because it needs
         * the complete view model factory.
         */
        public final Provider<CashOutFlowViewModel.Factory> viewModelFactoryProvider;

        /**
         * Builds the whole provider graph in one pass. The wrapper classes below only store their
         * upstream component, so creating them calls no upstream getter; lookups happen later,
         * when a consumer calls get(). Only the cash-out data and config-vars components outlive
         * this constructor as fields.
         */
        public AppCashOutComponentImpl(CoreComponent coreComponent, com.ralvorio.cashout.di.CashOutComponent cashOutComponent,
                                       CashoutDataComponent cashoutDataComponent, HomeDataComponent homeDataComponent,
                                       LibReferralsComponent libReferralsComponentParam, LibConfigVarsComponent libConfigVarsComponentParam, DomainHomeComponent domainHomeComponent, LibExperimentationServiceComponent libExperimentationServiceComponentParam, LightningSpeedDataComponent lightningSpeedDataComponent, CrossSellDataComponent crossSellDataComponent, RumComponent rumComponent, PromotionComponent promotionComponent, ProductDataComponent productDataComponent) {
            // These two assignments are what allow injectCashOutActivity to reach upstream
            // components after the constructor returns.
            this.cashoutDataComponent = cashoutDataComponent;
            this.libConfigVarsComponent = libConfigVarsComponentParam;
            // This serializer factory feeds only the currency use-case factory; other consumers
            // further down create their own serializer factories rather than reusing this one.
            NetworkModule_ProvidesJsonSerializerFactory jsonSerializerFactory = NetworkModule_ProvidesJsonSerializerFactory.create();
            this.getShouldShowPifCurrencyUseCaseProvider = new AppCashOutModule_GetShouldShowPifCurrencyUseCaseFactory(jsonSerializerFactory);
            // The tip confirmation data model factory goes only into the confirmation-sheet use
            // case factory built on the next line.
            CashOutTipConfirmationDataModel_Factory tipConfirmationDataModelFactory = CashOutTipConfirmationDataModel_Factory.create();
            this.shouldShowTipConfirmationSheetUseCaseProvider = new ShouldShowTipConfirmationSheetUseCase_Factory(tipConfirmationDataModelFactory);
            // Looks up the success strings on every get(), failing with NullPointerException if
            // the component returns null.
            this.getCashOutSuccessStringsDataModelProvider = new GetCashOutSuccessStringsDataModelProvider(cashOutComponent);
            // Three network factories are combined into a NativeApiService, which the bank login
            // repository factory receives as a provider, together with one more serializer
            // factory.
            NetworkModule_ProvidesNativeUrlFactory nativeUrlFactory = NetworkModule_ProvidesNativeUrlFactory.create();
            NetworkModule_ProvidesClientFactory clientFactory = NetworkModule_ProvidesClientFactory.create();
            NetworkModule_ProvidesJsonSerializerFactory nativeApiJsonSerializerFactory = NetworkModule_ProvidesJsonSerializerFactory.create();
            this.bankLoginRepositoryProvider = BankConnectionModule_ProvideBankLoginRepositoryFactory.create((Provider) new NativeApiService(nativeUrlFactory, clientFactory, nativeApiJsonSerializerFactory, 0),
                    NetworkModule_ProvidesJsonSerializerFactory.create());
            // Each consumer of cash-out shared prefs gets its own create() result: the LsFee cache
            // here, and later the cash-out intent check, the no-tip defaults cache and the view
            // model.
            CoreModule_ProvideCashoutSharedPrefsFactory lsFeeSharedPrefsFactory = CoreModule_ProvideCashoutSharedPrefsFactory.create();
            this.lsFeeCachedDataRepositoryProvider = new LsFeeCachedDataRepository_Factory(lsFeeSharedPrefsFactory);
            // Assigned before the view model factory, which receives it as one of its inputs.
            this.getCashoutDataSourceProvider = new GetCashoutDataSourceProvider(cashoutDataComponent);
            // Must stay above the OpenLsFee factory on the next line: Java rejects reading a blank
            // final field before it is assigned, so swapping these two lines does not compile.
            this.getCashOutReceiptUtilProvider = new GetCashOutReceiptUtilProvider(cashOutComponent);
            this.openLsFeeUseCaseProvider = new OpenLsFeeUseCase_Factory(getCashOutReceiptUtilProvider);
            // Dynamic pricing config vars and the shared fee use-case instance feed only the
            // transfer-speed skip check; neither is stored as a field.
            GetDynamicPricingConfigVarsProvider dynamicPricingConfigVarsProvider = new GetDynamicPricingConfigVarsProvider(libConfigVarsComponentParam);
            AppCashOutModule_GetDynamicPricingLightningSpeedFeeUseCaseFactory dynamicPricingLightningSpeedFeeUseCaseFactory = AppCashOutModule_GetDynamicPricingLightningSpeedFeeUseCaseFactory.InstanceHolder.INSTANCE;
            this.shouldSkipTransferSpeedSelectionUseCaseProvider = new ShouldSkipTransferSpeedSelectionUseCase_Factory(dynamicPricingConfigVarsProvider, dynamicPricingLightningSpeedFeeUseCaseFactory);
            // Must be assigned before the GoPass subscription repository below, which reads this
            // field.
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            // GoPass config vars read user-model prefs through their own factory, separate from
            // the one given to the subscription repository.
            CoreModule_ProvideUserModelPrefsFactory goPassUserModelPrefsFactory = CoreModule_ProvideUserModelPrefsFactory.create();
            this.goPassConfigVarsProvider = new GoPassConfigVars_Factory(goPassUserModelPrefsFactory);
            this.getGoPassDebugConfigProvider = new GetGoPassDebugConfigProvider(cashoutDataComponent);
            // One clock wrapper, reused by both the subscription repository and the cash-out
            // intent check.
            this.getClockProviderProvider = new GetClockProviderProvider(cashOutComponent);
            GetRalvorioAccountDataSourceProvider ralvorioAccountDataSourceProvider = new GetRalvorioAccountDataSourceProvider(domainHomeComponent);
            CoreModule_ProvideUserModelPrefsFactory subscriptionUserModelPrefsFactory = CoreModule_ProvideUserModelPrefsFactory.create();
            // Takes six inputs, four of them fields assigned above; moving this line above any of
            // those assignments breaks compilation for the same definite-assignment reason as the
            // OpenLsFee factory.
            this.goPassSubscriptionInfoRepositoryProvider = new GoPassSubscriptionInfoRepository_Factory(getHomeRepositoryProvider, goPassConfigVarsProvider, getGoPassDebugConfigProvider, getClockProviderProvider, ralvorioAccountDataSourceProvider, subscriptionUserModelPrefsFactory);
            // Reuses the LsFee cache provider that the view model factory also receives, so both
            // reach the repository through the same factory object.
            this.setFirstFreeLightningSpeedUseCaseProvider = new SetFirstFreeLightningSpeedUseCase_Factory(lsFeeCachedDataRepositoryProvider);
            // The cash-out intent check combines remote config vars, its own cash-out prefs
            // factory and the clock wrapper shared with GoPass.
            GetCashoutIntentConfigVarsProvider cashoutIntentConfigVarsProvider = new GetCashoutIntentConfigVarsProvider(libConfigVarsComponentParam);
            CoreModule_ProvideCashoutSharedPrefsFactory cashoutIntentSharedPrefsFactory = CoreModule_ProvideCashoutSharedPrefsFactory.create();
            this.shouldShowCashoutIntentUseCaseProvider = new ShouldShowCashoutIntentUseCase_Factory(cashoutIntentConfigVarsProvider, cashoutIntentSharedPrefsFactory, getClockProviderProvider);
            // From here on, most wrappers are created only to be passed into the view model
            // factory, each reading one object from one upstream component.
            this.getShouldShowWhyTipUseCaseProvider = new GetShouldShowWhyTipUseCaseProvider(cashOutComponent);
            this.getCashoutE17ConfigVarsProvider = new GetCashoutE17ConfigVarsProvider(libConfigVarsComponentParam);
            this.getGetLowerDefaultsTipThresholdsUseCaseProvider = new GetGetLowerDefaultsTipThresholdsUseCaseProvider(cashOutComponent);
            this.getNoTipDefaultsConfigVarsProvider = new GetNoTipDefaultsConfigVarsProvider(cashOutComponent);
            CoreModule_ProvideCashoutSharedPrefsFactory noTipDefaultsSharedPrefsFactory = CoreModule_ProvideCashoutSharedPrefsFactory.create();
            this.noTipDefaultsCachedDataRepositoryProvider = new NoTipDefaultsCachedDataRepository_Factory(noTipDefaultsSharedPrefsFactory);
            this.getCashoutFailuresConfigVarsProvider = new GetCashoutFailuresConfigVarsProvider(libConfigVarsComponentParam);
            this.isUserInUnionPlusUseCaseProvider = new IsUserInUnionPlusUseCaseProvider(cashOutComponent);
            this.getFastrackOnFullScreenConfigVarsProvider = new GetFastrackOnFullScreenConfigVarsProvider(libConfigVarsComponentParam);
            // Quorum campaign config vars are used only by the debit card upsell check and are not
            // given to the view model themselves.
            GetQuorumInAppCampaignConfigVarsProvider quorumInAppCampaignConfigVarsProvider = new GetQuorumInAppCampaignConfigVarsProvider(libConfigVarsComponentParam);
            this.isDebitCardRptUpsellNeededUseCaseProvider = new IsDebitCardRptUpsellNeededUseCase_Factory(quorumInAppCampaignConfigVarsProvider);
            this.getNoTipDefaultsV2ConfigVarsProvider = new GetNoTipDefaultsV2ConfigVarsProvider(libConfigVarsComponentParam);
            this.isNoTipDefaultsV2EnabledUseCaseProvider = new IsNoTipDefaultsV2EnabledUseCaseProvider(cashOutComponent);
            this.getCashOutConfigVarsProvider = new GetCashOutConfigVarsProvider(libConfigVarsComponentParam);
            this.getCashOutRepositoryProvider = new GetCashOutRepositoryProvider(cashoutDataComponent);
            this.isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider = new IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider(cashOutComponent);
            this.getPostSuccessfulCashOutAnalyticsTrackerUseCaseProvider = new GetPostSuccessfulCashOutAnalyticsTrackerUseCaseProvider(cashOutComponent);
            this.getCrossSellManagerProvider = new GetCrossSellManagerProvider(crossSellDataComponent);
            this.isE28EnabledUseCaseProvider = new IsE28EnabledUseCaseProvider(cashOutComponent);
            this.getTipDialNoDefaultConfigVarsProvider = new GetTipDialNoDefaultConfigVarsProvider(libConfigVarsComponentParam);
            this.isNestTipDialEnabledUseCaseProvider = new IsNestTipDialEnabledUseCaseProvider(cashOutComponent);
            this.getPullForwardCashoutConfigVarsProvider = new GetPullForwardCashoutConfigVarsProvider(libConfigVarsComponentParam);
            this.getFastrackConfigVarsProvider = new GetFastrackConfigVarsProvider(libConfigVarsComponentParam);
            this.getDefaultACHSelectionForFastrackConfigVarsProvider = new GetDefaultACHSelectionForFastrackConfigVarsProvider(libConfigVarsComponentParam);
            this.getFullscreenExitDialogAnalyticsProvider = new GetFullscreenExitDialogAnalyticsProvider(cashOutComponent);
            this.getLsFeeDataModelProvider = new GetLsFeeDataModelProvider(cashOutComponent);
            // Reads from the cash-out data component; its get() differs from the neighbouring
            // wrappers in how the result is returned.
            this.isUserEligibleForTiplessCashOutUseCaseProvider = new IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponent);
            this.getRumAttributesManagerProvider = new GetRumAttributesManagerProvider(rumComponent);
            this.getGetCashoutPayrollStateUseCaseProvider = new GetGetCashoutPayrollStateUseCaseProvider(cashoutDataComponent);
            this.getPostCashoutPromotionsUseCaseProvider = new GetPostCashoutPromotionsUseCaseProvider(promotionComponent);
            this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
            this.isOCCAndFastrackDisabledUseCaseProvider = new IsOCCAndFastrackDisabledUseCaseProvider(cashOutComponent);
            this.getPullForwardCachedDataSourceProvider = new GetPullForwardCachedDataSourceProvider(cashoutDataComponent);
            // The funnel state use case comes from the domain home component, while its config
            // vars come from the config-vars component on the next line.
            this.getResolveFunnelCashoutStateUseCaseProvider = new GetResolveFunnelCashoutStateUseCaseProvider(domainHomeComponent);
            this.getFunnelCashoutStateResolutionConfigVarsProvider = new GetFunnelCashoutStateResolutionConfigVarsProvider(libConfigVarsComponentParam);
            this.getShouldBlockCashoutForDebitUseCaseProvider = new GetShouldBlockCashoutForDebitUseCaseProvider(cashOutComponent);
            this.getGetLightningSpeedSettingsCachedDataSourceProvider = new GetGetLightningSpeedSettingsCachedDataSourceProvider(lightningSpeedDataComponent);
            // Inputs created only for the view model factory: a shared module instance, the LsFee
            // exclusion and Fastrack opening factories, and the onboarding and cash-out
            // shared-prefs factories.
            AppCashOutModule_GetAHGlobalsFactory ahGlobalsFactory = AppCashOutModule_GetAHGlobalsFactory.InstanceHolder.INSTANCE;
            ExcludeExperimentForLsFeeUseCase_Factory excludeExperimentForLsFeeUseCaseFactory = ExcludeExperimentForLsFeeUseCase_Factory.create();
            OpenFastrackUseCase_Factory openFastrackUseCaseFactory = OpenFastrackUseCase_Factory.create();
            SharedPrefsModule_ProvideOnboardingSharedPrefsFactory onboardingSharedPrefsFactory = SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create();
            CoreModule_ProvideCashoutSharedPrefsFactory viewModelSharedPrefsFactory = CoreModule_ProvideCashoutSharedPrefsFactory.create();
            // Arguments are matched by position to the generated factory's constructor, so adding
            // or removing an input means editing this list in exactly the matching slot; the two
            // shared-prefs inputs appear as onboarding first, then cash-out.
            CashOutFlowViewModel_Factory cashOutFlowViewModelFactory = new CashOutFlowViewModel_Factory(getShouldShowPifCurrencyUseCaseProvider, shouldShowTipConfirmationSheetUseCaseProvider, getCashOutSuccessStringsDataModelProvider, ahGlobalsFactory, bankLoginRepositoryProvider, lsFeeCachedDataRepositoryProvider, getCashoutDataSourceProvider, excludeExperimentForLsFeeUseCaseFactory,
                    openLsFeeUseCaseProvider, openFastrackUseCaseFactory, shouldSkipTransferSpeedSelectionUseCaseProvider, goPassSubscriptionInfoRepositoryProvider, getCashOutReceiptUtilProvider, goPassConfigVarsProvider, setFirstFreeLightningSpeedUseCaseProvider, shouldShowCashoutIntentUseCaseProvider, getShouldShowWhyTipUseCaseProvider, getCashoutE17ConfigVarsProvider, getGetLowerDefaultsTipThresholdsUseCaseProvider, getNoTipDefaultsConfigVarsProvider, noTipDefaultsCachedDataRepositoryProvider, getCashoutFailuresConfigVarsProvider, getHomeRepositoryProvider, isUserInUnionPlusUseCaseProvider, getFastrackOnFullScreenConfigVarsProvider, isDebitCardRptUpsellNeededUseCaseProvider, getNoTipDefaultsV2ConfigVarsProvider, isNoTipDefaultsV2EnabledUseCaseProvider, getCashOutConfigVarsProvider, getCashOutRepositoryProvider, isNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider, onboardingSharedPrefsFactory, viewModelSharedPrefsFactory,
                    getPostSuccessfulCashOutAnalyticsTrackerUseCaseProvider, getCrossSellManagerProvider, isE28EnabledUseCaseProvider, getTipDialNoDefaultConfigVarsProvider, isNestTipDialEnabledUseCaseProvider, getPullForwardCashoutConfigVarsProvider, getFastrackConfigVarsProvider, getDefaultACHSelectionForFastrackConfigVarsProvider, getFullscreenExitDialogAnalyticsProvider, getLsFeeDataModelProvider, isUserEligibleForTiplessCashOutUseCaseProvider, getRumAttributesManagerProvider, getGetCashoutPayrollStateUseCaseProvider, getPostCashoutPromotionsUseCaseProvider, getProductRepositoryProvider, isOCCAndFastrackDisabledUseCaseProvider, getPullForwardCachedDataSourceProvider, getResolveFunnelCashoutStateUseCaseProvider, getFunnelCashoutStateResolutionConfigVarsProvider, getShouldBlockCashoutForDebitUseCaseProvider, getGetLightningSpeedSettingsCachedDataSourceProvider);
            // The view model factory is wrapped once, at construction. The resulting instance
            // factory is what cashOutFlowViewModelFactory() reads from afterwards.
            this.viewModelFactoryProvider = InstanceFactory.<CashOutFlowViewModel.Factory>create(new CashOutFlowViewModel_Factory_Impl(cashOutFlowViewModelFactory));
        }

        /**
         * May be called any number of times; each call returns the same
         * CashOutFlowViewModel.Factory, so view models created through separate calls share one
         * set of providers.
         */
        @Override
        public final CashOutFlowViewModel.Factory cashOutFlowViewModelFactory() {
            // The instance factory hands back the one factory built at construction.
            return viewModelFactoryProvider.get();
        }

        /**
         * Fills three activity fields on each call and has to run before the activity reads them.
         * A failure on the Fastrack check leaves the summary field already written.
         */
        @Override
        public final void injectCashOutActivity(CashOutActivity activity) {
            // Stored as the data component returns it; this line applies no null check.
            activity.homeToCashOutSummary = cashoutDataComponent.getHomeToCashOutSummary();
            // A null config vars object throws NullPointerException here, before the activity
            // field is assigned.
            FastrackConfigVars fastrackConfigVars = libConfigVarsComponent.getFastrackConfigVars();
            Preconditions.checkNotNullFromComponent(fastrackConfigVars);
            activity.fastrackConfigVars = fastrackConfigVars;
            // Obtained by calling the network module's static provide method on each injection
            // rather than through one of this component's providers.
            activity.serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
        }

        /**
         * Wraps the cash-out component's success strings for the view model factory; each get()
         * asks the component again.
         */
        public static final class GetCashOutSuccessStringsDataModelProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetCashOutSuccessStringsDataModelProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                CashOutSuccessStringsDataModel cashOutSuccessStringsDataModel = cashOutComponent.getCashOutSuccessStringsDataModel();
                Preconditions.checkNotNullFromComponent(cashOutSuccessStringsDataModel);
                return cashOutSuccessStringsDataModel;
            }
        }

        /**
         * Bridges the cash-out data component's data source into the view model factory, with the
         * same look-up-then-check pattern.
         */
        public static final class GetCashoutDataSourceProvider implements Provider {
            public final CashoutDataComponent cashoutDataComponent;

            public GetCashoutDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public final Object get() {
                CashoutDataSource source = cashoutDataComponent.getCashoutDataSource();
                Preconditions.checkNotNullFromComponent(source);
                return source;
            }
        }

        /**
         * Wraps the receipt utility; one instance of this wrapper is shared by the OpenLsFee
         * factory and the view model factory.
         */
        public static final class GetCashOutReceiptUtilProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetCashOutReceiptUtilProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                CashOutReceiptUtil cashOutReceiptUtil = cashOutComponent.getCashOutReceiptUtil();
                Preconditions.checkNotNullFromComponent(cashOutReceiptUtil);
                return cashOutReceiptUtil;
            }
        }

        /**
         * Exists only for the transfer-speed skip check; the constructor creates it as a local and
         * never stores it.
         */
        public static final class GetDynamicPricingConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetDynamicPricingConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                DynamicPricingConfigVars dynamicPricingConfigVars = libConfigVarsComponent.getDynamicPricingConfigVars();
                Preconditions.checkNotNullFromComponent(dynamicPricingConfigVars);
                return dynamicPricingConfigVars;
            }
        }

        /**
         * Wraps the home repository; shared by the GoPass subscription repository and the view
         * model factory.
         */
        public static final class GetHomeRepositoryProvider implements Provider {
            public final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public final Object get() {
                HomeRepository repository = homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(repository);
                return repository;
            }
        }

        /**
         * Supplies the GoPass debug config only to the GoPass subscription repository.
         */
        public static final class GetGoPassDebugConfigProvider implements Provider {
            public final CashoutDataComponent cashoutDataComponent;

            public GetGoPassDebugConfigProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public final Object get() {
                GoPassDebugConfig config = cashoutDataComponent.getGoPassDebugConfig();
                Preconditions.checkNotNullFromComponent(config);
                return config;
            }
        }

        /**
         * Wraps the clock from the cash-out component; its two consumers both reach it through
         * this one wrapper.
         */
        public static final class GetClockProviderProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetClockProviderProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                ClockProvider clockProvider = cashOutComponent.getClockProvider();
                Preconditions.checkNotNullFromComponent(clockProvider);
                return clockProvider;
            }
        }

        /**
         * Supplies the account data source only to the GoPass subscription repository; the
         * constructor does not store it as a field.
         */
        public static final class GetRalvorioAccountDataSourceProvider implements Provider {
            public final DomainHomeComponent domainHomeComponent;

            public GetRalvorioAccountDataSourceProvider(DomainHomeComponent domainHomeComponent) {
                this.domainHomeComponent = domainHomeComponent;
            }

            @Override
            public final Object get() {
                RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
                Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
                return ralvorioAccountDataSource;
            }
        }

        /**
         * Used only by the cash-out intent check, created as a local in the constructor.
         */
        public static final class GetCashoutIntentConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutIntentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                CashoutIntentConfigVars cashoutIntentConfigVars = libConfigVarsComponent.getCashoutIntentConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutIntentConfigVars);
                return cashoutIntentConfigVars;
            }
        }

        /**
         * Forwards the why-tip use case from the cash-out component to the view model factory on
         * each get().
         */
        public static final class GetShouldShowWhyTipUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetShouldShowWhyTipUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                ShouldShowWhyTipUseCase shouldShowWhyTipUseCase = cashOutComponent.getShouldShowWhyTipUseCase();
                Preconditions.checkNotNullFromComponent(shouldShowWhyTipUseCase);
                return shouldShowWhyTipUseCase;
            }
        }

        /**
         * Forwards the E17 config vars from the config-vars component, failing with
         * NullPointerException on null.
         */
        public static final class GetCashoutE17ConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutE17ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                CashoutE17ConfigVars cashoutE17ConfigVars = libConfigVarsComponent.getCashoutE17ConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutE17ConfigVars);
                return cashoutE17ConfigVars;
            }
        }

        /**
         * Forwards the lower-defaults tip thresholds use case; the doubled "Get" in the name comes
         * from the use case's own name.
         */
        public static final class GetGetLowerDefaultsTipThresholdsUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetGetLowerDefaultsTipThresholdsUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                GetLowerDefaultsTipThresholdsUseCase getLowerDefaultsTipThresholdsUseCase = cashOutComponent.getGetLowerDefaultsTipThresholdsUseCase();
                Preconditions.checkNotNullFromComponent(getLowerDefaultsTipThresholdsUseCase);
                return getLowerDefaultsTipThresholdsUseCase;
            }
        }

        /**
         * The no-tip defaults config vars come from the cash-out component, whereas the V2 variant
         * further down comes from the config-vars component.
         */
        public static final class GetNoTipDefaultsConfigVarsProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetNoTipDefaultsConfigVarsProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                NoTipDefaultsConfigVars noTipDefaultsConfigVars = cashOutComponent.getNoTipDefaultsConfigVars();
                Preconditions.checkNotNullFromComponent(noTipDefaultsConfigVars);
                return noTipDefaultsConfigVars;
            }
        }

        /**
         * Forwards the cash-out failures config vars from the config-vars component on each get().
         */
        public static final class GetCashoutFailuresConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutFailuresConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                CashoutFailuresConfigVars cashoutFailuresConfigVars = libConfigVarsComponent.getCashoutFailuresConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutFailuresConfigVars);
                return cashoutFailuresConfigVars;
            }
        }

        /**
         * Forwards the Union Plus membership use case; the cash-out component's getter starts with
         * "is", which the class name mirrors.
         */
        public static final class IsUserInUnionPlusUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public IsUserInUnionPlusUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                IsUserInUnionPlusUseCase userInUnionPlusUseCase = cashOutComponent.isUserInUnionPlusUseCase();
                Preconditions.checkNotNullFromComponent(userInUnionPlusUseCase);
                return userInUnionPlusUseCase;
            }
        }

        /**
         * Forwards the Fastrack full-screen config vars; this is separate from the plain Fastrack
         * config vars wrapper below.
         */
        public static final class GetFastrackOnFullScreenConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetFastrackOnFullScreenConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                FastrackOnFullScreenConfigVars fastrackOnFullScreenConfigVars = libConfigVarsComponent.getFastrackOnFullScreenConfigVars();
                Preconditions.checkNotNullFromComponent(fastrackOnFullScreenConfigVars);
                return fastrackOnFullScreenConfigVars;
            }
        }

        /**
         * Used only by the debit card upsell factory; the view model factory never receives these
         * config vars directly.
         */
        public static final class GetQuorumInAppCampaignConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetQuorumInAppCampaignConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                QuorumInAppCampaignConfigVars quorumInAppCampaignConfigVars = libConfigVarsComponent.getQuorumInAppCampaignConfigVars();
                Preconditions.checkNotNullFromComponent(quorumInAppCampaignConfigVars);
                return quorumInAppCampaignConfigVars;
            }
        }

        /**
         * The V2 no-tip defaults config vars come from the config-vars component, unlike the
         * first-version config vars, which the cash-out component supplies.
         */
        public static final class GetNoTipDefaultsV2ConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetNoTipDefaultsV2ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                NoTipDefaultsV2ConfigVars noTipDefaultsV2ConfigVars = libConfigVarsComponent.getNoTipDefaultsV2ConfigVars();
                Preconditions.checkNotNullFromComponent(noTipDefaultsV2ConfigVars);
                return noTipDefaultsV2ConfigVars;
            }
        }

        /**
         * Forwards the V2 enabled check from the cash-out component; the selected-states variant
         * has its own wrapper below.
         */
        public static final class IsNoTipDefaultsV2EnabledUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public IsNoTipDefaultsV2EnabledUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                IsNoTipDefaultsV2EnabledUseCase noTipDefaultsV2EnabledUseCase = cashOutComponent.isNoTipDefaultsV2EnabledUseCase();
                Preconditions.checkNotNullFromComponent(noTipDefaultsV2EnabledUseCase);
                return noTipDefaultsV2EnabledUseCase;
            }
        }

        /**
         * Forwards the general cash-out config vars to the view model factory.
         */
        public static final class GetCashOutConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashOutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                CashOutConfigVars cashOutConfigVars = libConfigVarsComponent.getCashOutConfigVars();
                Preconditions.checkNotNullFromComponent(cashOutConfigVars);
                return cashOutConfigVars;
            }
        }

        /**
         * Forwards the cash-out repository from the cash-out data component, with the same null
         * check as the others.
         */
        public static final class GetCashOutRepositoryProvider implements Provider {
            public final CashoutDataComponent cashoutDataComponent;

            public GetCashOutRepositoryProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public final Object get() {
                CashOutRepository repository = cashoutDataComponent.getCashOutRepository();
                Preconditions.checkNotNullFromComponent(repository);
                return repository;
            }
        }

        /**
         * Forwards the selected-states V2 check; it reads a different getter from the plain V2
         * enabled wrapper above.
         */
        public static final class IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public IsNoTipDefaultsV2ForSelectedStatesEnabledUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase noTipDefaultsV2ForSelectedStatesEnabledUseCase = cashOutComponent.isNoTipDefaultsV2ForSelectedStatesEnabledUseCase();
                Preconditions.checkNotNullFromComponent(noTipDefaultsV2ForSelectedStatesEnabledUseCase);
                return noTipDefaultsV2ForSelectedStatesEnabledUseCase;
            }
        }

        /**
         * Forwards the post-success analytics tracker use case from the cash-out component.
         */
        public static final class GetPostSuccessfulCashOutAnalyticsTrackerUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetPostSuccessfulCashOutAnalyticsTrackerUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                PostSuccessfulCashOutAnalyticsTrackerUseCase postSuccessfulCashOutAnalyticsTrackerUseCase = cashOutComponent.getPostSuccessfulCashOutAnalyticsTrackerUseCase();
                Preconditions.checkNotNullFromComponent(postSuccessfulCashOutAnalyticsTrackerUseCase);
                return postSuccessfulCashOutAnalyticsTrackerUseCase;
            }
        }

        /**
         * Forwards the cross-sell manager; this is the only value read from the cross-sell data
         * component.
         */
        public static final class GetCrossSellManagerProvider implements Provider {
            public final CrossSellDataComponent crossSellDataComponent;

            public GetCrossSellManagerProvider(CrossSellDataComponent crossSellDataComponent) {
                this.crossSellDataComponent = crossSellDataComponent;
            }

            @Override
            public final Object get() {
                CrossSellManager crossSellManager = crossSellDataComponent.getCrossSellManager();
                Preconditions.checkNotNullFromComponent(crossSellManager);
                return crossSellManager;
            }
        }

        /**
         * The class name and the getter say E28 while the returned type is
         * IsE28DebitCardInputEnabledUseCase; the view model factory receives that type.
         */
        public static final class IsE28EnabledUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public IsE28EnabledUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                IsE28DebitCardInputEnabledUseCase e28EnabledUseCase = cashOutComponent.isE28EnabledUseCase();
                Preconditions.checkNotNullFromComponent(e28EnabledUseCase);
                return e28EnabledUseCase;
            }
        }

        /**
         * Forwards the tip dial no-default config vars from the config-vars component.
         */
        public static final class GetTipDialNoDefaultConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetTipDialNoDefaultConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                TipDialNoDefaultConfigVars tipDialNoDefaultConfigVars = libConfigVarsComponent.getTipDialNoDefaultConfigVars();
                Preconditions.checkNotNullFromComponent(tipDialNoDefaultConfigVars);
                return tipDialNoDefaultConfigVars;
            }
        }

        /**
         * Forwards the nest tip dial enabled check from the cash-out component.
         */
        public static final class IsNestTipDialEnabledUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public IsNestTipDialEnabledUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                IsNestTipDialEnabledUseCase nestTipDialEnabledUseCase = cashOutComponent.isNestTipDialEnabledUseCase();
                Preconditions.checkNotNullFromComponent(nestTipDialEnabledUseCase);
                return nestTipDialEnabledUseCase;
            }
        }

        /**
         * Forwards the pull-forward cash-out config vars; the pull-forward cached data source
         * comes from a separate wrapper backed by the data component.
         */
        public static final class GetPullForwardCashoutConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetPullForwardCashoutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                PullForwardCashoutConfigVars pullForwardCashoutConfigVars = libConfigVarsComponent.getPullForwardCashoutConfigVars();
                Preconditions.checkNotNullFromComponent(pullForwardCashoutConfigVars);
                return pullForwardCashoutConfigVars;
            }
        }

        /**
         * Reads the same getter that injectCashOutActivity calls directly, but lazily and on every
         * get().
         */
        public static final class GetFastrackConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetFastrackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                FastrackConfigVars fastrackConfigVars = libConfigVarsComponent.getFastrackConfigVars();
                Preconditions.checkNotNullFromComponent(fastrackConfigVars);
                return fastrackConfigVars;
            }
        }

        /**
         * Forwards the default ACH selection config vars for Fastrack.
         */
        public static final class GetDefaultACHSelectionForFastrackConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetDefaultACHSelectionForFastrackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                DefaultACHSelectionForFastrackConfigVars defaultACHSelectionForFastrackConfigVars = libConfigVarsComponent.getDefaultACHSelectionForFastrackConfigVars();
                Preconditions.checkNotNullFromComponent(defaultACHSelectionForFastrackConfigVars);
                return defaultACHSelectionForFastrackConfigVars;
            }
        }

        /**
         * Forwards the full-screen exit dialog analytics object from the cash-out component.
         */
        public static final class GetFullscreenExitDialogAnalyticsProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetFullscreenExitDialogAnalyticsProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                FullscreenExitDialogAnalytics fullscreenExitDialogAnalytics = cashOutComponent.getFullscreenExitDialogAnalytics();
                Preconditions.checkNotNullFromComponent(fullscreenExitDialogAnalytics);
                return fullscreenExitDialogAnalytics;
            }
        }

        /**
         * Forwards the LsFee data model; the LsFee cached repository is built separately from
         * shared prefs in the constructor.
         */
        public static final class GetLsFeeDataModelProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetLsFeeDataModelProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                LsFeeDataModel lsFeeDataModel = cashOutComponent.getLsFeeDataModel();
                Preconditions.checkNotNullFromComponent(lsFeeDataModel);
                return lsFeeDataModel;
            }
        }

        /**
         * Reads the tipless eligibility use case from the cash-out data component.
         */
        public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider {
            public final CashoutDataComponent cashoutDataComponent;

            public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public final Object get() {
                // The value is returned directly, without the checkNotNullFromComponent step the
                // other wrappers apply.
                return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
            }
        }

        /**
         * Forwards the RUM attributes manager; this is the only value read from the RUM component.
         */
        public static final class GetRumAttributesManagerProvider implements Provider {
            public final RumComponent rumComponent;

            public GetRumAttributesManagerProvider(RumComponent rumComponent) {
                this.rumComponent = rumComponent;
            }

            @Override
            public final Object get() {
                RumAttributesManager rumAttributesManager = rumComponent.getRumAttributesManager();
                Preconditions.checkNotNullFromComponent(rumAttributesManager);
                return rumAttributesManager;
            }
        }

        /**
         * Forwards the payroll state use case from the cash-out data component.
         */
        public static final class GetGetCashoutPayrollStateUseCaseProvider implements Provider {
            public final CashoutDataComponent cashoutDataComponent;

            public GetGetCashoutPayrollStateUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public final Object get() {
                GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = cashoutDataComponent.getGetCashoutPayrollStateUseCase();
                Preconditions.checkNotNullFromComponent(getCashoutPayrollStateUseCase);
                return getCashoutPayrollStateUseCase;
            }
        }

        /**
         * Forwards the post-cash-out promotions use case; this is the only value read from the
         * promotion component.
         */
        public static final class GetPostCashoutPromotionsUseCaseProvider implements Provider {
            public final PromotionComponent promotionComponent;

            public GetPostCashoutPromotionsUseCaseProvider(PromotionComponent promotionComponent) {
                this.promotionComponent = promotionComponent;
            }

            @Override
            public final Object get() {
                PostCashoutPromotionsUseCase postCashoutPromotionsUseCase = promotionComponent.getPostCashoutPromotionsUseCase();
                Preconditions.checkNotNullFromComponent(postCashoutPromotionsUseCase);
                return postCashoutPromotionsUseCase;
            }
        }

        /**
         * Forwards the product repository; this is the only value read from the product data
         * component.
         */
        public static final class GetProductRepositoryProvider implements Provider {
            public final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
                this.productDataComponent = productDataComponent;
            }

            @Override
            public final Object get() {
                ProductRepository productRepository = productDataComponent.getProductRepository();
                Preconditions.checkNotNullFromComponent(productRepository);
                return productRepository;
            }
        }

        /**
         * Forwards the check that covers both OCC and Fastrack from the cash-out component.
         */
        public static final class IsOCCAndFastrackDisabledUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public IsOCCAndFastrackDisabledUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                IsOCCAndFastrackDisabledUseCase occAndFastrackDisabledUseCase = cashOutComponent.isOCCAndFastrackDisabledUseCase();
                Preconditions.checkNotNullFromComponent(occAndFastrackDisabledUseCase);
                return occAndFastrackDisabledUseCase;
            }
        }

        /**
         * Forwards the pull-forward cached data source from the cash-out data component.
         */
        public static final class GetPullForwardCachedDataSourceProvider implements Provider {
            public final CashoutDataComponent cashoutDataComponent;

            public GetPullForwardCachedDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
                this.cashoutDataComponent = cashoutDataComponent;
            }

            @Override
            public final Object get() {
                PullForwardCachedDataSource source = cashoutDataComponent.getPullForwardCachedDataSource();
                Preconditions.checkNotNullFromComponent(source);
                return source;
            }
        }

        /**
         * Forwards the funnel cash-out state use case from the domain home component, which also
         * supplies the account data source.
         */
        public static final class GetResolveFunnelCashoutStateUseCaseProvider implements Provider {
            public final DomainHomeComponent domainHomeComponent;

            public GetResolveFunnelCashoutStateUseCaseProvider(DomainHomeComponent domainHomeComponent) {
                this.domainHomeComponent = domainHomeComponent;
            }

            @Override
            public final Object get() {
                ResolveFunnelCashoutStateUseCase resolveFunnelCashoutStateUseCase = domainHomeComponent.getResolveFunnelCashoutStateUseCase();
                Preconditions.checkNotNullFromComponent(resolveFunnelCashoutStateUseCase);
                return resolveFunnelCashoutStateUseCase;
            }
        }

        /**
         * Forwards the config vars that go with the funnel state use case; they reach the view
         * model as a separate input.
         */
        public static final class GetFunnelCashoutStateResolutionConfigVarsProvider implements Provider {
            public final LibConfigVarsComponent libConfigVarsComponent;

            public GetFunnelCashoutStateResolutionConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public final Object get() {
                FunnelCashoutStateResolutionConfigVars funnelCashoutStateResolutionConfigVars = libConfigVarsComponent.getFunnelCashoutStateResolutionConfigVars();
                Preconditions.checkNotNullFromComponent(funnelCashoutStateResolutionConfigVars);
                return funnelCashoutStateResolutionConfigVars;
            }
        }

        /**
         * Forwards the debit blocking check from the cash-out component.
         */
        public static final class GetShouldBlockCashoutForDebitUseCaseProvider implements Provider {
            public final com.ralvorio.cashout.di.CashOutComponent cashOutComponent;

            public GetShouldBlockCashoutForDebitUseCaseProvider(com.ralvorio.cashout.di.CashOutComponent cashOutComponent) {
                this.cashOutComponent = cashOutComponent;
            }

            @Override
            public final Object get() {
                ShouldBlockCashoutForDebitUseCase shouldBlockCashoutForDebitUseCase = cashOutComponent.getShouldBlockCashoutForDebitUseCase();
                Preconditions.checkNotNullFromComponent(shouldBlockCashoutForDebitUseCase);
                return shouldBlockCashoutForDebitUseCase;
            }
        }

        /**
         * Forwards the cached lightning speed settings source; this is the only value read from
         * the lightning speed data component.
         */
        public static final class GetGetLightningSpeedSettingsCachedDataSourceProvider implements Provider {
            public final LightningSpeedDataComponent lightningSpeedDataComponent;

            public GetGetLightningSpeedSettingsCachedDataSourceProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
                this.lightningSpeedDataComponent = lightningSpeedDataComponent;
            }

            @Override
            public final Object get() {
                GetLightningSpeedSettingsCachedDataSource getLightningSpeedSettingsCachedDataSource = lightningSpeedDataComponent.getGetLightningSpeedSettingsCachedDataSource();
                Preconditions.checkNotNullFromComponent(getLightningSpeedSettingsCachedDataSource);
                return getLightningSpeedSettingsCachedDataSource;
            }
        }
    }
}
