package com.ralvorio.home.di;

import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.maxes.di.MaxesDataComponent;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.CashoutDataSource;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.datacashout.gopass.GoPassUtils;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.product.di.LibProductComponent;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerHomeComponent {

  // Each nested provider exposes one dependency taken from an upstream component.
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * These seven references are the upstream components this implementation reads from. The
     * provider classes are static nested classes, so they cannot reach these fields. Each one
     * receives its own component through its constructor instead. A field here and a provider's
     * field may refer to the same object, but nothing in this class ties them together.
     */
    private final RumComponent rumComponent;

    private final EarlyPayDataComponent earlyPayDataComponent;

    private final HomeDataComponent homeDataComponent;

    private final PlatformComponent platformComponent;

    private final LibProductComponent libProductComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final DomainHomeComponent domainHomeComponent;

    /**
     * Every provider below follows one pattern. The constructor only stores the component, and
     * get() asks that component again on each call. Nothing is cached at this level, so whether
     * callers share one instance or get a new one is decided only by the upstream accessor. A null
     * component is accepted by the constructor and fails with a NullPointerException only on the
     * first get().
     */
    public static final class GetProductDiscoveryOrderingRumProvider implements Provider<ProductDiscoveryOrderingRum> {
      private final PromotionComponent promotionComponent;

      public GetProductDiscoveryOrderingRumProvider(PromotionComponent promotionComponent) {
        this.promotionComponent = promotionComponent;
      }

      @Override
      public ProductDiscoveryOrderingRum get() {
        // The value goes through e2.b before it is returned. A new provider written like the
        // others should keep that call between the accessor and the return, so it behaves the same
        // as the rest.
        ProductDiscoveryOrderingRum productDiscoveryOrderingRum = promotionComponent.getProductDiscoveryOrderingRum();
        Preconditions.checkNotNullFromComponent(productDiscoveryOrderingRum);
        return productDiscoveryOrderingRum;
      }
    }

    /**
     * The doubled "Get" comes from the upstream accessor getGetPromotionsWithPropertiesUseCase.
     * Provider names here follow the accessor name, not the returned type, so renaming an accessor
     * leaves a mismatched provider name behind.
     */
    public static final class GetGetPromotionsWithPropertiesUseCaseProvider implements Provider<GetPromotionsWithPropertiesUseCase> {
      private final PromotionComponent promotionComponent;

      public GetGetPromotionsWithPropertiesUseCaseProvider(PromotionComponent promotionComponent) {
        this.promotionComponent = promotionComponent;
      }

      @Override
      public GetPromotionsWithPropertiesUseCase get() {
        GetPromotionsWithPropertiesUseCase getPromotionsWithPropertiesUseCase = promotionComponent.getGetPromotionsWithPropertiesUseCase();
        Preconditions.checkNotNullFromComponent(getPromotionsWithPropertiesUseCase);
        return getPromotionsWithPropertiesUseCase;
      }
    }

    /**
     * This reads the same component type as the outer libProductComponent field, but through its
     * own constructor argument rather than that field.
     */
    public static final class GetProductDiscoveryUseCaseProvider implements Provider<ProductDiscoveryUseCase> {
      private final LibProductComponent libProductComponent;

      public GetProductDiscoveryUseCaseProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }

      @Override
      public ProductDiscoveryUseCase get() {
        ProductDiscoveryUseCase productDiscoveryUseCase = libProductComponent.getProductDiscoveryUseCase();
        Preconditions.checkNotNullFromComponent(productDiscoveryUseCase);
        return productDiscoveryUseCase;
      }
    }

    /**
     * This is one of many providers backed by LibConfigVarsComponent. Each holds a separate
     * reference and calls the component on every get(), so a config object is never held here
     * between calls.
     */
    public static final class GetProductDiscoveryConfigVarsProvider implements Provider<ProductDiscoveryConfigVars> {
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
     * This is the first of four providers taking CashoutDataComponent. Only two of the four pass
     * their value through e2.b, so they are not interchangeable when used as a template.
     */
    public static final class GetCashoutDataSourceProvider implements Provider<CashoutDataSource> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetCashoutDataSourceProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public CashoutDataSource get() {
        CashoutDataSource source = cashoutDataComponent.getCashoutDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    public static final class GetTransferOutLifecycleConfigVarsProvider implements Provider<TransferOutLifecycleConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetTransferOutLifecycleConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public TransferOutLifecycleConfigVars get() {
        TransferOutLifecycleConfigVars transferOutLifecycleConfigVars = libConfigVarsComponent.getTransferOutLifecycleConfigVars();
        Preconditions.checkNotNullFromComponent(transferOutLifecycleConfigVars);
        return transferOutLifecycleConfigVars;
      }
    }

    /**
     * The name follows the accessor getPendingTransferOutActivityDataSource, while the declared
     * type is TransferOutActivityDataSource. Searching by type alone will not turn up "Pending".
     */
    public static final class GetPendingTransferOutActivityDataSourceProvider implements Provider<TransferOutActivityDataSource> {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetPendingTransferOutActivityDataSourceProvider(
          AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      @Override
      public TransferOutActivityDataSource get() {
        TransferOutActivityDataSource pendingTransferOutActivityDataSource = accountActivityDataComponent.getPendingTransferOutActivityDataSource();
        Preconditions.checkNotNullFromComponent(pendingTransferOutActivityDataSource);
        return pendingTransferOutActivityDataSource;
      }
    }

    /**
     * RumComponent backs both this provider and the Factory provider at the end of the class. Each
     * keeps its own reference.
     */
    public static final class GetRumTraceManagerProvider implements Provider<RumTraceManager> {
      private final RumComponent rumComponent;

      public GetRumTraceManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumTraceManager get() {
        RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
        Preconditions.checkNotNullFromComponent(rumTraceManager);
        return rumTraceManager;
      }
    }

    /**
     * PlatformComponent backs three providers here: tracking, analytics session and configuration.
     * Each is constructed with its own reference.
     */
    public static final class GetTrackingManagerProvider implements Provider<TrackingManager> {
      private final PlatformComponent platformComponent;

      public GetTrackingManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public TrackingManager get() {
        TrackingManager trackingManager = platformComponent.getTrackingManager();
        Preconditions.checkNotNullFromComponent(trackingManager);
        return trackingManager;
      }
    }

    /**
     * This accessor has no "get" prefix, so the class name starts with "Is". The same applies to
     * the two DomainHomeComponent providers further down.
     */
    public static final class IsPastOrPresentRalvoRioPayrollUserUseCaseProvider implements Provider<IsPastOrPresentRalvoRioPayrollUserUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsPastOrPresentRalvoRioPayrollUserUseCaseProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsPastOrPresentRalvoRioPayrollUserUseCase get() {
        IsPastOrPresentRalvoRioPayrollUserUseCase pastOrPresentRalvoRioPayrollUserUseCase = ralvoRioPayrollDataComponent.isPastOrPresentRalvoRioPayrollUserUseCase();
        Preconditions.checkNotNullFromComponent(pastOrPresentRalvoRioPayrollUserUseCase);
        return pastOrPresentRalvoRioPayrollUserUseCase;
      }
    }

    public static final class GetGetUserIdentityUseCaseProvider implements Provider<GetUserIdentityUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetUserIdentityUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public GetUserIdentityUseCase get() {
        GetUserIdentityUseCase getUserIdentityUseCase = authenticationDataComponent.getGetUserIdentityUseCase();
        Preconditions.checkNotNullFromComponent(getUserIdentityUseCase);
        return getUserIdentityUseCase;
      }
    }

    public static final class GetAnalyticsSessionManagerProvider implements Provider<AnalyticsSessionManager> {
      private final PlatformComponent platformComponent;

      public GetAnalyticsSessionManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public AnalyticsSessionManager get() {
        AnalyticsSessionManager analyticsSessionManager = platformComponent.getAnalyticsSessionManager();
        Preconditions.checkNotNullFromComponent(analyticsSessionManager);
        return analyticsSessionManager;
      }
    }

    public static final class GetTipJarsRepositoryProvider implements Provider<TipJarsRepository> {
      private final SavingsDataComponent savingsDataComponent;

      public GetTipJarsRepositoryProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public TipJarsRepository get() {
        TipJarsRepository tipJarsRepository = savingsDataComponent.getTipJarsRepository();
        Preconditions.checkNotNullFromComponent(tipJarsRepository);
        return tipJarsRepository;
      }
    }

    public static final class GetRalvoRioCardRepaymentStringsConfigVarsProvider implements Provider<RalvoRioCardRepaymentStringsConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvoRioCardRepaymentStringsConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RalvoRioCardRepaymentStringsConfigVars get() {
        RalvoRioCardRepaymentStringsConfigVars ralvoRioCardRepaymentStringsConfigVars = libConfigVarsComponent.getRalvoRioCardRepaymentStringsConfigVars();
        Preconditions.checkNotNullFromComponent(ralvoRioCardRepaymentStringsConfigVars);
        return ralvoRioCardRepaymentStringsConfigVars;
      }
    }

    public static final class GetGoPassUtilsProvider implements Provider<GoPassUtils> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassUtilsProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassUtils get() {
        // Unlike most providers in this class, this returns the accessor result directly, without
        // the e2.b call. Whatever getGoPassUtils returns, null included, reaches the caller
        // unchanged.
        return cashoutDataComponent.getGoPassUtils();
      }
    }

    public static final class GetIncreaseMaxRepositoryProvider implements Provider<IncreaseMaxRepository> {
      private final MaxesDataComponent maxesDataComponent;

      public GetIncreaseMaxRepositoryProvider(MaxesDataComponent maxesDataComponent) {
        this.maxesDataComponent = maxesDataComponent;
      }

      @Override
      public IncreaseMaxRepository get() {
        IncreaseMaxRepository increaseMaxRepository = maxesDataComponent.getIncreaseMaxRepository();
        Preconditions.checkNotNullFromComponent(increaseMaxRepository);
        return increaseMaxRepository;
      }
    }

    /**
     * The name says ConfigurationManager because the accessor is getConfigurationManager. The
     * value handed out is a ConfigurationSourceManager.
     */
    public static final class GetConfigurationManagerProvider implements Provider<ConfigurationSourceManager> {
      private final PlatformComponent platformComponent;

      public GetConfigurationManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public ConfigurationSourceManager get() {
        ConfigurationSourceManager configurationManager = platformComponent.getConfigurationManager();
        Preconditions.checkNotNullFromComponent(configurationManager);
        return configurationManager;
      }
    }

    public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider<IsUserEligibleForTiplessCashOutUseCase> {
      private final CashoutDataComponent cashoutDataComponent;

      public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public IsUserEligibleForTiplessCashOutUseCase get() {
        // This also returns the accessor result directly, without the e2.b call. This provider and
        // the GoPassUtils one are the only two here that skip it.
        return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
      }
    }

    public static final class GetNeobankDDUpgradeConfigVarsProvider implements Provider<NeobankDDUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNeobankDDUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NeobankDDUpgradeConfigVars get() {
        NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars = libConfigVarsComponent.getNeobankDDUpgradeConfigVars();
        Preconditions.checkNotNullFromComponent(neobankDDUpgradeConfigVars);
        return neobankDDUpgradeConfigVars;
      }
    }

    public static final class GetPayPeriodMaxConfigVarsProvider implements Provider<PayPeriodMaxConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPayPeriodMaxConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PayPeriodMaxConfigVars get() {
        PayPeriodMaxConfigVars payPeriodMaxConfigVars = libConfigVarsComponent.getPayPeriodMaxConfigVars();
        Preconditions.checkNotNullFromComponent(payPeriodMaxConfigVars);
        return payPeriodMaxConfigVars;
      }
    }

    public static final class GetCardUpgradeConfigVarsProvider implements Provider<CardUpgradeConfigVars> {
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
     * This is the second provider backed by LibProductComponent. Like the product discovery
     * provider, it keeps no state beyond the component reference.
     */
    public static final class GetObserveRalvoRioCardEligibilityUseCaseProvider implements Provider<ObserveRalvoRioCardEligibilityUseCase> {
      private final LibProductComponent libProductComponent;

      public GetObserveRalvoRioCardEligibilityUseCaseProvider(LibProductComponent libProductComponent) {
        this.libProductComponent = libProductComponent;
      }

      @Override
      public ObserveRalvoRioCardEligibilityUseCase get() {
        ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase = libProductComponent.getObserveRalvoRioCardEligibilityUseCase();
        Preconditions.checkNotNullFromComponent(observeRalvoRioCardEligibilityUseCase);
        return observeRalvoRioCardEligibilityUseCase;
      }
    }

    public static final class GetRepeatCashoutConfigVarsProvider implements Provider<RepeatCashoutConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRepeatCashoutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RepeatCashoutConfigVars get() {
        RepeatCashoutConfigVars repeatCashoutConfigVars = libConfigVarsComponent.getRepeatCashoutConfigVars();
        Preconditions.checkNotNullFromComponent(repeatCashoutConfigVars);
        return repeatCashoutConfigVars;
      }
    }

    public static final class GetRalvorioAccountConfigVarsProvider implements Provider<RalvorioAccountConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvorioAccountConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RalvorioAccountConfigVars get() {
        RalvorioAccountConfigVars ralvorioAccountConfigVars = libConfigVarsComponent.getRalvorioAccountConfigVars();
        Preconditions.checkNotNullFromComponent(ralvorioAccountConfigVars);
        return ralvorioAccountConfigVars;
      }
    }

    /**
     * The class name does not match the accessor getHomeStateSharedPrefs. Search by the
     * HomeStateSharedPrefs type when looking for users of this provider.
     */
    public static final class GetHomeSharedPrefsProvider implements Provider<HomeStateSharedPrefs> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStateSharedPrefs get() {
        HomeStateSharedPrefs prefs = homeDataComponent.getHomeStateSharedPrefs();
        Preconditions.checkNotNullFromComponent(prefs);
        return prefs;
      }
    }

    /**
     * The accessor is getDDUpgradeConfig, while the type carries the "Vars" suffix used by the
     * other config providers. The provider name follows the accessor.
     */
    public static final class GetDDUpgradeConfigProvider implements Provider<DDUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetDDUpgradeConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public DDUpgradeConfigVars get() {
        DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
        Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
        return ddUpgradeConfig;
      }
    }

    public static final class GetDirectDepositApiRepositoryProvider implements Provider<DirectDepositApiRepository> {
      private final EarlyPayDataComponent earlyPayDataComponent;

      public GetDirectDepositApiRepositoryProvider(EarlyPayDataComponent earlyPayDataComponent) {
        this.earlyPayDataComponent = earlyPayDataComponent;
      }

      @Override
      public DirectDepositApiRepository get() {
        DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
        Preconditions.checkNotNullFromComponent(directDepositApiRepository);
        return directDepositApiRepository;
      }
    }

    /**
     * This is paired with the eligibility provider below. Both read DomainHomeComponent, but each
     * get() is a separate call to that component, so the two values are obtained independently.
     */
    public static final class IsNeobankDDUpgradeExperimentEnabledUseCaseProvider implements Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDDUpgradeExperimentEnabledUseCaseProvider(
          DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDDUpgradeExperimentEnabledUseCase get() {
        IsNeobankDDUpgradeExperimentEnabledUseCase neobankDDUpgradeExperimentEnabledUseCase = domainHomeComponent.isNeobankDDUpgradeExperimentEnabledUseCase();
        Preconditions.checkNotNullFromComponent(neobankDDUpgradeExperimentEnabledUseCase);
        return neobankDDUpgradeExperimentEnabledUseCase;
      }
    }

    public static final class IsNeobankDDUpgradeEligibleUseCaseProvider implements Provider<IsNeobankDDUpgradeEligibleUseCase> {
      private final DomainHomeComponent domainHomeComponent;

      public IsNeobankDDUpgradeEligibleUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public IsNeobankDDUpgradeEligibleUseCase get() {
        IsNeobankDDUpgradeEligibleUseCase neobankDDUpgradeEligibleUseCase = domainHomeComponent.isNeobankDDUpgradeEligibleUseCase();
        Preconditions.checkNotNullFromComponent(neobankDDUpgradeEligibleUseCase);
        return neobankDDUpgradeEligibleUseCase;
      }
    }

    /**
     * This is the fourth provider backed by CashoutDataComponent. Unlike GoPassUtils and the
     * tipless check, this one keeps the e2.b call. Each of the four holds its own component
     * reference.
     */
    public static final class GetGoPassDebugConfigProvider implements Provider<GoPassDebugConfig> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGoPassDebugConfigProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GoPassDebugConfig get() {
        GoPassDebugConfig config = cashoutDataComponent.getGoPassDebugConfig();
        Preconditions.checkNotNullFromComponent(config);
        return config;
      }
    }

    /**
     * This supplies the nested Factory type, not a ContextRumTraceManager instance. The same
     * RumComponent also backs the RumTraceManager provider above, through a separate reference.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider<ContextRumTraceManager.Factory> {
      private final RumComponent rumComponent;

      public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public ContextRumTraceManager.Factory get() {
        ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
        Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
        return contextRumTraceManagerFactory;
      }
    }
  }
}
