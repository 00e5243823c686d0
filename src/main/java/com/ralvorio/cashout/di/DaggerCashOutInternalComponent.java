package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel_Factory;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel_Factory;
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel_Factory;
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel_Factory;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel_Factory;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel_Factory;
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel_Factory;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel_Factory;
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel_Factory;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel_Factory;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel_Factory;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel_Factory;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel_Factory;
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel_Factory;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel_Factory;
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel_Factory;
import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics_Factory;
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel_Factory;
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel_Factory;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel_Factory;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel_Factory;
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel_Factory;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel_Factory;
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker_Factory;
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel_Factory;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker_Factory;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel_Factory;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel_Factory;
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel_Factory;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel_Factory;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel_Factory;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.kyc.di.KycDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for assembling the cash-out component. It holds no state of its own; all wiring goes
 * through builder(), and the result is typed as the CashOutInternalComponent interface.
 */
public final class DaggerCashOutInternalComponent {

    /**
     * Private so the class is never instantiated. builder() is the only way in.
     */
    private DaggerCashOutInternalComponent() {
    }

    /**
     * Returns a fresh Builder on every call, so separate callers never share half-filled
     * dependency state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the eighteen upstream components that the cash-out graph reads from. Each has its
     * own setter, and all of them are expected before build(). A setter called twice keeps only
     * the last value, and nothing is checked until build() runs.
     */
    public static final class Builder {

        private CoreComponent coreComponent;
        private HomeDataComponent homeDataComponent;
        private CashoutDataComponent cashoutDataComponent;
        private OnboardingDataComponent onboardingDataComponent;
        private DomainHomeComponent domainHomeComponent;
        private KycDataComponent kycDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private AppDataComponent appDataComponent;
        private LightningSpeedDataComponent lightningSpeedDataComponent;
        private BashDataComponent bashDataComponent;
        private ProductDataComponent productDataComponent;
        private CrossSellDataComponent crossSellDataComponent;
        private LibExperimentationServiceComponent libExperimentationServiceComponent;
        private ReferralsDataComponent referralsDataComponent;
        private RumComponent rumComponent;
        private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;
        private EarlyPayDataComponent earlyPayDataComponent;
        private BankOrchestrationDataComponent bankOrchestrationDataComponent;

        /**
         * Private so a Builder can only be obtained through
         * DaggerCashOutInternalComponent.builder().
         */
        private Builder() {
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            // Calling getClass() on a null argument throws NullPointerException right here, at the
            // caller's line, instead of failing later when the graph is first used. Every setter
            // below repeats this pattern, so a field can never hold null after its setter has
            // returned.
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
            cashoutDataComponent.getClass();
            this.cashoutDataComponent = cashoutDataComponent;
            return this;
        }

        public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
            onboardingDataComponent.getClass();
            this.onboardingDataComponent = onboardingDataComponent;
            return this;
        }

