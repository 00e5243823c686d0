package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent;
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.maxes.di.MaxesDataComponent;
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.home.view.levelup.cardproviders.enrolledoffers.EnrolledOffersDataSource_Factory;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lightningspeed.di.LightningSpeedPublicComponent;
import com.ralvorio.notificationcenter.di.NotificationCenterComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the generated wiring for HomeComponent. Bindings are built once per component instance,
 * and each one reads the dependency components handed to it.
 */
public final class DaggerHomeComponent {

  /**
   * Stores one Provider per binding. Fields are assigned in dependency order, because a factory
   * keeps the Provider reference it is given at create time rather than re-reading the field
   * later.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    Provider enrolledOffersDataSourceProvider;

    Provider getPrivonorSideHustleCardMonitorProvider;

    Provider getPrivonorUiStateRepositoryProvider;

    Provider getAffordableBenefitsConfigVarsProvider;

    Provider getAnalyticsSessionManagerProvider;

    Provider getCashbackRewardsSideHustleConfigVarsProvider;

    Provider getCashbackRewardsUiStateRepoProvider;

    Provider getClockProvider;

    Provider getConfigVarsProvider;

    Provider getContextProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    Provider getDDUpgradeConfigProvider;

    Provider getDirectDepositApiRepositoryProvider;

    Provider getRalvoRioPayrollConfigProvider;

    Provider getRalvoRioPayrollRepositoryProvider;

    Provider getGetPromotionsWithPropertiesUseCaseProvider;

    Provider getHomeRepositoryProvider;

    Provider getMarketplaceEntitlementsConfigVarsProvider;

    Provider getMarketplaceRepositoryProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider getPreviMobileConfigVarsProvider;

    Provider getProductEnrollmentDataSourceProvider;

    Provider getProductRepositoryProvider;

    Provider getPromoCardConfigVarsProvider;

    Provider getReferralConfigVarsProvider;

    Provider getSavingsJarRepoProvider;

    Provider getSavingsV2NavigationUseCaseProvider;

    Provider getSubscriptionV2ConfigVarsProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider isEarlyPayEmployerUseCaseProvider;

    Provider isPendingReferralRewardExistUseCaseProvider;

    Provider providePrivonorSideHustleCardTileProvider;

    Provider provideCashbackRewardsOffersCardProvider;

    Provider provideCashoutPromoCardProvider;

    Provider provideEarlyPaySpeedSelectionCardProvider;

    Provider provideEnrolledOffersCardTileProvider;

    Provider provideEntitlementsCardTileProvider;

    Provider provideHomeCoroutineScopeProvider;

    Provider providePromotionCarouselCardProvider;

    Provider provideRecurringTransferOutPromoCardProvider;

    Provider provideReferralFooterCardProvider;

    Provider provideReferredRewardPendingCardProvider;

    Provider provideReferrerRewardPendingCardProvider;

    Provider provideSavingsV2CardProvider;

    Provider provideVersionNameProvider;

    /**
     * Bridges a config value exposed by CashbackRewardsDataComponent into this graph. It is not
     * wrapped in DoubleCheck, so every get() asks the upstream component again and returns
     * whatever it hands back, with no local caching.
     */
    public static final class GetCashbackRewardsSideHustleConfigVarsProvider implements Provider<CashbackRewardsSideHustleConfigVars> {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      @Override
      public CashbackRewardsSideHustleConfigVars get() {
        CashbackRewardsSideHustleConfigVars cashbackRewardsSideHustleConfigVars = cashbackRewardsDataComponent.getCashbackRewardsSideHustleConfigVars();
        // Fails fast when the upstream component hands back null.
        Preconditions.checkNotNullFromComponent(cashbackRewardsSideHustleConfigVars);
        return cashbackRewardsSideHustleConfigVars;
      }

      public GetCashbackRewardsSideHustleConfigVarsProvider(CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }
    }

    /**
     * Same bridging pattern as the cashback provider, applied to the marketplace entitlements
     * config. Each get() delegates to MarketplaceDataComponent.
     */
    public static final class GetMarketplaceEntitlementsConfigVarsProvider implements Provider<MarketplaceEntitlementsConfigVars> {
      private final MarketplaceDataComponent marketplaceDataComponent;

      @Override
      public MarketplaceEntitlementsConfigVars get() {
        MarketplaceEntitlementsConfigVars marketplaceEntitlementsConfigVars = marketplaceDataComponent.getMarketplaceEntitlementsConfigVars();
        Preconditions.checkNotNullFromComponent(marketplaceEntitlementsConfigVars);
        return marketplaceEntitlementsConfigVars;
      }

