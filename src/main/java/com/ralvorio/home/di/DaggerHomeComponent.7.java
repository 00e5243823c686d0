package com.ralvorio.home.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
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
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory;
import com.ralvorio.home.usecases.IsWelcomeBackCashoutButtonEnabledUseCaseImpl_Factory;
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper_Factory;
import com.ralvorio.home.view.levelup.cardproviders.savingsv2.SavingsV2PromoCardProvider_Factory;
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

public final class DaggerHomeComponent {

  public static final class HomeComponentImpl implements HomeComponent {

    Provider getHomeRepositoryProvider;

    Provider getConfigVarsProvider;

    Provider getUserSavingsV2StatusRepoProvider;

    Provider getSavingsUserStatusDatasourceProvider;

    Provider savingsV2PromoCardProvider;

    Provider provideSavingsV2PromoCardProvider;

    Provider getAffordableBenefitsConfigVarsProvider;

    Provider provideAffordableBenefitsPromoCardProvider;

    Provider getPreviMobileConfigVarsProvider;

    Provider providePreviMobilePromoCardProvider;

    Provider getPersonalLoanConfigVarsProvider;

    Provider providePersonalLoanPromoCardProvider;

    Provider getCashbackRewardsUiStateRepoProvider;

    Provider provideCashbackRewardsPromoCardProvider;

    Provider getMinimumCashOutWheelAmountConfigVarsProvider;

    Provider isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider;

    Provider getMaxBoostConfigVarsProvider;

    Provider getCashOutPayrollConfigProvider;

    Provider getHomeScreenPullForwardEligibilityConfigVarsProvider;

    Provider getWelcomeBackConfigVarsProvider;

    Provider isWelcomeBackCashoutButtonEnabledUseCaseImplProvider;

    Provider getFirstCashoutConfigVarsProvider;

    Provider heroCardMapperProvider;

    Provider getCardCardDataSourceProvider;

    Provider getGetCashOutForOneClickV3UseCaseProvider;

    Provider getRepeatCashoutConfigVarsProvider;

    Provider provideGetRepeatCashoutStateUseCaseProvider;

    Provider getRumTraceManagerProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider isPastOrPresentRalvoRioPayrollUserUseCaseProvider;