        public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
            domainHomeComponent.getClass();
            this.domainHomeComponent = domainHomeComponent;
            return this;
        }

        public Builder kycDataComponent(KycDataComponent kycDataComponent) {
            kycDataComponent.getClass();
            this.kycDataComponent = kycDataComponent;
            return this;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        public Builder appDataComponent(AppDataComponent appDataComponent) {
            appDataComponent.getClass();
            this.appDataComponent = appDataComponent;
            return this;
        }

        /**
         * The parameter is wrapped onto its own line, but this setter behaves like the others: it
         * rejects null and returns this so calls can be chained.
         */
        public Builder lightningSpeedDataComponent(
                LightningSpeedDataComponent lightningSpeedDataComponent) {
            lightningSpeedDataComponent.getClass();
            this.lightningSpeedDataComponent = lightningSpeedDataComponent;
            return this;
        }

        public Builder bashDataComponent(BashDataComponent bashDataComponent) {
            bashDataComponent.getClass();
            this.bashDataComponent = bashDataComponent;
            return this;
        }

        public Builder productDataComponent(ProductDataComponent productDataComponent) {
            productDataComponent.getClass();
            this.productDataComponent = productDataComponent;
            return this;
        }

        public Builder crossSellDataComponent(CrossSellDataComponent crossSellDataComponent) {
            crossSellDataComponent.getClass();
            this.crossSellDataComponent = crossSellDataComponent;
            return this;
        }

        /**
         * Same null-rejecting, chainable pattern as the other setters.
         */
        public Builder libExperimentationServiceComponent(
                LibExperimentationServiceComponent libExperimentationServiceComponent) {
            libExperimentationServiceComponent.getClass();
            this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            return this;
        }

        public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
            referralsDataComponent.getClass();
            this.referralsDataComponent = referralsDataComponent;
            return this;
        }

        public Builder rumComponent(RumComponent rumComponent) {
            rumComponent.getClass();
            this.rumComponent = rumComponent;
            return this;
        }

        public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            ralvoRioPayrollDataComponent.getClass();
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
            return this;
        }

        public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
            earlyPayDataComponent.getClass();
            this.earlyPayDataComponent = earlyPayDataComponent;
            return this;
        }

        public Builder bankOrchestrationDataComponent(BankOrchestrationDataComponent bankOrchestrationDataComponent) {
            bankOrchestrationDataComponent.getClass();
            this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
            return this;
        }

        /**
         * A field reaching this point can be null only if its setter was never called, because
         * every setter rejects null. The checks below run one dependency at a time, in the same
         * order as the constructor arguments. When adding a dependency, add a field, a setter, a
         * check here and a constructor argument together, keeping that order.
         */
        public CashOutInternalComponent build() {
            // Every component dependency must have been set
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
            Preconditions.checkBuilderRequirement(onboardingDataComponent,
                    OnboardingDataComponent.class);
            Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
            Preconditions.checkBuilderRequirement(kycDataComponent, KycDataComponent.class);
            Preconditions.checkBuilderRequirement(libConfigVarsComponent,
                    LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(lightningSpeedDataComponent,
                    LightningSpeedDataComponent.class);
            Preconditions.checkBuilderRequirement(bashDataComponent, BashDataComponent.class);
            Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
            Preconditions.checkBuilderRequirement(crossSellDataComponent,
                    CrossSellDataComponent.class);
            Preconditions.checkBuilderRequirement(libExperimentationServiceComponent,
                    LibExperimentationServiceComponent.class);
            Preconditions.checkBuilderRequirement(referralsDataComponent,
                    ReferralsDataComponent.class);
            Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
            Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent,
                    RalvoRioPayrollDataComponent.class);
            Preconditions.checkBuilderRequirement(earlyPayDataComponent, EarlyPayDataComponent.class);
            Preconditions.checkBuilderRequirement(bankOrchestrationDataComponent,
                    BankOrchestrationDataComponent.class);
            // The arguments are positional, so their order must match the constructor's parameter
            // order. Each call to build() creates a new instance. Two components built from the
            // same Builder therefore hold references to the same upstream component objects, not
            // independent ones.
            return new CashOutInternalComponentImpl(coreComponent, homeDataComponent,
                    cashoutDataComponent, onboardingDataComponent, domainHomeComponent,
                    kycDataComponent, libConfigVarsComponent, appDataComponent,
                    lightningSpeedDataComponent, bashDataComponent, productDataComponent,
                    crossSellDataComponent, libExperimentationServiceComponent,
                    referralsDataComponent, rumComponent, ralvoRioPayrollDataComponent,
                    earlyPayDataComponent, bankOrchestrationDataComponent);
        }
    }

    /**
     * The concrete graph returned by build(). All of its state lives in the fields below, one per
     * binding. The fields are package-visible and not final. Most are declared with the shared
     * type d; a few use their specific *_Factory class.
     */
    public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {

        Provider getContextProvider;

        Provider factoryProvider;

        Provider factoryProvider2;

        Provider factoryProvider3;

        Provider factoryProvider4;

        Provider factoryProvider5;

        Provider getTipCalculationConfigVarsProvider;

        Provider getTransferOutConfigVarsProvider;

        Provider getUnionPlusConfigVarsProvider;

        Provider factoryProvider6;

        Provider factoryProvider7;

        Provider getProductRepositoryProvider;

        Provider provideQuorumCampaignSharedPrefsProvider;

        Provider factoryProvider8;

        Provider getHigherDailyMaxConfigVarsProvider;

        Provider getLsSocialProofConfigVarsProvider;

        Provider providesCashoutReceiptUtilProvider;

        Provider getDirectDepositApiRepositoryProvider;

        Provider providesCashoutApiProvider;

        Provider getFastrackConfigVarsProvider;

        Provider getLightningSpeedRepositoryProvider;

        Provider getCashOutPayrollConfigProvider;

        Provider getGoPassScheduleDebitDataSourceProvider;

        Provider getHomeRepositoryProvider;

        Provider getKycConfigVarsProvider;

        Provider getOnboardingRepositoryProvider;

        Provider getGoPassSubscriptionEnrollmentRepositoryProvider;

        Provider factoryProvider9;

        Provider getRepaymentInfoDataSourceProvider;

        Provider getRalvorioAccountApiDataSourceProvider;

        Provider factoryProvider10;

        Provider factoryProvider11;

        Provider getMoveMoneyConfigVarsProvider;

        Provider factoryProvider12;

        Provider factoryProvider13;

        Provider getCashoutE17ConfigVarsProvider;

        Provider factoryProvider14;

        Provider getPifChainCalculationConfigVarsProvider;

        Provider getAchWarningBannerConfigVarsProvider;

        Provider getCashoutSuccessConfigVarsProvider;

        Provider getCashoutE32ConfigVarsProvider;

        Provider getMaximizeOccAmountConfigVarsProvider;

        Provider getRalvorioAccountDataSourceProvider;

        Provider getCashoutIntentBannerTextUseCaseProvider;

        /**
         * Declared with its concrete factory class rather than as d, as are the other
         * *_Factory-typed fields below, such as the view-model factories and several analytics
         * trackers.
         */
        CashoutReceiptViewModel_Factory cashoutReceiptViewModelProvider;

        Provider factoryProvider15;

        Provider factoryProvider16;

        Provider factoryProvider17;

        Provider factoryProvider18;

        Provider factoryProvider19;

        Provider factoryProvider20;

        Provider factoryProvider21;

        Provider factoryProvider22;

        Provider factoryProvider23;

        Provider factoryProvider24;

        Provider factoryProvider25;

        Provider factoryProvider26;

        Provider factoryProvider27;

        Provider factoryProvider28;

        Provider factoryProvider29;

        Provider factoryProvider30;

        Provider factoryProvider31;

        Provider factoryProvider32;

        Provider factoryProvider33;

        Provider factoryProvider34;

        Provider factoryProvider35;

        Provider factoryProvider36;

        Provider factoryProvider37;

        Provider factoryProvider38;

        Provider factoryProvider39;

        Provider factoryProvider40;

        Provider factoryProvider41;

        Provider factoryProvider42;

        Provider factoryProvider43;

        Provider factoryProvider44;

        Provider getAppEventRepoProvider;

        Provider getCashoutE70ConfigVarsProvider;

        Provider getDynamicPricingConfigVarsProvider;

        Provider getMinimumCashOutWheelAmountConfigVarsProvider;

        Provider getStateCashoutComplianceConfigVarsProvider;

        Provider getPifCurrencySubthresholdsTipIncrementsUseCaseProvider;

        Provider getGetLightningSpeedSettingsCachedDataSourceProvider;

        Provider getDetermineNewCashOutLinkUserTypeUseCaseProvider;

        Provider getCashOutLinkConfigVarsProvider;

        Provider getLowerTipDefaultsConfigVarsProvider;

        Provider getFirstCashoutConfigVarsProvider;

        Provider getPifCurrencyHeadCountUseCaseProvider;

        Provider isUserInRestrictedStateForNestTipDialUseCaseProvider;

        Provider shouldShowLsfeeExplainerBottomSheetUseCaseProvider;

        Provider getNoTipDefaultsV2ConfigVarsProvider;

        Provider getVerticalTransferSpeedConfigVarsProvider;

        Provider getAchWarningBannerUseCaseImplProvider;

        Provider getQuorumInAppCampaignConfigVarsProvider;

        Provider getNestTipDialConfigVarsProvider;

        Provider showUpsellBannerUseCaseProvider;

        Provider legacyFlowTipThresholdRepositoryProvider;

        Provider hasHigherDailyMaxCashoutUseCaseProvider;

        Provider shouldSkipTransferSpeedSelectionUseCaseProvider;

        Provider goPassConfigVarsProvider;

        Provider getGoPassUtilsProvider;

        Provider noTipDefaultsConfigRepositoryImplProvider;

        Provider getDefaultACHSelectionForFastrackConfigVarsProvider;

        Provider getCashoutIntentConfigVarsProvider;

        Provider isNestTipDialDragSectionVisibleUseCaseProvider;

        Provider higherDailyMaxMessageAnalyticsTrackerProvider;

        Provider getUpdatedOccV3EligibilityCriteriaConfigVarsProvider;

        Provider oneClickCashOutV3RepositoryProvider;

        /**
         * Declared with its concrete factory class, unlike the d-typed repository and data-model
         * providers around it.
         */
        OneClickCashOutV3AnalyticsTracker_Factory oneClickCashOutV3AnalyticsTrackerProvider;

        Provider oneClickCashOutV3DataModelProvider;

        Provider rescheduleGoPassDebitFirstTimeUseCaseImplProvider;

        Provider higherDailyMaxTakeoverV2AnalyticsTrackerProvider;

        Provider isUserEligibleForTiplessCashOutUseCaseProvider;

        Provider getGoPassDebugConfigProvider;

        Provider goPassValuePropUiUseCaseProvider;

        Provider getBankedEwaConfigVarsProvider;

        Provider getBankedEwaCashOutRepositoryProvider;

        Provider getBankedEwaOnboardingStateUseCaseProvider;

        /**
         * The bankedEwa, lbaTransferOut, rescheduleDebit and selectTransferSpeed view-model
         * factories that follow are all held by their concrete factory types. This matches the
         * imports at the top of the file, each of which names the class for one of these fields.
         */
        BankedEwaCashOutViewModel_Factory bankedEwaCashOutViewModelProvider;

        BankedEwaCashOutWheelViewModel_Factory bankedEwaCashOutWheelViewModelProvider;

        LbaTransferOutViewModel_Factory lbaTransferOutViewModelProvider;

        RescheduleDebitViewModel_Factory rescheduleDebitViewModelProvider;

        SelectTransferSpeedViewModel_Factory selectTransferSpeedViewModelProvider;

        Provider goPassOnboardingResultUseCaseProvider;

        Provider goPassSubscriptionInfoRepositoryProvider;

        DepositAccountTransferInResultViewModel_Factory depositAccountTransferInResultViewModelProvider;

        Provider cashoutUpsellTrackerProvider;

        /**
         * This is a tracker rather than a view model, but like the other *_Factory fields it is
         * typed by its own factory class.
         */
        FullscreenCashoutTracker_Factory fullscreenCashoutTrackerProvider;

        Provider noTipDefaultsCachedDataRepositoryProvider;

        Provider goPassAnalyticsProvider;

        FullscreenTransferSpeedOptionsViewModel_Factory fullscreenTransferSpeedOptionsViewModelProvider;

        Provider customTipAnalyticsProvider;

        CashOutLoadingViewModel_Factory cashOutLoadingViewModelProvider;

        Provider cashOutConfirmationTextUseCaseProvider;

        Provider noTipDefaultsV2AnalyticsTrackerProvider;

        Provider getNestTipDialConfigVarsUseCaseProvider;

        Provider lsFeeCachedDataRepositoryProvider;

        Provider getBalanceShieldV4StatusRepositoryProvider;

        Provider getNestTipDialRestrictedStateConfigVarsProvider;

        Provider getNestTipDialNewUserConfigVarsProvider;

        Provider nestTipDialAnalyticsProvider;

        SubscriptionResultViewModel_Factory subscriptionResultViewModelProvider;

        PifCurrencyViewModel_Factory pifCurrencyViewModelProvider;

        Provider pifCurrencyDataModelProvider;

        Provider getEarlyPayConfigVarsProvider;

        Provider ralvoRioCentralAccountRepositoryProvider;

        Provider ralvoRioCentralAccountExplainerAnalyticsTrackerProvider;

        Provider getCashoutFailuresConfigVarsProvider;

        Provider isMaximizeAmountScenarioUseCaseImplProvider;

        /**
         * Held by its concrete factory type, like the receipt view-model factory declared earlier.
         */
        CashOutReceiptAnalyticsTracker_Factory cashOutReceiptAnalyticsTrackerProvider;

        RalvoRioCentralAccountExplainerViewModel_Factory ralvoRioCentralAccountExplainerViewModelProvider;

        Provider noFundsAvailableBottomSheetAnalyticsProvider;

        NoFundsAvailableBottomSheetViewModel_Factory noFundsAvailableBottomSheetViewModelProvider;

        Provider accountHealthBottomSheetAnalyticsProvider;

        AccountHealthBottomSheetViewModel_Factory accountHealthBottomSheetViewModelProvider;

        Provider quorumCampaignExplainerAnalyticsProvider;

        Provider getQuorumCampaignExplainerBodyUseCaseProvider;

        TipConfirmationViewModel_Factory tipConfirmationViewModelProvider;

        LsFeeBottomSheetViewModel_Factory lsFeeBottomSheetViewModelProvider;

        TieredLsFeeBottomTableSheetViewModel_Factory tieredLsFeeBottomTableSheetViewModelProvider;

        Provider getLowerDefaultsTipThresholdsUseCaseProvider;

        SubscriptionValuePropViewModel_Factory subscriptionValuePropViewModelProvider;

        CashoutUpsellViewModel_Factory cashoutUpsellViewModelProvider;

        OneClickCashOutV3ViewModel_Factory oneClickCashOutV3ViewModelProvider;

        NoTipDefaultsV2ViewModel_Factory noTipDefaultsV2ViewModelProvider;

        FastrackCashOutReceiptBottomSheetViewModel_Factory fastrackCashOutReceiptBottomSheetViewModelProvider;

        QuorumCampaignExplainerViewModel_Factory quorumCampaignExplainerViewModelProvider;

        Provider shouldShowHomeDepotBannerOnEnterAmountScreenUseCaseProvider;

        HigherDailyMaxMessageViewModel_Factory higherDailyMaxMessageViewModelProvider;

        Provider fileOperationHelperProvider;

        Provider getCashoutHomeDepotBannerConfigVarsProvider;

        HigherDailyMaxTakeoverV2ViewModel_Factory higherDailyMaxTakeoverV2ViewModelProvider;

        CashOutKycBlockedViewModel_Factory cashOutKycBlockedViewModelProvider;

        CashOutSuccessViewModel_Factory cashOutSuccessViewModelProvider;

        CustomTipSheetViewModel_Factory customTipSheetViewModelProvider;

        ConfirmationViewModel_Factory confirmationViewModelProvider;

        RegularCashOutWheelViewModel_Factory regularCashOutWheelViewModelProvider;

        EnterAmountViewModel_Factory enterAmountViewModelProvider;

        /**
         * Another analytics helper typed by its own factory class instead of d. The import for
         * MoveMoneyAnalytics_Factory exists only for this field.
         */
        MoveMoneyAnalytics_Factory moveMoneyAnalyticsProvider;

        NestTipDialViewModel_Factory nestTipDialViewModelProvider;

        NoTipDefaultViewModel_Factory noTipDefaultViewModelProvider;
    }
}
