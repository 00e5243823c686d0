/*
 * Builds the object graph for the bank connection screens with Dagger. A Builder collects sixteen
 * upstream components, and build refuses to continue while any of them is unset, then hands them
 * to BankConnectionComponentInternalImpl. That class's constructor runs four initialize steps in a
 * fixed order. Those steps wire small adapter providers, which read repositories, use cases and
 * config values from the upstream components, into use-case factories and then into view model
 * factories, and each view model factory is wrapped in an InstanceFactory. Getters return those
 * stored factories, a few methods build view models directly, and inject methods set fields on
 * fragments.
 */
package com.ralvorio.bankconnection.di;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.bankconnection.account.BankChooseAccountViewModel;
import com.ralvorio.bankconnection.account.BankChooseAccountViewModel_Factory;
import com.ralvorio.bankconnection.account.BankChooseAccountViewModel_Factory_Impl;
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewModel;
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewModel_Factory;
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewModel_Factory_Impl;
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount;
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel;
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel_Factory;
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel_Factory_Impl;
import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars_Factory;
import com.ralvorio.bankconnection.akoya.integration.AkoyaIntegrationViewModel;
import com.ralvorio.bankconnection.akoya.integration.AkoyaIntegrationViewModel_Factory;
import com.ralvorio.bankconnection.akoya.integration.AkoyaIntegrationViewModel_Factory_Impl;
import com.ralvorio.bankconnection.bankexplain.BankExplainViewModel;
import com.ralvorio.bankconnection.bankexplain.BankExplainViewModel_Factory;
import com.ralvorio.bankconnection.bankexplain.BankExplainViewModel_Factory_Impl;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2Fragment;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewModel;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewModel_Factory;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewModel_Factory_Impl;
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment;
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel;
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel_Factory;
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel_Factory_Impl;
import com.ralvorio.bankconnection.changebank.ChangeBankExplainViewModel;
import com.ralvorio.bankconnection.changebank.ChangeBankExplainViewModel_Factory;
import com.ralvorio.bankconnection.changebank.ChangeBankExplainViewModel_Factory_Impl;
import com.ralvorio.bankconnection.earninpayrollbankexplain.RalvoRioPayrollBankExplainViewModel;
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeViewModel;
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeViewModel_Factory;
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeViewModel_Factory_Impl;
import com.ralvorio.bankconnection.legacy.NativeBankViewModel;
import com.ralvorio.bankconnection.legacy.NativeBankViewModel_Factory;
import com.ralvorio.bankconnection.legacy.NativeBankViewModel_Factory_Impl;
import com.ralvorio.bankconnection.legacy.NativeDirectIntegrationViewModel;
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel;
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel_Factory;
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel_Factory_Impl;
import com.ralvorio.bankconnection.login.BankConnectionViewModel;
import com.ralvorio.bankconnection.login.BankConnectionViewModel_Factory;
import com.ralvorio.bankconnection.login.BankConnectionViewModel_Factory_Impl;
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewModel;
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewModel_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewModel_Factory_Impl;
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankViewModel;
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankViewModel_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankViewModel_Factory_Impl;
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewModel;
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewModel_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewModel_Factory_Impl;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareManualAutoSelectUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.GetCurrentBankDetailsUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitAutoSelectManualUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitConnectBankAccountUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitLinkBankAccountUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitManualAccountLinkingUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitPaperCheckUseCaseImpl_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankFragment;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewModel;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewModel_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewModel_Factory_Impl;
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel;
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel_Factory;
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel_Factory_Impl;
import com.ralvorio.bankconnection.plaidlink.GetUnsupportedBankDisclaimerUseCase;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkUrlProvider;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkUrlProvider_Factory;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkUrlProvider_Factory_Impl;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkViewModel;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkViewModel_Factory;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkViewModel_Factory_Impl;
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment;
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankViewModel;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPConfigVars_Factory;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPFragment;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPTracker_Factory;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel_Factory;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel_Factory_Impl;
import com.ralvorio.bankconnection.usecases.CreateAkoyaConnectionUseCaseImpl_Factory;
import com.ralvorio.bankconnection.usecases.CreatePlaidConnectionUseCaseImpl_Factory;
import com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdateImpl_Factory;
import com.ralvorio.bankconnection.usecases.GetBankConnectionUseCaseImpl_Factory;
import com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCaseImpl_Factory;
import com.ralvorio.bankconnection.usecases.IsBankSupportedUseCase_Factory;
import com.ralvorio.bankconnection.usecases.IsInNeoBankCashoutExperimentUseCase_Factory;
import com.ralvorio.bankconnection.usecases.PatchAccountUseCaseImpl_Factory;
import com.ralvorio.bankconnection.usecases.UpdateAkoyaConnectionUseCaseImpl_Factory;
import com.ralvorio.bankconnection.usecases.UpdatePlaidConnectionUseCaseImpl_Factory;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.ddupgrade.di.DDUpgradeDataComponent;
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCase;
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase;
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase;
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;
import com.ralvorio.data.offerslistpreview.di.OffersListPreviewDataComponent;
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCase;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.ui.di.ArchUiComponent;
import com.ralvorio.ui.util.images.CoilImageLoader;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The outer class offers only builder(). The nested Impl also has a public constructor that takes
 * the same sixteen components but skips the checks build performs.
 */
public final class DaggerBankConnectionComponentInternal {
  /**
   * Private, so the class serves only as a holder for builder() and the nested types.
   */
  private DaggerBankConnectionComponentInternal() {
  }

  /**
   * Returns a new Builder with every dependency unset. Builders keep only instance fields, so two
   * builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects upstream components one setter at a time. Setters can be called in any order and
   * return this for chaining, and calling one twice keeps only the last value. Nothing is checked
   * as a whole until build.
   */
  public static final class Builder {
    /**
     * Source of the bank orchestration external repository, which the Impl passes to ten use-case
     * factories. Stays null until its setter runs.
     */
    private BankOrchestrationDataComponent bankOrchestrationDataComponent;

    /**
     * Supplies both the bank connection repository and the bank selector repository to the Impl.
     */
    private BankConnectionDataComponent bankConnectionDataComponent;

    private CoreComponent coreComponent;

    /**
     * Supplies the step progress use case and the onboarding repository.
     */
    private OnboardingDataComponent onboardingDataComponent;

    /**
     * Supplies the sign-up access use case and the authentication config values that the explain
     * screens read.
     */
    private AuthenticationDataComponent authenticationDataComponent;

    /**
     * Supplies the home repository that the edit account number and bank explain V2 factories
     * take.
     */
    private HomeDataComponent homeDataComponent;

    /**
     * Supplies the product repository, with the same two consumers as the home repository.
     */
    private ProductDataComponent productDataComponent;

    /**
     * Supplies four marketplace use cases: vendor name, public user guid, primary group check and
     * bank offers URL.
     */
    private MarketplaceDataComponent marketplaceDataComponent;

    /**
     * Supplies the payroll repository and the two payroll use cases that the manual account
     * linking flow combines.
     */
    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    /**
     * Supplies the launch value that four fragments receive through injection.
     */
    private CashoutDataComponent cashoutDataComponent;

    /**
     * Supplies the trace manager injected into FragBankChooseAccount and the context trace manager
     * factory used by BankExplainViewModel.
     */
    private RumComponent rumComponent;

    /**
     * Supplies the Coil image loader for the bank selector factory.
     */
    private ArchUiComponent archUiComponent;

    /**
     * Supplies five config objects: bank selector, cash-out link, bank explain V2, external
     * document and payroll config.
     */
    private LibConfigVarsComponent libConfigVarsComponent;

    /**
     * Supplies the activate offers list preview use case for the unsupported bank OLP factory.
     */
    private OffersListPreviewDataComponent offersListPreviewDataComponent;

    /**
     * Supplies the neobank cash-out experiment repository behind the bank support check.
     */
    private DDUpgradeDataComponent dDUpgradeDataComponent;

    /**
     * Supplies the app event repository, which only the navigation view model factory reads.
     */
    private AppDataComponent appDataComponent;

    /**
     * Private, so instances come only from DaggerBankConnectionComponentInternal.builder().
     */
    private Builder() {
    }

    public Builder bankOrchestrationDataComponent(
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // Preconditions.checkNotNull throws a NullPointerException at once on a null argument, so a
      // null component fails at the setter call rather than later in build. Every other setter
      // below follows the same rule.
      this.bankOrchestrationDataComponent = Preconditions.checkNotNull(bankOrchestrationDataComponent);
      return this;
    }