    // Wires the promo card, hero card and cash-out providers of the home screen.
    private void initialize3(final CoreComponent coreComponentParam,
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
        final PrivonorDataComponent privonorDataComponentParam,
        final RumComponent rumComponentParam,
        final CashbackRewardsDataComponent cashbackRewardsDataComponentParam,
        final NotificationCenterComponent notificationCenterComponentParam,
        final PromotionComponent promotionComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final AffordableBenefitsDataComponent affordableBenefitsDataComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final SavingsV2Component savingsV2ComponentParam,
        final PlatformComponent platformComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
      // Every factory keeps the provider references it is given when it is built. Each field
      // passed here must therefore be assigned before this line, because a field that is still
      // null at this point is kept as null.
      this.savingsV2PromoCardProvider = new SavingsV2PromoCardProvider_Factory(getConfigVarsProvider, getUserSavingsV2StatusRepoProvider, getSavingsUserStatusDatasourceProvider);
      // DoubleCheck.provider caches the first result, so all requests on this component share one
      // promo card provider instance. This line must follow the one above, which assigns its
      // input.
      this.provideSavingsV2PromoCardProvider = DoubleCheck.provider(HomeModule_ProvideSavingsV2PromoCardProviderFactory.create(savingsV2PromoCardProvider));
      this.getAffordableBenefitsConfigVarsProvider = new GetAffordableBenefitsConfigVarsProvider(libConfigVarsComponentParam);
      // The cast relies on the field still holding the GetAffordableBenefitsConfigVarsProvider
      // built on the line above. Assigning any other Provider to that field first would throw
      // ClassCastException here.
      this.provideAffordableBenefitsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideAffordableBenefitsPromoCardProviderFactory.create(getHomeRepositoryProvider, (GetAffordableBenefitsConfigVarsProvider) getAffordableBenefitsConfigVarsProvider));
      this.getPreviMobileConfigVarsProvider = new GetPreviMobileConfigVarsProvider(libConfigVarsComponentParam);
      // Arguments go in config-first order here, unlike the affordable benefits factory, which
      // takes the repository first. Keep each factory's own parameter order when editing.
      this.providePreviMobilePromoCardProvider = DoubleCheck.provider(HomeModule_ProvidePreviMobilePromoCardProviderFactory.create(getPreviMobileConfigVarsProvider, getHomeRepositoryProvider));
      this.getPersonalLoanConfigVarsProvider = new GetPersonalLoanConfigVarsProvider(libConfigVarsComponentParam);
      this.providePersonalLoanPromoCardProvider = DoubleCheck.provider(HomeModule_ProvidePersonalLoanPromoCardProviderFactory.create(getPersonalLoanConfigVarsProvider, getHomeRepositoryProvider));
      this.getCashbackRewardsUiStateRepoProvider = new GetCashbackRewardsUiStateRepoProvider(cashbackRewardsDataComponentParam);
      // Only the UI state repo is passed, so this card gets no home repository or config vars from
      // this component.
      this.provideCashbackRewardsPromoCardProvider = DoubleCheck.provider(HomeModule_ProvideCashbackRewardsPromoCardProviderFactory.create(getCashbackRewardsUiStateRepoProvider));
      this.getMinimumCashOutWheelAmountConfigVarsProvider = new GetMinimumCashOutWheelAmountConfigVarsProvider(libConfigVarsComponentParam);
      // Not wrapped in DoubleCheck, so every get() asks the factory again rather than reusing a
      // cached use case.
      this.isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider = new IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory((GetMinimumCashOutWheelAmountConfigVarsProvider) getMinimumCashOutWheelAmountConfigVarsProvider);
      // These config vars providers read from libConfigVarsComponent on each get(), so later
      // values come straight from that component.
      this.getMaxBoostConfigVarsProvider = new GetMaxBoostConfigVarsProvider(libConfigVarsComponentParam);
      this.getCashOutPayrollConfigProvider = new GetCashOutPayrollConfigProvider(libConfigVarsComponentParam);
      this.getHomeScreenPullForwardEligibilityConfigVarsProvider = new GetHomeScreenPullForwardEligibilityConfigVarsProvider(libConfigVarsComponentParam);
      this.getWelcomeBackConfigVarsProvider = new GetWelcomeBackConfigVarsProvider(libConfigVarsComponentParam);
      // The onboarding shared prefs factory is created without any component parameter. This use
      // case therefore gets its prefs independently of the components passed into this method.
      this.isWelcomeBackCashoutButtonEnabledUseCaseImplProvider = new IsWelcomeBackCashoutButtonEnabledUseCaseImpl_Factory(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getWelcomeBackConfigVarsProvider);
      // First-cashout config comes from the onboarding data component, not from
      // libConfigVarsComponent like its siblings.
      this.getFirstCashoutConfigVarsProvider = new GetFirstCashoutConfigVarsProvider(onboardingDataComponentParam);
      // HeroCardMapper_Factory needs all nine providers set beforehand. Seven are assigned on the
      // lines above; getCashOutLinkConfigVarsProvider is not assigned in this method and must
      // already hold its value. The mapper is not cached, so each injection builds a new one.
      this.heroCardMapperProvider = new HeroCardMapper_Factory(isTransferOutBlockedBecauseOfMinimumAmountUseCaseProvider, getMinimumCashOutWheelAmountConfigVarsProvider, getMaxBoostConfigVarsProvider, getCashOutPayrollConfigProvider, getHomeScreenPullForwardEligibilityConfigVarsProvider, isWelcomeBackCashoutButtonEnabledUseCaseImplProvider, (GetFirstCashoutConfigVarsProvider) getFirstCashoutConfigVarsProvider, getWelcomeBackConfigVarsProvider, getCashOutLinkConfigVarsProvider);
      this.getCardCardDataSourceProvider = new GetCardCardDataSourceProvider(cardDataComponentParam);
      this.getGetCashOutForOneClickV3UseCaseProvider = new GetGetCashOutForOneClickV3UseCaseProvider(cashOutComponentParam);
      this.getRepeatCashoutConfigVarsProvider = new GetRepeatCashoutConfigVarsProvider(libConfigVarsComponentParam);
      // This is cached per component, unlike the hero card mapper. The cast relies on the field
      // holding the instance assigned on the line above.
      this.provideGetRepeatCashoutStateUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetRepeatCashoutStateUseCaseFactory.create(getGetCashOutForOneClickV3UseCaseProvider, (GetRepeatCashoutConfigVarsProvider) getRepeatCashoutConfigVarsProvider));
      this.getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
      // Nothing in this method reads this field or getRumTraceManagerProvider. Both are kept here
      // only for other users of the component.
      this.isPastOrPresentRalvoRioPayrollUserUseCaseProvider = new IsPastOrPresentRalvoRioPayrollUserUseCaseProvider(ralvoRioPayrollDataComponentParam);
    }

    /**
     * Adapts LibConfigVarsComponent.getAffordableBenefitsConfigVars to a Provider. It caches
     * nothing, so each get() calls the component again.
     */
    public static final class GetAffordableBenefitsConfigVarsProvider implements Provider<AffordableBenefitsConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAffordableBenefitsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AffordableBenefitsConfigVars get() {
        // The value returned is the one passed to e2.b, unchanged.
        AffordableBenefitsConfigVars affordableBenefitsConfigVars = libConfigVarsComponent.getAffordableBenefitsConfigVars();
        Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars);
        return affordableBenefitsConfigVars;
      }
    }

    /**
     * Adapts LibConfigVarsComponent.getPreviMobileConfigVars to a Provider. It caches nothing, so
     * each get() calls the component again.
     */
    public static final class GetPreviMobileConfigVarsProvider implements Provider<PreviMobileConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPreviMobileConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PreviMobileConfigVars get() {
        PreviMobileConfigVars previMobileConfigVars = libConfigVarsComponent.getPreviMobileConfigVars();
        Preconditions.checkNotNullFromComponent(previMobileConfigVars);
        return previMobileConfigVars;
      }
    }

    /**
     * Adapts LibConfigVarsComponent.getPersonalLoanConfigVars to a Provider. It caches nothing, so
     * each get() calls the component again.
     */
    public static final class GetPersonalLoanConfigVarsProvider implements Provider<PersonalLoanConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPersonalLoanConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PersonalLoanConfigVars get() {
        PersonalLoanConfigVars personalLoanConfigVars = libConfigVarsComponent.getPersonalLoanConfigVars();
        Preconditions.checkNotNullFromComponent(personalLoanConfigVars);
        return personalLoanConfigVars;
      }
    }

    /**
     * Adapts CashbackRewardsDataComponent.getCashbackRewardsUiStateRepo to a Provider. It holds no
     * state besides the component, so whether the repo is shared is decided by that component.
     */
    public static final class GetCashbackRewardsUiStateRepoProvider implements Provider<CashbackRewardsUiStateRepo> {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      public GetCashbackRewardsUiStateRepoProvider(
          CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }

      @Override
      public CashbackRewardsUiStateRepo get() {
        CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo = cashbackRewardsDataComponent.getCashbackRewardsUiStateRepo();
        Preconditions.checkNotNullFromComponent(cashbackRewardsUiStateRepo);
        return cashbackRewardsUiStateRepo;
      }
    }

    /**
     * Adapts the minimum cash-out wheel amount config vars to a Provider. The same instance of
     * this adapter feeds both the transfer-out use case and the hero card mapper, and each get()
     * calls the component again.
     */
    public static final class GetMinimumCashOutWheelAmountConfigVarsProvider implements Provider<MinimumCashOutWheelAmountConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMinimumCashOutWheelAmountConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MinimumCashOutWheelAmountConfigVars get() {
        MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
        Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
        return minimumCashOutWheelAmountConfigVars;
      }
    }
  }
}
