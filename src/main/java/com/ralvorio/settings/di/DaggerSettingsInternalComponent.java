/*
 * Assembles the object graph for the settings feature with Dagger: a Builder collects eighteen
 * upstream components, rejecting a null at each setter and any component still unset at build
 * time, and hands them to SettingsInternalComponentImpl. Its constructor keeps three of them as
 * fields and runs four initialize steps that chain Provider objects into ViewModel factories;
 * later steps read provider fields written by earlier ones, so the steps must run in order. Public
 * getters then return those factories, build a few ViewModels and use cases directly on each call,
 * and set config, tracking and logging fields on four fragment types. Small nested Provider
 * classes each wrap one method of an upstream component and check its result for null on every
 * get().
 */
package com.ralvorio.settings.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankLoginRepositoryFactory;
import com.ralvorio.biometric.di.BiometricModule_ProvideBiometricAuthenticationFactory;
import com.ralvorio.biometric.di.BiometricModule_ProvideBiometricUtilFactory;
import com.ralvorio.biometric.di.BiometricModule_ProvidesFingerprintGeneralUtilFactory;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionBuildFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideMainDispatcherFactory;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.repos.PostLoginRepository;
import com.ralvorio.data.authentication.sources.AuthDataSource;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.usecases.HasPendingDepositsUseCase;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.data.settings.repos.SettingsDataRepository;
import com.ralvorio.earnings.di.EarningsPublicComponent;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;
import com.ralvorio.network.NetworkModule_ProvideUserRegistrationUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.nativeapi.model.StatusMessageResponse;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import com.ralvorio.network.userregistration.UserRegistrationApiModule_ProvidesUserRegistrationApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.sensors.di.LibSensorComponent;
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase;
import com.ralvorio.settings.SettingsConfigVars;
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars;
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel;
import com.ralvorio.settings.closeaccount.pendingtys.PendingTYSAlertBottomSheetFragment;
import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessFragment;
import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessViewModel;
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel;
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel_Factory;
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel_Factory_Impl;
import com.ralvorio.settings.closeaccount.usecases.PostAccountClosureAuthCleanupUseCase_Factory;
import com.ralvorio.settings.employer.SettingsEmployerViewModel;
import com.ralvorio.settings.employer.SettingsEmployerViewModel_Factory;
import com.ralvorio.settings.employer.SettingsEmployerViewModel_Factory_Impl;
import com.ralvorio.settings.employer.SettingsViewModel;
import com.ralvorio.settings.employer.SettingsViewModel_Factory;
import com.ralvorio.settings.employer.SettingsViewModel_Factory_Impl;
import com.ralvorio.settings.employer.v2.WorkAndEarningsInfoFragment;
import com.ralvorio.settings.employer.v2.usecase.GetPastRalvoRioPayrollEmployerStateUsecase_Factory;
import com.ralvorio.settings.home.SettingsNavigationViewModel;
import com.ralvorio.settings.linkedaccount.GetLinkedAccountUseCase_Factory;
import com.ralvorio.settings.linkedaccount.LinkedAccountFragment;
import com.ralvorio.settings.linkedaccount.LinkedAccountViewModel;
import com.ralvorio.settings.linkedaccount.LinkedAccountViewModel_Factory;
import com.ralvorio.settings.linkedaccount.LinkedAccountViewModel_Factory_Impl;
import com.ralvorio.settings.managesecurity.ManageSecurityViewModel;
import com.ralvorio.settings.managesecurity.ManageSecurityViewModel_Factory;
import com.ralvorio.settings.managesecurity.ManageSecurityViewModel_Factory_Impl;
import com.ralvorio.settings.mappers.PayrollInfoMessageMapper_Factory;
import com.ralvorio.settings.mappers.SectionNameMapper_Factory;
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2;
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2_Factory;
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2_Factory_Impl;
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateViewModel;
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateViewModel_Factory;
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateViewModel_Factory_Impl;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel_Factory;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel_Factory_Impl;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationViewModel;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationViewModel_Factory;
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationViewModel_Factory_Impl;
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCaseImpl_Factory;
import com.ralvorio.settings.profile.v2.personalEmail.usecase.VerifyEmailUseCaseImpl_Factory;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewModel;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewModel_Factory;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewModel_Factory_Impl;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationViewModel;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationViewModel_Factory;
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationViewModel_Factory_Impl;
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCaseImpl_Factory;
import com.ralvorio.settings.profile.v2.personalPhone.usecase.VerifyPhoneUseCaseImpl_Factory;
import com.ralvorio.settings.usecases.GetAccountClosureInfoUseCase;
import com.ralvorio.settings.usecases.GetPayrollInfoUseCase_Factory;
import com.ralvorio.tools.di.ToolsModule_ProvideSubscriptionConfigVarsFactory;
import com.ralvorio.tools.subscription.SubscriptionManager_Factory;
import com.ralvorio.tools.subscription.usecase.SubscribeToSMSSubscriptionGroupUseCase_Factory;
import com.ralvorio.ui.di.ArchUiComponent;
import com.ralvorio.ui.usecase.PasswordValidatorUseCase;
import com.ralvorio.workinfo.di.WorkInfoModule_ProvideEditPayInfoRepositoryFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The provider fields below use the raw Provider type, so every factory constructor call and every
 * cast in the getters is unchecked; this suppression keeps those warnings quiet for the whole
 * class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsInternalComponent {
  // The outer class holds no state and cannot be instantiated; the only entry point is builder().
  private DaggerSettingsInternalComponent() {
  }

  // Each call returns a new, empty Builder, so two callers building components never share setter
  // state.
  public static Builder builder() {
    return new Builder();
  }

  // Mutable holder for the eighteen upstream components. Every field starts null, a setter
  // overwrites its field so the last call for a component wins, and build() reads the fields as
  // they are at that moment.
  public static final class Builder {
    /**
     * A field left null means the component was never supplied; build() relies on that and on the
     * setters never storing null.
     */
    private EarningsDataComponent earningsDataComponent;

    private ArchUiComponent archUiComponent;

    private SettingsDataComponent settingsDataComponent;

    private HomeDataComponent homeDataComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private CardDataComponent cardDataComponent;

    private AccountActivityDataComponent accountActivityDataComponent;

    private SavingsDataComponent savingsDataComponent;

    private BankConnectionDataComponent bankConnectionDataComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private LibSensorComponent libSensorComponent;

    private EarningsPublicComponent earningsPublicComponent;

    private AppDataComponent appDataComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private ProductDataComponent productDataComponent;

    private ReferralsDataComponent referralsDataComponent;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException here, at the setter, so a null argument
     * fails at the call site instead of surfacing later as an unset component. Returning this lets
     * the calls be chained.
     */
    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    public Builder archUiComponent(ArchUiComponent archUiComponent) {
      this.archUiComponent = Objects.requireNonNull(archUiComponent);
      return this;
    }

    /**
     * The settings data component is one of three that the built component keeps as a field after
     * construction, so it is used both during wiring and later by the direct getters.
     */
    public Builder settingsDataComponent(SettingsDataComponent settingsDataComponent) {
      this.settingsDataComponent = Objects.requireNonNull(settingsDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    /**
     * Authentication data feeds the most providers in the graph: config vars, login preference,
     * both step-up use cases, the auth data source, and the OIDC and post-login repositories.
     */
    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      this.cardDataComponent = Objects.requireNonNull(cardDataComponent);
      return this;
    }

    public Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      this.accountActivityDataComponent = Objects.requireNonNull(accountActivityDataComponent);
      return this;
    }

    public Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
      this.savingsDataComponent = Objects.requireNonNull(savingsDataComponent);
      return this;
    }

    public Builder bankConnectionDataComponent(
        BankConnectionDataComponent bankConnectionDataComponent) {
      this.bankConnectionDataComponent = Objects.requireNonNull(bankConnectionDataComponent);
      return this;
    }

    public Builder lightningSpeedDataComponent(
        LightningSpeedDataComponent lightningSpeedDataComponent) {
      this.lightningSpeedDataComponent = Objects.requireNonNull(lightningSpeedDataComponent);
      return this;
    }

    /**
     * The config-vars component is also kept as a field after build, because the close-account
     * ViewModel getters read cash-out link config vars from it directly.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder libSensorComponent(LibSensorComponent libSensorComponent) {
      this.libSensorComponent = Objects.requireNonNull(libSensorComponent);
      return this;
    }

    public Builder earningsPublicComponent(EarningsPublicComponent earningsPublicComponent) {
      this.earningsPublicComponent = Objects.requireNonNull(earningsPublicComponent);
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
      return this;
    }

    /**
     * The product component is the third one kept as a field; the close-account confirmation and
     * success ViewModels query it directly on each call.
     */
    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
      this.referralsDataComponent = Objects.requireNonNull(referralsDataComponent);
      return this;
    }

    /**
     * The core component supplies the Android Context used for version info, biometric checks and
     * SMS subscription; build() checks it before any other component.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    /**
     * Checks run in the fixed order below and stop at the first unset component, so the exception
     * names only that one: if both coreComponent and productDataComponent were never set, the
     * failure reports CoreComponent. Each successful call returns a new
     * SettingsInternalComponentImpl, so calling build() twice gives two separate graphs over the
     * same upstream components.
     */
    public SettingsInternalComponent build() {
      // every component has to be set before building
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // checkBuilderRequirement throws IllegalStateException naming the class when the field is
      // null; since the setters reject null, null here can only mean the setter was never called.
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(settingsDataComponent, SettingsDataComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(archUiComponent, ArchUiComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(savingsDataComponent, SavingsDataComponent.class);
      Preconditions.checkBuilderRequirement(bankConnectionDataComponent, BankConnectionDataComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(libSensorComponent, LibSensorComponent.class);
      Preconditions.checkBuilderRequirement(earningsPublicComponent, EarningsPublicComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(referralsDataComponent, ReferralsDataComponent.class);
      // Arguments are positional and follow the constructor's parameter order, not the Builder's
      // field order; each parameter has a distinct type, so a swap here would not compile.
      return new SettingsInternalComponentImpl(coreComponent, earningsDataComponent, settingsDataComponent, authenticationDataComponent, archUiComponent, homeDataComponent, cardDataComponent, accountActivityDataComponent, savingsDataComponent, bankConnectionDataComponent, lightningSpeedDataComponent, libConfigVarsComponent, libSensorComponent, earningsPublicComponent, appDataComponent, ralvoRioPayrollDataComponent, productDataComponent, referralsDataComponent);
    }
  }

  // Owns the provider graph for the settings screens. Every provider field is assigned exactly
  // once during construction by the initialize steps, and the public methods either hand out one
  // of the wrapped factories or build an object on the spot from the three stored components.
  public static final class SettingsInternalComponentImpl implements SettingsInternalComponent {
    /**
     * Only these three components stay reachable after construction; the direct getters and
     * getAccountClosureInfoUseCase read them, while all other components are held only inside the
     * nested provider objects.
     */
    private final SettingsDataComponent settingsDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final ProductDataComponent productDataComponent;

    private final SettingsInternalComponentImpl settingsInternalComponentImpl = this;

    /**
     * Shared native API provider; it feeds the settings, pay-info, address-update, close-account
     * and bank-login repositories, and getAddressValidatorRepository casts its get() result to
     * NativeApi.
     */
    Provider providesNativeApiProvider;

    Provider provideSettingsRepositoryProvider;

    Provider getContextProvider;

    Provider getReferralSharedPrefsProvider;

    /**
     * Pay-info editing repository built over the native API; only SettingsViewModel consumes it.
     */
    Provider provideEditPayInfoRepositoryProvider;

    Provider provideVersionNameProvider;

    Provider provideVersionBuildProvider;

    /**
     * Profile data source provider shared by four ViewModel factories: settings, profile V2, email
     * verification and phone verification.
     */
    Provider getSettingsProfileDataSourceProvider;

    Provider getUserInstantEarningsCachedDataSourceProvider;

    Provider getUserEmployerCachedDataSourceProvider;

    Provider getWorkInfoConfigVarsProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    /**
     * Kept as the concrete factory type because the matching Factory_Impl constructor takes that
     * type, not a Provider.
     */
    SettingsViewModel_Factory settingsViewModelProvider;

    /**
     * The numbered factory providers each hold one Factory_Impl: factoryProvider serves
     * SettingsViewModel, 2 ManageSecurity, 3 SettingsProfileV2, 4 PersonalEmailEdit, 5
     * PersonalEmailVerification, 6 PersonalPhoneEdit, 7 PersonalPhoneVerification, 8
     * PersonalAddressUpdate, 9 SettingsEmployer, 10 CloseAccountSurvey and 11 LinkedAccount.
     */
    Provider factoryProvider;

    Provider getPasswordValidatorUseCaseProvider;

    Provider provideIsBiometricAvailableUseCaseProvider;

    Provider getAuthenticationConfigVarsProvider;

    Provider getGetLoginPreferenceProvider;

    ManageSecurityViewModel_Factory manageSecurityViewModelProvider;

    Provider factoryProvider2;

    Provider getHasPendingDepositsUseCaseProvider;

    SettingsProfileViewModelV2_Factory settingsProfileViewModelV2Provider;

    Provider factoryProvider3;

    /**
     * User API provider created in the first initialize step and reused in later steps by the
     * phone verification and close-account repositories, so it must be assigned before them.
     */
    Provider providesUserApiProvider;

    Provider providePersonalEmailVerificationRepositoryProvider;

    /**
     * Step-up check for non-debit flows, shared by the email and the phone send-code use cases.
     */
    Provider getShouldUseStepUpEndpointForNonDebitUseCaseProvider;

    Provider sendEmailVerificationCodeUseCaseImplProvider;

    PersonalEmailEditViewModel_Factory personalEmailEditViewModelProvider;

    Provider factoryProvider4;

    Provider verifyEmailUseCaseImplProvider;

    PersonalEmailVerificationViewModel_Factory personalEmailVerificationViewModelProvider;

    Provider factoryProvider5;

    Provider providesUserRegistrationApiProvider;

    Provider providePersonalPhoneVerificationRepositoryProvider;

    Provider sendPhoneVerificationCodeUseCaseImplProvider;

    PersonalPhoneEditViewModel_Factory personalPhoneEditViewModelProvider;

    Provider factoryProvider6;

    Provider verifyPhoneUseCaseImplProvider;

    /**
     * Subscription manager built from the Context provider; only the SMS subscription use case
     * consumes it.
     */
    Provider subscriptionManagerProvider;

    Provider subscribeToSMSSubscriptionGroupUseCaseProvider;

    PersonalPhoneVerificationViewModel_Factory personalPhoneVerificationViewModelProvider;

    Provider factoryProvider7;

    Provider getAppEventRepoProvider;

    Provider providePersonalAddressUpdateRepositoryProvider;

    PersonalAddressUpdateViewModel_Factory personalAddressUpdateViewModelProvider;

    Provider factoryProvider8;

    Provider getUserEmployerRepositoryProvider;

    Provider getProductRepositoryProvider;

    Provider getSettingsDataRepositoryProvider;

    Provider payrollInfoMessageMapperProvider;

    Provider getPayrollInfoUseCaseProvider;

    Provider getGetEarningsTrackingStatusUseCaseProvider;

    Provider getWorkEmailResponseMapperProvider;

    Provider getRalvoRioPayrollRepositoryProvider;

    Provider getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider;

    Provider getRalvoRioPayrollConfigProvider;

    Provider getPastRalvoRioPayrollEmployerStateUsecaseProvider;

    /**
     * Shared by the employer and close-account survey factories; the direct close-account getters
     * bypass this provider and ask the config-vars component themselves.
     */
    Provider getCashOutLinkConfigVarsProvider;

    SettingsEmployerViewModel_Factory settingsEmployerViewModelProvider;

    Provider factoryProvider9;

    Provider provideCloseAccountRepositoryProvider;

    Provider getAuthDataSourceProvider;

    Provider provideBiometricAuthenticationProvider;

    Provider providesFingerprintGeneralUtilProvider;

    Provider getOidcRepositoryProvider;

    Provider getPostLoginRepositoryProvider;

    Provider postAccountClosureAuthCleanupUseCaseProvider;

    CloseAccountSurveyViewModel_Factory closeAccountSurveyViewModelProvider;

    Provider factoryProvider10;

    Provider getLightningSpeedRepositoryProvider;

    Provider provideBankLoginRepositoryProvider;

    Provider getBankSelectorConfigVarsProvider;

    Provider getLinkedAccountUseCaseProvider;

    Provider getShouldUseStepUpEndpointUseCaseProvider;

    /**
     * Assigned in the third initialize step but wrapped into factoryProvider11 only in the fourth,
     * so the fourth step depends on the third having run.
     */
    LinkedAccountViewModel_Factory linkedAccountViewModelProvider;

    Provider factoryProvider11;

    /**
     * Stores three components, then runs the four initialize steps in sequence. Each step receives
     * all eighteen components even though it uses only a subset, which keeps the step signatures
     * identical.
     */
    public SettingsInternalComponentImpl(CoreComponent coreComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        SettingsDataComponent settingsDataComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        ArchUiComponent archUiComponentParam, HomeDataComponent homeDataComponentParam,
        CardDataComponent cardDataComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        SavingsDataComponent savingsDataComponentParam,
        BankConnectionDataComponent bankConnectionDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        LibSensorComponent libSensorComponentParam,
        EarningsPublicComponent earningsPublicComponentParam,
        AppDataComponent appDataComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        ProductDataComponent productDataComponentParam,
        ReferralsDataComponent referralsDataComponentParam) {
      // These fields serve the getters that build objects after construction; the initialize steps
      // read the parameters instead, so this assignment order does not affect wiring.
      this.settingsDataComponent = settingsDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.productDataComponent = productDataComponentParam;
      // The four steps must keep this order: each later step passes provider fields set by an
      // earlier one into new factories, and running one early would hand those factories null
      // fields. For example, the second step reads the email verification repository provider that
      // the first step assigns.
      initialize(authenticationDataComponentParam, archUiComponentParam, earningsDataComponentParam, libConfigVarsComponentParam, savingsDataComponentParam, settingsDataComponentParam, appDataComponentParam, ralvoRioPayrollDataComponentParam, productDataComponentParam, referralsDataComponentParam, coreComponentParam, bankConnectionDataComponentParam, homeDataComponentParam, cardDataComponentParam, accountActivityDataComponentParam, lightningSpeedDataComponentParam, libSensorComponentParam, earningsPublicComponentParam);
      initialize2(authenticationDataComponentParam, archUiComponentParam, earningsDataComponentParam, libConfigVarsComponentParam, savingsDataComponentParam, settingsDataComponentParam, appDataComponentParam, ralvoRioPayrollDataComponentParam, productDataComponentParam, referralsDataComponentParam, coreComponentParam, bankConnectionDataComponentParam, homeDataComponentParam, cardDataComponentParam, accountActivityDataComponentParam, lightningSpeedDataComponentParam, libSensorComponentParam, earningsPublicComponentParam);
      initialize3(authenticationDataComponentParam, archUiComponentParam, earningsDataComponentParam, libConfigVarsComponentParam, savingsDataComponentParam, settingsDataComponentParam, appDataComponentParam, ralvoRioPayrollDataComponentParam, productDataComponentParam, referralsDataComponentParam, coreComponentParam, bankConnectionDataComponentParam, homeDataComponentParam, cardDataComponentParam, accountActivityDataComponentParam, lightningSpeedDataComponentParam, libSensorComponentParam, earningsPublicComponentParam);
      initialize4(authenticationDataComponentParam, archUiComponentParam, earningsDataComponentParam, libConfigVarsComponentParam, savingsDataComponentParam, settingsDataComponentParam, appDataComponentParam, ralvoRioPayrollDataComponentParam, productDataComponentParam, referralsDataComponentParam, coreComponentParam, bankConnectionDataComponentParam, homeDataComponentParam, cardDataComponentParam, accountActivityDataComponentParam, lightningSpeedDataComponentParam, libSensorComponentParam, earningsPublicComponentParam);
    }

    private void initialize(final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final CoreComponent coreComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final EarningsPublicComponent earningsPublicComponentParam) {
      // Native API provider assembled from the native URL, HTTP client and JSON serializer
      // factories; it must be assigned first because the settings and pay-info repository
      // providers just below take it as input.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // Settings repository provider layered over the native API; only SettingsViewModel consumes
      // it.
      this.provideSettingsRepositoryProvider = SettingsModule_ProvideSettingsRepositoryFactory.create(providesNativeApiProvider);
      // Wraps the core component so that each get() asks it for the Context again rather than
      // capturing one at construction.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.getReferralSharedPrefsProvider = new GetReferralSharedPrefsProvider(referralsDataComponentParam);
      this.provideEditPayInfoRepositoryProvider = WorkInfoModule_ProvideEditPayInfoRepositoryFactory.create(providesNativeApiProvider);
      // Version name and build number are both derived from the Context provider, so they are
      // assigned after it.
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(getContextProvider);
      this.provideVersionBuildProvider = CoreModule_ProvideVersionBuildFactory.create(getContextProvider);
      // The profile data source is wrapped once here and reused by four ViewModel factories across
      // the first two initialize steps.
      this.getSettingsProfileDataSourceProvider = new GetSettingsProfileDataSourceProvider(settingsDataComponentParam);
      this.getUserInstantEarningsCachedDataSourceProvider = new GetUserInstantEarningsCachedDataSourceProvider(earningsDataComponentParam);
      this.getUserEmployerCachedDataSourceProvider = new GetUserEmployerCachedDataSourceProvider(earningsDataComponentParam);
      this.getWorkInfoConfigVarsProvider = new GetWorkInfoConfigVarsProvider(libConfigVarsComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // SettingsViewModel's factory receives fifteen providers, and their positions must match its
      // constructor's parameter order. Because the fields are raw Provider, the compiler cannot
      // flag two swapped arguments of this kind; a swap would only show up as a wrong object or a
      // cast failure at runtime.
      this.settingsViewModelProvider = new SettingsViewModel_Factory(provideSettingsRepositoryProvider, getContextProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), getReferralSharedPrefsProvider, provideEditPayInfoRepositoryProvider, SettingsModule_ProvideSettingsConfigVarsFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), provideVersionNameProvider, provideVersionBuildProvider, getSettingsProfileDataSourceProvider, getUserInstantEarningsCachedDataSourceProvider, getUserEmployerCachedDataSourceProvider, getWorkInfoConfigVarsProvider, isActiveRalvoRioPayrollUseCaseProvider);
      // InstanceFactory holds this one Factory_Impl, so every call to getSettingsViewModelFactory
      // returns the same factory object.
      this.factoryProvider = InstanceFactory.create(new SettingsViewModel_Factory_Impl(settingsViewModelProvider));
      this.getPasswordValidatorUseCaseProvider = new GetPasswordValidatorUseCaseProvider(archUiComponentParam);
      // Biometric availability is computed from the Context provider together with the biometric
      // utility factory.
      this.provideIsBiometricAvailableUseCaseProvider = SettingsModule_ProvideIsBiometricAvailableUseCaseFactory.create(getContextProvider, BiometricModule_ProvideBiometricUtilFactory.create());
      this.getAuthenticationConfigVarsProvider = new GetAuthenticationConfigVarsProvider(authenticationDataComponentParam);
      this.getGetLoginPreferenceProvider = new GetGetLoginPreferenceProvider(authenticationDataComponentParam);
      // ManageSecurity combines the password validator, user preferences, biometric availability,
      // authentication config vars and login preference.
      this.manageSecurityViewModelProvider = new ManageSecurityViewModel_Factory(getPasswordValidatorUseCaseProvider, CoreModule_ProvideUserModelPrefsFactory.create(), provideIsBiometricAvailableUseCaseProvider, getAuthenticationConfigVarsProvider, getGetLoginPreferenceProvider);
      this.factoryProvider2 = InstanceFactory.create(new ManageSecurityViewModel_Factory_Impl(manageSecurityViewModelProvider));
      this.getHasPendingDepositsUseCaseProvider = new GetHasPendingDepositsUseCaseProvider(savingsDataComponentParam);
      // Profile V2 reuses the profile data source provider and adds the savings pending-deposits
      // use case and the tracking manager.
      this.settingsProfileViewModelV2Provider = new SettingsProfileViewModelV2_Factory(CoreModule_ProvideUserModelPrefsFactory.create(), getSettingsProfileDataSourceProvider, getHasPendingDepositsUseCaseProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider3 = InstanceFactory.create(new SettingsProfileViewModelV2_Factory_Impl(settingsProfileViewModelV2Provider));
      // User API provider built from the user URL with the same client and serializer factories
      // that the native API uses.
      this.providesUserApiProvider = new UserApiModule_ProvidesUserApiFactory(NetworkModule_ProvideUserUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // Email verification repository over the user API; the next step builds both the send-code
      // and the verify use cases from it.
      this.providePersonalEmailVerificationRepositoryProvider = SettingsModule_ProvidePersonalEmailVerificationRepositoryFactory.create(providesUserApiProvider);
    }

    private void initialize2(final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final CoreComponent coreComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final EarningsPublicComponent earningsPublicComponentParam) {
      // The step-up provider is created here, before the send-code use cases that take it; placing
      // it after them would pass null.
      this.getShouldUseStepUpEndpointForNonDebitUseCaseProvider = new GetShouldUseStepUpEndpointForNonDebitUseCaseProvider(authenticationDataComponentParam);
      // This send-code use case is passed to two ViewModel factories, the email edit screen and
      // the email verification screen.
      this.sendEmailVerificationCodeUseCaseImplProvider = new SendEmailVerificationCodeUseCaseImpl_Factory(providePersonalEmailVerificationRepositoryProvider, getShouldUseStepUpEndpointForNonDebitUseCaseProvider);
      this.personalEmailEditViewModelProvider = new PersonalEmailEditViewModel_Factory(sendEmailVerificationCodeUseCaseImplProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider4 = InstanceFactory.create(new PersonalEmailEditViewModel_Factory_Impl(personalEmailEditViewModelProvider));
      this.verifyEmailUseCaseImplProvider = new VerifyEmailUseCaseImpl_Factory(providePersonalEmailVerificationRepositoryProvider);
      // Email verification gets the profile data source plus both the send-code and verify use
      // cases, so it can both resend a code and check one.
      this.personalEmailVerificationViewModelProvider = new PersonalEmailVerificationViewModel_Factory(getSettingsProfileDataSourceProvider, sendEmailVerificationCodeUseCaseImplProvider, verifyEmailUseCaseImplProvider, PlatformModule_ProvideTrackingManagerFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.factoryProvider5 = InstanceFactory.create(new PersonalEmailVerificationViewModel_Factory_Impl(personalEmailVerificationViewModelProvider));
      // Registration API provider built from the registration URL; only the phone verification
      // repository uses it.
      this.providesUserRegistrationApiProvider = new UserRegistrationApiModule_ProvidesUserRegistrationApiFactory(NetworkModule_ProvideUserRegistrationUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // The phone repository takes the registration API first and the user API second; both are
      // raw providers, so this order is not checked by the compiler.
      this.providePersonalPhoneVerificationRepositoryProvider = SettingsModule_ProvidePersonalPhoneVerificationRepositoryFactory.create(providesUserRegistrationApiProvider, providesUserApiProvider);
      this.sendPhoneVerificationCodeUseCaseImplProvider = new SendPhoneVerificationCodeUseCaseImpl_Factory(providePersonalPhoneVerificationRepositoryProvider, getShouldUseStepUpEndpointForNonDebitUseCaseProvider);
      // Phone edit uses the send-code use case and the phone repository directly, plus
      // subscription config vars and the main dispatcher.
      this.personalPhoneEditViewModelProvider = new PersonalPhoneEditViewModel_Factory(sendPhoneVerificationCodeUseCaseImplProvider, providePersonalPhoneVerificationRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), ToolsModule_ProvideSubscriptionConfigVarsFactory.create(), DispatcherModule_ProvideMainDispatcherFactory.create());
      this.factoryProvider6 = InstanceFactory.create(new PersonalPhoneEditViewModel_Factory_Impl(personalPhoneEditViewModelProvider));
      this.verifyPhoneUseCaseImplProvider = new VerifyPhoneUseCaseImpl_Factory(providePersonalPhoneVerificationRepositoryProvider);
      // SMS subscription chain: the Context provider feeds the subscription manager, which feeds
      // the subscribe use case; only phone verification consumes the end of the chain.
      this.subscriptionManagerProvider = new SubscriptionManager_Factory(getContextProvider);
      this.subscribeToSMSSubscriptionGroupUseCaseProvider = new SubscribeToSMSSubscriptionGroupUseCase_Factory(subscriptionManagerProvider);
      // Phone verification receives nine providers, including the SMS subscribe use case and the
      // subscription config vars also given to phone edit.
      this.personalPhoneVerificationViewModelProvider = new PersonalPhoneVerificationViewModel_Factory(sendPhoneVerificationCodeUseCaseImplProvider, verifyPhoneUseCaseImplProvider, PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), getSettingsProfileDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create(), subscribeToSMSSubscriptionGroupUseCaseProvider, ToolsModule_ProvideSubscriptionConfigVarsFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.factoryProvider7 = InstanceFactory.create(new PersonalPhoneVerificationViewModel_Factory_Impl(personalPhoneVerificationViewModelProvider));
      // App event repository provider; it is shared by the address-update repository and, in the
      // third step, the linked-account ViewModel.
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      // Address-update repository combines the native API, user model preferences and the app
      // event repository.
      this.providePersonalAddressUpdateRepositoryProvider = SettingsModule_ProvidePersonalAddressUpdateRepositoryFactory.create(providesNativeApiProvider, CoreModule_ProvideUserModelPrefsFactory.create(), getAppEventRepoProvider);
      this.personalAddressUpdateViewModelProvider = new PersonalAddressUpdateViewModel_Factory(providePersonalAddressUpdateRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider8 = InstanceFactory.create(new PersonalAddressUpdateViewModel_Factory_Impl(personalAddressUpdateViewModelProvider));
      // These three providers and the payroll mapper are prepared here but consumed in the third
      // step by the payroll info use case and the employer ViewModel.
      this.getUserEmployerRepositoryProvider = new GetUserEmployerRepositoryProvider(earningsDataComponentParam);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      this.getSettingsDataRepositoryProvider = new GetSettingsDataRepositoryProvider(settingsDataComponentParam);
      // The payroll info message mapper is built on top of a section-name mapper.
      this.payrollInfoMessageMapperProvider = new PayrollInfoMessageMapper_Factory(SectionNameMapper_Factory.create());
    }

    private void initialize3(final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final CoreComponent coreComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final EarningsPublicComponent earningsPublicComponentParam) {
      // Payroll info use case combines the settings data repository with the payroll message
      // mapper set up in the previous step.
      this.getPayrollInfoUseCaseProvider = new GetPayrollInfoUseCase_Factory(getSettingsDataRepositoryProvider, payrollInfoMessageMapperProvider);
      this.getGetEarningsTrackingStatusUseCaseProvider = new GetGetEarningsTrackingStatusUseCaseProvider(libSensorComponentParam);
      this.getWorkEmailResponseMapperProvider = new GetWorkEmailResponseMapperProvider(earningsPublicComponentParam);
      // The terminated-employers use case and the payroll repository must exist before the
      // past-employer-state use case that takes both.
      this.getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider = new GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider(ralvoRioPayrollDataComponentParam);
      this.getRalvoRioPayrollRepositoryProvider = new GetRalvoRioPayrollRepositoryProvider(ralvoRioPayrollDataComponentParam);
      // The payroll config provider goes to two consumers: the past-employer-state use case and
      // the employer ViewModel directly.
      this.getRalvoRioPayrollConfigProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponentParam);
      this.getPastRalvoRioPayrollEmployerStateUsecaseProvider = new GetPastRalvoRioPayrollEmployerStateUsecase_Factory(getHasTerminatedRalvoRioPayrollEmployersUseCaseProvider, getRalvoRioPayrollRepositoryProvider, getRalvoRioPayrollConfigProvider);
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      // The employer ViewModel receives eleven providers; the work-info config vars provider is
      // the same one SettingsViewModel received in the first step.
      this.settingsEmployerViewModelProvider = new SettingsEmployerViewModel_Factory(CoreModule_ProvideUserModelPrefsFactory.create(), getUserEmployerRepositoryProvider, getProductRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getPayrollInfoUseCaseProvider, getGetEarningsTrackingStatusUseCaseProvider, getWorkEmailResponseMapperProvider, getPastRalvoRioPayrollEmployerStateUsecaseProvider, getWorkInfoConfigVarsProvider, getRalvoRioPayrollConfigProvider, getCashOutLinkConfigVarsProvider);
      this.factoryProvider9 = InstanceFactory.create(new SettingsEmployerViewModel_Factory_Impl(settingsEmployerViewModelProvider));
      // Close-account repository takes both the native API and the user API providers.
      this.provideCloseAccountRepositoryProvider = SettingsModule_ProvideCloseAccountRepositoryFactory.create(providesNativeApiProvider, providesUserApiProvider);
      this.getAuthDataSourceProvider = new GetAuthDataSourceProvider(authenticationDataComponentParam);
      // Biometric authentication and the fingerprint utility both read the shared-prefs
      // repository; the fingerprint utility also reads user model preferences.
      this.provideBiometricAuthenticationProvider = BiometricModule_ProvideBiometricAuthenticationFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.providesFingerprintGeneralUtilProvider = BiometricModule_ProvidesFingerprintGeneralUtilFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create());
      this.getOidcRepositoryProvider = new GetOidcRepositoryProvider(authenticationDataComponentParam);
      this.getPostLoginRepositoryProvider = new GetPostLoginRepositoryProvider(authenticationDataComponentParam);
      // Account-closure cleanup is assembled from the OIDC and post-login repositories of the
      // authentication component.
      this.postAccountClosureAuthCleanupUseCaseProvider = new PostAccountClosureAuthCleanupUseCase_Factory(getOidcRepositoryProvider, getPostLoginRepositoryProvider);
      // The close-account survey receives ten providers, covering the closure repository, cash-out
      // and product data, auth data, logging, biometrics and post-closure cleanup.
      this.closeAccountSurveyViewModelProvider = new CloseAccountSurveyViewModel_Factory(provideCloseAccountRepositoryProvider, SettingsModule_CloseAccountConfigVarsFactory.create(), getCashOutLinkConfigVarsProvider, getProductRepositoryProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getAuthDataSourceProvider, PlatformModule_ProvideLoggerManagerFactory.create(), provideBiometricAuthenticationProvider, providesFingerprintGeneralUtilProvider, postAccountClosureAuthCleanupUseCaseProvider);
      this.factoryProvider10 = InstanceFactory.create(new CloseAccountSurveyViewModel_Factory_Impl(closeAccountSurveyViewModelProvider));
      this.getLightningSpeedRepositoryProvider = new GetLightningSpeedRepositoryProvider(lightningSpeedDataComponentParam);
      // Bank login repository built over the native API and the JSON serializer.
      this.provideBankLoginRepositoryProvider = BankConnectionModule_ProvideBankLoginRepositoryFactory.create(providesNativeApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
      this.getBankSelectorConfigVarsProvider = new GetBankSelectorConfigVarsProvider(libConfigVarsComponentParam);
      // The linked-account use case combines the lightning-speed repository, the bank login
      // repository and the bank selector config vars.
      this.getLinkedAccountUseCaseProvider = new GetLinkedAccountUseCase_Factory(getLightningSpeedRepositoryProvider, provideBankLoginRepositoryProvider, getBankSelectorConfigVarsProvider);
      this.getShouldUseStepUpEndpointUseCaseProvider = new GetShouldUseStepUpEndpointUseCaseProvider(authenticationDataComponentParam);
      // The lightning-speed repository is passed both inside the use case and directly, so the
      // ViewModel and its use case draw from the same provider.
      this.linkedAccountViewModelProvider = new LinkedAccountViewModel_Factory(getLinkedAccountUseCaseProvider, getLightningSpeedRepositoryProvider, getShouldUseStepUpEndpointUseCaseProvider, getAppEventRepoProvider);
    }

    private void initialize4(final AuthenticationDataComponent authenticationDataComponentParam,
        final ArchUiComponent archUiComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam,
        final CoreComponent coreComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final LibSensorComponent libSensorComponentParam,
        final EarningsPublicComponent earningsPublicComponentParam) {
      // Only wraps the linked-account factory; it relies on the third step having assigned
      // linkedAccountViewModelProvider, otherwise the Factory_Impl would wrap null.
      this.factoryProvider11 = InstanceFactory.create(new LinkedAccountViewModel_Factory_Impl(linkedAccountViewModelProvider));
    }

    /**
     * Each inject override delegates to a private helper that assigns fields on the given
     * fragment; the helper's return value is discarded here.
     */
    @Override
    public void inject(CloseAccountSuccessFragment closeAccountSuccessFragment) {
      injectCloseAccountSuccessFragment(closeAccountSuccessFragment);
    }

    @Override
    public void inject(LinkedAccountFragment linkedAccountFragment) {
      injectLinkedAccountFragment(linkedAccountFragment);
    }

    @Override
    public void inject(WorkAndEarningsInfoFragment workAndEarningsInfoFragment) {
      injectWorkAndEarningsInfoFragment(workAndEarningsInfoFragment);
    }

    @Override
    public void inject(PendingTYSAlertBottomSheetFragment pendingTYSAlertBottomSheetFragment) {
      injectPendingTYSAlertBottomSheetFragment(pendingTYSAlertBottomSheetFragment);
    }

    /**
     * The cast is needed because the field is a raw Provider; since InstanceFactory holds a single
     * object, each call returns the same factory instance.
     */
    @Override
    public SettingsViewModel.Factory getSettingsViewModelFactory() {
      return (SettingsViewModel.Factory) factoryProvider.get();
    }

    @Override
    public ManageSecurityViewModel.Factory getManageSecurityViewModelFactory() {
      return (ManageSecurityViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public SettingsProfileViewModelV2.Factory getSettingsProfileViewModelFactory() {
      return (SettingsProfileViewModelV2.Factory) factoryProvider3.get();
    }

    @Override
    public PersonalEmailEditViewModel.Factory getPersonalEmailEditViewModelFactory() {
      return (PersonalEmailEditViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public PersonalEmailVerificationViewModel.Factory getPersonalEmailVerificationViewModelFactory(
        ) {
      return (PersonalEmailVerificationViewModel.Factory) factoryProvider5.get();
    }

    @Override
    public PersonalPhoneEditViewModel.Factory getPersonalPhoneEditViewModelFactory() {
      return (PersonalPhoneEditViewModel.Factory) factoryProvider6.get();
    }

    @Override
    public PersonalPhoneVerificationViewModel.Factory getPersonalPhoneVerificationViewModelFactory(
        ) {
      return (PersonalPhoneVerificationViewModel.Factory) factoryProvider7.get();
    }

    @Override
    public PersonalAddressUpdateViewModel.Factory getPersonalAddressUpdateViewModelFactory() {
      return (PersonalAddressUpdateViewModel.Factory) factoryProvider8.get();
    }

    /**
     * No factory is involved: every call runs the module method again with the current native API,
     * and nothing here caches the returned repository.
     */
    @Override
    public com.ralvorio.ui.widgets.addressvalidator.AddressValidatorRepository getAddressValidatorRepository() {
      // The native API provider's get() result is cast to NativeApi, so that provider must yield a
      // NativeApi or this call fails with a ClassCastException.
      return com.ralvorio.ui.di.ArchUiModule.INSTANCE.provideAddressValidatorRepository((com.ralvorio.network.nativeapi.api.NativeApi) providesNativeApiProvider.get());
    }

    @Override
    public SettingsEmployerViewModel.Factory getSettingsEmployerViewModelFactory() {
      return (SettingsEmployerViewModel.Factory) factoryProvider9.get();
    }

    @Override
    public CloseAccountSurveyViewModel.Factory getCloseAccountSurveyViewModelFactory() {
      return (CloseAccountSurveyViewModel.Factory) factoryProvider10.get();
    }

    @Override
    public LinkedAccountViewModel.Factory getLinkedAccountViewModel() {
      return (LinkedAccountViewModel.Factory) factoryProvider11.get();
    }

    /**
     * Builds a new ViewModel on every call, bypassing the provider fields. If the config-vars or
     * product component returns null, checkNotNullFromComponent throws before the ViewModel is
     * constructed.
     */
    @Override
    public CloseAccountConfirmationViewModel getCloseAccountConfirmationViewModel() {
      // The closure-info use case is also created fresh on each call, so two ViewModels from this
      // getter never share one.
      GetAccountClosureInfoUseCase accountClosureInfoUseCase = getAccountClosureInfoUseCase();
      // Close-account config vars come from the module's static method, the same source used for
      // fragment injection below.
      CloseAccountConfigVars closeAccountConfigVars = SettingsModule_CloseAccountConfigVarsFactory.closeAccountConfigVars();
      CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      return new CloseAccountConfirmationViewModel(accountClosureInfoUseCase, closeAccountConfigVars, cashOutLinkConfigVars, productRepository);
    }

    /**
     * Like the confirmation getter, this constructs a new ViewModel each time, reading cash-out
     * link config vars and the product repository straight from the stored components.
     */
    @Override
    public CloseAccountSuccessViewModel getCloseAccountSuccessViewModel() {
      CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      return new CloseAccountSuccessViewModel(cashOutLinkConfigVars, productRepository);
    }

    /**
     * Uses the same static module method that SettingsViewModel's config-vars factory is built on.
     */
    @Override
    public SettingsConfigVars getSettingsConfigVars() {
      return SettingsModule_ProvideSettingsConfigVarsFactory.provideSettingsConfigVars();
    }

    /**
     * The navigation ViewModel has no dependencies, and a new instance is returned on every call.
     */
    @Override
    public SettingsNavigationViewModel getSettingsNavigationViewModel() {
      return new SettingsNavigationViewModel();
    }

    /**
     * Field injection: the helper assigns directly to the fragment's field, so that field must be
     * visible from this package; calling inject again on the same fragment simply overwrites it.
     */
    private CloseAccountSuccessFragment injectCloseAccountSuccessFragment(
        CloseAccountSuccessFragment instance) {
      instance.closeAccountConfigVars = SettingsModule_CloseAccountConfigVarsFactory.closeAccountConfigVars();
      return instance;
    }

    /**
     * Tracking and logging managers come from static module methods, not from the provider fields.
     * LinkedAccountFragment, like WorkAndEarningsInfoFragment, stores the tracking manager under the
     * field name tracker.
     */
    private LinkedAccountFragment injectLinkedAccountFragment(LinkedAccountFragment instance) {
      instance.tracker = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      return instance;
    }

    /**
     * Same injection as the success fragment: only the close-account config vars are set, from the
     * static module method.
     */
    private PendingTYSAlertBottomSheetFragment injectPendingTYSAlertBottomSheetFragment(
        PendingTYSAlertBottomSheetFragment instance) {
      instance.closeAccountConfigVars = SettingsModule_CloseAccountConfigVarsFactory.closeAccountConfigVars();
      return instance;
    }

    /**
     * Assigns tracking and logging managers on each inject call; a second inject on the same
     * fragment replaces both.
     */
    private WorkAndEarningsInfoFragment injectWorkAndEarningsInfoFragment(
        WorkAndEarningsInfoFragment instance) {
      instance.tracker = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      return instance;
    }

    /**
     * Public and reads the stored settings data component directly rather than a provider field;
     * each call creates a new use case, and a null repository from the component throws before
     * construction.
     */
    public GetAccountClosureInfoUseCase getAccountClosureInfoUseCase() {
      SettingsDataRepository settingsDataRepository = settingsDataComponent.getSettingsDataRepository();
      Preconditions.checkNotNullFromComponent(settingsDataRepository);
      return new GetAccountClosureInfoUseCase(settingsDataRepository);
    }

    /**
     * Adapter that turns one upstream component method into a Provider; the component is captured
     * at construction and queried again on every get(). Whether repeated calls yield the same
     * Context depends on the core component.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      /**
       * The return type is narrowed to Context, which is allowed because the raw Provider's get()
       * returns Object.
       */
      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        // A null from the upstream component fails here with an exception that points at the
        // component method, instead of passing null into a consumer.
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Only SettingsViewModel receives this provider.
     */
    public static final class GetReferralSharedPrefsProvider implements Provider {
      private final ReferralsDataComponent referralsDataComponent;

      public GetReferralSharedPrefsProvider(ReferralsDataComponent referralsDataComponent) {
        this.referralsDataComponent = referralsDataComponent;
      }

      @Override
      public ReferralSharedPrefs get() {
        ReferralSharedPrefs referralSharedPrefs = referralsDataComponent.getReferralSharedPrefs();
        Preconditions.checkNotNullFromComponent(referralSharedPrefs);
        return referralSharedPrefs;
      }
    }

    /**
     * Feeds four consumers: the settings, profile V2, email verification and phone verification
     * factories.
     */
    public static final class GetSettingsProfileDataSourceProvider implements Provider {
      private final SettingsDataComponent settingsDataComponent;

      public GetSettingsProfileDataSourceProvider(SettingsDataComponent settingsDataComponent) {
        this.settingsDataComponent = settingsDataComponent;
      }

      @Override
      public SettingsProfileDataSource get() {
        SettingsProfileDataSource settingsProfileDataSource = settingsDataComponent.getSettingsProfileDataSource();
        Preconditions.checkNotNullFromComponent(settingsProfileDataSource);
        return settingsProfileDataSource;
      }
    }

    /**
     * Returns the upstream data source unchanged, typed with a Void request and
     * InstantEarningsModel results; only SettingsViewModel consumes it.
     */
    public static final class GetUserInstantEarningsCachedDataSourceProvider implements Provider {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserInstantEarningsCachedDataSourceProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public FlowDataSource<Void, InstantEarningsModel> get() {
        FlowDataSource<Void, InstantEarningsModel> userInstantEarningsCachedDataSource = earningsDataComponent.getUserInstantEarningsCachedDataSource();
        Preconditions.checkNotNullFromComponent(userInstantEarningsCachedDataSource);
        return userInstantEarningsCachedDataSource;
      }
    }

    /**
     * Same pattern as the instant-earnings source but yields StatusMessageResponse values;
     * SettingsViewModel is its only consumer.
     */
    public static final class GetUserEmployerCachedDataSourceProvider implements Provider {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserEmployerCachedDataSourceProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public FlowDataSource<Void, StatusMessageResponse> get() {
        FlowDataSource<Void, StatusMessageResponse> userEmployerCachedDataSource = earningsDataComponent.getUserEmployerCachedDataSource();
        Preconditions.checkNotNullFromComponent(userEmployerCachedDataSource);
        return userEmployerCachedDataSource;
      }
    }

    /**
     * Shared by the SettingsViewModel and SettingsEmployerViewModel factories.
     */
    public static final class GetWorkInfoConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetWorkInfoConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public WorkInfoConfigVars get() {
        WorkInfoConfigVars workInfoConfigVars = libConfigVarsComponent.getWorkInfoConfigVars();
        Preconditions.checkNotNullFromComponent(workInfoConfigVars);
        return workInfoConfigVars;
      }
    }

    /**
     * The upstream method has no get prefix, unlike the other component methods wrapped here;
     * SettingsViewModel is the only consumer.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }
    }

    /**
     * Feeds only the ManageSecurity ViewModel factory.
     */
    public static final class GetPasswordValidatorUseCaseProvider implements Provider {
      private final ArchUiComponent archUiComponent;

      public GetPasswordValidatorUseCaseProvider(ArchUiComponent archUiComponent) {
        this.archUiComponent = archUiComponent;
      }

      @Override
      public PasswordValidatorUseCase get() {
        PasswordValidatorUseCase passwordValidatorUseCase = archUiComponent.getPasswordValidatorUseCase();
        Preconditions.checkNotNullFromComponent(passwordValidatorUseCase);
        return passwordValidatorUseCase;
      }
    }

    /**
     * Supplies authentication config vars to the ManageSecurity ViewModel factory.
     */
    public static final class GetAuthenticationConfigVarsProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthenticationConfigVarsProvider(
          AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public AuthenticationConfigVars get() {
        AuthenticationConfigVars authenticationConfigVars = authenticationDataComponent.getAuthenticationConfigVars();
        Preconditions.checkNotNullFromComponent(authenticationConfigVars);
        return authenticationConfigVars;
      }
    }

    /**
     * Delegates to getGetLoginPreference on the authentication component and feeds ManageSecurity.
     */
    public static final class GetGetLoginPreferenceProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetLoginPreferenceProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public GetLoginPreferenceUseCase get() {
        GetLoginPreferenceUseCase getLoginPreference = authenticationDataComponent.getGetLoginPreference();
        Preconditions.checkNotNullFromComponent(getLoginPreference);
        return getLoginPreference;
      }
    }

    /**
     * Only the profile V2 factory takes this provider.
     */
    public static final class GetHasPendingDepositsUseCaseProvider implements Provider {
      private final SavingsDataComponent savingsDataComponent;

      public GetHasPendingDepositsUseCaseProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public HasPendingDepositsUseCase get() {
        HasPendingDepositsUseCase hasPendingDepositsUseCase = savingsDataComponent.getHasPendingDepositsUseCase();
        Preconditions.checkNotNullFromComponent(hasPendingDepositsUseCase);
        return hasPendingDepositsUseCase;
      }
    }

    /**
     * One instance of this provider is shared by the email and phone send-code use cases.
     */
    public static final class GetShouldUseStepUpEndpointForNonDebitUseCaseProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetShouldUseStepUpEndpointForNonDebitUseCaseProvider(
          AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public ShouldUseStepUpEndpointForNonDebitUseCase get() {
        ShouldUseStepUpEndpointForNonDebitUseCase shouldUseStepUpEndpointForNonDebitUseCase = authenticationDataComponent.getShouldUseStepUpEndpointForNonDebitUseCase();
        Preconditions.checkNotNullFromComponent(shouldUseStepUpEndpointForNonDebitUseCase);
        return shouldUseStepUpEndpointForNonDebitUseCase;
      }
    }

    /**
     * Shared by the address-update repository and the linked-account ViewModel factory.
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
     * Consumed by the employer ViewModel factory.
     */
    public static final class GetUserEmployerRepositoryProvider implements Provider {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserEmployerRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public UserEmployerRepository get() {
        UserEmployerRepository userEmployerRepository = earningsDataComponent.getUserEmployerRepository();
        Preconditions.checkNotNullFromComponent(userEmployerRepository);
        return userEmployerRepository;
      }
    }

    /**
     * Feeds the employer and close-account survey factories; the close-account confirmation and
     * success getters query the product component without this provider.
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
     * Used by the payroll info use case; getAccountClosureInfoUseCase reads the same repository
     * straight from the stored component.
     */
    public static final class GetSettingsDataRepositoryProvider implements Provider {
      private final SettingsDataComponent settingsDataComponent;

      public GetSettingsDataRepositoryProvider(SettingsDataComponent settingsDataComponent) {
        this.settingsDataComponent = settingsDataComponent;
      }

      @Override
      public SettingsDataRepository get() {
        SettingsDataRepository settingsDataRepository = settingsDataComponent.getSettingsDataRepository();
        Preconditions.checkNotNullFromComponent(settingsDataRepository);
        return settingsDataRepository;
      }
    }

    /**
     * Supplies earnings tracking status from the sensor component to the employer ViewModel
     * factory.
     */
    public static final class GetGetEarningsTrackingStatusUseCaseProvider implements Provider {
      private final LibSensorComponent libSensorComponent;

      public GetGetEarningsTrackingStatusUseCaseProvider(LibSensorComponent libSensorComponent) {
        this.libSensorComponent = libSensorComponent;
      }

      @Override
      public GetEarningsTrackingStatusUseCase get() {
        GetEarningsTrackingStatusUseCase getEarningsTrackingStatusUseCase = libSensorComponent.getGetEarningsTrackingStatusUseCase();
        Preconditions.checkNotNullFromComponent(getEarningsTrackingStatusUseCase);
        return getEarningsTrackingStatusUseCase;
      }
    }

    /**
     * Supplies the work-email response mapper from the public earnings component to the employer
     * ViewModel factory.
     */
    public static final class GetWorkEmailResponseMapperProvider implements Provider {
      private final EarningsPublicComponent earningsPublicComponent;

      public GetWorkEmailResponseMapperProvider(EarningsPublicComponent earningsPublicComponent) {
        this.earningsPublicComponent = earningsPublicComponent;
      }

      @Override
      public WorkEmailResponseMapper get() {
        WorkEmailResponseMapper workEmailResponseMapper = earningsPublicComponent.getWorkEmailResponseMapper();
        Preconditions.checkNotNullFromComponent(workEmailResponseMapper);
        return workEmailResponseMapper;
      }
    }

    /**
     * Input to the past-employer-state use case.
     */
    public static final class GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetHasTerminatedRalvoRioPayrollEmployersUseCaseProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public HasTerminatedRalvoRioPayrollEmployersUseCase get() {
        HasTerminatedRalvoRioPayrollEmployersUseCase hasTerminatedRalvoRioPayrollEmployersUseCase = ralvoRioPayrollDataComponent.getHasTerminatedRalvoRioPayrollEmployersUseCase();
        Preconditions.checkNotNullFromComponent(hasTerminatedRalvoRioPayrollEmployersUseCase);
        return hasTerminatedRalvoRioPayrollEmployersUseCase;
      }
    }

    /**
     * Also an input to the past-employer-state use case, together with the terminated-employers
     * check and payroll config.
     */
    public static final class GetRalvoRioPayrollRepositoryProvider implements Provider {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public GetRalvoRioPayrollRepositoryProvider(
          RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public RalvoRioPayrollRepository get() {
        RalvoRioPayrollRepository ralvoRioPayrollRepository = ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
        Preconditions.checkNotNullFromComponent(ralvoRioPayrollRepository);
        return ralvoRioPayrollRepository;
      }
    }

    /**
     * Shared by the past-employer-state use case and the employer ViewModel factory.
     */
    public static final class GetRalvoRioPayrollConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public RalvoRioPayrollConfig get() {
        RalvoRioPayrollConfig ralvoRioPayrollConfig = libConfigVarsComponent.getRalvoRioPayrollConfig();
        Preconditions.checkNotNullFromComponent(ralvoRioPayrollConfig);
        return ralvoRioPayrollConfig;
      }
    }

    /**
     * Shared by the employer and close-account survey factories.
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
     * Only the close-account survey factory consumes the auth data source.
     */
    public static final class GetAuthDataSourceProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthDataSourceProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public AuthDataSource get() {
        AuthDataSource authDataSource = authenticationDataComponent.getAuthDataSource();
        Preconditions.checkNotNullFromComponent(authDataSource);
        return authDataSource;
      }
    }

    /**
     * Input to the post-closure cleanup use case, paired with the post-login repository.
     */
    public static final class GetOidcRepositoryProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetOidcRepositoryProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public OidcRepository get() {
        OidcRepository oidcRepository = authenticationDataComponent.getOidcRepository();
        Preconditions.checkNotNullFromComponent(oidcRepository);
        return oidcRepository;
      }
    }

    /**
     * Second input to the post-closure cleanup use case.
     */
    public static final class GetPostLoginRepositoryProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetPostLoginRepositoryProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public PostLoginRepository get() {
        PostLoginRepository postLoginRepository = authenticationDataComponent.getPostLoginRepository();
        Preconditions.checkNotNullFromComponent(postLoginRepository);
        return postLoginRepository;
      }
    }

    /**
     * Shared by the linked-account use case and the linked-account ViewModel factory.
     */
    public static final class GetLightningSpeedRepositoryProvider implements Provider {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetLightningSpeedRepositoryProvider(
          LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public LightningSpeedRepository get() {
        LightningSpeedRepository lightningSpeedRepository = lightningSpeedDataComponent.getLightningSpeedRepository();
        Preconditions.checkNotNullFromComponent(lightningSpeedRepository);
        return lightningSpeedRepository;
      }
    }

    /**
     * Bank selector config vars feed only the linked-account use case.
     */
    public static final class GetBankSelectorConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBankSelectorConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public BankSelectorConfigVars get() {
        BankSelectorConfigVars bankSelectorConfigVars = libConfigVarsComponent.getBankSelectorConfigVars();
        Preconditions.checkNotNullFromComponent(bankSelectorConfigVars);
        return bankSelectorConfigVars;
      }
    }

    /**
     * The general step-up check, separate from the non-debit variant, is consumed only by the
     * linked-account ViewModel factory.
     */
    public static final class GetShouldUseStepUpEndpointUseCaseProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetShouldUseStepUpEndpointUseCaseProvider(
          AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public ShouldUseStepUpEndpointUseCase get() {
        ShouldUseStepUpEndpointUseCase shouldUseStepUpEndpointUseCase = authenticationDataComponent.getShouldUseStepUpEndpointUseCase();
        Preconditions.checkNotNullFromComponent(shouldUseStepUpEndpointUseCase);
        return shouldUseStepUpEndpointUseCase;
      }
    }
  }
}
