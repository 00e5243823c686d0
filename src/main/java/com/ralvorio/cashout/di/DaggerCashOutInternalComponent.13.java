package com.ralvorio.cashout.di;

import android.content.Context;
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars;
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars;
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSource;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource;
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository;
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

// Provider classes that hand out config vars, repositories, data sources and use cases
// from the injected component interfaces, and the fields those providers depend on.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ConstantConditions"
})
public final class DaggerCashOutInternalComponent {

  // Each nested provider keeps a reference to exactly one upstream component and asks it again on
  // every get(). No provider caches a result, so whether callers share one instance depends only
  // on the component.
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    private final DomainHomeComponent domainHomeComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final HomeDataComponent homeDataComponent;

    private final CashoutDataComponent cashoutDataComponent;

    private final OnboardingDataComponent onboardingDataComponent;

    public static final class GetFastrackConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      /**
       * The constructor only stores the component. Nothing is read from it until get() runs, so
       * creating a provider early costs nothing and doesn't touch the component.
       */
      public GetFastrackConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

    }

    public static final class GetDefaultACHSelectionForFastrackConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetDefaultACHSelectionForFastrackConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public DefaultACHSelectionForFastrackConfigVars get() {
        DefaultACHSelectionForFastrackConfigVars defaultACHSelectionForFastrackConfigVars =
            libConfigVarsComponent.getDefaultACHSelectionForFastrackConfigVars();
        // The value goes through e2.b before the return, so every instance handed out has passed
        // that call. Returning first would skip it for all callers.
        Preconditions.checkNotNullFromComponent(defaultACHSelectionForFastrackConfigVars);
        return defaultACHSelectionForFastrackConfigVars;
      }
    }

    public static final class GetAchWarningBannerConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAchWarningBannerConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AchWarningBannerConfigVars get() {
        AchWarningBannerConfigVars achWarningBannerConfigVars =
            libConfigVarsComponent.getAchWarningBannerConfigVars();
        Preconditions.checkNotNullFromComponent(achWarningBannerConfigVars);
        return achWarningBannerConfigVars;
      }
    }

    /**
     * The lightning-speed data component isn't one of the outer implementation's fields. This
     * provider's own reference is the only link to it here.
     */
    public static final class GetGetLightningSpeedSettingsCachedDataSourceProvider implements Provider {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetGetLightningSpeedSettingsCachedDataSourceProvider(
          LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public GetLightningSpeedSettingsCachedDataSource get() {
        // Same fetch-then-e2.b order as the config-var providers. The cached data source is
        // returned only after that call.
        GetLightningSpeedSettingsCachedDataSource getLightningSpeedSettingsCachedDataSource =
            lightningSpeedDataComponent.getGetLightningSpeedSettingsCachedDataSource();
        Preconditions.checkNotNullFromComponent(getLightningSpeedSettingsCachedDataSource);
        return getLightningSpeedSettingsCachedDataSource;
      }
    }

    public static final class GetMoveMoneyConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMoveMoneyConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public MoveMoneyConfigVars get() {
        MoveMoneyConfigVars moveMoneyConfigVars = libConfigVarsComponent.getMoveMoneyConfigVars();
        Preconditions.checkNotNullFromComponent(moveMoneyConfigVars);
        return moveMoneyConfigVars;
      }
    }

    /**
     * The provider holds the core component, not a Context. Each get() returns whatever Context
     * the core component supplies at that moment.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        // The Context passes through e2.b before it is returned, like the other core and config
        // values.
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Unlike most providers here, get() hands back the component's result directly, without the
     * e2.b step. Whatever the component yields, null included, reaches the caller unchanged, so
     * callers shouldn't assume this result was handled like its neighbours.
     */
    public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public IsUserEligibleForTiplessCashOutUseCase get() {
        return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
      }
    }

    public static final class GetCashOutPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutPayrollConfig get() {
        // The payroll config comes from the shared config-vars component, not the cash-out data
        // component, even though it concerns cash-out.
        CashOutPayrollConfig cashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(cashOutPayrollConfig);
        return cashOutPayrollConfig;
      }
    }

    /**
     * Reads from the domain-level home component rather than the home data component. The
     * data-level account source is provided separately further down.
     */
    public static final class GetRalvorioAccountDataSourceProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public GetRalvorioAccountDataSourceProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public RalvorioAccountDataSource get() {
        RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
        Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
        return ralvorioAccountDataSource;
      }
    }

    public static final class GetGoPassSubscriptionEnrollmentRepositoryProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassSubscriptionEnrollmentRepositoryProvider(
          CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassSubscriptionEnrollmentRepository get() {
        // The enrollment repository passes through e2.b before it is returned. Contrast this with
        // the GoPass utils provider, which skips that step.
        GoPassSubscriptionEnrollmentRepository repository =
            cashoutDataComponent.getGoPassSubscriptionEnrollmentRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    public static final class GetGoPassUtilsProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassUtilsProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      /**
       * Same pattern as the tipless use case: no e2.b step, so the component's result goes
       * straight to the caller as returned.
       */
      @Override
      public GoPassUtils get() {
        return cashoutDataComponent.getGoPassUtils();
      }
    }

    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    public static final class GetGoPassDebugConfigProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassDebugConfigProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassDebugConfig get() {
        // The debug config is fetched on each get() like everything else here. Nothing in this
        // provider decides whether debug settings apply.
        GoPassDebugConfig config = cashoutDataComponent.getGoPassDebugConfig();
        Preconditions.checkNotNullFromComponent(config);
        return config;
      }
    }

    public static final class GetGoPassScheduleDebitDataSourceProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassScheduleDebitDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassScheduleDebitDataSource get() {
        GoPassScheduleDebitDataSource source = cashoutDataComponent.getGoPassScheduleDebitDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    public static final class GetBankedEwaCashOutRepositoryProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetBankedEwaCashOutRepositoryProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public BankedEwaCashOutRepository get() {
        // Banked cash-out repository: fetched, passed through e2.b, then returned. It comes from
        // the same component as the repayment-info source, which skips e2.b.
        BankedEwaCashOutRepository repository = cashoutDataComponent.getBankedEwaCashOutRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    public static final class GetRepaymentInfoDataSourceProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetRepaymentInfoDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      /**
       * No e2.b step here either. The repayment-info source is passed through exactly as the
       * cash-out data component returns it.
       */
      @Override
      public RepaymentInfoDataSource get() {
        return cashoutDataComponent.getRepaymentInfoDataSource();
      }
    }

    public static final class GetOnboardingRepositoryProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public OnboardRepository get() {
        // The component getter is named for onboarding, but the type handed out is
        // OnboardRepository. Callers depend on that type, not the getter name.
        OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
        Preconditions.checkNotNullFromComponent(onboardingRepository);
        return onboardingRepository;
      }
    }

    public static final class GetVerticalTransferSpeedConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetVerticalTransferSpeedConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public VerticalTransferSpeedConfigVars get() {
        VerticalTransferSpeedConfigVars verticalTransferSpeedConfigVars =
            libConfigVarsComponent.getVerticalTransferSpeedConfigVars();
        Preconditions.checkNotNullFromComponent(verticalTransferSpeedConfigVars);
        return verticalTransferSpeedConfigVars;
      }
    }

    public static final class GetLsSocialProofConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetLsSocialProofConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public LsSocialProofConfigVars get() {
        LsSocialProofConfigVars lsSocialProofConfigVars = libConfigVarsComponent.getLsSocialProofConfigVars();
        Preconditions.checkNotNullFromComponent(lsSocialProofConfigVars);
        return lsSocialProofConfigVars;
      }
    }

    public static final class GetQuorumInAppCampaignConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetQuorumInAppCampaignConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public QuorumInAppCampaignConfigVars get() {
        QuorumInAppCampaignConfigVars quorumInAppCampaignConfigVars =
            libConfigVarsComponent.getQuorumInAppCampaignConfigVars();
        Preconditions.checkNotNullFromComponent(quorumInAppCampaignConfigVars);
        return quorumInAppCampaignConfigVars;
      }
    }

    /**
     * This is the only provider reading from the early-pay data component. The direct-deposit
     * repository comes from there, while the early-pay config vars come from the config-vars
     * component.
     */
    public static final class GetDirectDepositApiRepositoryProvider implements Provider {
      private final EarlyPayDataComponent earlyPayDataComponent;

      public GetDirectDepositApiRepositoryProvider(EarlyPayDataComponent earlyPayDataComponent) {
        this.earlyPayDataComponent = earlyPayDataComponent;
      }

      @Override
      public DirectDepositApiRepository get() {
        DirectDepositApiRepository directDepositApiRepository =
            earlyPayDataComponent.getDirectDepositApiRepository();
        Preconditions.checkNotNullFromComponent(directDepositApiRepository);
        return directDepositApiRepository;
      }
    }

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
     * Data-level counterpart of the earlier domain-level account source. Both are exposed, and
     * they come from different components.
     */
    public static final class GetRalvorioAccountApiDataSourceProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetRalvorioAccountApiDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public RalvorioAccountApiDataSource get() {
        RalvorioAccountApiDataSource source = homeDataComponent.getRalvorioAccountApiDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    public static final class GetDetermineNewCashOutLinkUserTypeUseCaseProvider implements Provider {
      private final CashoutDataComponent cashoutDataComponent;

      public GetDetermineNewCashOutLinkUserTypeUseCaseProvider(
          CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public DetermineNewCashOutLinkUserTypeUseCase get() {
        // The use case is fetched and passed through e2.b before return, unlike the
        // tipless-eligibility use case from the same component.
        DetermineNewCashOutLinkUserTypeUseCase useCase =
            cashoutDataComponent.getDetermineNewCashOutLinkUserTypeUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }

    /**
     * The balance-shield data component isn't kept as a field of the outer implementation, so this
     * provider's reference is its only route into the graph here.
     */
    public static final class GetBalanceShieldV4StatusRepositoryProvider implements Provider {
      private final BashDataComponent bashDataComponent;

      public GetBalanceShieldV4StatusRepositoryProvider(BashDataComponent bashDataComponent) {
        this.bashDataComponent = bashDataComponent;
      }

      @Override
      public BalanceShieldV4StatusRepository get() {
        BalanceShieldV4StatusRepository balanceShieldV4StatusRepository =
            bashDataComponent.getBalanceShieldV4StatusRepository();
        Preconditions.checkNotNullFromComponent(balanceShieldV4StatusRepository);
        return balanceShieldV4StatusRepository;
      }
    }

    /**
     * The no-tip defaults config and the three nest tip dial configs below are all separate
     * getters on the config-vars component. Each provider reads exactly one of them, so swapping
     * getters would hand out the wrong config type only if the types matched. As written, they
     * don't compile interchangeably.
     */
    public static final class GetNoTipDefaultsV2ConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNoTipDefaultsV2ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NoTipDefaultsV2ConfigVars get() {
        NoTipDefaultsV2ConfigVars noTipDefaultsV2ConfigVars = libConfigVarsComponent.getNoTipDefaultsV2ConfigVars();
        Preconditions.checkNotNullFromComponent(noTipDefaultsV2ConfigVars);
        return noTipDefaultsV2ConfigVars;
      }
    }

    /**
     * Restricted-state variant of the tip dial config. It is read independently of the general and
     * new-user variants, and none of these providers picks between them.
     */
    public static final class GetNestTipDialRestrictedStateConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNestTipDialRestrictedStateConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NestTipDialRestrictedStateConfigVars get() {
        NestTipDialRestrictedStateConfigVars nestTipDialRestrictedStateConfigVars =
            libConfigVarsComponent.getNestTipDialRestrictedStateConfigVars();
        Preconditions.checkNotNullFromComponent(nestTipDialRestrictedStateConfigVars);
        return nestTipDialRestrictedStateConfigVars;
      }
    }

    public static final class GetNestTipDialConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNestTipDialConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NestTipDialConfigVars get() {
        NestTipDialConfigVars nestTipDialConfigVars = libConfigVarsComponent.getNestTipDialConfigVars();
        Preconditions.checkNotNullFromComponent(nestTipDialConfigVars);
        return nestTipDialConfigVars;
      }
    }

    /**
     * New-user variant of the tip dial config. Like its siblings, it is fetched, passed through
     * e2.b and returned on every call, with no caching.
     */
    public static final class GetNestTipDialNewUserConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNestTipDialNewUserConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NestTipDialNewUserConfigVars get() {
        NestTipDialNewUserConfigVars nestTipDialNewUserConfigVars =
            libConfigVarsComponent.getNestTipDialNewUserConfigVars();
        Preconditions.checkNotNullFromComponent(nestTipDialNewUserConfigVars);
        return nestTipDialNewUserConfigVars;
      }
    }
  }
}
