/*
 * Assembles the savings feature's object graph from eleven upstream components and hands out view
 * model factories and field injection for its screens. The nested Builder collects each upstream
 * component, rejects nulls and refuses to build until all eleven are set, then passes them to
 * SavingsComponentImpl. That constructor wires providers in four ordered initialize steps, because
 * later providers take earlier ones as constructor arguments. Getter methods return view model
 * factories or fresh view models, and the inject methods assign fields on fragments, activities
 * and one dialog. Only the SavingsUserModel and DepositBlockUseCase providers are wrapped in
 * DoubleCheck; the rest are not cached by this component.
 */
package com.ralvorio.savings.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs_Factory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.data.settings.repos.SettingsDataRepository;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase;
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCase;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesSavingsUrlFactory;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.savings.SavingsApiModule_ProvidesSavingsApiFactory;
import com.ralvorio.network.savings.api.SavingsApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.savings.SavingsHomeViewModel;
import com.ralvorio.savings.SavingsMainFragment;
import com.ralvorio.savings.SavingsViewModel;
import com.ralvorio.savings.SavingsViewModel_Factory;
import com.ralvorio.savings.SavingsViewModel_Factory_Impl;
import com.ralvorio.savings.addtip.AddTipViewModel;
import com.ralvorio.savings.addtip.AddTipViewModel_Factory;
import com.ralvorio.savings.addtip.AddTipViewModel_Factory_Impl;
import com.ralvorio.savings.addtip.confirm.AddTipConfirmFragment;
import com.ralvorio.savings.addtip.confirm.AddTipConfirmViewModel;
import com.ralvorio.savings.addtip.confirm.AddTipConfirmViewModel_Factory;
import com.ralvorio.savings.addtip.confirm.AddTipConfirmViewModel_Factory_Impl;
import com.ralvorio.savings.addtip.custom.AddCustomTipViewModel;
import com.ralvorio.savings.addtip.custom.AddCustomTipViewModel_Factory;
import com.ralvorio.savings.addtip.custom.AddCustomTipViewModel_Factory_Impl;
import com.ralvorio.savings.addtip.success.AddTipSuccessActivity;
import com.ralvorio.savings.automation.AutoSaveDetailsViewModel;
import com.ralvorio.savings.automation.AutoSaveDetailsViewModel_Factory;
import com.ralvorio.savings.automation.AutoSaveDetailsViewModel_Factory_Impl;
import com.ralvorio.savings.automation.setup.AutoSaveConfirmationViewModel;
import com.ralvorio.savings.automation.setup.AutoSaveConfirmationViewModel_Factory;
import com.ralvorio.savings.automation.setup.AutoSaveConfirmationViewModel_Factory_Impl;
import com.ralvorio.savings.automation.setup.AutoSaveSetupFragment;
import com.ralvorio.savings.automation.setup.AutoSaveSetupSuccessViewModel;
import com.ralvorio.savings.automation.setup.AutoSaveSetupSuccessViewModel_Factory;
import com.ralvorio.savings.automation.setup.AutoSaveSetupSuccessViewModel_Factory_Impl;
import com.ralvorio.savings.automation.setup.AutoSaveSetupViewModel;
import com.ralvorio.savings.automation.setup.AutoSaveSetupViewModel_Factory;
import com.ralvorio.savings.automation.setup.AutoSaveSetupViewModel_Factory_Impl;
import com.ralvorio.savings.automation.setup.AutomaticConfirmationFragment;
import com.ralvorio.savings.automation.setup.AutomaticSettingsViewModel;
import com.ralvorio.savings.automation.setup.AutomaticSettingsViewModel_Factory;
import com.ralvorio.savings.automation.setup.AutomaticSettingsViewModel_Factory_Impl;
import com.ralvorio.savings.automation.setup.CalculateFirstTransferUseCase_Factory;
import com.ralvorio.savings.bankactivity.BankActivityFragment;
import com.ralvorio.savings.bankactivity.BankActivityPaginatedAdapter;
import com.ralvorio.savings.bankactivity.BankActivityPaginatedAdapter_Factory;
import com.ralvorio.savings.bankactivity.BankActivityPaginatedAdapter_Factory_Impl;
import com.ralvorio.savings.bankactivity.BankActivityViewModel;
import com.ralvorio.savings.block.DepositBlockUseCase;
import com.ralvorio.savings.block.DepositBlockUseCase_Factory;
import com.ralvorio.savings.debug.SavingsDebugFragment;
import com.ralvorio.savings.intercept.SavingsInterceptViewModel;
import com.ralvorio.savings.intercept.SavingsInterceptViewModel_Factory;
import com.ralvorio.savings.intercept.SavingsInterceptViewModel_Factory_Impl;
import com.ralvorio.savings.intro.SavingsIntroViewModel;
import com.ralvorio.savings.intro.SavingsIntroViewModel_Factory;
import com.ralvorio.savings.intro.SavingsIntroViewModel_Factory_Impl;
import com.ralvorio.savings.jars.AddTipErrorFragment;
import com.ralvorio.savings.jars.TipJarViewModel;
import com.ralvorio.savings.jars.TipJarViewModel_Factory;
import com.ralvorio.savings.jars.TipJarViewModel_Factory_Impl;
import com.ralvorio.savings.jars.TipJarsFragment;
import com.ralvorio.savings.jars.add.AddTipJarViewModel;
import com.ralvorio.savings.jars.add.AddTipJarViewModel_Factory;
import com.ralvorio.savings.jars.add.AddTipJarViewModel_Factory_Impl;
import com.ralvorio.savings.jars.add.tips.EditJarTipsViewModel;
import com.ralvorio.savings.jars.add.tips.EditJarTipsViewModel_Factory;
import com.ralvorio.savings.jars.add.tips.EditJarTipsViewModel_Factory_Impl;
import com.ralvorio.savings.jars.all.ViewAllJarsActivity;
import com.ralvorio.savings.jars.all.ViewAllJarsViewModel;
import com.ralvorio.savings.jars.all.ViewAllJarsViewModel_Factory;
import com.ralvorio.savings.jars.all.ViewAllJarsViewModel_Factory_Impl;
import com.ralvorio.savings.jars.close.CloseAccountViewModel;
import com.ralvorio.savings.jars.close.CloseAccountViewModel_Factory;
import com.ralvorio.savings.jars.close.CloseAccountViewModel_Factory_Impl;
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetFragment;
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetViewModel;
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetViewModel_Factory;
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetViewModel_Factory_Impl;
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerViewModel;
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerViewModel_Factory;
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerViewModel_Factory_Impl;
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel;
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel_Factory;
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel_Factory_Impl;
import com.ralvorio.savings.jars.single.SingleTipJarViewModel;
import com.ralvorio.savings.jars.single.SingleTipJarViewModel_Factory;
import com.ralvorio.savings.jars.single.SingleTipJarViewModel_Factory_Impl;
import com.ralvorio.savings.kyc.SavingsKycViewModel;
import com.ralvorio.savings.kyc.SavingsKycViewModel_Factory;
import com.ralvorio.savings.kyc.SavingsKycViewModel_Factory_Impl;
import com.ralvorio.savings.kyc.success.SavingsKycSuccessViewModel;
import com.ralvorio.savings.kyc.success.SavingsKycSuccessViewModel_Factory;
import com.ralvorio.savings.kyc.success.SavingsKycSuccessViewModel_Factory_Impl;
import com.ralvorio.savings.onboarding.SavingsOnboardingViewModel;
import com.ralvorio.savings.onboarding.SavingsOnboardingViewModel_Factory;
import com.ralvorio.savings.onboarding.SavingsOnboardingViewModel_Factory_Impl;
import com.ralvorio.savings.onboarding.jar.OnboardingCustomNameDialog;
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameFragment;
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameViewModel;
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameViewModel_Factory;
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameViewModel_Factory_Impl;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.repositories.SavingsApiRepository_Factory;
import com.ralvorio.savings.transfer.TransferViewModel;
import com.ralvorio.savings.transfer.TransferViewModel_Factory;
import com.ralvorio.savings.transfer.TransferViewModel_Factory_Impl;
import com.ralvorio.savings.utils.InvalidateCacheUseCase_Factory;
import com.ralvorio.savings.utils.SavingsUserModel;
import com.ralvorio.savings.utils.SavingsUserModel_Factory;
import com.ralvorio.savings.withdrawal.WithdrawViewModel;
import com.ralvorio.savings.withdrawal.WithdrawViewModel_Factory;
import com.ralvorio.savings.withdrawal.WithdrawViewModel_Factory_Impl;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase;
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory;
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase_Factory_Impl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

