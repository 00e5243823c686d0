package com.ralvorio.home.di;

import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase;
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerHomeComponent {

  /**
   * All four fields are final, so the set of upstream components is fixed when the instance is
   * constructed. Nested providers cannot read these fields because they are static, and they take
   * their component through their own constructor.
   */
  public static final class HomeComponentImpl implements HomeComponent {

    private final DomainHomeComponent domainHomeComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final LibProductComponent libProductComponent;

    private final CardDataComponent cardDataComponent;

    // Each provider below hands out one dependency taken from a dependency component,
    // checking it is not null first.

    public static final class IsNeobankCashOutUnlockedEligibleUseCaseProvider implements Provider<IsNeobankCashOutUnlockedEligibleUseCase> {
      /**
       * This field is assigned once and never replaced. The provider reads through it for its
       * whole lifetime but does not own the component or manage its lifecycle.
       */
      private final DomainHomeComponent domainHomeComponent;

      /**
       * The constructor accepts a null component without complaint. A null only shows up as a
       * NullPointerException on the first get(), not when the provider is built.
       */
      public IsNeobankCashOutUnlockedEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankCashOutUnlockedEligibleUseCase get() {
        // The accessor is called again on every get(), because this provider caches nothing.
        // Whether two callers receive the same instance depends entirely on the component's
        // accessor.
        IsNeobankCashOutUnlockedEligibleUseCase proxyInstance = domainHomeComponent.isNeobankCashOutUnlockedEligibleUseCase();
        // The value this call returns is ignored. The method hands back the same reference the
        // accessor produced, whatever this call does with it.
        Preconditions.checkNotNullFromComponent(proxyInstance);
        // The reference goes back to the caller unwrapped, so the caller sees exactly the object
        // the component supplied.
        return proxyInstance;
      }
    }

    /**
     * This provider has the same shape as the cash-out-unlocked one and also draws on
     * DomainHomeComponent. The four neobank eligibility providers differ only in the returned type
     * and the accessor called, so both must change together when copying one.
     */
    public static final class IsNeobankDepositBelowThresholdEligibleUseCaseProvider implements Provider<IsNeobankDepositBelowThresholdEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDepositBelowThresholdEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDepositBelowThresholdEligibleUseCase get() {
        IsNeobankDepositBelowThresholdEligibleUseCase proxyInstance = domainHomeComponent.isNeobankDepositBelowThresholdEligibleUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class IsNeobankDDReconnectEligibleUseCaseProvider implements Provider<IsNeobankDDReconnectEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDDReconnectEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDDReconnectEligibleUseCase get() {
        IsNeobankDDReconnectEligibleUseCase proxyInstance = domainHomeComponent.isNeobankDDReconnectEligibleUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class IsNeobankResumeCashOutSetupEligibleUseCaseProvider implements Provider<IsNeobankResumeCashOutSetupEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankResumeCashOutSetupEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankResumeCashOutSetupEligibleUseCase get() {
        IsNeobankResumeCashOutSetupEligibleUseCase proxyInstance = domainHomeComponent.isNeobankResumeCashOutSetupEligibleUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * This provider draws on LibConfigVarsComponent, the same type held by
     * HomeComponentImpl.libConfigVarsComponent. Six providers read from it in total: NMLS
     * cash-out, referral, auto-pay, Quorum campaign, subscription V2 and payroll config.
     */
    public static final class GetCashOutNMLSConfigVarsProvider implements Provider<CashOutNMLSConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutNMLSConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutNMLSConfigVars get() {
        CashOutNMLSConfigVars proxyInstance = libConfigVarsComponent.getCashOutNMLSConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * This is the first of three providers backed by CardDataComponent, alongside the activation
     * tile repository and the activation resume-step use case. Each provider keeps its own
     * reference rather than sharing one.
     */
    public static final class GetCardSharedPrefsProvider implements Provider<CardSharedPrefs> {
      private final CardDataComponent cardDataComponent;

      public GetCardSharedPrefsProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardSharedPrefs get() {
        CardSharedPrefs proxyInstance = cardDataComponent.getCardSharedPrefs();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The card funnel analytics come from LibProductComponent, not CardDataComponent, even though
     * they concern the card.
     */
    public static final class GetRalvoRioCardFunnelAnalyticsProvider implements Provider<RalvoRioCardFunnelAnalytics> {
      private final LibProductComponent libProductComponent;

      public GetRalvoRioCardFunnelAnalyticsProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }

      @Override
      public RalvoRioCardFunnelAnalytics get() {
        RalvoRioCardFunnelAnalytics proxyInstance = libProductComponent.getRalvoRioCardFunnelAnalytics();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetCardActivationTileRepositoryProvider implements Provider<CardActivationTileRepository> {
      private final CardDataComponent cardDataComponent;

      public GetCardActivationTileRepositoryProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardActivationTileRepository get() {
        CardActivationTileRepository proxyInstance = cardDataComponent.getCardActivationTileRepository();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The doubled Get is not a typo to tidy away. The accessor itself is named
     * getGetRalvoRioCardActivationResumeStepUseCase, and the provider name follows the accessor.
     */
    public static final class GetGetRalvoRioCardActivationResumeStepUseCaseProvider implements Provider<GetRalvoRioCardActivationResumeStepUseCase> {
      private final CardDataComponent cardDataComponent;

      public GetGetRalvoRioCardActivationResumeStepUseCaseProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public GetRalvoRioCardActivationResumeStepUseCase get() {
        GetRalvoRioCardActivationResumeStepUseCase proxyInstance = cardDataComponent.getGetRalvoRioCardActivationResumeStepUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetReferralConfigVarsProvider implements Provider<ReferralConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetReferralConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ReferralConfigVars get() {
        ReferralConfigVars proxyInstance = libConfigVarsComponent.getReferralConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * ReferralsDataComponent is not one of HomeComponentImpl's fields, so whoever builds this
     * provider must pass the component in directly.
     */
    public static final class GetReferralSharedPrefsProvider implements Provider<ReferralSharedPrefs> {
      private final ReferralsDataComponent referralsDataComponent;

      public GetReferralSharedPrefsProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public ReferralSharedPrefs get() {
        ReferralSharedPrefs proxyInstance = referralsDataComponent.getReferralSharedPrefs();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetReferralGrantRepositoryProvider implements Provider<ReferralGrantRepository> {
      private final ReferralsDataComponent referralsDataComponent;

      public GetReferralGrantRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public ReferralGrantRepository get() {
        ReferralGrantRepository proxyInstance = referralsDataComponent.getReferralGrantRepository();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetAutoPayConfigVarsProvider implements Provider<AutoPayConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAutoPayConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AutoPayConfigVars get() {
        AutoPayConfigVars proxyInstance = libConfigVarsComponent.getAutoPayConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetQuorumInAppCampaignConfigVarsProvider implements Provider<QuorumInAppCampaignConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetQuorumInAppCampaignConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public QuorumInAppCampaignConfigVars get() {
        QuorumInAppCampaignConfigVars proxyInstance = libConfigVarsComponent.getQuorumInAppCampaignConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetProductEnrollmentDataSourceProvider implements Provider<ProductEnrollmentDataSource> {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetProductEnrollmentDataSourceProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public ProductEnrollmentDataSource get() {
        ProductEnrollmentDataSource proxyInstance = onboardingDataComponent.getProductEnrollmentDataSource();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * These config vars come from CashbackRewardsDataComponent, not LibConfigVarsComponent. Moving
     * them would mean changing both the field type and the accessor here.
     */
    public static final class GetCashbackRewardsSideHustleConfigVarsProvider implements Provider<CashbackRewardsSideHustleConfigVars> {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      public GetCashbackRewardsSideHustleConfigVarsProvider(
          CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }

      @Override
      public CashbackRewardsSideHustleConfigVars get() {
        CashbackRewardsSideHustleConfigVars proxyInstance = cashbackRewardsDataComponent.getCashbackRewardsSideHustleConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Marketplace entitlement config is read from MarketplaceDataComponent, the same component
     * type the marketplace repository provider uses. The two providers each hold a separate
     * reference.
     */
    public static final class GetMarketplaceEntitlementsConfigVarsProvider implements Provider<MarketplaceEntitlementsConfigVars> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceEntitlementsConfigVarsProvider(
          MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplaceEntitlementsConfigVars get() {
        MarketplaceEntitlementsConfigVars proxyInstance = marketplaceDataComponent.getMarketplaceEntitlementsConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Only the side-hustle card monitor is taken from PrivonorDataComponent here. The call goes
     * through the component on every get().
     */
    public static final class GetPrivonorSideHustleCardMonitorProvider implements Provider<PrivonorSideHustleCardMonitor> {
      private final PrivonorDataComponent privonorDataComponent;

      public GetPrivonorSideHustleCardMonitorProvider(PrivonorDataComponent privonorDataComponent) {
        this.privonorDataComponent = privonorDataComponent;
      }

      @Override
      public PrivonorSideHustleCardMonitor get() {
        PrivonorSideHustleCardMonitor proxyInstance = privonorDataComponent.getPrivonorSideHustleCardMonitor();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Jar data comes from SavingsV2DataComponent. Savings navigation comes from the distinct
     * SavingsV2Component, so the two component types are not interchangeable.
     */
    public static final class GetSavingsJarRepoProvider implements Provider<SavingsJarRepo> {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetSavingsJarRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public SavingsJarRepo get() {
        SavingsJarRepo proxyInstance = savingsV2DataComponent.getSavingsJarRepo();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * SavingsV2Component is not SavingsV2DataComponent. Passing one where the other is expected
     * will not compile.
     */
    public static final class GetSavingsV2NavigationUseCaseProvider implements Provider<SavingsV2NavigationUseCase> {
      private final SavingsV2Component savingsV2Component;

      public GetSavingsV2NavigationUseCaseProvider(SavingsV2Component savingsV2Component) {
        this.savingsV2Component = savingsV2Component;
      }

      @Override
      public SavingsV2NavigationUseCase get() {
        SavingsV2NavigationUseCase proxyInstance = savingsV2Component.getSavingsV2NavigationUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetMarketplaceRepositoryProvider implements Provider<MarketplaceRepository> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceRepositoryProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplaceRepository get() {
        MarketplaceRepository proxyInstance = marketplaceDataComponent.getMarketplaceRepository();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetSubscriptionV2ConfigVarsProvider implements Provider<SubscriptionV2ConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetSubscriptionV2ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public SubscriptionV2ConfigVars get() {
        SubscriptionV2ConfigVars proxyInstance = libConfigVarsComponent.getSubscriptionV2ConfigVars();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The class and the accessor say Referral, but the provided type says Referred. A search by
     * the type name alone will not find this provider, so rename all three together or none.
     */
    public static final class IsPendingReferralRewardExistUseCaseProvider implements Provider<IsPendingReferredRewardExistUseCase> {
      private final LibReferralsComponent libReferralsComponent;

      public IsPendingReferralRewardExistUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public IsPendingReferredRewardExistUseCase get() {
        IsPendingReferredRewardExistUseCase proxyInstance = libReferralsComponent.isPendingReferralRewardExistUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * Payroll config comes from LibConfigVarsComponent, while the payroll repository and the
     * early-pay employer use case come from RalvoRioPayrollDataComponent.
     */
    public static final class GetRalvoRioPayrollConfigProvider implements Provider<RalvoRioPayrollConfig> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RalvoRioPayrollConfig get() {
        RalvoRioPayrollConfig proxyInstance = libConfigVarsComponent.getRalvoRioPayrollConfig();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    public static final class GetRalvoRioPayrollRepositoryProvider implements Provider<RalvoRioPayrollRepository> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetRalvoRioPayrollRepositoryProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public RalvoRioPayrollRepository get() {
        RalvoRioPayrollRepository proxyInstance = ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * This provider shares RalvoRioPayrollDataComponent with the payroll repository provider and
     * calls an is-prefixed accessor instead of a get-prefixed one.
     */
    public static final class IsEarlyPayEmployerUseCaseProvider implements Provider<IsEarlyPayEmployerUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsEarlyPayEmployerUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsEarlyPayEmployerUseCase get() {
        IsEarlyPayEmployerUseCase proxyInstance = ralvoRioPayrollDataComponent.isEarlyPayEmployerUseCase();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * As with the card resume-step provider, the doubled Get mirrors the accessor
     * getGetLightningSpeedSettingsCachedDataSource.
     */
    public static final class GetGetLightningSpeedSettingsCachedDataSourceProvider implements Provider<GetLightningSpeedSettingsCachedDataSource> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetGetLightningSpeedSettingsCachedDataSourceProvider(
          LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public GetLightningSpeedSettingsCachedDataSource get() {
        GetLightningSpeedSettingsCachedDataSource proxyInstance = lightningSpeedDataComponent.getGetLightningSpeedSettingsCachedDataSource();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }

    /**
     * The action tracker comes from LightningSpeedPublicComponent, while the cached settings
     * source above uses LightningSpeedDataComponent. Both component types are needed for
     * lightning-speed dependencies.
     */
    public static final class GetLightningSpeedActionTrackerProvider implements Provider<LightningSpeedActionTracker> {
      private final LightningSpeedPublicComponent lightningSpeedPublicComponent;

      public GetLightningSpeedActionTrackerProvider(
          LightningSpeedPublicComponent lightningSpeedPublicComponent) {
        this.lightningSpeedPublicComponent = lightningSpeedPublicComponent;
      }

      @Override
      public LightningSpeedActionTracker get() {
        LightningSpeedActionTracker proxyInstance = lightningSpeedPublicComponent.getLightningSpeedActionTracker();
        Preconditions.checkNotNullFromComponent(proxyInstance);
        return proxyInstance;
      }
    }
  }
}
