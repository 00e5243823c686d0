package com.ralvorio.cashout.di;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCaseImpl;
import com.ralvorio.cashout.cashoutintent.TrackCashoutIntentLastViewedUseCase;
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropAnalytics;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars;
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.FastrackConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;
import com.ralvorio.configvars.cashout.TipCalculationConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.configvars.cashout.UnionPlusConfigVars;
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvidesOverrideDecisionCacheFactory;
import com.ralvorio.core.sources.OverrideDecisionCache;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.repos.UserExternalRepository;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.subscription.api.SubscriptionApi;
import com.ralvorio.network.subscription.api.SubscriptionApiImpl;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

// Builds the cash-out use cases, repositories, API client and config-var providers for the internal component.
public final class DaggerCashOutInternalComponent {

    /**
     * Implements CashOutInternalComponent on top of five upstream components held in final fields.
     * Each factory method below builds a new object with new on every call, so callers that need
     * one shared instance must keep it themselves.
     */
    public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
        private final LibConfigVarsComponent libConfigVarsComponent;

        private final CashoutDataComponent cashoutDataComponent;

        private final AppDataComponent appDataComponent;

        private final ProductDataComponent productDataComponent;

        private final OnboardingDataComponent onboardingDataComponent;

        /**
         * Each call gives a new use case. Its user and event repositories come from two different
         * upstream components, and its override cache comes from a static factory.
         */
        public IsTransferBlockedByDomicileUseCaseImpl isTransferBlockedByDomicileUseCaseImpl() {
            UserExternalRepository userExternalRepository = cashoutDataComponent.getUserExternalRepository();
            // The repository is passed through e2.b before it reaches the constructor, the same
            // step every getter result takes in this class.
            Preconditions.checkNotNullFromComponent(userExternalRepository);
            AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
            Preconditions.checkNotNullFromComponent(appEventRepo);
            // This dependency comes from a static factory call, not from any of the held
            // components, so it does not vary with the components this instance was given.
            OverrideDecisionCache overrideDecisionCache = CoreModule_ProvidesOverrideDecisionCacheFactory.providesOverrideDecisionCache();
            return new IsTransferBlockedByDomicileUseCaseImpl(userExternalRepository, appEventRepo, overrideDecisionCache);
        }

        /**
         * A new repository is built on each call and handed whatever prefs object the factory
         * returns.
         */
        public LsFeeCachedDataRepository lsFeeCachedDataRepository() {
            // Uses the same shared-prefs factory as trackCashoutIntentLastViewedUseCase, so both
            // read from whatever prefs object that factory supplies.
            return new LsFeeCachedDataRepository(CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs());
        }

        /**
         * The use case wraps the SubscriptionV2 config vars taken from the config-vars component
         * at the time of this call.
         */
        public IsSubscriptionV2EnabledUseCase isSubscriptionV2EnabledUseCase() {
            SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
            Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
            return new IsSubscriptionV2EnabledUseCase(subscriptionV2ConfigVars);
        }