/**
 * Unchecked, raw and cast warnings are suppressed because several provider fields below are raw
 * Provider types assigned from typed factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSavingsComponent {
  // The private constructor keeps this holder class from being instantiated; callers start from
  // builder().
  private DaggerSavingsComponent() {
  }

  // Each call returns a new, empty Builder, so two callers never share partially set state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the upstream components one setter at a time; setters may be called in any order, and
  // calling one twice keeps only the last value.
  public static final class Builder {
    /**
     * Each of these fields stays null until its setter runs, and build() checks every one of them
     * before any wiring happens.
     */
    private CoreComponent coreComponent;

    private SavingsDataComponent savingsDataComponent;

    private LibReferralsComponent libReferralsComponent;

    private HomeDataComponent homeDataComponent;

    private SettingsDataComponent settingsDataComponent;

    private AppDataComponent appDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private ProductDataComponent productDataComponent;

    private EarningsDataComponent earningsDataComponent;

    private EarlyPayDataComponent earlyPayDataComponent;

    private SavingsV2Component savingsV2Component;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once when given null, so a
     * missing dependency fails here rather than later inside a provider.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Same contract as coreComponent: null is rejected immediately and the builder is returned for
     * chaining.
     */
    public Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
      this.savingsDataComponent = Preconditions.checkNotNull(savingsDataComponent);
      return this;
    }

    /**
     * The referrals component later supplies both the b2b promo use case and the referral
     * incentive savings use case.
     */
    public Builder libReferralsComponent(LibReferralsComponent libReferralsComponent) {
      this.libReferralsComponent = Preconditions.checkNotNull(libReferralsComponent);
      return this;
    }

    /**
     * Same null-rejecting, chaining setter as the others; build() requires this value to be set.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent);
      return this;
    }

    /**
     * The settings component is read both through a Provider adapter and directly by
     * savingsApiRepository().
     */
    public Builder settingsDataComponent(SettingsDataComponent settingsDataComponent) {
      this.settingsDataComponent = Preconditions.checkNotNull(settingsDataComponent);
      return this;
    }

    /**
     * The app data component supplies the app event repository used when building
     * SavingsApiRepository.
     */
    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Preconditions.checkNotNull(appDataComponent);
      return this;
    }

    /**
     * The config vars component supplies both SavingsConfigVars and MultiProductConfigVars.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Preconditions.checkNotNull(libConfigVarsComponent);
      return this;
    }

    /**
     * Supplies the product repository that TipJarViewModel's factory receives.
     */
    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Preconditions.checkNotNull(productDataComponent);
      return this;
    }

    /**
     * Supplies the user employer repository used by the automatic settings view model.
     */
    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Preconditions.checkNotNull(earningsDataComponent);
      return this;
    }

    /**
     * Supplies the direct deposit repository that feeds both early pay incentive use cases.
     */
    public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
      this.earlyPayDataComponent = Preconditions.checkNotNull(earlyPayDataComponent);
      return this;
    }

    /**
     * Same null-rejecting setter; build() refuses to continue while this is unset.
     */
    public Builder savingsV2Component(SavingsV2Component savingsV2Component) {
      this.savingsV2Component = Preconditions.checkNotNull(savingsV2Component);
      return this;
    }

    /**
     * Fails fast before any wiring: checkBuilderRequirement throws IllegalStateException naming
     * the class of the first unset component. For example, with ten setters called but
     * savingsV2Component never set, the first ten checks pass and the eleventh throws, so no
     * SavingsComponentImpl is created.
     */
    public SavingsComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(savingsDataComponent, SavingsDataComponent.class);
      Preconditions.checkBuilderRequirement(libReferralsComponent, LibReferralsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(settingsDataComponent, SettingsDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(earlyPayDataComponent, EarlyPayDataComponent.class);
      Preconditions.checkBuilderRequirement(savingsV2Component, SavingsV2Component.class);
      // The argument order must match the SavingsComponentImpl constructor's parameter order
      // exactly, since several parameters share no type-level protection beyond their interface
      // types.
      return new SavingsComponentImpl(coreComponent, savingsDataComponent, libReferralsComponent, homeDataComponent, settingsDataComponent, appDataComponent, libConfigVarsComponent, productDataComponent, earningsDataComponent, earlyPayDataComponent, savingsV2Component);
    }
  }

  // Holds every provider for the savings feature and implements SavingsComponent's getters and
  // inject methods on top of them.
  public static final class SavingsComponentImpl implements SavingsComponent {
    private final SavingsComponentImpl savingsComponentImpl = this;

    /**
     * Four upstream components are kept as fields because methods that run after construction,
     * such as getHomeSavingsViewModel, savingsApiRepository and injectSavingsDebugFragment, call
     * them directly; the other seven are only used inside the initialize steps.
     */
    private final SavingsDataComponent savingsDataComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final SettingsDataComponent settingsDataComponent;

    private final AppDataComponent appDataComponent;

    /**
     * Provider fields are package-private and non-final; each is assigned exactly once during
     * construction by one of the initialize steps and never reassigned afterwards.
     */
    Provider<SavingsConfigVars> getSavingsConfigVarsProvider;

    /**
     * Wrapped in DoubleCheck during initialize, so the first get() builds the SavingsUserModel and
     * every later get() across all view model factories returns that same object.
     */
    Provider<SavingsUserModel> savingsUserModelProvider;

    /**
     * Raw Provider for the native API; it is only passed on to SavingsApiRepository_Factory and is
     * not read anywhere else in this class.
     */
    Provider providesNativeApiProvider;

    /**
     * Typed SavingsApi provider shared by SavingsApiRepository_Factory and
     * TransferViewModel_Factory.
     */
    Provider<SavingsApi> providesSavingsApiProvider;

    Provider<SettingsDataRepository> getSettingsDataRepositoryProvider;

    Provider<SavingsSharedPrefs> savingsSharedPrefsProvider;

    Provider<AppEventRepository> getAppEventRepoProvider;

    /**
     * Not cached by DoubleCheck, unlike the user model, so this component itself does not keep one
     * repository for all consumers.
     */
    Provider<SavingsApiRepository> savingsApiRepositoryProvider;

    /**
     * Each view model has a pair of fields: a _Factory holding the providers it needs, and a
     * Provider of its Factory interface wrapping a _Factory_Impl around that _Factory.
     */
    SavingsViewModel_Factory savingsViewModelProvider;

    Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider;

    Provider<SavingsUserStatusCachedDatasource> getSavingsUserStatusDatasourceProvider;

    /**
     * Cached through DoubleCheck, so one DepositBlockUseCase instance is shared by the home, tip
     * jar, single tip jar, automatic settings, onboarding and KYC view models built from this
     * component.
     */
    Provider<DepositBlockUseCase> depositBlockUseCaseProvider;

    Provider<TipJarsRepository> getTipJarsRepositoryProvider;

    AddTipViewModel_Factory addTipViewModelProvider;

    Provider<AddTipViewModel.Factory> addTipViewModelFactoryProvider;

    AddTipConfirmViewModel_Factory addTipConfirmViewModelProvider;

    Provider<AddTipConfirmViewModel.Factory> addTipConfirmViewModelFactoryProvider;

    AddCustomTipViewModel_Factory addCustomTipViewModelProvider;

    Provider<AddCustomTipViewModel.Factory> addCustomTipViewModelFactoryProvider;

    Provider<B2bPromoUseCase> getB2bPromoUseCaseProvider;

    Provider<ReferralIncentiveSavingsUseCase> getReferralIncentiveSavingsUseCaseProvider;

    Provider<DirectDepositApiRepository> getDirectDepositApiRepositoryProvider;

    /**
     * Raw provider built by a SavingsModule factory method; it is consumed only by
     * TipJarViewModel_Factory.
     */
    Provider provideEarlyPayIncentiveUseCaseProvider;

    /**
     * Raw provider for the cache invalidation use case, consumed only by TipJarViewModel_Factory.
     */
    Provider invalidateCacheUseCaseProvider;

    Provider<ProductRepository> getProductRepositoryProvider;

    TipJarViewModel_Factory tipJarViewModelProvider;

    Provider<TipJarViewModel.Factory> tipJarViewModelFactoryProvider;

    AddTipJarViewModel_Factory addTipJarViewModelProvider;

    Provider<AddTipJarViewModel.Factory> addTipJarViewModelFactoryProvider;

    ViewAllJarsViewModel_Factory viewAllJarsViewModelProvider;

    Provider<ViewAllJarsViewModel.Factory> viewAllJarsViewModelFactoryProvider;

    SingleTipJarViewModel_Factory singleTipJarViewModelProvider;

    Provider<SingleTipJarViewModel.Factory> singleTipJarViewModelFactoryProvider;

    Provider<SavingsFunnelDataRepository> getSavingsFunnelDataRepositoryProvider;

    Provider<UserEmployerRepository> getUserEmployerRepositoryProvider;

    AutomaticSettingsViewModel_Factory automaticSettingsViewModelProvider;

    Provider<AutomaticSettingsViewModel.Factory> automaticSettingsViewModelFactoryProvider;

    AutoSaveDetailsViewModel_Factory autoSaveDetailsViewModelProvider;

    Provider<AutoSaveDetailsViewModel.Factory> autoSaveDetailsViewModelFactoryProvider;

    EditJarTipsViewModel_Factory editJarTipsViewModelProvider;

    Provider<EditJarTipsViewModel.Factory> editJarTipsViewModelFactoryProvider;

    CloseAccountViewModel_Factory closeAccountViewModelProvider;

    Provider<CloseAccountViewModel.Factory> closeAccountViewModelFactoryProvider;

    SavingsOnboardingViewModel_Factory savingsOnboardingViewModelProvider;

    Provider<SavingsOnboardingViewModel.Factory> savingsOnboardingViewModelFactoryProvider;

    SavingsIntroViewModel_Factory savingsIntroViewModelProvider;

    Provider<SavingsIntroViewModel.Factory> savingsIntroViewModelFactoryProvider;

    OnboardingJarNameViewModel_Factory onboardingJarNameViewModelProvider;

    Provider<OnboardingJarNameViewModel.Factory> onboardingJarNameViewModelFactoryProvider;

    /**
     * Assigned at the end of initialize2 and read by initialize3, which is one reason the
     * initialize steps must run in order.
     */
    Provider<Context> getContextProvider;

    AutoSaveSetupViewModel_Factory autoSaveSetupViewModelProvider;

    Provider<AutoSaveSetupViewModel.Factory> autoSaveSetupViewModelFactoryProvider;

    AutoSaveConfirmationViewModel_Factory autoSaveConfirmationViewModelProvider;

    Provider<AutoSaveConfirmationViewModel.Factory> autoSaveConfirmationViewModelFactoryProvider;

    /**
     * Raw provider for the tip jar sign-up use case; only AutoSaveSetupSuccessViewModel_Factory
     * reads it.
     */
    Provider provideEarlyPayIncentiveTipJarSignUpUseCaseProvider;

    AutoSaveSetupSuccessViewModel_Factory autoSaveSetupSuccessViewModelProvider;

    Provider<AutoSaveSetupSuccessViewModel.Factory> autoSaveSetupSuccessViewModelFactoryProvider;

    TransferViewModel_Factory transferViewModelProvider;

    Provider<TransferViewModel.Factory> transferViewModelFactoryProvider;

    WithdrawViewModel_Factory withdrawViewModelProvider;

    Provider<WithdrawViewModel.Factory> withdrawViewModelFactoryProvider;

    AutoSavePayConfirmationViewModel_Factory autoSavePayConfirmationViewModelProvider;

    Provider<AutoSavePayConfirmationViewModel.Factory> autoSavePayConfirmationViewModelFactoryProvider;

    SavingsKycViewModel_Factory savingsKycViewModelProvider;

    Provider<SavingsKycViewModel.Factory> savingsKycViewModelFactoryProvider;

    SavingsKycSuccessViewModel_Factory savingsKycSuccessViewModelProvider;

    Provider<SavingsKycSuccessViewModel.Factory> savingsKycSuccessViewModelFactoryProvider;

    CurrencyInputUseCase_Factory currencyInputUseCaseProvider;

    Provider<CurrencyInputUseCase.Factory> currencyInputUseCaseFactoryProvider;

    /**
     * One tracker provider shared by both the KYC bottom sheet and the KYC explainer view model
     * factories.
     */
    Provider provideSavingsKycExplainerTrackerProvider;

    SavingsKycBottomSheetViewModel_Factory savingsKycBottomSheetViewModelProvider;

    Provider<SavingsKycBottomSheetViewModel.Factory> savingsKycBottomSheetViewModelFactoryProvider;

    SavingsKycExplainerViewModel_Factory savingsKycExplainerViewModelProvider;

    Provider<SavingsKycExplainerViewModel.Factory> savingsKycExplainerViewModelFactoryProvider;

    SavingsInterceptViewModel_Factory savingsInterceptViewModelProvider;

    Provider<SavingsInterceptViewModel.Factory> savingsInterceptViewModelFactoryProvider;

    BankActivityPaginatedAdapter_Factory bankActivityPaginatedAdapterProvider;

    Provider<BankActivityPaginatedAdapter.Factory> bankActivityPaginatedAdapterFactoryProvider;

    /**
     * Stores the four components needed after construction, then wires all providers.
     */
    public SavingsComponentImpl(CoreComponent coreComponentParam,
        SavingsDataComponent savingsDataComponentParam,
        LibReferralsComponent libReferralsComponentParam,
        HomeDataComponent homeDataComponentParam,
        SettingsDataComponent settingsDataComponentParam, AppDataComponent appDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        ProductDataComponent productDataComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        EarlyPayDataComponent earlyPayDataComponentParam,
        SavingsV2Component savingsV2ComponentParam) {
      // These assignments happen before initialize runs, although the initialize steps themselves
      // read the constructor parameters rather than these fields.
      this.savingsDataComponent = savingsDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.settingsDataComponent = settingsDataComponentParam;
      this.appDataComponent = appDataComponentParam;
      // The four steps run in a fixed order because each reads fields set by earlier ones:
      // initialize2 reads the user model, API repository and deposit block providers, initialize3
      // reads getContextProvider and getDirectDepositApiRepositoryProvider, and initialize4 reads
      // savingsInterceptViewModelProvider. Reordering them would hand still-null fields to the
      // factory constructors.
      initialize(coreComponentParam, savingsDataComponentParam, libReferralsComponentParam, homeDataComponentParam, settingsDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, productDataComponentParam, earningsDataComponentParam, earlyPayDataComponentParam, savingsV2ComponentParam);
      initialize2(coreComponentParam, savingsDataComponentParam, libReferralsComponentParam, homeDataComponentParam, settingsDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, productDataComponentParam, earningsDataComponentParam, earlyPayDataComponentParam, savingsV2ComponentParam);
      initialize3(coreComponentParam, savingsDataComponentParam, libReferralsComponentParam, homeDataComponentParam, settingsDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, productDataComponentParam, earningsDataComponentParam, earlyPayDataComponentParam, savingsV2ComponentParam);
      initialize4(coreComponentParam, savingsDataComponentParam, libReferralsComponentParam, homeDataComponentParam, settingsDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, productDataComponentParam, earningsDataComponentParam, earlyPayDataComponentParam, savingsV2ComponentParam);
    }

    /**
     * Builds the base providers in dependency order: config vars, user model, API clients,
     * preferences and repositories first, then the first view model factories that use them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final SavingsV2Component savingsV2ComponentParam) {
      // Adapts the config vars component into a Provider, so every get() calls the component's
      // getter again and checks the result for null.
      this.getSavingsConfigVarsProvider = new GetSavingsConfigVarsProvider(libConfigVarsComponentParam);
      // The user model is built from the shared prefs repository, the JSON serializer and config
      // vars; DoubleCheck makes it a lazily created single instance for this component.
      this.savingsUserModelProvider = DoubleCheck.provider(new SavingsUserModel_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), getSavingsConfigVarsProvider));
      // The SavingsApi factory combines the savings URL, HTTP client and JSON serializer
      // providers; its raw cast lets it be stored in the typed field.
      this.providesSavingsApiProvider = (Provider) new SavingsApiModule_ProvidesSavingsApiFactory(NetworkModule_ProvidesSavingsUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // The native API provider combines the native URL, client and serializer providers and is
      // stored in the raw field used by the repository factory.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      this.getSettingsDataRepositoryProvider = new GetSettingsDataRepositoryProvider(settingsDataComponentParam);
      // Not wrapped in DoubleCheck, so this provider is not cached by the component.
      this.savingsSharedPrefsProvider = new SavingsSharedPrefs_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      // The repository factory takes six providers, and all of them must already be assigned
      // above; moving this line earlier would pass nulls for the ones not yet set.
      this.savingsApiRepositoryProvider = new SavingsApiRepository_Factory(providesSavingsApiProvider, providesNativeApiProvider, savingsUserModelProvider, getSettingsDataRepositoryProvider, savingsSharedPrefsProvider, getAppEventRepoProvider);
      // The SavingsViewModel factory needs the user model, the API repository and a JSON
      // serializer provider.
      this.savingsViewModelProvider = new SavingsViewModel_Factory(savingsUserModelProvider, savingsApiRepositoryProvider, NetworkModule_ProvidesJsonSerializerFactory.create());
      // InstanceFactory wraps one Impl object, so getSavingsViewModelFactory returns the same
      // factory on every call.
      this.savingsViewModelFactoryProvider = InstanceFactory.create(new SavingsViewModel_Factory_Impl(savingsViewModelProvider));
      this.getSavingsUserStatusDatasourceProvider = new GetSavingsUserStatusDatasourceProvider(savingsDataComponentParam);
      // Combines the user status datasource and savings shared prefs; DoubleCheck ensures the use
      // case is built once, on first use.
      this.depositBlockUseCaseProvider = DoubleCheck.provider(new DepositBlockUseCase_Factory(getSavingsUserStatusDatasourceProvider, savingsSharedPrefsProvider));
      this.getTipJarsRepositoryProvider = new GetTipJarsRepositoryProvider(savingsDataComponentParam);
      // The add-tip view model draws on the user model, the tip jars repository and the tracking
      // manager provider.
      this.addTipViewModelProvider = new AddTipViewModel_Factory(savingsUserModelProvider, getTipJarsRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.addTipViewModelFactoryProvider = InstanceFactory.create(new AddTipViewModel_Factory_Impl(addTipViewModelProvider));
      // The confirm step uses the API repository rather than the tip jars repository used by the
      // add-tip step above.
      this.addTipConfirmViewModelProvider = new AddTipConfirmViewModel_Factory(savingsUserModelProvider, savingsApiRepositoryProvider);
      this.addTipConfirmViewModelFactoryProvider = InstanceFactory.create(new AddTipConfirmViewModel_Factory_Impl(addTipConfirmViewModelProvider));
      this.addCustomTipViewModelProvider = new AddCustomTipViewModel_Factory(savingsUserModelProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.addCustomTipViewModelFactoryProvider = InstanceFactory.create(new AddCustomTipViewModel_Factory_Impl(addCustomTipViewModelProvider));
      // Both referral providers are created here because TipJarViewModel_Factory in initialize2
      // needs them.
      this.getB2bPromoUseCaseProvider = new GetB2bPromoUseCaseProvider(libReferralsComponentParam);
      this.getReferralIncentiveSavingsUseCaseProvider = new GetReferralIncentiveSavingsUseCaseProvider(libReferralsComponentParam);
      this.getDirectDepositApiRepositoryProvider = new GetDirectDepositApiRepositoryProvider(earlyPayDataComponentParam);
      // Combines the direct deposit repository with the shared prefs repository into the early pay
      // incentive use case provider.
      this.provideEarlyPayIncentiveUseCaseProvider = SavingsModule_ProvideEarlyPayIncentiveUseCaseFactory.create(getDirectDepositApiRepositoryProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Cache invalidation depends on the cached user model and the tip jars repository.
      this.invalidateCacheUseCaseProvider = new InvalidateCacheUseCase_Factory(savingsUserModelProvider, getTipJarsRepositoryProvider);
      // Last provider of the first step; TipJarViewModel_Factory in initialize2 is its only
      // consumer.
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
    }

    /**
     * Wires the tip jar, jar list, automation and onboarding view model factories, and the context
     * provider that initialize3 needs.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final SavingsV2Component savingsV2ComponentParam) {
      // The tip jar factory takes ten providers, every one assigned in initialize, so this line
      // cannot move ahead of that step.
      this.tipJarViewModelProvider = new TipJarViewModel_Factory(savingsUserModelProvider, savingsApiRepositoryProvider, getB2bPromoUseCaseProvider, getReferralIncentiveSavingsUseCaseProvider, PlatformModule_ProvideTrackingManagerFactory.create(), depositBlockUseCaseProvider, provideEarlyPayIncentiveUseCaseProvider, invalidateCacheUseCaseProvider, getSavingsConfigVarsProvider, getProductRepositoryProvider);
      this.tipJarViewModelFactoryProvider = InstanceFactory.create(new TipJarViewModel_Factory_Impl(tipJarViewModelProvider));
      // Adding a jar needs only the user model and the tip jars repository.
      this.addTipJarViewModelProvider = new AddTipJarViewModel_Factory(savingsUserModelProvider, getTipJarsRepositoryProvider);
      this.addTipJarViewModelFactoryProvider = InstanceFactory.create(new AddTipJarViewModel_Factory_Impl(addTipJarViewModelProvider));
      this.viewAllJarsViewModelProvider = new ViewAllJarsViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), savingsUserModelProvider, savingsApiRepositoryProvider);
      this.viewAllJarsViewModelFactoryProvider = InstanceFactory.create(new ViewAllJarsViewModel_Factory_Impl(viewAllJarsViewModelProvider));
      // The single jar view model shares the cached DepositBlockUseCase with the other
      // deposit-aware view models.
      this.singleTipJarViewModelProvider = new SingleTipJarViewModel_Factory(savingsUserModelProvider, depositBlockUseCaseProvider);
      this.singleTipJarViewModelFactoryProvider = InstanceFactory.create(new SingleTipJarViewModel_Factory_Impl(singleTipJarViewModelProvider));
      this.getSavingsFunnelDataRepositoryProvider = new GetSavingsFunnelDataRepositoryProvider(savingsDataComponentParam);
      this.getUserEmployerRepositoryProvider = new GetUserEmployerRepositoryProvider(earningsDataComponentParam);
      // Automatic settings combines the deposit block use case, funnel data, employer data from
      // the earnings component, and user model preferences.
      this.automaticSettingsViewModelProvider = new AutomaticSettingsViewModel_Factory(depositBlockUseCaseProvider, getSavingsFunnelDataRepositoryProvider, getUserEmployerRepositoryProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      this.automaticSettingsViewModelFactoryProvider = InstanceFactory.create(new AutomaticSettingsViewModel_Factory_Impl(automaticSettingsViewModelProvider));
      this.autoSaveDetailsViewModelProvider = new AutoSaveDetailsViewModel_Factory(savingsUserModelProvider, savingsApiRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.autoSaveDetailsViewModelFactoryProvider = InstanceFactory.create(new AutoSaveDetailsViewModel_Factory_Impl(autoSaveDetailsViewModelProvider));
      this.editJarTipsViewModelProvider = new EditJarTipsViewModel_Factory(savingsUserModelProvider);
      this.editJarTipsViewModelFactoryProvider = InstanceFactory.create(new EditJarTipsViewModel_Factory_Impl(editJarTipsViewModelProvider));
      // Closing an account depends only on the tip jars repository.
      this.closeAccountViewModelProvider = new CloseAccountViewModel_Factory(getTipJarsRepositoryProvider);
      this.closeAccountViewModelFactoryProvider = InstanceFactory.create(new CloseAccountViewModel_Factory_Impl(closeAccountViewModelProvider));
      // Onboarding uses the shared deposit block use case and tracking.
      this.savingsOnboardingViewModelProvider = new SavingsOnboardingViewModel_Factory(depositBlockUseCaseProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.savingsOnboardingViewModelFactoryProvider = InstanceFactory.create(new SavingsOnboardingViewModel_Factory_Impl(savingsOnboardingViewModelProvider));
      // The intro and jar-name onboarding view models both read the same funnel data repository
      // provider.
      this.savingsIntroViewModelProvider = new SavingsIntroViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), getSavingsFunnelDataRepositoryProvider);
      this.savingsIntroViewModelFactoryProvider = InstanceFactory.create(new SavingsIntroViewModel_Factory_Impl(savingsIntroViewModelProvider));
      this.onboardingJarNameViewModelProvider = new OnboardingJarNameViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), getSavingsFunnelDataRepositoryProvider);
      this.onboardingJarNameViewModelFactoryProvider = InstanceFactory.create(new OnboardingJarNameViewModel_Factory_Impl(onboardingJarNameViewModelProvider));
      // Context comes from the core component through an adapter that null-checks it on each
      // get().
      this.getContextProvider = new GetContextProvider(coreComponentParam);
    }

    /**
     * Wires the auto-save setup, transfer, withdrawal and KYC view model factories, relying on
     * providers assigned in both earlier steps.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final CoreComponent coreComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final SavingsV2Component savingsV2ComponentParam) {
      // The setup factory takes nine providers, including getContextProvider from initialize2 and
      // a CalculateFirstTransferUseCase factory.
      this.autoSaveSetupViewModelProvider = new AutoSaveSetupViewModel_Factory(getContextProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), savingsApiRepositoryProvider, savingsUserModelProvider, PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), getSavingsFunnelDataRepositoryProvider, CalculateFirstTransferUseCase_Factory.create(), getSavingsConfigVarsProvider);
      this.autoSaveSetupViewModelFactoryProvider = InstanceFactory.create(new AutoSaveSetupViewModel_Factory_Impl(autoSaveSetupViewModelProvider));
      // The confirmation view model also receives a CalculateFirstTransferUseCase provider,
      // created by its own create() call.
      this.autoSaveConfirmationViewModelProvider = new AutoSaveConfirmationViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), savingsApiRepositoryProvider, savingsUserModelProvider, getSavingsFunnelDataRepositoryProvider, CalculateFirstTransferUseCase_Factory.create());
      this.autoSaveConfirmationViewModelFactoryProvider = InstanceFactory.create(new AutoSaveConfirmationViewModel_Factory_Impl(autoSaveConfirmationViewModelProvider));
      // Built from the direct deposit repository provider assigned in initialize; only the setup
      // success view model uses it.
      this.provideEarlyPayIncentiveTipJarSignUpUseCaseProvider = SavingsModule_ProvideEarlyPayIncentiveTipJarSignUpUseCaseFactory.create(getDirectDepositApiRepositoryProvider);
      this.autoSaveSetupSuccessViewModelProvider = new AutoSaveSetupSuccessViewModel_Factory(getContextProvider, getSavingsFunnelDataRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), provideEarlyPayIncentiveTipJarSignUpUseCaseProvider);
      this.autoSaveSetupSuccessViewModelFactoryProvider = InstanceFactory.create(new AutoSaveSetupSuccessViewModel_Factory_Impl(autoSaveSetupSuccessViewModelProvider));
      // Transfer receives the raw SavingsApi provider rather than the repository that most other
      // view models get.
      this.transferViewModelProvider = new TransferViewModel_Factory(savingsUserModelProvider, providesSavingsApiProvider);
      this.transferViewModelFactoryProvider = InstanceFactory.create(new TransferViewModel_Factory_Impl(transferViewModelProvider));
      // Withdrawal uses the user model and the API repository.
      this.withdrawViewModelProvider = new WithdrawViewModel_Factory(savingsUserModelProvider, savingsApiRepositoryProvider);
      this.withdrawViewModelFactoryProvider = InstanceFactory.create(new WithdrawViewModel_Factory_Impl(withdrawViewModelProvider));
      // The pay confirmation factory needs only the API repository.
      this.autoSavePayConfirmationViewModelProvider = new AutoSavePayConfirmationViewModel_Factory(savingsApiRepositoryProvider);
      this.autoSavePayConfirmationViewModelFactoryProvider = InstanceFactory.create(new AutoSavePayConfirmationViewModel_Factory_Impl(autoSavePayConfirmationViewModelProvider));
      // KYC combines the deposit block use case with the logger manager.
      this.savingsKycViewModelProvider = new SavingsKycViewModel_Factory(depositBlockUseCaseProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.savingsKycViewModelFactoryProvider = InstanceFactory.create(new SavingsKycViewModel_Factory_Impl(savingsKycViewModelProvider));
      // KYC success reads config vars, the tip jars repository and the API repository.
      this.savingsKycSuccessViewModelProvider = new SavingsKycSuccessViewModel_Factory(getSavingsConfigVarsProvider, getTipJarsRepositoryProvider, savingsApiRepositoryProvider);
      this.savingsKycSuccessViewModelFactoryProvider = InstanceFactory.create(new SavingsKycSuccessViewModel_Factory_Impl(savingsKycSuccessViewModelProvider));
      // The currency input use case factory depends only on the logger manager.
      this.currencyInputUseCaseProvider = new CurrencyInputUseCase_Factory(PlatformModule_ProvideLoggerManagerFactory.create());
      this.currencyInputUseCaseFactoryProvider = InstanceFactory.create(new CurrencyInputUseCase_Factory_Impl(currencyInputUseCaseProvider));
      // The tracker is built from the tracking manager and then passed to both KYC view model
      // factories below.
      this.provideSavingsKycExplainerTrackerProvider = SavingsModule_ProvideSavingsKycExplainerTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
      this.savingsKycBottomSheetViewModelProvider = new SavingsKycBottomSheetViewModel_Factory(getSavingsConfigVarsProvider, provideSavingsKycExplainerTrackerProvider);
      this.savingsKycBottomSheetViewModelFactoryProvider = InstanceFactory.create(new SavingsKycBottomSheetViewModel_Factory_Impl(savingsKycBottomSheetViewModelProvider));
      this.savingsKycExplainerViewModelProvider = new SavingsKycExplainerViewModel_Factory(getSavingsConfigVarsProvider, provideSavingsKycExplainerTrackerProvider);
      this.savingsKycExplainerViewModelFactoryProvider = InstanceFactory.create(new SavingsKycExplainerViewModel_Factory_Impl(savingsKycExplainerViewModelProvider));
      // Only the intercept _Factory is created here; its Impl wrapper is built at the start of
      // initialize4, which therefore must run after this step.
      this.savingsInterceptViewModelProvider = new SavingsInterceptViewModel_Factory(getSavingsConfigVarsProvider, PlatformModule_ProvideTrackingManagerFactory.create());
    }

    /**
     * Finishes wiring the intercept factory and the bank activity adapter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final CoreComponent coreComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final LibReferralsComponent libReferralsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final ProductDataComponent productDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final SavingsV2Component savingsV2ComponentParam) {
      // Reads savingsInterceptViewModelProvider set at the end of initialize3.
      this.savingsInterceptViewModelFactoryProvider = InstanceFactory.create(new SavingsInterceptViewModel_Factory_Impl(savingsInterceptViewModelProvider));
      // The paginated adapter factory needs only config vars.
      this.bankActivityPaginatedAdapterProvider = new BankActivityPaginatedAdapter_Factory(getSavingsConfigVarsProvider);
      this.bankActivityPaginatedAdapterFactoryProvider = InstanceFactory.create(new BankActivityPaginatedAdapter_Factory_Impl(bankActivityPaginatedAdapterProvider));
    }

    /**
     * Each public inject delegates to a private helper that assigns fields on the given instance;
     * the helper's return value is ignored here.
     */
    @Override
    public void inject(TipJarsFragment tipJarsFragment) {
      injectTipJarsFragment(tipJarsFragment);
    }

    @Override
    public void inject(AddTipConfirmFragment addTipConfirmFragment) {
      injectAddTipConfirmFragment(addTipConfirmFragment);
    }

    @Override
    public void inject(AddTipSuccessActivity addTipSuccessActivity) {
      injectAddTipSuccessActivity(addTipSuccessActivity);
    }

    @Override
    public void inject(BankActivityFragment bankActivityFragment) {
      injectBankActivityFragment(bankActivityFragment);
    }

    @Override
    public void inject(AddTipErrorFragment addTipErrorFragment) {
      injectAddTipErrorFragment(addTipErrorFragment);
    }

    @Override
    public void inject(ViewAllJarsActivity viewAllJarsActivity) {
      injectViewAllJarsActivity(viewAllJarsActivity);
    }

    /**
     * Unlike the other injectors, the debug fragment receives three values pulled straight from
     * upstream components.
     */
    @Override
    public void inject(SavingsDebugFragment savingsDebugFragment) {
      injectSavingsDebugFragment(savingsDebugFragment);
    }

    @Override
    public void inject(SavingsMainFragment savingsMainFragment) {
      injectSavingsMainFragment(savingsMainFragment);
    }

    @Override
    public void inject(AutoSaveSetupFragment autoSaveSetupFragment) {
    }

    @Override
    public void inject(AutomaticConfirmationFragment automaticConfirmationFragment) {
    }

    @Override
    public void inject(SavingsKycBottomSheetFragment savingsKycBottomSheetFragment) {
    }

    @Override
    public void inject(OnboardingJarNameFragment onboardingJarNameFragment) {
    }

    /**
     * The dialog gets the same tracking manager injection as the fragments.
     */
    @Override
    public void inject(OnboardingCustomNameDialog onboardingCustomNameDialog) {
      injectOnboardingCustomNameDialog(onboardingCustomNameDialog);
    }

    /**
     * Each call builds a fresh SavingsApiRepository and passes it to a SavingsModule method that
     * returns a Function1.
     */
    public Function1 function1OfCoroutineScopeAndBankActivityRepository() {
      return SavingsModule_ProvideBankRepositoryFactory$feature_savings_releaseFactory.provideBankRepositoryFactory$feature_savings_release(savingsApiRepository());
    }

    /**
     * Returns the single Impl object wrapped by InstanceFactory, so repeated calls give the same
     * factory instance.
     */
    @Override
    public AddCustomTipViewModel.Factory getAddCustomTipViewModelFactory() {
      return addCustomTipViewModelFactoryProvider.get();
    }

    @Override
    public AddTipConfirmViewModel.Factory getAddTipConfirmViewModelFactory() {
      return addTipConfirmViewModelFactoryProvider.get();
    }

    @Override
    public AddTipJarViewModel.Factory getAddTipJarViewModelFactory() {
      return addTipJarViewModelFactoryProvider.get();
    }

    @Override
    public AddTipViewModel.Factory getAddTipViewModelFactory() {
      return addTipViewModelFactoryProvider.get();
    }

    @Override
    public AutoSaveConfirmationViewModel.Factory getAutoSaveConfirmationViewModelFactory() {
      return autoSaveConfirmationViewModelFactoryProvider.get();
    }

    @Override
    public AutoSaveDetailsViewModel.Factory getAutoSaveDetailsViewModelFactory() {
      return autoSaveDetailsViewModelFactoryProvider.get();
    }

    /**
     * Despite its name, this returns the AutoSavePayConfirmationViewModel.Factory, not a view
     * model.
     */
    @Override
    public AutoSavePayConfirmationViewModel.Factory getAutoSavePayConfirmationViewModel() {
      return autoSavePayConfirmationViewModelFactoryProvider.get();
    }

    @Override
    public AutoSaveSetupViewModel.Factory getAutoSaveSetupViewModelFactory() {
      return autoSaveSetupViewModelFactoryProvider.get();
    }

    /**
     * Returns the factory for AutoSaveSetupSuccessViewModel, wired in initialize3 with context,
     * funnel data, tracking and the sign-up use case.
     */
    @Override
    public AutoSaveSetupSuccessViewModel.Factory getAutoSaveSuccessViewModelFactory() {
      return autoSaveSetupSuccessViewModelFactoryProvider.get();
    }

    @Override
    public AutomaticSettingsViewModel.Factory getAutomaticSettingsViewModelFactory() {
      return automaticSettingsViewModelFactoryProvider.get();
    }

    @Override
    public BankActivityPaginatedAdapter.Factory getBankActivityPaginatedAdapterFactory() {
      return bankActivityPaginatedAdapterFactoryProvider.get();
    }

    /**
     * Builds a new BankActivityViewModel on every call instead of handing out a factory.
     */
    @Override
    public BankActivityViewModel getBankActivityViewModel() {
      // savingsApiRepository() runs once directly and once inside
      // function1OfCoroutineScopeAndBankActivityRepository, so the view model and the Function1
      // each receive their own repository object, while both share the cached user model.
      return new BankActivityViewModel(savingsUserModelProvider.get(), savingsApiRepository(), function1OfCoroutineScopeAndBankActivityRepository());
    }

    /**
     * Returns the CloseAccountViewModel.Factory object, not a view model, despite the method name.
     */
    @Override
    public CloseAccountViewModel.Factory getCloseAccountViewModel() {
      return closeAccountViewModelFactoryProvider.get();
    }

    @Override
    public CurrencyInputUseCase.Factory getCurrencyInputUseCaseFactory() {
      return currencyInputUseCaseFactoryProvider.get();
    }

    @Override
    public EditJarTipsViewModel.Factory getEditJarTipsViewModelFactory() {
      return editJarTipsViewModelFactoryProvider.get();
    }

    /**
     * Builds a new SavingsHomeViewModel each call from values fetched directly from upstream
     * components, not through the provider fields.
     */
    @Override
    public SavingsHomeViewModel getHomeSavingsViewModel() {
      TipJarsRepository tipJarsRepository = savingsDataComponent.getTipJarsRepository();
      // Throws NullPointerException if the savings data component returns null, before any other
      // dependency is fetched.
      Preconditions.checkNotNullFromComponent(tipJarsRepository);
      // A new SavingsSharedPrefs is created for each home view model.
      SavingsSharedPrefs prefs = savingsSharedPrefs();
      // This is the cached DoubleCheck instance, so the home view model shares its deposit block
      // use case with the other view models.
      DepositBlockUseCase depositBlockUseCase = depositBlockUseCaseProvider.get();
      SavingsConfigVars savingsConfigVars = libConfigVarsComponent.getSavingsConfigVars();
      Preconditions.checkNotNullFromComponent(savingsConfigVars);
      SavingsOnboardingRepository savingsOnboardingRepository = savingsDataComponent.getSavingsOnboardingRepository();
      // All three upstream values are null-checked in order, so a null onboarding repository fails
      // only after the tip jars repository and config vars have been fetched.
      Preconditions.checkNotNullFromComponent(savingsOnboardingRepository);
      return new SavingsHomeViewModel(tipJarsRepository, prefs, depositBlockUseCase, savingsConfigVars, savingsOnboardingRepository);
    }

    /**
     * Returns the intro view model's factory; the name omits the word Factory.
     */
    @Override
    public SavingsIntroViewModel.Factory getIntroViewModel() {
      return savingsIntroViewModelFactoryProvider.get();
    }

    @Override
    public OnboardingJarNameViewModel.Factory getOnboardingJarNameViewModelFactory() {
      return onboardingJarNameViewModelFactoryProvider.get();
    }

    @Override
    public SavingsOnboardingViewModel.Factory getOnboardingViewModelFactory() {
      return savingsOnboardingViewModelFactoryProvider.get();
    }

    /**
     * The intercept, KYC bottom sheet and KYC explainer getters all return factories even though
     * their names end in ViewModel.
     */
    @Override
    public SavingsInterceptViewModel.Factory getSavingsInterceptViewModel() {
      return savingsInterceptViewModelFactoryProvider.get();
    }

    @Override
    public SavingsKycBottomSheetViewModel.Factory getSavingsKycBottomSheetViewModel() {
      return savingsKycBottomSheetViewModelFactoryProvider.get();
    }

    @Override
    public SavingsKycExplainerViewModel.Factory getSavingsKycExplainerViewModel() {
      return savingsKycExplainerViewModelFactoryProvider.get();
    }

    @Override
    public SavingsKycSuccessViewModel.Factory getSavingsKycSuccessViewModelFactory() {
      return savingsKycSuccessViewModelFactoryProvider.get();
    }

    @Override
    public SavingsKycViewModel.Factory getSavingsKycViewModelFactory() {
      return savingsKycViewModelFactoryProvider.get();
    }

    @Override
    public SavingsViewModel.Factory getSavingsViewModelFactory() {
      return savingsViewModelFactoryProvider.get();
    }

    @Override
    public SingleTipJarViewModel.Factory getSingleTipJarViewModelFactory() {
      return singleTipJarViewModelFactoryProvider.get();
    }

    @Override
    public TipJarViewModel.Factory getTipJarViewModelFactory() {
      return tipJarViewModelFactoryProvider.get();
    }

    @Override
    public TransferViewModel.Factory getTransferViewModelFactory() {
      return transferViewModelFactoryProvider.get();
    }

    @Override
    public ViewAllJarsViewModel.Factory getViewAllJarsViewModelFactory() {
      return viewAllJarsViewModelFactoryProvider.get();
    }

    @Override
    public WithdrawViewModel.Factory getWithdrawViewModelFactory() {
      return withdrawViewModelFactoryProvider.get();
    }

    /**
     * The tracking manager comes from a static module method called at injection time, not from a
     * stored provider field.
     */
    private TipJarsFragment injectTipJarsFragment(TipJarsFragment instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    private AddTipConfirmFragment injectAddTipConfirmFragment(AddTipConfirmFragment instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    private AddTipSuccessActivity injectAddTipSuccessActivity(AddTipSuccessActivity instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    private BankActivityFragment injectBankActivityFragment(BankActivityFragment instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    private AddTipErrorFragment injectAddTipErrorFragment(AddTipErrorFragment instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    private ViewAllJarsActivity injectViewAllJarsActivity(ViewAllJarsActivity instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    /**
     * Fields are assigned one at a time after each null check, so a failure part-way leaves
     * earlier fields set: if getSavingsConfigVars returns null, multiProductConfigVars is already
     * assigned but savingsConfigVars and savingsOnboardingRepository stay unset.
     */
    private SavingsDebugFragment injectSavingsDebugFragment(SavingsDebugFragment instance) {
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      instance.multiProductConfigVars = multiProductConfigVars;
      SavingsConfigVars savingsConfigVars = libConfigVarsComponent.getSavingsConfigVars();
      Preconditions.checkNotNullFromComponent(savingsConfigVars);
      instance.savingsConfigVars = savingsConfigVars;
      SavingsOnboardingRepository savingsOnboardingRepository = savingsDataComponent.getSavingsOnboardingRepository();
      Preconditions.checkNotNullFromComponent(savingsOnboardingRepository);
      instance.savingsOnboardingRepository = savingsOnboardingRepository;
      return instance;
    }

    private SavingsMainFragment injectSavingsMainFragment(SavingsMainFragment instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    /**
     * Same tracking manager assignment as the fragment injectors above.
     */
    private OnboardingCustomNameDialog injectOnboardingCustomNameDialog(OnboardingCustomNameDialog instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    /**
     * Builds a SavingsApi on each call from the savings URL, client and serializer; only
     * savingsApiRepository() calls it.
     */
    public SavingsApi savingsApi() {
      return SavingsApiModule_ProvidesSavingsApiFactory.providesSavingsApi(NetworkModule_ProvidesSavingsUrlFactory.create().get(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Builds a NativeApi on each call from the native URL, client and serializer values.
     */
    public NativeApi nativeApi() {
      return NativeApiService.providesNativeApi(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Returns a new SavingsSharedPrefs around the shared prefs repository on every call.
     */
    public SavingsSharedPrefs savingsSharedPrefs() {
      return new SavingsSharedPrefs(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    /**
     * Builds a new repository on each call from fresh API objects and preferences, the cached user
     * model, and two upstream repositories.
     */
    public SavingsApiRepository savingsApiRepository() {
      SavingsApi savingsApi = savingsApi();
      NativeApi nativeApi = nativeApi();
      SavingsUserModel savingsUserModel = savingsUserModelProvider.get();
      SettingsDataRepository settingsDataRepository = settingsDataComponent.getSettingsDataRepository();
      // The settings repository is null-checked before the remaining dependencies are fetched, so
      // a null there stops construction early.
      Preconditions.checkNotNullFromComponent(settingsDataRepository);
      SavingsSharedPrefs prefs = savingsSharedPrefs();
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      // A null app event repository throws NullPointerException here, after the APIs, user model,
      // settings repository and preferences have already been obtained.
      Preconditions.checkNotNullFromComponent(appEventRepo);
      return new SavingsApiRepository(savingsApi, nativeApi, savingsUserModel, settingsDataRepository, prefs, appEventRepo);
    }

    /**
     * Adapts the config vars component to a Provider; each get() calls the upstream getter again,
     * and nothing is cached here.
     */
    public static final class GetSavingsConfigVarsProvider implements Provider<SavingsConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetSavingsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public SavingsConfigVars get() {
        SavingsConfigVars savingsConfigVars = libConfigVarsComponent.getSavingsConfigVars();
        // checkNotNullFromComponent throws NullPointerException when the upstream getter returns
        // null, so consumers never receive a null config.
        Preconditions.checkNotNullFromComponent(savingsConfigVars);
        return savingsConfigVars;
      }
    }

    /**
     * Adapter used for the settings repository argument of SavingsApiRepository_Factory; it
     * null-checks each fetch.
     */
    public static final class GetSettingsDataRepositoryProvider implements Provider<SettingsDataRepository> {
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
     * Adapter for the app event repository; every get() asks the app data component again.
     */
    public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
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
     * Supplies the user status datasource to DepositBlockUseCase_Factory, which is cached through
     * DoubleCheck, so once that use case is built it keeps whatever datasource it received.
     */
    public static final class GetSavingsUserStatusDatasourceProvider implements Provider<SavingsUserStatusCachedDatasource> {
      private final SavingsDataComponent savingsDataComponent;

      public GetSavingsUserStatusDatasourceProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public SavingsUserStatusCachedDatasource get() {
        SavingsUserStatusCachedDatasource savingsUserStatusDatasource = savingsDataComponent.getSavingsUserStatusDatasource();
        Preconditions.checkNotNullFromComponent(savingsUserStatusDatasource);
        return savingsUserStatusDatasource;
      }
    }

    /**
     * Adapter for the tip jars repository, read by several view model factories and the cache
     * invalidation use case.
     */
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

    /**
     * Each get() asks the referrals component for the b2b promo use case and rejects null.
     */
    public static final class GetB2bPromoUseCaseProvider implements Provider<B2bPromoUseCase> {
      private final LibReferralsComponent libReferralsComponent;

      public GetB2bPromoUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public B2bPromoUseCase get() {
        B2bPromoUseCase b2bPromoUseCase = libReferralsComponent.getB2bPromoUseCase();
        Preconditions.checkNotNullFromComponent(b2bPromoUseCase);
        return b2bPromoUseCase;
      }
    }

    /**
     * Each get() fetches the referral incentive savings use case from the referrals component and
     * rejects null.
     */
    public static final class GetReferralIncentiveSavingsUseCaseProvider implements Provider<ReferralIncentiveSavingsUseCase> {
      private final LibReferralsComponent libReferralsComponent;

      public GetReferralIncentiveSavingsUseCaseProvider(LibReferralsComponent libReferralsComponent) {
        this.libReferralsComponent = libReferralsComponent;
      }

      @Override
      public ReferralIncentiveSavingsUseCase get() {
        ReferralIncentiveSavingsUseCase referralIncentiveSavingsUseCase = libReferralsComponent.getReferralIncentiveSavingsUseCase();
        Preconditions.checkNotNullFromComponent(referralIncentiveSavingsUseCase);
        return referralIncentiveSavingsUseCase;
      }
    }

    /**
     * Feeds both early pay incentive use case providers; each get() fetches from the early pay
     * component.
     */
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
     * Adapter for the product repository, read only by the tip jar view model factory.
     */
    public static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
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
     * Adapter for the funnel data repository shared by the onboarding, intro, automation and
     * auto-save view model factories.
     */
    public static final class GetSavingsFunnelDataRepositoryProvider implements Provider<SavingsFunnelDataRepository> {
      private final SavingsDataComponent savingsDataComponent;

      public GetSavingsFunnelDataRepositoryProvider(SavingsDataComponent savingsDataComponent) {
        this.savingsDataComponent = savingsDataComponent;
      }

      @Override
      public SavingsFunnelDataRepository get() {
        SavingsFunnelDataRepository savingsFunnelDataRepository = savingsDataComponent.getSavingsFunnelDataRepository();
        Preconditions.checkNotNullFromComponent(savingsFunnelDataRepository);
        return savingsFunnelDataRepository;
      }
    }

    /**
     * Adapter for the employer repository from the earnings component, used by automatic settings.
     */
    public static final class GetUserEmployerRepositoryProvider implements Provider<UserEmployerRepository> {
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
     * Supplies Context from the core component to the auto-save setup and setup success factories,
     * null-checking each fetch.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }
  }
}