    public Builder bankConnectionDataComponent(
        BankConnectionDataComponent bankConnectionDataComponent) {
      this.bankConnectionDataComponent = Preconditions.checkNotNull(bankConnectionDataComponent);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Preconditions.checkNotNull(onboardingDataComponent);
      return this;
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Preconditions.checkNotNull(authenticationDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Preconditions.checkNotNull(productDataComponent);
      return this;
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      this.marketplaceDataComponent = Preconditions.checkNotNull(marketplaceDataComponent);
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Preconditions.checkNotNull(ralvoRioPayrollDataComponent);
      return this;
    }

    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      this.cashoutDataComponent = Preconditions.checkNotNull(cashoutDataComponent);
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Preconditions.checkNotNull(rumComponent);
      return this;
    }

    public Builder archUiComponent(ArchUiComponent archUiComponent) {
      this.archUiComponent = Preconditions.checkNotNull(archUiComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Preconditions.checkNotNull(libConfigVarsComponent);
      return this;
    }

    public Builder offersListPreviewDataComponent(
        OffersListPreviewDataComponent offersListPreviewDataComponent) {
      this.offersListPreviewDataComponent = Preconditions.checkNotNull(offersListPreviewDataComponent);
      return this;
    }

    public Builder dDUpgradeDataComponent(DDUpgradeDataComponent dDUpgradeDataComponent) {
      this.dDUpgradeDataComponent = Preconditions.checkNotNull(dDUpgradeDataComponent);
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Preconditions.checkNotNull(appDataComponent);
      return this;
    }

    /**
     * Validates and assembles the graph. Each component is checked in the listed order, and the
     * first unset one stops build with an IllegalStateException naming its class. For example,
     * with both core and cashout unset, the error names CoreComponent because that check runs
     * first. The builder is not reset, so a second build yields another Impl with its own
     * providers over the same upstream components.
     */
    public BankConnectionComponentInternal build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(bankConnectionDataComponent, BankConnectionDataComponent.class);
      Preconditions.checkBuilderRequirement(bankOrchestrationDataComponent, BankOrchestrationDataComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(archUiComponent, ArchUiComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(dDUpgradeDataComponent, DDUpgradeDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      Preconditions.checkBuilderRequirement(offersListPreviewDataComponent, OffersListPreviewDataComponent.class);
      // All sixteen parameter types are distinct, so passing arguments in the wrong order fails to
      // compile rather than miswiring the graph.
      return new BankConnectionComponentInternalImpl(coreComponent, onboardingDataComponent, bankConnectionDataComponent, bankOrchestrationDataComponent, authenticationDataComponent, archUiComponent, libConfigVarsComponent, dDUpgradeDataComponent, homeDataComponent, productDataComponent, appDataComponent, rumComponent, marketplaceDataComponent, ralvoRioPayrollDataComponent, cashoutDataComponent, offersListPreviewDataComponent);
    }
  }

  /**
   * One instance holds every provider for the bank connection feature, and all of them are built
   * once in the constructor. The view model factories are then reused across calls.
   * getUnsupportedBankViewModel and getRalvoRioPayrollBankExplainViewModelFactory instead create a
   * new view model on each call.
   */
  public static final class BankConnectionComponentInternalImpl implements BankConnectionComponentInternal {
    /**
     * Takes only the tracking manager factory. It is set in initialize4 and wrapped by
     * factoryProvider20.
     */
    AccountConnectedViewModel_Factory accountConnectedViewModelProvider;

    /**
     * Combines tracking, logging, the Plaid link tracker, the bank connection repository and the
     * Akoya create and update use cases. Wrapped by factoryProvider9.
     */
    AkoyaConsentViewModel_Factory akoyaConsentViewModelProvider;

    /**
     * Needs only the logger manager factory. Wrapped by factoryProvider11.
     */
    AkoyaIntegrationViewModel_Factory akoyaIntegrationViewModelProvider;

    /**
     * Wrapped by factoryProvider5, not factoryProvider4, because the numbers follow the wiring
     * order in initialize2 and not the getter names.
     */
    BankChooseAccountViewModel_Factory bankChooseAccountViewModelProvider;

    /**
     * Wrapped by factoryProvider, the only factory holder without a number suffix.
     */
    BankConnectionNavigationViewModel_Factory bankConnectionNavigationViewModelProvider;

    /**
     * Takes the bank login repository, both Plaid use cases and the get-bank-connection use case.
     * Wrapped by factoryProvider2.
     */
    BankConnectionViewModel_Factory bankConnectionViewModelProvider;

    /**
     * Takes eight providers, the most of any factory in this graph. Wrapped by factoryProvider15.
     */
    BankExplainV2ViewModel_Factory bankExplainV2ViewModelProvider;

    /**
     * Wrapped by factoryProvider14. It is the only consumer of the context RUM trace manager
     * factory adapter.
     */
    BankExplainViewModel_Factory bankExplainViewModelProvider;

    /**
     * Wrapped by factoryProvider12.
     */
    BankSelectorViewModel_Factory bankSelectorViewModelProvider;

    /**
     * Takes the sign-up access and authentication config adapters. Wrapped by factoryProvider3.
     */
    ChangeBankExplainViewModel_Factory changeBankExplainViewModelProvider;

    /**
     * Combines the manual linking init use case with four other init use case factories obtained
     * through create(). Consumed by the manual account linking factory.
     */
    Provider checkBankConnectionStatusUseCaseImplProvider;

    /**
     * Takes seven providers, including compareManualAutoSelectUseCaseImplProvider. It can only be
     * built after initialize3 has set that field.
     */
    Provider compareBankConnectionUseCaseImplProvider;

    /**
     * Built from the sor reference id writer, the payroll repository and the bank login
     * repository. Its only consumer is compareBankConnectionUseCaseImplProvider.
     */
    Provider compareManualAutoSelectUseCaseImplProvider;

    /**
     * Shared by the Akoya consent factory and the Akoya update use case.
     */
    Provider createAkoyaConnectionUseCaseImplProvider;

    /**
     * Shared by BankConnectionViewModel_Factory and the Plaid update use case, which also takes it
     * as an input.
     */
    Provider createPlaidConnectionUseCaseImplProvider;

    /**
     * Wrapped by factoryProvider4.
     */
    EditBankAccountNumberViewModel_Factory editBankAccountNumberViewModelProvider;

    /**
     * Holds the navigation view model factory implementation, returned by
     * getBankConnectionNavigationViewModelFactory.
     */
    Provider factoryProvider;

    /**
     * Holds the Plaid link URL provider factory implementation, returned by
     * getPlaidLinkUrlProviderFactory.
     */
    Provider factoryProvider10;

    /**
     * Holds the Akoya integration factory implementation, returned by
     * getAkoyaIntegrationViewModel.
     */
    Provider factoryProvider11;

    /**
     * Holds the bank selector factory implementation, returned by getBankSelectorViewModelFactory.
     */
    Provider factoryProvider12;

    /**
     * Holds the unsupported bank OLP factory implementation, returned by
     * getUnsupportedBankOLPViewModelFactory.
     */
    Provider factoryProvider13;

    /**
     * Holds the bank explain factory implementation, returned by getBankExplainViewModelFactory.
     */
    Provider factoryProvider14;

    /**
     * Holds the bank explain V2 factory implementation, returned by
     * getBankExplainV2ViewModelFactory.
     */
    Provider factoryProvider15;

    /**
     * Holds the manual account linking factory implementation, returned by
     * getManualAccountLinkingViewModel.
     */
    Provider factoryProvider16;

    /**
     * Holds the verify bank factory implementation, returned by getVerifyBankViewModelFactory.
     */
    Provider factoryProvider17;

    /**
     * Holds the reconnect bank factory implementation, returned by
     * getReconnectBankViewModelFactory.
     */
    Provider factoryProvider18;

    /**
     * Holds the mismatch bank factory implementation, returned by getMismatchBankViewModelFactory.
     */
    Provider factoryProvider19;

    /**
     * Holds the bank connection factory implementation, returned by
     * getBankConnectionViewModelFactory.
     */
    Provider factoryProvider2;

    /**
     * Holds the account connected factory implementation, returned by
     * getAccountConnectedViewModelFactory.
     */
    Provider factoryProvider20;

    /**
     * Holds the change bank explain factory implementation, returned by
     * getChangeBankExplainerViewModel.
     */
    Provider factoryProvider3;

    /**
     * Holds the edit account number factory implementation, returned by
     * getEditBankAccountViewModelFactory.
     */
    Provider factoryProvider4;

    /**
     * Holds the choose account factory implementation, returned by
     * getChooseBankAccountViewModelFactory.
     */
    Provider factoryProvider5;

    /**
     * Holds the MFA security challenge factory implementation, returned by
     * getMfaSecurityChallengeViewModelFactory.
     */
    Provider factoryProvider6;

    /**
     * Holds the native bank factory implementation, returned by getNativeBankViewModelFactory.
     */
    Provider factoryProvider7;

    /**
     * Holds the Plaid link factory implementation, returned by getPlaidLinkViewModelFactory.
     */
    Provider factoryProvider8;

    /**
     * Holds the Akoya consent factory implementation, returned by getAkoyaConsentViewModelFactory.
     */
    Provider factoryProvider9;

    /**
     * Adapter over the offers list preview component, used only by the OLP factory.
     */
    Provider getActivateOffersListPreviewUseCaseProvider;

    Provider getAppEventRepoProvider;

    Provider getAuthenticationConfigVarsProvider;

    Provider getBankConnectionRepoProvider;

    Provider getBankConnectionToUpdateImplProvider;

    Provider getBankConnectionUseCaseImplProvider;

    Provider getBankExplainV2ConfigVarsProvider;

    Provider getBankOrchestrationExternalRepositoryProvider;

    Provider getBankSelectorConfigVarsProvider;

    Provider getBankSelectorRepositoryProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider getCoilImageLoaderProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    Provider getCurrentBankDetailsUseCaseImplProvider;

    Provider getRalvoRioPayrollConfigProvider;

    Provider getRalvoRioPayrollRepositoryProvider;

    Provider getExternalDocumentConfigVarsProvider;

    Provider getFetchStrategyUseCaseImplProvider;

    Provider getGetRalvoRioPayrollManualAccountsUseCaseProvider;

    Provider getGetMarketplaceVendorNameUseCaseProvider;

    Provider getGetSignUpHasGrantedAccessUseCaseProvider;

    Provider getGetStepProgressUseCaseProvider;

    Provider getHomeRepositoryProvider;

    Provider getNeobankCashoutExperimentRepositoryProvider;

    Provider getOnboardingRepositoryProvider;

    Provider getProductRepositoryProvider;

    Provider getWriteSorReferenceIdUseCaseProvider;

    Provider initManualAccountLinkingUseCaseImplProvider;

    Provider isBankSupportedUseCaseProvider;

    Provider isInNeoBankCashoutExperimentUseCaseProvider;

    MFASecurityChallengeViewModel_Factory mFASecurityChallengeViewModelProvider;

    ManualAccountLinkingViewModel_Factory manualAccountLinkingViewModelProvider;

    MismatchBankViewModel_Factory mismatchBankViewModelProvider;

    NativeBankViewModel_Factory nativeBankViewModelProvider;

    Provider patchAccountUseCaseImplProvider;

    PlaidLinkUrlProvider_Factory plaidLinkUrlProvider;

    PlaidLinkViewModel_Factory plaidLinkViewModelProvider;

    /**
     * Built from the native API service, the bank login repository and the tracking manager
     * factory. Its only consumer is the patch account use case.
     */
    Provider provideBankAccountRepositoryProvider;

    /**
     * The most reused local provider. It feeds seven factories: the bank connection, native bank
     * and Plaid link view models, the get-bank-connection use case, the bank account repository
     * and both comparison use cases.
     */
    Provider provideBankLoginRepositoryProvider;

    /**
     * Reads onboarding shared preferences and the onboarding repository. Consumed only by the
     * Plaid link URL provider factory.
     */
    Provider provideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseProvider;

    /**
     * Built from AkoyaIntegrationConfigVars_Factory and the bank connection repository. Its only
     * consumer is PlaidLinkViewModel_Factory.
     */
    Provider provideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseProvider;

    /**
     * Shared by the Plaid link and Akoya consent factories.
     */
    Provider providePlaidLinkTracker$feature_bank_connection_releaseProvider;

    /**
     * Used only by the bank selector factory.
     */
    Provider providesGetBankProviderUseCase$feature_bank_connection_releaseProvider;

    /**
     * A NativeApiService instance stored as a Provider. The bank login and bank account repository
     * providers both take it.
     */
    Provider providesNativeApiProvider;

    ReconnectBankViewModel_Factory reconnectBankViewModelProvider;

    /**
     * Takes only the tracking manager factory and feeds the OLP view model factory.
     */
    Provider unsupportedBankOLPTrackerProvider;

    UnsupportedBankOLPViewModel_Factory unsupportedBankOLPViewModelProvider;

    /**
     * Takes the Akoya create use case as an input, so the create provider must be assigned first.
     */
    Provider updateAkoyaConnectionUseCaseImplProvider;

    /**
     * Takes the Plaid create use case as an input, so the create provider must be assigned first.
     */
    Provider updatePlaidConnectionUseCaseImplProvider;

    VerifyBankViewModel_Factory verifyBankViewModelProvider;

    private final BankConnectionComponentInternalImpl bankConnectionComponentInternalImpl = this;

    /**
     * Kept as a field because getUnsupportedBankViewModel and getUnsupportedBankDisclaimerUseCase
     * query it on every call, long after construction.
     */
    private final MarketplaceDataComponent marketplaceDataComponent;

    /**
     * Kept because injectFragBankChooseAccount asks for a trace manager on every injection.
     */
    private final RumComponent rumComponent;

    /**
     * Kept for the four fragment inject methods, which read its launch value each time.
     */
    private final CashoutDataComponent cashoutDataComponent;

    /**
     * Stores the three components needed after construction, then wires everything else through
     * four initialize steps. Each step receives the full parameter list, even though each one
     * reads only a few of them.
     */
    public BankConnectionComponentInternalImpl(CoreComponent coreComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        BankConnectionDataComponent bankConnectionDataComponentParam,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        ArchUiComponent archUiComponentParam, LibConfigVarsComponent libConfigVarsComponentParam,
        DDUpgradeDataComponent dDUpgradeDataComponentParam, HomeDataComponent homeDataComponentParam,
        ProductDataComponent productDataComponentParam, AppDataComponent appDataComponentParam,
        RumComponent rumComponentParam, MarketplaceDataComponent marketplaceDataComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        CashoutDataComponent cashoutDataComponentParam,
        OffersListPreviewDataComponent offersListPreviewDataComponentParam) {
      // The initialize steps take their components as parameters, so these three fields are read
      // only later, by the per-call getters and inject methods.
      this.marketplaceDataComponent = marketplaceDataComponentParam;
      this.rumComponent = rumComponentParam;
      this.cashoutDataComponent = cashoutDataComponentParam;
      // The order matters because a provider field read before it is assigned is null. That null
      // would be passed straight into a factory constructor.
      initialize(coreComponentParam, onboardingDataComponentParam, bankConnectionDataComponentParam, bankOrchestrationDataComponentParam, authenticationDataComponentParam, archUiComponentParam, libConfigVarsComponentParam, dDUpgradeDataComponentParam, homeDataComponentParam, productDataComponentParam, appDataComponentParam, rumComponentParam, marketplaceDataComponentParam, ralvoRioPayrollDataComponentParam, cashoutDataComponentParam, offersListPreviewDataComponentParam);
      // initialize2 reads fields the first step set, such as getCashOutLinkConfigVarsProvider,
      // provideBankLoginRepositoryProvider and patchAccountUseCaseImplProvider.
      initialize2(coreComponentParam, onboardingDataComponentParam, bankConnectionDataComponentParam, bankOrchestrationDataComponentParam, authenticationDataComponentParam, archUiComponentParam, libConfigVarsComponentParam, dDUpgradeDataComponentParam, homeDataComponentParam, productDataComponentParam, appDataComponentParam, rumComponentParam, marketplaceDataComponentParam, ralvoRioPayrollDataComponentParam, cashoutDataComponentParam, offersListPreviewDataComponentParam);
      // initialize3 reuses getBankConnectionRepoProvider, the authentication adapters and
      // provideBankLoginRepositoryProvider from the first step.
      initialize3(coreComponentParam, onboardingDataComponentParam, bankConnectionDataComponentParam, bankOrchestrationDataComponentParam, authenticationDataComponentParam, archUiComponentParam, libConfigVarsComponentParam, dDUpgradeDataComponentParam, homeDataComponentParam, productDataComponentParam, appDataComponentParam, rumComponentParam, marketplaceDataComponentParam, ralvoRioPayrollDataComponentParam, cashoutDataComponentParam, offersListPreviewDataComponentParam);
      // initialize4 needs getCurrentBankDetailsUseCaseImplProvider,
      // checkBankConnectionStatusUseCaseImplProvider and
      // compareManualAutoSelectUseCaseImplProvider from the third step.
      initialize4(coreComponentParam, onboardingDataComponentParam, bankConnectionDataComponentParam, bankOrchestrationDataComponentParam, authenticationDataComponentParam, archUiComponentParam, libConfigVarsComponentParam, dDUpgradeDataComponentParam, homeDataComponentParam, productDataComponentParam, appDataComponentParam, rumComponentParam, marketplaceDataComponentParam, ralvoRioPayrollDataComponentParam, cashoutDataComponentParam, offersListPreviewDataComponentParam);
    }

    /**
     * First step. It builds the shared repository adapters and the navigation, bank connection and
     * change bank explain factories, plus several providers that only the second step consumes.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam,
        final DDUpgradeDataComponent dDUpgradeDataComponentParam, final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam, final AppDataComponent appDataComponentParam,
        final RumComponent rumComponentParam, final MarketplaceDataComponent marketplaceDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final OffersListPreviewDataComponent offersListPreviewDataComponentParam) {
      // Created first because six later providers in this step take it as an input.
      this.getBankOrchestrationExternalRepositoryProvider = new GetBankOrchestrationExternalRepositoryProvider(bankOrchestrationDataComponentParam);
      // This line and the fetch strategy line take the same adapter instance, so both reach the
      // same upstream component.
      this.getBankConnectionToUpdateImplProvider = new GetBankConnectionToUpdateImpl_Factory(getBankOrchestrationExternalRepositoryProvider);
      this.getBankSelectorConfigVarsProvider = new GetBankSelectorConfigVarsProvider(libConfigVarsComponentParam);
      this.getFetchStrategyUseCaseImplProvider = new GetFetchStrategyUseCaseImpl_Factory(getBankOrchestrationExternalRepositoryProvider);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      // No upstream component is queried during wiring: these lines only construct adapters, and
      // no get() runs in the constructor. A null from an upstream component therefore surfaces
      // only when a provider is first asked for a value.
      this.bankConnectionNavigationViewModelProvider = new BankConnectionNavigationViewModel_Factory(getBankConnectionToUpdateImplProvider, getBankSelectorConfigVarsProvider, getFetchStrategyUseCaseImplProvider, getAppEventRepoProvider);
      // InstanceFactory stores this one implementation and returns it from every get(), so
      // repeated getter calls see the same factory object.
      this.factoryProvider = InstanceFactory.create(new BankConnectionNavigationViewModel_Factory_Impl(bankConnectionNavigationViewModelProvider));
      // Builds the native API service from the network module's URL, client and JSON serializer
      // factories. Both bank repository providers below take it.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // Takes the native API service and a second JSON serializer factory obtained from create().
      this.provideBankLoginRepositoryProvider = BankConnectionModule_ProvideBankLoginRepositoryFactory.create(providesNativeApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
      this.getBankConnectionRepoProvider = new GetBankConnectionRepoProvider(bankConnectionDataComponentParam);
      // Plaid creation reads both the bank connection repository and the orchestration repository.
      // The update use case on the next line takes this provider, so creation is wired first.
      this.createPlaidConnectionUseCaseImplProvider = new CreatePlaidConnectionUseCaseImpl_Factory(getBankConnectionRepoProvider, getBankOrchestrationExternalRepositoryProvider);
      this.updatePlaidConnectionUseCaseImplProvider = new UpdatePlaidConnectionUseCaseImpl_Factory(getBankOrchestrationExternalRepositoryProvider, createPlaidConnectionUseCaseImplProvider);
      // Combines the bank login repository with the orchestration repository.
      this.getBankConnectionUseCaseImplProvider = new GetBankConnectionUseCaseImpl_Factory(provideBankLoginRepositoryProvider, getBankOrchestrationExternalRepositoryProvider);
      // The bank login repository provider reaches this factory both directly and through the
      // get-bank-connection use case.
      this.bankConnectionViewModelProvider = new BankConnectionViewModel_Factory(provideBankLoginRepositoryProvider, createPlaidConnectionUseCaseImplProvider, updatePlaidConnectionUseCaseImplProvider, getBankConnectionUseCaseImplProvider);
      this.factoryProvider2 = InstanceFactory.create(new BankConnectionViewModel_Factory_Impl(bankConnectionViewModelProvider));
      // Both authentication adapters created here are reused in initialize3 by the two bank
      // explain factories.
      this.getGetSignUpHasGrantedAccessUseCaseProvider = new GetGetSignUpHasGrantedAccessUseCaseProvider(authenticationDataComponentParam);
      this.getAuthenticationConfigVarsProvider = new GetAuthenticationConfigVarsProvider(authenticationDataComponentParam);
      this.changeBankExplainViewModelProvider = new ChangeBankExplainViewModel_Factory(getGetSignUpHasGrantedAccessUseCaseProvider, getAuthenticationConfigVarsProvider);
      this.factoryProvider3 = InstanceFactory.create(new ChangeBankExplainViewModel_Factory_Impl(changeBankExplainViewModelProvider));
      // Created here but first consumed in initialize2, which is one reason initialize must run
      // first.
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      this.getGetStepProgressUseCaseProvider = new GetGetStepProgressUseCaseProvider(onboardingDataComponentParam);
      // Needs the native API service and bank login repository from earlier in this step, plus the
      // tracking manager factory.
      this.provideBankAccountRepositoryProvider = BankConnectionModule_ProvideBankAccountRepositoryFactory.create(providesNativeApiProvider, provideBankLoginRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      // Last provider of the first step. initialize2 passes it to both the edit account number and
      // choose account factories.
      this.patchAccountUseCaseImplProvider = new PatchAccountUseCaseImpl_Factory(provideBankAccountRepositoryProvider, getBankOrchestrationExternalRepositoryProvider);
    }

    /**
     * Second step. It wires the edit account number, choose account, MFA, native bank, Plaid link,
     * Akoya consent, Plaid URL and Akoya integration factories, building on providers the first
     * step stored.
     */
    private void initialize2(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam,
        final DDUpgradeDataComponent dDUpgradeDataComponentParam, final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam, final AppDataComponent appDataComponentParam,
        final RumComponent rumComponentParam, final MarketplaceDataComponent marketplaceDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final OffersListPreviewDataComponent offersListPreviewDataComponentParam) {
      // Takes five inputs, all five set by the first step. Reading any of them before initialize
      // ran would hand this factory a null.
      this.editBankAccountNumberViewModelProvider = new EditBankAccountNumberViewModel_Factory(getCashOutLinkConfigVarsProvider, getHomeRepositoryProvider, getProductRepositoryProvider, getGetStepProgressUseCaseProvider, patchAccountUseCaseImplProvider);
      this.factoryProvider4 = InstanceFactory.create(new EditBankAccountNumberViewModel_Factory_Impl(editBankAccountNumberViewModelProvider));
      // The tracking manager comes from a fresh create() call rather than a stored field. The
      // tracking and logger factories are obtained this way throughout the graph.
      this.bankChooseAccountViewModelProvider = new BankChooseAccountViewModel_Factory(patchAccountUseCaseImplProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getGetStepProgressUseCaseProvider, getCashOutLinkConfigVarsProvider);
      this.factoryProvider5 = InstanceFactory.create(new BankChooseAccountViewModel_Factory_Impl(bankChooseAccountViewModelProvider));
      // This factory takes no providers and is obtained through getInstance rather than a
      // constructor.
      this.mFASecurityChallengeViewModelProvider = MFASecurityChallengeViewModel_Factory.getInstance();
      this.factoryProvider6 = InstanceFactory.create(new MFASecurityChallengeViewModel_Factory_Impl(mFASecurityChallengeViewModelProvider));
      this.nativeBankViewModelProvider = new NativeBankViewModel_Factory(provideBankLoginRepositoryProvider);
      this.factoryProvider7 = InstanceFactory.create(new NativeBankViewModel_Factory_Impl(nativeBankViewModelProvider));
      // Combines the tracking manager with the Plaid link data model factory. The Akoya consent
      // factory below reuses this provider.
      this.providePlaidLinkTracker$feature_bank_connection_releaseProvider = BankConnectionModule_ProvidePlaidLinkTracker$feature_bank_connection_releaseFactory.create(PlatformModule_ProvideTrackingManagerFactory.create(), BankConnectionModule_ProvidePlaidLinkDataModelFactory.create());
      // The bank support check two lines down depends on the neobank cash-out experiment use case,
      // which reads this repository from the dDUpgrade component.
      this.getNeobankCashoutExperimentRepositoryProvider = new GetNeobankCashoutExperimentRepositoryProvider(dDUpgradeDataComponentParam);
      this.isInNeoBankCashoutExperimentUseCaseProvider = new IsInNeoBankCashoutExperimentUseCase_Factory(getNeobankCashoutExperimentRepositoryProvider);
      this.isBankSupportedUseCaseProvider = new IsBankSupportedUseCase_Factory(getBankConnectionRepoProvider, isInNeoBankCashoutExperimentUseCaseProvider);
      // Decides the need for Akoya integration from AkoyaIntegrationConfigVars and the bank
      // connection repository.
      this.provideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseProvider = AkoyaModule_ProvideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseFactory.create(AkoyaIntegrationConfigVars_Factory.create(), getBankConnectionRepoProvider);
      // Takes ten inputs in constructor order. The config and platform inputs come from create()
      // calls, while the repositories come from stored adapters.
      this.plaidLinkViewModelProvider = new PlaidLinkViewModel_Factory(provideBankLoginRepositoryProvider, BankConnectionModule_ProvidePlaidLinkDataModelFactory.create(), providePlaidLinkTracker$feature_bank_connection_releaseProvider, PlatformModule_ProvideLoggerManagerFactory.create(), isBankSupportedUseCaseProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), provideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), AkoyaIntegrationConfigVars_Factory.create(), getBankConnectionRepoProvider);
      this.factoryProvider8 = InstanceFactory.create(new PlaidLinkViewModel_Factory_Impl(plaidLinkViewModelProvider));
      // The Akoya create and update pair mirrors the Plaid pair: update takes the create provider,
      // so create is assigned first.
      this.createAkoyaConnectionUseCaseImplProvider = new CreateAkoyaConnectionUseCaseImpl_Factory(getBankConnectionRepoProvider, getBankOrchestrationExternalRepositoryProvider);
      this.updateAkoyaConnectionUseCaseImplProvider = new UpdateAkoyaConnectionUseCaseImpl_Factory(getBankOrchestrationExternalRepositoryProvider, createAkoyaConnectionUseCaseImplProvider);
      this.akoyaConsentViewModelProvider = new AkoyaConsentViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), providePlaidLinkTracker$feature_bank_connection_releaseProvider, getBankConnectionRepoProvider, createAkoyaConnectionUseCaseImplProvider, updateAkoyaConnectionUseCaseImplProvider);
      this.factoryProvider9 = InstanceFactory.create(new AkoyaConsentViewModel_Factory_Impl(akoyaConsentViewModelProvider));
      // This onboarding repository adapter only feeds the Plaid remember-me use case on the next
      // line.
      this.getOnboardingRepositoryProvider = new GetOnboardingRepositoryProvider(onboardingDataComponentParam);
      this.provideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseProvider = BankConnectionModule_ProvideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseFactory.create(SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getOnboardingRepositoryProvider);
      // Combines the bank connection repository with the remember-me use case and is exposed
      // through factoryProvider10.
      this.plaidLinkUrlProvider = new PlaidLinkUrlProvider_Factory(getBankConnectionRepoProvider, provideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseProvider);
      this.factoryProvider10 = InstanceFactory.create(new PlaidLinkUrlProvider_Factory_Impl(plaidLinkUrlProvider));
      this.akoyaIntegrationViewModelProvider = new AkoyaIntegrationViewModel_Factory(PlatformModule_ProvideLoggerManagerFactory.create());
      this.factoryProvider11 = InstanceFactory.create(new AkoyaIntegrationViewModel_Factory_Impl(akoyaIntegrationViewModelProvider));
    }