        /**
         * The tracking manager comes from a static platform factory, not from a held component.
         */
        public PayrollCashOutValuePropAnalytics payrollCashOutValuePropAnalytics() {
            return new PayrollCashOutValuePropAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Takes both the cash-out shared prefs and a clock provider, each from a static factory
         * call made when this method runs.
         */
        public TrackCashoutIntentLastViewedUseCase trackCashoutIntentLastViewedUseCase() {
            return new TrackCashoutIntentLastViewedUseCase(CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs(), CashOutModule_ProvideClockProviderFactory.provideClockProvider());
        }

        /**
         * Builds a new API client on every call. The base URL is read at that moment, so each
         * client keeps the URL that was current when it was built.
         */
        public SubscriptionApi subscriptionApi() {
            // The subscription API base URL comes from the network endpoint handler.
            String baseUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getSubscriptionsEndpoint();
            // The URL is passed through e2.c, unlike the other getter results in this class, which
            // go through e2.b.
            Preconditions.checkNotNullFromProvides(baseUrl);
            // The HTTP client and the JSON serializer are fetched only after the URL step, so a
            // failure there stops before either factory is called.
            OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
            JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
            return new SubscriptionApiImpl(baseUrl, client, serializer);
        }

        /**
         * Each provider below implements the raw Provider type. Its get() narrows the return type
         * covariantly, but code that holds only a Provider reference sees Object and must cast.
         * None of them stores a result: every get() asks the wrapped component again, so whether
         * the same object comes back is up to that component.
         */
        public static final class GetCashoutFailuresConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            /**
             * The component reference is fixed at construction and never replaced.
             */
            public GetCashoutFailuresConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutFailuresConfigVars get() {
                // Fetched again on every get(); nothing is cached here.
                CashoutFailuresConfigVars cashoutFailuresConfigVars = libConfigVarsComponent.getCashoutFailuresConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutFailuresConfigVars);
                return cashoutFailuresConfigVars;
            }
        }

        /**
         * Same shape as the other config-var providers; only the getter called on the component
         * differs.
         */
        public static final class GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetUpdatedOccV3EligibilityCriteriaConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public UpdatedOccV3EligibilityCriteriaConfigVars get() {
                UpdatedOccV3EligibilityCriteriaConfigVars updatedOccV3EligibilityCriteriaConfigVars = libConfigVarsComponent.getUpdatedOccV3EligibilityCriteriaConfigVars();
                Preconditions.checkNotNullFromComponent(updatedOccV3EligibilityCriteriaConfigVars);
                return updatedOccV3EligibilityCriteriaConfigVars;
            }
        }

        /**
         * Reads getPifChainCalculationConfigVars; the returned type is spelled
         * PIFChainCalculationConfigVars.
         */
        public static final class GetPifChainCalculationConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetPifChainCalculationConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public PIFChainCalculationConfigVars get() {
                PIFChainCalculationConfigVars pifChainCalculationConfigVars = libConfigVarsComponent.getPifChainCalculationConfigVars();
                Preconditions.checkNotNullFromComponent(pifChainCalculationConfigVars);
                return pifChainCalculationConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetHigherDailyMaxConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetHigherDailyMaxConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public HigherDailyMaxConfigVars get() {
                HigherDailyMaxConfigVars higherDailyMaxConfigVars = libConfigVarsComponent.getHigherDailyMaxConfigVars();
                Preconditions.checkNotNullFromComponent(higherDailyMaxConfigVars);
                return higherDailyMaxConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetTipCalculationConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetTipCalculationConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public TipCalculationConfigVars get() {
                TipCalculationConfigVars tipCalculationConfigVars = libConfigVarsComponent.getTipCalculationConfigVars();
                Preconditions.checkNotNullFromComponent(tipCalculationConfigVars);
                return tipCalculationConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetCashoutE17ConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutE17ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutE17ConfigVars get() {
                CashoutE17ConfigVars cashoutE17ConfigVars = libConfigVarsComponent.getCashoutE17ConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutE17ConfigVars);
                return cashoutE17ConfigVars;
            }
        }

        /**
         * Wraps LightningSpeedDataComponent, not the config-vars component, so it depends on a
         * component this Impl does not hold in its own fields.
         */
        public static final class GetLightningSpeedRepositoryProvider implements Provider {
            private final LightningSpeedDataComponent lightningSpeedDataComponent;

            public GetLightningSpeedRepositoryProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
                this.lightningSpeedDataComponent = lightningSpeedDataComponent;
            }

            @Override
            public LightningSpeedRepository get() {
                // Fetched again on every get(); whether the repository is shared is decided by the
                // lightning-speed component.
                LightningSpeedRepository lightningSpeedRepository = lightningSpeedDataComponent.getLightningSpeedRepository();
                Preconditions.checkNotNullFromComponent(lightningSpeedRepository);
                return lightningSpeedRepository;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetLowerTipDefaultsConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetLowerTipDefaultsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public LowerTipDefaultsConfigVars get() {
                LowerTipDefaultsConfigVars lowerTipDefaultsConfigVars = libConfigVarsComponent.getLowerTipDefaultsConfigVars();
                Preconditions.checkNotNullFromComponent(lowerTipDefaultsConfigVars);
                return lowerTipDefaultsConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component, although the config type lives in the
         * alternativebusinessconstruct package.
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
         * Wraps the product data component, the same type the Impl holds in productDataComponent.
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
         * Delegates to the config-vars component on every get().
         */
        public static final class GetCashoutHomeDepotBannerConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutHomeDepotBannerConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutHomeDepotBannerConfigVars get() {
                CashoutHomeDepotBannerConfigVars cashoutHomeDepotBannerConfigVars = libConfigVarsComponent.getCashoutHomeDepotBannerConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutHomeDepotBannerConfigVars);
                return cashoutHomeDepotBannerConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetStateCashoutComplianceConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetStateCashoutComplianceConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public StateCashoutComplianceConfigVars get() {
                StateCashoutComplianceConfigVars stateCashoutComplianceConfigVars = libConfigVarsComponent.getStateCashoutComplianceConfigVars();
                Preconditions.checkNotNullFromComponent(stateCashoutComplianceConfigVars);
                return stateCashoutComplianceConfigVars;
            }
        }

        /**
         * Calls the same getAppEventRepo() that isTransferBlockedByDomicileUseCaseImpl uses. Both
         * go through the app data component, so both get whatever repository it returns.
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
         * Delegates to the config-vars component on every get().
         */
        public static final class GetTransferOutConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetTransferOutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public TransferOutConfigVars get() {
                TransferOutConfigVars transferOutConfigVars = libConfigVarsComponent.getTransferOutConfigVars();
                Preconditions.checkNotNullFromComponent(transferOutConfigVars);
                return transferOutConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetCashoutE32ConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutE32ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutE32ConfigVars get() {
                CashoutE32ConfigVars cashoutE32ConfigVars = libConfigVarsComponent.getCashoutE32ConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutE32ConfigVars);
                return cashoutE32ConfigVars;
            }
        }

        /**
         * The getter is named getCashoutSuccessConfigVars, but the type it returns is spelled
         * CashOutSuccessConfigVars.
         */
        public static final class GetCashoutSuccessConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutSuccessConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashOutSuccessConfigVars get() {
                CashOutSuccessConfigVars cashoutSuccessConfigVars = libConfigVarsComponent.getCashoutSuccessConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutSuccessConfigVars);
                return cashoutSuccessConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetMaximizeOccAmountConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetMaximizeOccAmountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public MaximizeOccAmountConfigVars get() {
                MaximizeOccAmountConfigVars maximizeOccAmountConfigVars = libConfigVarsComponent.getMaximizeOccAmountConfigVars();
                Preconditions.checkNotNullFromComponent(maximizeOccAmountConfigVars);
                return maximizeOccAmountConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component; the getter spells it BankedEwa while the type
         * spells it BankedEWA.
         */
        public static final class GetBankedEwaConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetBankedEwaConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public BankedEWAConfigVars get() {
                BankedEWAConfigVars bankedEwaConfigVars = libConfigVarsComponent.getBankedEwaConfigVars();
                Preconditions.checkNotNullFromComponent(bankedEwaConfigVars);
                return bankedEwaConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetCashoutE70ConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutE70ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutE70ConfigVars get() {
                CashoutE70ConfigVars cashoutE70ConfigVars = libConfigVarsComponent.getCashoutE70ConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutE70ConfigVars);
                return cashoutE70ConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetMinimumCashOutWheelAmountConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetMinimumCashOutWheelAmountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public MinimumCashOutWheelAmountConfigVars get() {
                MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
                Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
                return minimumCashOutWheelAmountConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetDynamicPricingConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetDynamicPricingConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public DynamicPricingConfigVars get() {
                DynamicPricingConfigVars dynamicPricingConfigVars = libConfigVarsComponent.getDynamicPricingConfigVars();
                Preconditions.checkNotNullFromComponent(dynamicPricingConfigVars);
                return dynamicPricingConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetCashoutIntentConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCashoutIntentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CashoutIntentConfigVars get() {
                CashoutIntentConfigVars cashoutIntentConfigVars = libConfigVarsComponent.getCashoutIntentConfigVars();
                Preconditions.checkNotNullFromComponent(cashoutIntentConfigVars);
                return cashoutIntentConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetUnionPlusConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetUnionPlusConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public UnionPlusConfigVars get() {
                UnionPlusConfigVars unionPlusConfigVars = libConfigVarsComponent.getUnionPlusConfigVars();
                Preconditions.checkNotNullFromComponent(unionPlusConfigVars);
                return unionPlusConfigVars;
            }
        }

        /**
         * Although it returns config vars, this one reads from OnboardingDataComponent, not
         * LibConfigVarsComponent. Moving it to the config-vars component would need that component
         * to expose getFirstCashoutConfigVars.
         */
        public static final class GetFirstCashoutConfigVarsProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public GetFirstCashoutConfigVarsProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            @Override
            public FirstCashoutConfigVars get() {
                FirstCashoutConfigVars firstCashoutConfigVars = onboardingDataComponent.getFirstCashoutConfigVars();
                Preconditions.checkNotNullFromComponent(firstCashoutConfigVars);
                return firstCashoutConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetKycConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetKycConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public KycConfigVars get() {
                KycConfigVars kycConfigVars = libConfigVarsComponent.getKycConfigVars();
                Preconditions.checkNotNullFromComponent(kycConfigVars);
                return kycConfigVars;
            }
        }

        /**
         * Delegates to the config-vars component on every get().
         */
        public static final class GetFastrackConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetFastrackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public FastrackConfigVars get() {
                FastrackConfigVars fastrackConfigVars = libConfigVarsComponent.getFastrackConfigVars();
                Preconditions.checkNotNullFromComponent(fastrackConfigVars);
                return fastrackConfigVars;
            }
        }
    }
}