      public GetMarketplaceEntitlementsConfigVarsProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }
    }

    /**
     * Exposes the Privonor side-hustle card monitor from PrivonorDataComponent. It delegates on every
     * get(), so any sharing of the monitor depends on the upstream component.
     */
    public static final class GetPrivonorSideHustleCardMonitorProvider implements Provider<PrivonorSideHustleCardMonitor> {
      private final PrivonorDataComponent privonorDataComponent;

      @Override
      public PrivonorSideHustleCardMonitor get() {
        PrivonorSideHustleCardMonitor privonorSideHustleCardMonitor = privonorDataComponent.getPrivonorSideHustleCardMonitor();
        Preconditions.checkNotNullFromComponent(privonorSideHustleCardMonitor);
        return privonorSideHustleCardMonitor;
      }

      public GetPrivonorSideHustleCardMonitorProvider(PrivonorDataComponent privonorDataComponent) {
        this.privonorDataComponent = privonorDataComponent;
      }
    }

    /**
     * Exposes SavingsJarRepo from SavingsV2DataComponent. It delegates on every get(), so any
     * sharing of the repo depends on the upstream component.
     */
    public static final class GetSavingsJarRepoProvider implements Provider<SavingsJarRepo> {
      private final SavingsV2DataComponent savingsV2DataComponent;

      @Override
      public SavingsJarRepo get() {
        SavingsJarRepo savingsJarRepo = savingsV2DataComponent.getSavingsJarRepo();
        Preconditions.checkNotNullFromComponent(savingsJarRepo);
        return savingsJarRepo;
      }

      public GetSavingsJarRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }
    }

    /**
     * Wires the home card providers and their config and use-case inputs. Only a few of the
     * component parameters are read here. Any Provider field read in this method, such as
     * getContextProvider or getHomeRepositoryProvider, must already be assigned when it runs.
     * Otherwise the factory captures null and fails on its first get().
     */
    private void initialize8(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedPublicComponent lightningSpeedPublicComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final CarInsuranceDataComponent carInsuranceDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibProductComponent libProductComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final CashOutComponent cashOutComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final MaxesDataComponent maxesDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final AppRatingComponent appRatingComponentParam,
        final PrivonorDataComponent privonorDataComponentParam, final RumComponent rumComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam,
        final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // DoubleCheck memoizes the card, so the factory runs at most once per component and later
      // gets return the same instance from any thread.
      this.provideCashoutPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCashoutPromoCardProviderFactory.create(getContextProvider, getProductRepositoryProvider, getMultiProductConfigVarsProvider, getProductEnrollmentDataSourceProvider));
      // Must be assigned before the next line. The cashback offers card factory captures this
      // field's current value.
      this.getCashbackRewardsSideHustleConfigVarsProvider = new GetCashbackRewardsSideHustleConfigVarsProvider(cashbackRewardsDataComponentParam);
      this.provideCashbackRewardsOffersCardProvider = DoubleCheck.provider(HomeModule_ProvideCashbackRewardsOffersCardProviderFactory.create(getCashbackRewardsUiStateRepoProvider, getCashbackRewardsSideHustleConfigVarsProvider, provideHomeCoroutineScopeProvider));
      // Assigned ahead of the entitlements tile, which takes it as an argument.
      this.getMarketplaceEntitlementsConfigVarsProvider = new GetMarketplaceEntitlementsConfigVarsProvider(marketplaceDataComponentParam);
      // The entitlements tile and the Privonor tile share the same Privonor UI-state repository
      // provider. The entitlements tile and the cashback offers card share the same cashback
      // UI-state provider.
      this.provideEntitlementsCardTileProvider = DoubleCheck.provider(HomeModule_ProvideEntitlementsCardTileProviderFactory.create(getPrivonorUiStateRepositoryProvider, getCashbackRewardsUiStateRepoProvider, getMarketplaceEntitlementsConfigVarsProvider));
      this.getPrivonorSideHustleCardMonitorProvider = new GetPrivonorSideHustleCardMonitorProvider(privonorDataComponentParam);
      this.providePrivonorSideHustleCardTileProvider = DoubleCheck.provider(HomeModule_ProvidePrivonorSideHustleCardTileProviderFactory.create(getPrivonorUiStateRepositoryProvider, getPrivonorSideHustleCardMonitorProvider));
      // Both savings inputs must be set before provideSavingsV2CardProvider captures them.
      this.getSavingsJarRepoProvider = new GetSavingsJarRepoProvider(savingsV2DataComponentParam);
      this.getSavingsV2NavigationUseCaseProvider = new GetSavingsV2NavigationUseCaseProvider(savingsV2ComponentParam);
      this.provideSavingsV2CardProvider = DoubleCheck.provider(HomeModule_ProvideSavingsV2CardProviderFactory.create(getSavingsJarRepoProvider, getConfigVarsProvider, getSavingsV2NavigationUseCaseProvider));
      // Needed by the enrolled-offers data source on the next line.
      this.getMarketplaceRepositoryProvider = new GetMarketplaceRepositoryProvider(marketplaceDataComponentParam);
      // Not wrapped in DoubleCheck, so each get() builds a new data source. The tile at the next
      // line is memoized, so the tile creates its data source only once. The default dispatcher
      // factory is created inline because it takes no inputs.
      this.enrolledOffersDataSourceProvider = new EnrolledOffersDataSource_Factory(getHomeRepositoryProvider, getMarketplaceRepositoryProvider, getAffordableBenefitsConfigVarsProvider, getPreviMobileConfigVarsProvider, provideHomeCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), getClockProvider);
      this.provideEnrolledOffersCardTileProvider = DoubleCheck.provider(HomeModule_ProvideEnrolledOffersCardTileProviderFactory.create(enrolledOffersDataSourceProvider));
      // The config vars come from a no-argument HomeModule factory instead of a data component.
      // This means the card does not depend on libConfigVarsComponentParam.
      this.provideEarlyPaySpeedSelectionCardProvider = DoubleCheck.provider(HomeModule_ProvideEarlyPaySpeedSelectionCardProviderFactory.create(getDirectDepositApiRepositoryProvider, getProductRepositoryProvider, HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory.create()));
      this.getSubscriptionV2ConfigVarsProvider = new GetSubscriptionV2ConfigVarsProvider(libConfigVarsComponentParam);
      // The subscription config provider from the previous line is this card's only input.
      this.provideRecurringTransferOutPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideRecurringTransferOutPromoCardProviderFactory.create(getSubscriptionV2ConfigVarsProvider));
      // Not memoized, so the version name is derived from the context each time the promotion
      // carousel asks for it.
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(getContextProvider);
      // Takes seven inputs. getContextRumTraceManagerFactoryProvider,
      // getAnalyticsSessionManagerProvider and getClockProvider must already be set, just like the
      // fields on this line.
      this.providePromotionCarouselCardProvider = DoubleCheck.provider(HomeModule_ProvidePromotionCarouselCardProviderFactory.create(getGetPromotionsWithPropertiesUseCaseProvider, getPromoCardConfigVarsProvider, provideVersionNameProvider, getContextRumTraceManagerFactoryProvider, getAnalyticsSessionManagerProvider, getClockProvider, provideHomeCoroutineScopeProvider));
      // Must be set before the referred-reward card captures it on the next line.
      this.isPendingReferralRewardExistUseCaseProvider = new IsPendingReferralRewardExistUseCaseProvider(libReferralsComponentParam);
      // this.getHomeRepositoryProvider is the same field the other cards read without the prefix.
      // The referred and referrer cards take the same config in a different argument order, so
      // each list must match its own factory's create signature.
      this.provideReferredRewardPendingCardProvider = DoubleCheck.provider(HomeModule_ProvideReferredRewardPendingCardProviderFactory.create(this.getHomeRepositoryProvider, getReferralConfigVarsProvider, getProductRepositoryProvider, isPendingReferralRewardExistUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, getDDUpgradeConfigProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
      this.provideReferrerRewardPendingCardProvider = DoubleCheck.provider(HomeModule_ProvideReferrerRewardPendingCardProviderFactory.create(this.getHomeRepositoryProvider, getReferralConfigVarsProvider, isActiveRalvoRioPayrollUseCaseProvider, getDDUpgradeConfigProvider, getProductRepositoryProvider, provideHomeCoroutineScopeProvider));
      this.provideReferralFooterCardProvider = DoubleCheck.provider(HomeModule_ProvideReferralFooterCardProviderFactory.create(getReferralConfigVarsProvider));
      // These three payroll providers are assigned after the referral cards. Those cards read
      // isActiveRalvoRioPayrollUseCaseProvider, not these fields.
      this.getRalvoRioPayrollConfigProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponentParam);
      this.getRalvoRioPayrollRepositoryProvider = new GetRalvoRioPayrollRepositoryProvider(ralvoRioPayrollDataComponentParam);
      this.isEarlyPayEmployerUseCaseProvider = new IsEarlyPayEmployerUseCaseProvider(ralvoRioPayrollDataComponentParam);

    }

  }

}
