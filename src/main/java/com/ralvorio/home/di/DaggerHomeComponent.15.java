package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase;
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVars;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.privonor.di.PrivonorDataComponent;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent;
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase;
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Outer holder only. All wiring lives in the nested HomeComponentImpl and its static provider
 * classes.
 */
public final class DaggerHomeComponent {

  /**
   * Holds the upstream components that home features draw from. Each provider below is a static
   * nested class that receives its own component reference. It can be created and called without
   * an instance of this class.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * These references are final, so an impl stays bound to the upstream components it was built
     * with.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    private final DomainHomeComponent domainHomeComponent;

    private final HomeDataComponent homeDataComponent;

    private final CoreComponent coreComponent;

    private final CashOutComponent cashOutComponent;

    private final CardDataComponent cardDataComponent;

    /**
     * Every provider here has one shape. The constructor stores one upstream component, and get()
     * calls that component's getter each time it runs. Nothing is kept between calls, so whether
     * two calls return the same instance is up to the upstream component. The class name is the
     * getter name with a leading capital and a "Provider" suffix.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      /**
       * A null component is not rejected here. It only fails, with a NullPointerException, when
       * get() is first called.
       */
      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context object = coreComponent.getContext();
        // Every provider passes the fetched object through the same e2.b call before returning it.
        // Keep that step in any new provider so all bindings behave alike.
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * One of many providers that read from LibConfigVarsComponent. Each keeps its own reference to
     * that component and delegates on every get().
     */
    public static final class GetAffordableBenefitsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAffordableBenefitsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AffordableBenefitsConfigVars get() {
        AffordableBenefitsConfigVars object = libConfigVarsComponent.getAffordableBenefitsConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetBashConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBashConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public BashConfigVars get() {
        BashConfigVars object = libConfigVarsComponent.getBashConfig();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetBalanceShieldCachedDataSourceProvider implements Provider {
      private final BashDataComponent bashDataComponent;

      public GetBalanceShieldCachedDataSourceProvider(BashDataComponent bashDataComponent) {
        this.bashDataComponent = bashDataComponent;
      }

      @Override
      public BalanceShieldCachedDataSource get() {
        BalanceShieldCachedDataSource object = bashDataComponent.getBalanceShieldCachedDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * This and the debug-config provider below both read from CashoutDataComponent. The regular
     * and debug financial-impact configs are separate bindings.
     */
    public static final class GetFinancialImpactConfigVarsProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetFinancialImpactConfigVarsProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public FinancialImpactConfigVars get() {
        FinancialImpactConfigVars object = cashoutDataComponent.getFinancialImpactConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * This and the next provider read from the same CreditMonitoringDataComponent, one for config
     * vars and one for status data.
     */
    public static final class GetCreditMonitoringConfigVarsProvider implements Provider {
      private final CreditMonitoringDataComponent creditMonitoringDataComponent;

      public GetCreditMonitoringConfigVarsProvider(CreditMonitoringDataComponent creditMonitoringDataComponent) {
        this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      }

      @Override
      public CreditMonitoringConfigVars get() {
        CreditMonitoringConfigVars object = creditMonitoringDataComponent.getCreditMonitoringConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The name follows getCreditMonitoringDataSource, but the type handed out is
     * CreditMonitoringStatusDataSource. It shares its component with the credit-monitoring
     * config-vars provider above.
     */
    public static final class GetCreditMonitoringDataSourceProvider implements Provider {
      private final CreditMonitoringDataComponent creditMonitoringDataComponent;

      public GetCreditMonitoringDataSourceProvider(
          CreditMonitoringDataComponent creditMonitoringDataComponent) {
        this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      }

      @Override
      public CreditMonitoringStatusDataSource get() {
        CreditMonitoringStatusDataSource object = creditMonitoringDataComponent.getCreditMonitoringDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * This comes from HomeDataComponent. The RalvorioAccountDataSource provider further down comes
     * from DomainHomeComponent. They are separate bindings of different types and cannot stand in
     * for each other.
     */
    public static final class GetRalvorioAccountApiDataSourceProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public RalvorioAccountApiDataSource get() {
        RalvorioAccountApiDataSource object = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Shares CashoutDataComponent with the financial-impact config-vars provider above but returns
     * the separate debug config.
     */
    public static final class GetFinancialImpactDebugConfigProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetFinancialImpactDebugConfigProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public FinancialImpactDebugConfig get() {
        FinancialImpactDebugConfig object = cashoutDataComponent.getFinancialImpactDebugConfig();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetPersonalLoanConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPersonalLoanConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PersonalLoanConfigVars get() {
        PersonalLoanConfigVars object = libConfigVarsComponent.getPersonalLoanConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetPrivonorUiStateRepositoryProvider implements Provider {
      private final PrivonorDataComponent privonorDataComponent;

      public GetPrivonorUiStateRepositoryProvider(PrivonorDataComponent privonorDataComponent) {
        this.privonorDataComponent = privonorDataComponent;
      }

      @Override
      public PrivonorUiStateRepository get() {
        PrivonorUiStateRepository object = privonorDataComponent.getPrivonorUiStateRepository();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetCardCardDataSourceProvider implements Provider {
      private final CardDataComponent cardDataComponent;

      public GetCardCardDataSourceProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardCardDataSource get() {
        CardCardDataSource object = cardDataComponent.getCardCardDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetFirstCashoutConfigVarsProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetFirstCashoutConfigVarsProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public FirstCashoutConfigVars get() {
        FirstCashoutConfigVars object = onboardingDataComponent.getFirstCashoutConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetMaxBoostConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMaxBoostConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MaxBoostConfigVars get() {
        MaxBoostConfigVars object = libConfigVarsComponent.getMaxBoostConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The key type is Void, so the only value a caller can pass as input is null. This stream
     * takes no per-request parameter.
     */
    public static final class GetRecentActivityDataSourceProvider implements Provider {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetRecentActivityDataSourceProvider(
          AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      /**
       * Returns the component's flow source as-is. The response type bundles the activity stream
       * with the balance, so callers get both from one source.
       */
      @Override
      public FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> get() {
        FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> object = accountActivityDataComponent.getRecentActivityDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetRecurringBillsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRecurringBillsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RecurringBillsConfigVars get() {
        RecurringBillsConfigVars object = libConfigVarsComponent.getRecurringBillsConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetMinimumCashOutWheelAmountConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMinimumCashOutWheelAmountConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MinimumCashOutWheelAmountConfigVars get() {
        MinimumCashOutWheelAmountConfigVars object = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetPreviMobileConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPreviMobileConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PreviMobileConfigVars get() {
        PreviMobileConfigVars object = libConfigVarsComponent.getPreviMobileConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetCashbackRewardsUiStateRepoProvider implements Provider {
      private final CashbackRewardsDataComponent cashbackRewardsDataComponent;

      public GetCashbackRewardsUiStateRepoProvider(
          CashbackRewardsDataComponent cashbackRewardsDataComponent) {
        this.cashbackRewardsDataComponent = cashbackRewardsDataComponent;
      }

      @Override
      public CashbackRewardsUiStateRepo get() {
        CashbackRewardsUiStateRepo object = cashbackRewardsDataComponent.getCashbackRewardsUiStateRepo();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetCashOutLinkConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars object = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetPromoCardConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPromoCardConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PromoCardConfigVars get() {
        PromoCardConfigVars object = libConfigVarsComponent.getPromoCardConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Sourced from DomainHomeComponent, not from HomeDataComponent like the account API data
     * source above.
     */
    public static final class GetRalvorioAccountDataSourceProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public GetRalvorioAccountDataSourceProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public RalvorioAccountDataSource get() {
        RalvorioAccountDataSource object = domainHomeComponent.getRalvorioAccountDataSource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The doubled "Get" comes from the upstream getter getGetCashOutForOneClickV3UseCase, under
     * the naming rule above.
     */
    public static final class GetGetCashOutForOneClickV3UseCaseProvider implements Provider {
      private final CashOutComponent cashOutComponent;

      public GetGetCashOutForOneClickV3UseCaseProvider(CashOutComponent cashOutComponent) {
        this.cashOutComponent = cashOutComponent;
      }

      @Override
      public GetCashOutForOneClickV3UseCase get() {
        GetCashOutForOneClickV3UseCase object = cashOutComponent.getGetCashOutForOneClickV3UseCase();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The doubled "Get" here likewise comes from getGetCarInsurancePromoCardModelUseCase.
     */
    public static final class GetGetCarInsurancePromoCardModelUseCaseProvider implements Provider {
      private final CarInsuranceDataComponent carInsuranceDataComponent;

      public GetGetCarInsurancePromoCardModelUseCaseProvider(
          CarInsuranceDataComponent carInsuranceDataComponent) {
        this.carInsuranceDataComponent = carInsuranceDataComponent;
      }

      @Override
      public GetCarInsurancePromoCardModelUseCase get() {
        GetCarInsurancePromoCardModelUseCase object = carInsuranceDataComponent.getGetCarInsurancePromoCardModelUseCase();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * The getter spells "Datasource" with a lowercase s, and the class name keeps that spelling.
     */
    public static final class GetSavingsUserStatusDatasourceProvider implements Provider {
      private final SavingsDataComponent savingsDataComponent;

      public GetSavingsUserStatusDatasourceProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public SavingsUserStatusCachedDatasource get() {
        SavingsUserStatusCachedDatasource object = savingsDataComponent.getSavingsUserStatusDatasource();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * This and the config-vars provider below both come from SavingsV2DataComponent. The status
     * repo and the config are separate bindings.
     */
    public static final class GetUserSavingsV2StatusRepoProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetUserSavingsV2StatusRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public UserSavingsV2StatusRepo get() {
        UserSavingsV2StatusRepo object = savingsV2DataComponent.getUserSavingsV2StatusRepo();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    /**
     * Despite the generic name, this returns SavingsV2ConfigVars from SavingsV2DataComponent. Most
     * config providers here read from LibConfigVarsComponent instead.
     */
    public static final class GetConfigVarsProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetConfigVarsProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public SavingsV2ConfigVars get() {
        SavingsV2ConfigVars object = savingsV2DataComponent.getConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetCashOutPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutPayrollConfig get() {
        CashOutPayrollConfig object = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetHomeScreenPullForwardEligibilityConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetHomeScreenPullForwardEligibilityConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public HomeScreenPullForwardEligibilityConfigVars get() {
        HomeScreenPullForwardEligibilityConfigVars object = libConfigVarsComponent.getHomeScreenPullForwardEligibilityConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }

    public static final class GetWelcomeBackConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetWelcomeBackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public WelcomeBackConfigVars get() {
        WelcomeBackConfigVars object = libConfigVarsComponent.getWelcomeBackConfigVars();
        Preconditions.checkNotNullFromComponent(object);
        return object;
      }
    }
  }
}