    /**
     * Third step. It wires the bank selector, unsupported bank OLP and both bank explain
     * factories, then the payroll-related use cases that the fourth step combines.
     */
    private void initialize3(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam,
        final DDUpgradeDataComponent dDUpgradeDataComponentParam, final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam, final AppDataComponent appDataComponentParam,
        final RumComponent rumComponentParam, final MarketplaceDataComponent marketplaceDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final OffersListPreviewDataComponent offersListPreviewDataComponentParam) {
      // Taken from the bank connection data component, the same one behind the bank connection
      // repository adapter from the first step.
      this.getBankSelectorRepositoryProvider = new GetBankSelectorRepositoryProvider(bankConnectionDataComponentParam);
      // The bank provider use case reads only the bank connection repository.
      this.providesGetBankProviderUseCase$feature_bank_connection_releaseProvider = AkoyaModule_ProvidesGetBankProviderUseCase$feature_bank_connection_releaseFactory.create(getBankConnectionRepoProvider);
      this.getCoilImageLoaderProvider = new GetCoilImageLoaderProvider(archUiComponentParam);
      // Takes six inputs. The step progress adapter and the bank connection repository adapter
      // come from the first step.
      this.bankSelectorViewModelProvider = new BankSelectorViewModel_Factory(getBankSelectorRepositoryProvider, getBankConnectionRepoProvider, providesGetBankProviderUseCase$feature_bank_connection_releaseProvider, getCoilImageLoaderProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getGetStepProgressUseCaseProvider);
      this.factoryProvider12 = InstanceFactory.create(new BankSelectorViewModel_Factory_Impl(bankSelectorViewModelProvider));
      this.getGetMarketplaceVendorNameUseCaseProvider = new GetGetMarketplaceVendorNameUseCaseProvider(marketplaceDataComponentParam);
      this.getActivateOffersListPreviewUseCaseProvider = new GetActivateOffersListPreviewUseCaseProvider(offersListPreviewDataComponentParam);
      this.unsupportedBankOLPTrackerProvider = new UnsupportedBankOLPTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // Besides the OLP tracker, this factory takes its own config values from
      // UnsupportedBankOLPConfigVars_Factory.create().
      this.unsupportedBankOLPViewModelProvider = new UnsupportedBankOLPViewModel_Factory(PlatformModule_ProvideLoggerManagerFactory.create(), getGetMarketplaceVendorNameUseCaseProvider, getActivateOffersListPreviewUseCaseProvider, unsupportedBankOLPTrackerProvider, UnsupportedBankOLPConfigVars_Factory.create());
      this.factoryProvider13 = InstanceFactory.create(new UnsupportedBankOLPViewModel_Factory_Impl(unsupportedBankOLPViewModelProvider));
      // Provides the context trace manager factory from the RUM component. Only the bank explain
      // factory below uses it.
      this.getContextRumTraceManagerFactoryProvider = new GetContextRumTraceManagerFactoryProvider(rumComponentParam);
      // Reuses both authentication adapters from the first step and the bank selector config
      // adapter. Changing those adapters affects the navigation, change bank and explain screens
      // together.
      this.bankExplainViewModelProvider = new BankExplainViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), getGetSignUpHasGrantedAccessUseCaseProvider, getAuthenticationConfigVarsProvider, getBankSelectorConfigVarsProvider, getContextRumTraceManagerFactoryProvider, getGetStepProgressUseCaseProvider);
      this.factoryProvider14 = InstanceFactory.create(new BankExplainViewModel_Factory_Impl(bankExplainViewModelProvider));
      this.getBankExplainV2ConfigVarsProvider = new GetBankExplainV2ConfigVarsProvider(libConfigVarsComponentParam);
      this.getExternalDocumentConfigVarsProvider = new GetExternalDocumentConfigVarsProvider(libConfigVarsComponentParam);
      // The home and product adapters here are the same instances passed to the edit account
      // number factory.
      this.bankExplainV2ViewModelProvider = new BankExplainV2ViewModel_Factory(getGetSignUpHasGrantedAccessUseCaseProvider, getAuthenticationConfigVarsProvider, getBankSelectorConfigVarsProvider, getBankExplainV2ConfigVarsProvider, getGetStepProgressUseCaseProvider, getExternalDocumentConfigVarsProvider, getHomeRepositoryProvider, getProductRepositoryProvider);
      this.factoryProvider15 = InstanceFactory.create(new BankExplainV2ViewModel_Factory_Impl(bankExplainV2ViewModelProvider));
      this.getRalvoRioPayrollRepositoryProvider = new GetRalvoRioPayrollRepositoryProvider(ralvoRioPayrollDataComponentParam);
      // Combines the orchestration and payroll repositories to give current bank details.
      this.getCurrentBankDetailsUseCaseImplProvider = new GetCurrentBankDetailsUseCaseImpl_Factory(getBankOrchestrationExternalRepositoryProvider, getRalvoRioPayrollRepositoryProvider);
      this.getWriteSorReferenceIdUseCaseProvider = new GetWriteSorReferenceIdUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // Manual account linking init needs only the sor reference id writer.
      this.initManualAccountLinkingUseCaseImplProvider = new InitManualAccountLinkingUseCaseImpl_Factory(getWriteSorReferenceIdUseCaseProvider);
      // The four init use case factories from create() take no stored providers. Only the manual
      // linking one depends on this graph.
      this.checkBankConnectionStatusUseCaseImplProvider = new CheckBankConnectionStatusUseCaseImpl_Factory(initManualAccountLinkingUseCaseImplProvider, InitLinkBankAccountUseCaseImpl_Factory.create(), InitConnectBankAccountUseCaseImpl_Factory.create(), InitPaperCheckUseCaseImpl_Factory.create(), InitAutoSelectManualUseCaseImpl_Factory.create());
      this.getGetRalvoRioPayrollManualAccountsUseCaseProvider = new GetGetRalvoRioPayrollManualAccountsUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // Assigned here so that initialize4 can pass it to the bank connection comparison use case.
      this.compareManualAutoSelectUseCaseImplProvider = new CompareManualAutoSelectUseCaseImpl_Factory(getWriteSorReferenceIdUseCaseProvider, getRalvoRioPayrollRepositoryProvider, provideBankLoginRepositoryProvider);
      // Payroll config comes from the config vars component, not from the payroll data component.
      this.getRalvoRioPayrollConfigProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponentParam);
    }

    /**
     * Fourth step. It finishes the manual account linking chain and wires the four view model
     * factories that need only tracking.
     */
    private void initialize4(final CoreComponent coreComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam,
        final DDUpgradeDataComponent dDUpgradeDataComponentParam, final HomeDataComponent homeDataComponentParam,
        final ProductDataComponent productDataComponentParam, final AppDataComponent appDataComponentParam,
        final RumComponent rumComponentParam, final MarketplaceDataComponent marketplaceDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final CashoutDataComponent cashoutDataComponentParam,
        final OffersListPreviewDataComponent offersListPreviewDataComponentParam) {
      // Takes seven inputs, all drawn from the first and third steps.
      this.compareBankConnectionUseCaseImplProvider = new CompareBankConnectionUseCaseImpl_Factory(getBankOrchestrationExternalRepositoryProvider, provideBankLoginRepositoryProvider, getRalvoRioPayrollRepositoryProvider, getGetRalvoRioPayrollManualAccountsUseCaseProvider, compareManualAutoSelectUseCaseImplProvider, getWriteSorReferenceIdUseCaseProvider, getRalvoRioPayrollConfigProvider);
      // Needs current bank details and the status check from initialize3, and the comparison use
      // case from the line above.
      this.manualAccountLinkingViewModelProvider = new ManualAccountLinkingViewModel_Factory(getCurrentBankDetailsUseCaseImplProvider, checkBankConnectionStatusUseCaseImplProvider, compareBankConnectionUseCaseImplProvider);
      this.factoryProvider16 = InstanceFactory.create(new ManualAccountLinkingViewModel_Factory_Impl(manualAccountLinkingViewModelProvider));
      // The verify, reconnect, mismatch and account connected factories each take only a tracking
      // manager factory.
      this.verifyBankViewModelProvider = new VerifyBankViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider17 = InstanceFactory.create(new VerifyBankViewModel_Factory_Impl(verifyBankViewModelProvider));
      this.reconnectBankViewModelProvider = new ReconnectBankViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider18 = InstanceFactory.create(new ReconnectBankViewModel_Factory_Impl(reconnectBankViewModelProvider));
      this.mismatchBankViewModelProvider = new MismatchBankViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider19 = InstanceFactory.create(new MismatchBankViewModel_Factory_Impl(mismatchBankViewModelProvider));
      this.accountConnectedViewModelProvider = new AccountConnectedViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider20 = InstanceFactory.create(new AccountConnectedViewModel_Factory_Impl(accountConnectedViewModelProvider));
    }

    /**
     * Delegates to field injection. The returned fragment is ignored because the same object was
     * changed in place.
     */
    @Override
    public void inject(UnsupportedBankFragment fragment) {
      injectUnsupportedBankFragment(fragment);
    }

    /**
     * Sets the RUM trace manager and launch value on the fragment.
     */
    @Override
    public void inject(FragBankChooseAccount account) {
      injectFragBankChooseAccount(account);
    }

    /**
     * Sets only the launch value.
     */
    @Override
    public void inject(BankExplainV2Fragment fragment) {
      injectBankExplainV2Fragment(fragment);
    }

    @Override
    public void inject(BankSelectorFragment fragment) {
      injectBankSelectorFragment(fragment);
    }

    @Override
    public void inject(VerifyBankFragment fragment) {
      injectVerifyBankFragment(fragment);
    }

    @Override
    public void inject(UnsupportedBankOLPFragment fragment) {
    }

    /**
     * The raw Provider returns Object, so this cast is checked only at run time. Pairing a getter
     * with the wrong factoryProvider would compile and then fail with ClassCastException when
     * called.
     */
    @Override
    public BankConnectionNavigationViewModel.Factory getBankConnectionNavigationViewModelFactory() {
      return (BankConnectionNavigationViewModel.Factory) factoryProvider.get();
    }

    @Override
    public BankConnectionViewModel.Factory getBankConnectionViewModelFactory() {
      return (BankConnectionViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public ChangeBankExplainViewModel.Factory getChangeBankExplainerViewModel() {
      return (ChangeBankExplainViewModel.Factory) factoryProvider3.get();
    }

    /**
     * Reads factoryProvider5. factoryProvider4 belongs to the edit account number getter further
     * down.
     */
    @Override
    public BankChooseAccountViewModel.Factory getChooseBankAccountViewModelFactory() {
      return (BankChooseAccountViewModel.Factory) factoryProvider5.get();
    }

    /**
     * Despite its name, this method returns a new RalvoRioPayrollBankExplainViewModel on every call,
     * not a factory. The tracking manager comes straight from
     * PlatformModule_ProvideTrackingManagerFactory rather than from a stored provider.
     */
    @Override
    public RalvoRioPayrollBankExplainViewModel getRalvoRioPayrollBankExplainViewModelFactory() {
      return new RalvoRioPayrollBankExplainViewModel(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Reads factoryProvider4, which initialize2 wires first.
     */
    @Override
    public EditBankAccountNumberViewModel.Factory getEditBankAccountViewModelFactory() {
      return (EditBankAccountNumberViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public MFASecurityChallengeViewModel.Factory getMfaSecurityChallengeViewModelFactory() {
      return (MFASecurityChallengeViewModel.Factory) factoryProvider6.get();
    }

    @Override
    public NativeBankViewModel.Factory getNativeBankViewModelFactory() {
      return (NativeBankViewModel.Factory) factoryProvider7.get();
    }

    /**
     * Nothing from the graph is read here. The Factory is the view model's constructor, referenced
     * directly.
     */
    @Override
    public NativeDirectIntegrationViewModel.Factory getNativeDirectIntegrationViewModelFactory() {
      // The view model takes only its assisted bank model and saved state.
      return NativeDirectIntegrationViewModel::new;
    }

    /**
     * Returns the Akoya integration factory held by factoryProvider11, whose only dependency is
     * the logger manager.
     */
    @Override
    public AkoyaIntegrationViewModel.Factory getAkoyaIntegrationViewModel() {
      return (AkoyaIntegrationViewModel.Factory) factoryProvider11.get();
    }

    @Override
    public PlaidLinkUrlProvider.Factory getPlaidLinkUrlProviderFactory() {
      // Reads factoryProvider10, whose factory depends on the remember-me use case.
      return (PlaidLinkUrlProvider.Factory) factoryProvider10.get();
    }

    @Override
    public PlaidLinkViewModel.Factory getPlaidLinkViewModelFactory() {
      return (PlaidLinkViewModel.Factory) factoryProvider8.get();
    }

    @Override
    public AkoyaConsentViewModel.Factory getAkoyaConsentViewModelFactory() {
      return (AkoyaConsentViewModel.Factory) factoryProvider9.get();
    }

    @Override
    public BankSelectorViewModel.Factory getBankSelectorViewModelFactory() {
      return (BankSelectorViewModel.Factory) factoryProvider12.get();
    }

    @Override
    public BankExplainV2ViewModel.Factory getBankExplainV2ViewModelFactory() {
      return (BankExplainV2ViewModel.Factory) factoryProvider15.get();
    }

    @Override
    public BankExplainViewModel.Factory getBankExplainViewModelFactory() {
      return (BankExplainViewModel.Factory) factoryProvider14.get();
    }

    /**
     * Reads factoryProvider16, the end of the chain built across initialize3 and initialize4.
     */
    @Override
    public ManualAccountLinkingViewModel.Factory getManualAccountLinkingViewModel() {
      return (ManualAccountLinkingViewModel.Factory) factoryProvider16.get();
    }

    @Override
    public MismatchBankViewModel.Factory getMismatchBankViewModelFactory() {
      return (MismatchBankViewModel.Factory) factoryProvider19.get();
    }

    @Override
    public ReconnectBankViewModel.Factory getReconnectBankViewModelFactory() {
      return (ReconnectBankViewModel.Factory) factoryProvider18.get();
    }

    @Override
    public VerifyBankViewModel.Factory getVerifyBankViewModelFactory() {
      return (VerifyBankViewModel.Factory) factoryProvider17.get();
    }

    @Override
    public AccountConnectedViewModel.Factory getAccountConnectedViewModelFactory() {
      return (AccountConnectedViewModel.Factory) factoryProvider20.get();
    }

    /**
     * Builds the view model from values fetched at call time, so the marketplace component's
     * current answers are used. A null from any of its four use cases stops construction with a
     * NullPointerException.
     */
    @Override
    public UnsupportedBankViewModel getUnsupportedBankViewModel() {
      GetPublicUserGuidUseCase getPublicUserGuidUseCase = marketplaceDataComponent.getGetPublicUserGuidUseCase();
      Preconditions.checkNotNullFromComponent(getPublicUserGuidUseCase);
      LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      IsInMarketplacePrimaryGroupUseCase inMarketplacePrimaryGroupUseCase = marketplaceDataComponent.isInMarketplacePrimaryGroupUseCase();
      Preconditions.checkNotNullFromComponent(inMarketplacePrimaryGroupUseCase);
      GetMarketplaceVendorNameUseCase getMarketplaceVendorNameUseCase = marketplaceDataComponent.getGetMarketplaceVendorNameUseCase();
      Preconditions.checkNotNullFromComponent(getMarketplaceVendorNameUseCase);
      GetBankOffersUrlUseCase getBankOffersUrlUseCase = marketplaceDataComponent.getGetBankOffersUrlUseCase();
      Preconditions.checkNotNullFromComponent(getBankOffersUrlUseCase);
      // Built through the public helper below, which asks the marketplace component for the
      // primary group use case a second time.
      GetUnsupportedBankDisclaimerUseCase unsupportedBankDisclaimerUseCase = getUnsupportedBankDisclaimerUseCase();
      // The tracking and logger managers come from static provide methods on the platform module
      // rather than from stored providers.
      TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return new UnsupportedBankViewModel(getPublicUserGuidUseCase, loggerManager, inMarketplacePrimaryGroupUseCase, getMarketplaceVendorNameUseCase, getBankOffersUrlUseCase, unsupportedBankDisclaimerUseCase, trackingManager);
    }

    @Override
    public UnsupportedBankOLPViewModel.Factory getUnsupportedBankOLPViewModelFactory() {
      return (UnsupportedBankOLPViewModel.Factory) factoryProvider13.get();
    }

    /**
     * Public helper that builds a new disclaimer use case on each call from the marketplace
     * primary group check and a Plaid link data model.
     */
    public GetUnsupportedBankDisclaimerUseCase getUnsupportedBankDisclaimerUseCase() {
      IsInMarketplacePrimaryGroupUseCase inMarketplacePrimaryGroupUseCase = marketplaceDataComponent.isInMarketplacePrimaryGroupUseCase();
      Preconditions.checkNotNullFromComponent(inMarketplacePrimaryGroupUseCase);
      // Obtained from the static provide method and passed on as returned.
      PlaidLinkDataModel plaidLinkDataModel = BankConnectionModule_ProvidePlaidLinkDataModelFactory.providePlaidLinkDataModel();
      return new GetUnsupportedBankDisclaimerUseCase(inMarketplacePrimaryGroupUseCase, plaidLinkDataModel);
    }

    /**
     * Field injection. It sets the Plaid link data model and the tracker from static provide
     * methods, assigning each as returned.
     */
    private UnsupportedBankFragment injectUnsupportedBankFragment(UnsupportedBankFragment instance) {
      instance.plaidLinkDataModel = BankConnectionModule_ProvidePlaidLinkDataModelFactory.providePlaidLinkDataModel();
      instance.tracker = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    private FragBankChooseAccount injectFragBankChooseAccount(FragBankChooseAccount instance) {
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      // Only the trace manager is null-checked. The launch value from the cashout component is
      // assigned as returned.
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      instance.rumTraceManager = rumTraceManager;
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    /**
     * Receives the launch value from the same source as FragBankChooseAccount, but no trace
     * manager.
     */
    private BankExplainV2Fragment injectBankExplainV2Fragment(BankExplainV2Fragment instance) {
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    /**
     * Receives only the cashout launch value.
     */
    private BankSelectorFragment injectBankSelectorFragment(BankSelectorFragment instance) {
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    /**
     * Receives only the cashout launch value.
     */
    private VerifyBankFragment injectVerifyBankFragment(VerifyBankFragment instance) {
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    /**
     * Asks the bank orchestration component for its external repository on every get(); nothing is
     * cached here. Ten use-case factories share this one adapter instance.
     */
    public static final class GetBankOrchestrationExternalRepositoryProvider implements Provider {
      private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

      public GetBankOrchestrationExternalRepositoryProvider(
          BankOrchestrationDataComponent bankOrchestrationDataComponentParam) {
        this.bankOrchestrationDataComponent = bankOrchestrationDataComponentParam;
      }

      @Override
      public BankOrchestrationExternalRepository get() {
        BankOrchestrationExternalRepository bankOrchestrationExternalRepository = bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
        // checkNotNullFromComponent throws a NullPointerException when the upstream component
        // returns null. A missing repository therefore surfaces at the first get(), not at build.
        Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
        return bankOrchestrationExternalRepository;
      }
    }

    /**
     * Consumed by the navigation, bank explain and bank explain V2 factories.
     */
    public static final class GetBankSelectorConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBankSelectorConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public BankSelectorConfigVars get() {
        BankSelectorConfigVars bankSelectorConfigVars = libConfigVarsComponent.getBankSelectorConfigVars();
        Preconditions.checkNotNullFromComponent(bankSelectorConfigVars);
        return bankSelectorConfigVars;
      }
    }

    /**
     * Nine providers read through this adapter, among them the Plaid and Akoya use cases, the bank
     * support check and the bank selector factory.
     */
    public static final class GetBankConnectionRepoProvider implements Provider {
      private final BankConnectionDataComponent bankConnectionDataComponent;

      public GetBankConnectionRepoProvider(BankConnectionDataComponent bankConnectionDataComponentParam) {
        this.bankConnectionDataComponent = bankConnectionDataComponentParam;
      }

      @Override
      public BankConnectionRepository get() {
        BankConnectionRepository bankConnectionRepo = bankConnectionDataComponent.getBankConnectionRepo();
        Preconditions.checkNotNullFromComponent(bankConnectionRepo);
        return bankConnectionRepo;
      }
    }

    /**
     * Read only by the navigation view model factory.
     */
    public static final class GetAppEventRepoProvider implements Provider {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponentParam) {
        this.appDataComponent = appDataComponentParam;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    /**
     * Shared by the change bank explain, bank explain and bank explain V2 factories.
     */
    public static final class GetGetSignUpHasGrantedAccessUseCaseProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetSignUpHasGrantedAccessUseCaseProvider(
          AuthenticationDataComponent authenticationDataComponentParam) {
        this.authenticationDataComponent = authenticationDataComponentParam;
      }

      @Override
      public GetSignUpHasGrantedAccessUseCase get() {
        GetSignUpHasGrantedAccessUseCase getSignUpHasGrantedAccessUseCase = authenticationDataComponent.getGetSignUpHasGrantedAccessUseCase();
        Preconditions.checkNotNullFromComponent(getSignUpHasGrantedAccessUseCase);
        return getSignUpHasGrantedAccessUseCase;
      }
    }

    /**
     * Paired with the sign-up access adapter in the same three factories.
     */
    public static final class GetAuthenticationConfigVarsProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthenticationConfigVarsProvider(
          AuthenticationDataComponent authenticationDataComponentParam) {
        this.authenticationDataComponent = authenticationDataComponentParam;
      }

      @Override
      public AuthenticationConfigVars get() {
        AuthenticationConfigVars authenticationConfigVars = authenticationDataComponent.getAuthenticationConfigVars();
        Preconditions.checkNotNullFromComponent(authenticationConfigVars);
        return authenticationConfigVars;
      }
    }

    /**
     * Used by the edit account number and bank explain V2 factories.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponentParam) {
        this.homeDataComponent = homeDataComponentParam;
      }

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }
    }

    /**
     * Has the same two consumers as the home repository adapter.
     */
    public static final class GetProductRepositoryProvider implements Provider {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponentParam) {
        this.productDataComponent = productDataComponentParam;
      }

      @Override
      public ProductRepository get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }
    }

    /**
     * Used by the edit account number and choose account factories.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
        return cashOutLinkConfigVars;
      }
    }

    /**
     * Five factories take this adapter: edit account number, choose account, bank selector, bank
     * explain and bank explain V2.
     */
    public static final class GetGetStepProgressUseCaseProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetGetStepProgressUseCaseProvider(OnboardingDataComponent onboardingDataComponentParam) {
        this.onboardingDataComponent = onboardingDataComponentParam;
      }

      @Override
      public GetStepProgressUseCase get() {
        GetStepProgressUseCase getStepProgressUseCase = onboardingDataComponent.getGetStepProgressUseCase();
        Preconditions.checkNotNullFromComponent(getStepProgressUseCase);
        return getStepProgressUseCase;
      }
    }

    /**
     * The only input to the neobank cash-out experiment use case.
     */
    public static final class GetNeobankCashoutExperimentRepositoryProvider implements Provider {
      private final DDUpgradeDataComponent dDUpgradeDataComponent;

      public GetNeobankCashoutExperimentRepositoryProvider(
          DDUpgradeDataComponent dDUpgradeDataComponentParam) {
        this.dDUpgradeDataComponent = dDUpgradeDataComponentParam;
      }

      @Override
      public NeobankCashoutExperimentRepository get() {
        NeobankCashoutExperimentRepository neobankCashoutExperimentRepository = dDUpgradeDataComponent.getNeobankCashoutExperimentRepository();
        Preconditions.checkNotNullFromComponent(neobankCashoutExperimentRepository);
        return neobankCashoutExperimentRepository;
      }
    }

    /**
     * The only stored provider behind the Plaid remember-me use case; that use case's other input
     * comes from create().
     */
    public static final class GetOnboardingRepositoryProvider implements Provider {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetOnboardingRepositoryProvider(OnboardingDataComponent onboardingDataComponentParam) {
        this.onboardingDataComponent = onboardingDataComponentParam;
      }

      @Override
      public OnboardRepository get() {
        OnboardRepository onboardingRepository = onboardingDataComponent.getOnboardingRepository();
        Preconditions.checkNotNullFromComponent(onboardingRepository);
        return onboardingRepository;
      }
    }

    /**
     * Used only by the bank selector factory.
     */
    public static final class GetBankSelectorRepositoryProvider implements Provider {
      private final BankConnectionDataComponent bankConnectionDataComponent;

      public GetBankSelectorRepositoryProvider(
          BankConnectionDataComponent bankConnectionDataComponentParam) {
        this.bankConnectionDataComponent = bankConnectionDataComponentParam;
      }

      @Override
      public BankSelectorRepository get() {
        BankSelectorRepository bankSelectorRepository = bankConnectionDataComponent.getBankSelectorRepository();
        Preconditions.checkNotNullFromComponent(bankSelectorRepository);
        return bankSelectorRepository;
      }
    }

    /**
     * Used only by the bank selector factory.
     */
    public static final class GetCoilImageLoaderProvider implements Provider {
      private final ArchUiComponent archUiComponent;

      public GetCoilImageLoaderProvider(ArchUiComponent archUiComponentParam) {
        this.archUiComponent = archUiComponentParam;
      }

      @Override
      public CoilImageLoader get() {
        CoilImageLoader coilImageLoader = archUiComponent.getCoilImageLoader();
        Preconditions.checkNotNullFromComponent(coilImageLoader);
        return coilImageLoader;
      }
    }

    /**
     * Used by the OLP factory. getUnsupportedBankViewModel does not use this adapter and asks the
     * marketplace component directly.
     */
    public static final class GetGetMarketplaceVendorNameUseCaseProvider implements Provider {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetGetMarketplaceVendorNameUseCaseProvider(
          MarketplaceDataComponent marketplaceDataComponentParam) {
        this.marketplaceDataComponent = marketplaceDataComponentParam;
      }

      @Override
      public GetMarketplaceVendorNameUseCase get() {
        GetMarketplaceVendorNameUseCase getMarketplaceVendorNameUseCase = marketplaceDataComponent.getGetMarketplaceVendorNameUseCase();
        Preconditions.checkNotNullFromComponent(getMarketplaceVendorNameUseCase);
        return getMarketplaceVendorNameUseCase;
      }
    }

    /**
     * Used only by the OLP factory.
     */
    public static final class GetActivateOffersListPreviewUseCaseProvider implements Provider {
      private final OffersListPreviewDataComponent offersListPreviewDataComponent;

      public GetActivateOffersListPreviewUseCaseProvider(
          OffersListPreviewDataComponent offersListPreviewDataComponentParam) {
        this.offersListPreviewDataComponent = offersListPreviewDataComponentParam;
      }

      @Override
      public ActivateOffersListPreviewUseCase get() {
        ActivateOffersListPreviewUseCase activateOffersListPreviewUseCase = offersListPreviewDataComponent.getActivateOffersListPreviewUseCase();
        Preconditions.checkNotNullFromComponent(activateOffersListPreviewUseCase);
        return activateOffersListPreviewUseCase;
      }
    }

    /**
     * Returns the context trace manager Factory, not a trace manager, and is consumed by the bank
     * explain factory.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider {
      private final RumComponent rumComponent;

      public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponentParam) {
        this.rumComponent = rumComponentParam;
      }

      @Override
      public ContextRumTraceManager.Factory get() {
        ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
        Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
        return contextRumTraceManagerFactory;
      }
    }

    /**
     * Used only by the bank explain V2 factory.
     */
    public static final class GetBankExplainV2ConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBankExplainV2ConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public BankExplainV2ConfigVars get() {
        BankExplainV2ConfigVars bankExplainV2ConfigVars = libConfigVarsComponent.getBankExplainV2ConfigVars();
        Preconditions.checkNotNullFromComponent(bankExplainV2ConfigVars);
        return bankExplainV2ConfigVars;
      }
    }

    /**
     * Used only by the bank explain V2 factory.
     */
    public static final class GetExternalDocumentConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetExternalDocumentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public ExternalDocumentConfigVars get() {
        ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
        Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
        return externalDocumentConfigVars;
      }
    }

    /**
     * Feeds the current bank details, manual and auto select comparison, and bank connection
     * comparison use cases.
     */
    public static final class GetRalvoRioPayrollRepositoryProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetRalvoRioPayrollRepositoryProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
      }

      @Override
      public RalvoRioPayrollRepository get() {
        RalvoRioPayrollRepository ralvoRioPayrollRepository = ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
        Preconditions.checkNotNullFromComponent(ralvoRioPayrollRepository);
        return ralvoRioPayrollRepository;
      }
    }

    /**
     * Shared by the manual linking init use case and both comparison use cases.
     */
    public static final class GetWriteSorReferenceIdUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetWriteSorReferenceIdUseCaseProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
      }

      @Override
      public WriteSorReferenceIdUseCase get() {
        WriteSorReferenceIdUseCase writeSorReferenceIdUseCase = ralvoRioPayrollDataComponent.getWriteSorReferenceIdUseCase();
        Preconditions.checkNotNullFromComponent(writeSorReferenceIdUseCase);
        return writeSorReferenceIdUseCase;
      }
    }

    /**
     * Consumed only by the bank connection comparison use case.
     */
    public static final class GetGetRalvoRioPayrollManualAccountsUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetGetRalvoRioPayrollManualAccountsUseCaseProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
      }

      @Override
      public GetRalvoRioPayrollManualAccountsUseCase get() {
        GetRalvoRioPayrollManualAccountsUseCase getRalvoRioPayrollManualAccountsUseCase = ralvoRioPayrollDataComponent.getGetRalvoRioPayrollManualAccountsUseCase();
        Preconditions.checkNotNullFromComponent(getRalvoRioPayrollManualAccountsUseCase);
        return getRalvoRioPayrollManualAccountsUseCase;
      }
    }

    /**
     * Reads from the config vars component rather than the payroll data component. Consumed only
     * by the bank connection comparison use case.
     */
    public static final class GetRalvoRioPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public RalvoRioPayrollConfig get() {
        RalvoRioPayrollConfig ralvoRioPayrollConfig = libConfigVarsComponent.getRalvoRioPayrollConfig();
        Preconditions.checkNotNullFromComponent(ralvoRioPayrollConfig);
        return ralvoRioPayrollConfig;
      }
    }
  }
}
