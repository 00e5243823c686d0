/*
 * Builds and wires the object graph for the savings screens. A Builder collects six parent
 * components, and build() passes them to SavingsV2InternalComponentImpl, whose constructor links
 * every provider once in initialize(). Repositories, the context, the logger and config values
 * come from the parent components through small adapter providers that query the parent again on
 * each get(). Providers wrapped with DoubleCheck create their object on first get() and reuse it
 * for the life of that component instance, while the ViewModel factories exposed by the getters
 * are single objects held by InstanceFactory. Because initialize() passes already assigned fields
 * into later constructors, its steps must keep their dependency order.
 */
package com.ralvorio.savingsv2.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.data.savingsv2.repo.AutoSaveRepo;
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo;
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.routing.Navigator;
import com.ralvorio.savingsv2.SavingsV2Activity;
import com.ralvorio.savingsv2.SavingsV2ViewModel;
import com.ralvorio.savingsv2.SavingsV2ViewModel_Factory;
import com.ralvorio.savingsv2.SavingsV2ViewModel_Factory_Impl;
import com.ralvorio.savingsv2.activitydetail.ActivityDetailViewModel;
import com.ralvorio.savingsv2.activitydetail.ActivityDetailViewModel_Factory;
import com.ralvorio.savingsv2.activitydetail.ActivityDetailViewModel_Factory_Impl;
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveFragment;
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiRepoImpl_Factory;
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveViewModel;
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveViewModel_Factory;
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveViewModel_Factory_Impl;
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCasesImpl_Factory;
import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCaseImpl_Factory;
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCaseImpl_Factory;
import com.ralvorio.savingsv2.common.usecases.jarmanagement.DetermineJarClosureStateUseCaseImpl_Factory;
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCase;
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCaseImpl;
import com.ralvorio.savingsv2.common.usecases.user.AcceptSavingsV2AgreementUseCaseImpl_Factory;
import com.ralvorio.savingsv2.common.usecases.user.EnrollUserToSavingsV2UseCaseImpl_Factory;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCaseImpl_Factory;
import com.ralvorio.savingsv2.common.usecases.user.GetUserEmployerInfoUseCaseImpl_Factory;
import com.ralvorio.savingsv2.createnewjar.CreateNewJarViewModel;
import com.ralvorio.savingsv2.createnewjar.CreateNewJarViewModel_Factory;
import com.ralvorio.savingsv2.createnewjar.CreateNewJarViewModel_Factory_Impl;
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCase;
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCaseImpl_Factory;
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCaseImpl_Factory_Impl;
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFragment;
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountViewModel;
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountViewModel_Factory;
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountViewModel_Factory_Impl;
import com.ralvorio.savingsv2.enterjaramount.config.EnterJarAmountConfigVarsImpl_Factory;
import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCaseImpl_Factory;
import com.ralvorio.savingsv2.explainer.ExplainerViewModel;
import com.ralvorio.savingsv2.explainer.ExplainerViewModel_Factory;
import com.ralvorio.savingsv2.explainer.ExplainerViewModel_Factory_Impl;
import com.ralvorio.savingsv2.jarclosure.JarClosureFragment;
import com.ralvorio.savingsv2.jarclosure.JarClosureViewModel;
import com.ralvorio.savingsv2.jarclosure.JarClosureViewModel_Factory;
import com.ralvorio.savingsv2.jarclosure.JarClosureViewModel_Factory_Impl;
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceViewModel;
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceViewModel_Factory;
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceViewModel_Factory_Impl;
import com.ralvorio.savingsv2.jarclosurebalance.config.JarClosureBalanceConfigVarsImpl_Factory;
import com.ralvorio.savingsv2.jarclosurebalance.usecase.JarClosureBalanceConfirmationUseCaseImpl_Factory;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureConfigVarsImpl_Factory;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel_Factory;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel_Factory_Impl;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase.JarClosureBalanceDisclosureUiStateUseCaseImpl_Factory;
import com.ralvorio.savingsv2.jarsuccess.JarSuccessViewModel;
import com.ralvorio.savingsv2.jarsuccess.JarSuccessViewModel_Factory;
import com.ralvorio.savingsv2.jarsuccess.JarSuccessViewModel_Factory_Impl;
import com.ralvorio.savingsv2.routing.AndroidScreenController;
import com.ralvorio.savingsv2.routing.AndroidScreenController_Factory;
import com.ralvorio.savingsv2.routing.AndroidScreenController_Factory_Impl;
import com.ralvorio.savingsv2.routing.SavingsV2RouterModule_ProvideSavingsV2RouterFactoryFactory;
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel;
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel_Factory;
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel_Factory_Impl;
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsViewModel;
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsViewModel_Factory;
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsViewModel_Factory_Impl;
import com.ralvorio.savingsv2.termsandconditions.config.TermsAndConditionsConfigVarsImpl_Factory;
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationViewModel;
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationViewModel_Factory;
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationViewModel_Factory_Impl;
import com.ralvorio.savingsv2.transferconfirmation.usecase.TransferConfirmationUiStateUseCaseImpl_Factory;
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessViewModel;
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessViewModel_Factory;
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessViewModel_Factory_Impl;
import com.ralvorio.savingsv2.transfersuccess.config.TransferSuccessConfigVarsImpl_Factory;
import com.ralvorio.savingsv2.transfersuccess.usecase.TransferSuccessModelUseCase_Factory;
import com.ralvorio.savingsv2.viewjar.ViewJarUiRepoImpl_Factory;
import com.ralvorio.savingsv2.viewjar.ViewJarViewModel;
import com.ralvorio.savingsv2.viewjar.ViewJarViewModel_Factory;
import com.ralvorio.savingsv2.viewjar.ViewJarViewModel_Factory_Impl;
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVarsImpl_Factory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerSavingsV2InternalComponent {
  /**
   * Private, so a component can only be obtained through builder() or the public Builder
   * constructor.
   */
  private DaggerSavingsV2InternalComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so no parent components are shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the six parent components until build(). The setters can be called in any order, and
   * calling one twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Each of these fields stays null until its setter runs, and build() rejects any that is still
     * null.
     */
    private BankOrchestrationDataComponent bankOrchestrationDataComponent;

    private CoreComponent coreComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private PlatformComponent platformComponent;

    private SavingsV2DataComponent savingsV2DataComponent;

    /**
     * Ignores its int argument and behaves like the no-argument constructor, which gives callers
     * outside this class a public way to create a Builder.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder bankOrchestrationDataComponent(
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      // getClass() dereferences the argument, so a null component fails here with a
      // NullPointerException at the setter call rather than later inside build().
      bankOrchestrationDataComponent.getClass();
      this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
      return this;
    }

    /**
     * Checks the components in a fixed order and throws on the first one that was never set. For
     * example, if both CoreComponent and PlatformComponent are missing, the error names
     * CoreComponent. Each call creates a new, independent graph, so cached objects are not shared
     * between two built components even when they use the same parents.
     */
    public SavingsV2InternalComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(savingsV2DataComponent, SavingsV2DataComponent.class);
      Preconditions.checkBuilderRequirement(bankOrchestrationDataComponent, BankOrchestrationDataComponent.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      // The argument order here differs from the field order above. All six parameter types are
      // distinct, so a swapped argument would not compile.
      return new SavingsV2InternalComponentImpl(coreComponent, homeDataComponent, libConfigVarsComponent,
          savingsV2DataComponent, bankOrchestrationDataComponent, platformComponent);
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // The same eager null check as in bankOrchestrationDataComponent(); each remaining setter
      // repeats it before storing the value.
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      platformComponent.getClass();
      this.platformComponent = platformComponent;
      return this;
    }

    public Builder savingsV2DataComponent(SavingsV2DataComponent savingsV2DataComponent) {
      savingsV2DataComponent.getClass();
      this.savingsV2DataComponent = savingsV2DataComponent;
      return this;
    }
  }

  /**
   * All wiring happens once in the constructor. After that, the getters and inject methods only
   * read the provider fields and never rebuild any part of the graph.
   */
  public static final class SavingsV2InternalComponentImpl implements SavingsV2InternalComponent {
    private final SavingsV2InternalComponentImpl savingsV2InternalComponentImpl = this;

    /**
     * Each of these holds an InstanceFactory around one ViewModel factory object, and the matching
     * getter returns it. Every call for the same screen therefore yields the same factory
     * instance.
     */
    Provider savingsV2ViewModelFactoryProvider;

    Provider activityDetailViewModelFactoryProvider;

    Provider createNewJarViewModelFactoryProvider;

    Provider setUpAutoSaveViewModelFactoryProvider;

    Provider explainerViewModelFactoryProvider;

    Provider enterJarAmountViewModelFactoryProvider;

    Provider transferSuccessViewModelFactoryProvider;

    Provider transferConfirmationViewModelFactoryProvider;

    Provider viewJarViewModelFactoryProvider;

    Provider savingsActivityViewModelFactoryProvider;

    Provider jarClosureBalanceDisclosureViewModelFactoryProvider;

    Provider jarClosureViewModelFactoryProvider;

    Provider jarClosureBalanceViewModelFactoryProvider;

    Provider jarSuccessViewModelFactoryProvider;

    Provider termsAndConditionsViewModelFactoryProvider;

    Provider androidScreenControllerFactoryProvider;

    /**
     * Every field whose name starts with bind or provide is assigned a DoubleCheck wrapper in
     * initialize(). Its first get() creates the object, and later calls return that same object.
     * Fields without the prefix are not cached by this component.
     */
    Provider provideSavingsV2RouterFactoryProvider;

    /**
     * The per-screen _Factory objects take their dependencies as providers. Each one is wrapped in
     * a _Factory_Impl before it is exposed through a getter.
     */
    SavingsV2ViewModel_Factory savingsV2ViewModelProvider;

    Provider createNewJarUseCaseFactoryProvider;

    Provider bindCreateNewJarUseCaseFactoryProvider;

    CreateNewJarUseCaseImpl_Factory createNewJarUseCaseImplProvider;

    Provider validJarNameUseCaseImplProvider;

    /**
     * Fields named get...Provider are adapters that read from a parent component on every get()
     * and keep nothing themselves.
     */
    Provider getContextProvider;

    Provider bindValidJarNameUseCaseProvider;

    CreateNewJarViewModel_Factory createNewJarViewModelProvider;

    Provider getSavingsActivityRepoProvider;

    ActivityDetailViewModel_Factory activityDetailViewModelProvider;

    Provider getSavingsJarRepoProvider;

    Provider getLoggerManagerProvider;

    Provider getGhostJarInfoUseCaseImplProvider;

    Provider getBankOrchestrationExternalRepositoryProvider;

    Provider getUserAccountInfoUseCaseImplProvider;

    Provider getHomeRepositoryProvider;

    Provider getUserEmployerInfoUseCaseImplProvider;

    Provider bindSetUpAutoSaveUseCasesProvider;

    Provider getAutoSaveRepoProvider;

    Provider setUpAutoSaveUseCasesImplProvider;

    Provider setUpAutoSaveUiRepoImplProvider;

    Provider bindSetUpAutoSaveUiRepoProvider;

    SetUpAutoSaveViewModel_Factory setUpAutoSaveViewModelProvider;

    Provider enrollUserToSavingsV2UseCaseImplProvider;

    ExplainerViewModel_Factory explainerViewModelProvider;

    Provider getSavingsV2UserRepoProvider;

    Provider getExternalDocumentConfigVarsProvider;

    Provider bindEnterJarAmountConfigVarsProvider;

    Provider provideDomainToUiMapperProvider;

    Provider provideApplicationProvider;

    EnterJarAmountViewModel_Factory enterJarAmountViewModelProvider;

    Provider bindTransferSuccessConfigVarsProvider;

    Provider getTransferDetailsRepoProvider;

    Provider provideCalculateTransferDetailsUseCaseProvider;

    Provider transferSuccessModelUseCaseProvider;

    TransferSuccessViewModel_Factory transferSuccessViewModelProvider;

    Provider bindTransferConfirmationUiStateUseCaseProvider;

    Provider transferConfirmationUiStateUseCaseImplProvider;

    TransferConfirmationViewModel_Factory transferConfirmationViewModelProvider;

    Provider bindViewJarConfigVarsProvider;

    Provider bindViewJarUiRepoProvider;

    Provider viewJarUiRepoImplProvider;

    Provider provideRenameJarUseCaseProvider;

    ViewJarViewModel_Factory viewJarViewModelProvider;

    Provider provideGetSavingsActivityUseCaseProvider;

    Provider provideNavigatorProvider;

    SavingsActivityViewModel_Factory savingsActivityViewModelProvider;

    Provider bindJarClosureDisclosureConfigVarsProvider;

    Provider bindJarClosureBalanceDisclosureUiStateUseCaseProvider;

    Provider jarClosureBalanceDisclosureUiStateUseCaseImplProvider;

    JarClosureBalanceDisclosureViewModel_Factory jarClosureBalanceDisclosureViewModelProvider;

    Provider determineJarClosureStateUseCaseImplProvider;

    JarClosureViewModel_Factory jarClosureViewModelProvider;

    Provider bindJarClosureBalanceConfirmationUseCaseProvider;

    Provider jarClosureBalanceConfirmationUseCaseImplProvider;

    Provider bindJarClosureBalanceConfigVarsProvider;

    JarClosureBalanceViewModel_Factory jarClosureBalanceViewModelProvider;

    JarSuccessViewModel_Factory jarSuccessViewModelProvider;

    Provider bindTermsAndConditionsConfigVarsProvider;

    Provider acceptSavingsV2AgreementUseCaseImplProvider;

    TermsAndConditionsViewModel_Factory termsAndConditionsViewModelProvider;

    AndroidScreenController_Factory androidScreenControllerProvider;

    /**
     * Keeps no direct reference to the parent components. Only the adapter providers created in
     * initialize() hold them.
     */
    public SavingsV2InternalComponentImpl(CoreComponent coreComponent,
        HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent,
        SavingsV2DataComponent savingsV2DataComponent,
        BankOrchestrationDataComponent bankOrchestrationDataComponent,
        PlatformComponent platformComponent) {
      initialize(coreComponent, homeDataComponent, libConfigVarsComponent, savingsV2DataComponent,
          bankOrchestrationDataComponent, platformComponent);
    }

    /**
     * Assigns every provider field. The order matters because each constructor receives fields set
     * on earlier lines, and a field not yet assigned would be passed as null. For example, the
     * SavingsV2 ViewModel factory is created right after the router factory provider it needs. The
     * adapter providers created here do not call their parent components until something calls
     * get() on them.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final SavingsV2DataComponent savingsV2DataComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        final PlatformComponent platformComponentParam) {
      // The router factory is created at most once per component, and the SavingsV2 ViewModel
      // factory below receives this cached provider.
      this.provideSavingsV2RouterFactoryProvider = DoubleCheck.provider(SavingsV2RouterModule_ProvideSavingsV2RouterFactoryFactory.create());
      this.savingsV2ViewModelProvider = new SavingsV2ViewModel_Factory(provideSavingsV2RouterFactoryProvider);
      // InstanceFactory returns this one object on every get(), so getSavingsV2ViewModelFactory()
      // always yields the same instance for this component.
      this.savingsV2ViewModelFactoryProvider = InstanceFactory.create(new SavingsV2ViewModel_Factory_Impl(savingsV2ViewModelProvider));
      // The activity detail ViewModel factory takes no dependencies, so it can be created without
      // any earlier field.
      this.activityDetailViewModelProvider = ActivityDetailViewModel_Factory.create();
      this.activityDetailViewModelFactoryProvider = InstanceFactory.create(new ActivityDetailViewModel_Factory_Impl(activityDetailViewModelProvider));
      // The context comes from CoreComponent through the adapter. It is passed to several use
      // cases and ViewModel factories below and also feeds provideApplicationProvider.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.validJarNameUseCaseImplProvider = new ValidJarNameUseCaseImpl_Factory(getContextProvider);
      // Cached, so the create-new-jar and view-jar ViewModel factories share one jar-name
      // validation object.
      this.bindValidJarNameUseCaseProvider = DoubleCheck.provider(validJarNameUseCaseImplProvider);
      this.createNewJarViewModelProvider = new CreateNewJarViewModel_Factory(bindValidJarNameUseCaseProvider, getContextProvider);
      this.createNewJarViewModelFactoryProvider = InstanceFactory.create(new CreateNewJarViewModel_Factory_Impl(createNewJarViewModelProvider));
      // The jar repo adapter is created early because most screens below depend on it. The repo
      // itself is fetched from SavingsV2DataComponent on each get().
      this.getSavingsJarRepoProvider = new GetSavingsJarRepoProvider(savingsV2DataComponentParam);
      this.getAutoSaveRepoProvider = new GetAutoSaveRepoProvider(savingsV2DataComponentParam);
      this.setUpAutoSaveUseCasesImplProvider = new SetUpAutoSaveUseCasesImpl_Factory(getAutoSaveRepoProvider);
      // This cached provider goes to both the set-up-autosave UI repo and its ViewModel factory,
      // so both see the same use-case object.
      this.bindSetUpAutoSaveUseCasesProvider = DoubleCheck.provider(setUpAutoSaveUseCasesImplProvider);
      this.getLoggerManagerProvider = new GetLoggerManagerProvider(platformComponentParam);
      // Not cached here. The same provider is reused later by the create-new-jar use case factory,
      // and it also needs the logger from PlatformComponent.
      this.getGhostJarInfoUseCaseImplProvider = new GetGhostJarInfoUseCaseImpl_Factory(getSavingsJarRepoProvider, getLoggerManagerProvider);
      this.getBankOrchestrationExternalRepositoryProvider = new GetBankOrchestrationExternalRepositoryProvider(bankOrchestrationDataComponentParam);
      // The account info use case is left unwrapped even though many screens below take it.
      // Nothing in this component caches it, so sharing depends on its own factory.
      this.getUserAccountInfoUseCaseImplProvider = new GetUserAccountInfoUseCaseImpl_Factory(getBankOrchestrationExternalRepositoryProvider);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      // Employer info comes from the home repository of HomeDataComponent, and only the autosave
      // UI repo uses it.
      this.getUserEmployerInfoUseCaseImplProvider = new GetUserEmployerInfoUseCaseImpl_Factory(getHomeRepositoryProvider);
      // Combines five dependencies. The autosave use cases arrive through the cached provider,
      // while the ghost-jar, account and employer providers are unwrapped.
      this.setUpAutoSaveUiRepoImplProvider = new SetUpAutoSaveUiRepoImpl_Factory(getSavingsJarRepoProvider, bindSetUpAutoSaveUseCasesProvider, getGhostJarInfoUseCaseImplProvider, getUserAccountInfoUseCaseImplProvider, getUserEmployerInfoUseCaseImplProvider);
      // Cached, so every SetUpAutoSave ViewModel created from this component works with the same
      // UI repo object.
      this.bindSetUpAutoSaveUiRepoProvider = DoubleCheck.provider(setUpAutoSaveUiRepoImplProvider);
      this.setUpAutoSaveViewModelProvider = new SetUpAutoSaveViewModel_Factory(bindSetUpAutoSaveUiRepoProvider, bindSetUpAutoSaveUseCasesProvider, getContextProvider);
      this.setUpAutoSaveViewModelFactoryProvider = InstanceFactory.create(new SetUpAutoSaveViewModel_Factory_Impl(setUpAutoSaveViewModelProvider));
      this.getSavingsV2UserRepoProvider = new GetSavingsV2UserRepoProvider(savingsV2DataComponentParam);
      // The enrollment use case reads the SavingsV2 user repo, which the terms-and-conditions
      // acceptance use case below also uses.
      this.enrollUserToSavingsV2UseCaseImplProvider = new EnrollUserToSavingsV2UseCaseImpl_Factory(getSavingsV2UserRepoProvider);
      this.explainerViewModelProvider = new ExplainerViewModel_Factory(enrollUserToSavingsV2UseCaseImplProvider);
      this.explainerViewModelFactoryProvider = InstanceFactory.create(new ExplainerViewModel_Factory_Impl(explainerViewModelProvider));
      // External document config values come from LibConfigVarsComponent, and only the
      // enter-jar-amount ViewModel factory consumes them.
      this.getExternalDocumentConfigVarsProvider = new GetExternalDocumentConfigVarsProvider(libConfigVarsComponentParam);
      this.bindEnterJarAmountConfigVarsProvider = DoubleCheck.provider(EnterJarAmountConfigVarsImpl_Factory.create());
      // The mapper depends on the cached config vars. Both are created at most once, and the
      // mapper keeps using the same config object.
      this.provideDomainToUiMapperProvider = DoubleCheck.provider(MapperModule_ProvideDomainToUiMapperFactory.create(bindEnterJarAmountConfigVarsProvider));
      // The application object is derived from the context and cached. The enter-jar-amount and
      // savings-activity ViewModel factories share it.
      this.provideApplicationProvider = DoubleCheck.provider(SavingsV2Module_ProvideApplicationFactory.create(getContextProvider));
      // The amount-validation provider is created inline rather than stored in a field, so no
      // other binding in this component reuses it. This factory takes six providers.
      this.enterJarAmountViewModelProvider = new EnterJarAmountViewModel_Factory((Provider) ValidateAmountUseCaseImpl_Factory.create(), getSavingsJarRepoProvider, getExternalDocumentConfigVarsProvider, provideDomainToUiMapperProvider, getUserAccountInfoUseCaseImplProvider, provideApplicationProvider);
      this.enterJarAmountViewModelFactoryProvider = InstanceFactory.create(new EnterJarAmountViewModel_Factory_Impl(enterJarAmountViewModelProvider));
      // Transfer success config vars are cached, so every transfer success model built here reads
      // one config object.
      this.bindTransferSuccessConfigVarsProvider = DoubleCheck.provider(TransferSuccessConfigVarsImpl_Factory.getInstance());
      this.getTransferDetailsRepoProvider = new GetTransferDetailsRepoProvider(savingsV2DataComponentParam);
      // The transfer details calculation is cached and shared by the transfer success model use
      // case and the transfer confirmation UI state use case below.
      this.provideCalculateTransferDetailsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCalculateTransferDetailsUseCaseFactory.create(getTransferDetailsRepoProvider));
      this.transferSuccessModelUseCaseProvider = new TransferSuccessModelUseCase_Factory(bindTransferSuccessConfigVarsProvider, provideCalculateTransferDetailsUseCaseProvider);
      this.transferSuccessViewModelProvider = new TransferSuccessViewModel_Factory(getUserAccountInfoUseCaseImplProvider, transferSuccessModelUseCaseProvider, getSavingsJarRepoProvider);
      this.transferSuccessViewModelFactoryProvider = InstanceFactory.create(new TransferSuccessViewModel_Factory_Impl(transferSuccessViewModelProvider));
      // Builds the confirmation UI state from the jar repo, account info and the shared transfer
      // details calculation.
      this.transferConfirmationUiStateUseCaseImplProvider = new TransferConfirmationUiStateUseCaseImpl_Factory(getSavingsJarRepoProvider, getUserAccountInfoUseCaseImplProvider, provideCalculateTransferDetailsUseCaseProvider);
      this.bindTransferConfirmationUiStateUseCaseProvider = DoubleCheck.provider(transferConfirmationUiStateUseCaseImplProvider);
      // The confirmation ViewModel factory receives the jar repo both directly and indirectly
      // through the cached UI state use case.
      this.transferConfirmationViewModelProvider = new TransferConfirmationViewModel_Factory(getSavingsJarRepoProvider, bindTransferConfirmationUiStateUseCaseProvider);
      this.transferConfirmationViewModelFactoryProvider = InstanceFactory.create(new TransferConfirmationViewModel_Factory_Impl(transferConfirmationViewModelProvider));
      // View-jar config vars are cached and passed to both the UI repo and the ViewModel factory,
      // so they read the same instance.
      this.bindViewJarConfigVarsProvider = DoubleCheck.provider(ViewJarConfigVarsImpl_Factory.getInstance());
      this.viewJarUiRepoImplProvider = new ViewJarUiRepoImpl_Factory(getSavingsJarRepoProvider, bindViewJarConfigVarsProvider);
      this.bindViewJarUiRepoProvider = DoubleCheck.provider(viewJarUiRepoImplProvider);
      // The rename use case is built from the jar repo and cached.
      this.provideRenameJarUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideRenameJarUseCaseFactory.create(getSavingsJarRepoProvider));
      // Reuses the cached jar-name validation shared with the create-new-jar screen, and the
      // view-jar config object shared with the UI repo.
      this.viewJarViewModelProvider = new ViewJarViewModel_Factory(bindViewJarUiRepoProvider, bindValidJarNameUseCaseProvider, provideRenameJarUseCaseProvider, getSavingsJarRepoProvider, bindViewJarConfigVarsProvider);
      this.viewJarViewModelFactoryProvider = InstanceFactory.create(new ViewJarViewModel_Factory_Impl(viewJarViewModelProvider));
      this.getSavingsActivityRepoProvider = new GetSavingsActivityRepoProvider(savingsV2DataComponentParam);
      // The activity list use case wraps the savings activity repo and is cached, so every
      // savings-activity ViewModel factory call shares it.
      this.provideGetSavingsActivityUseCaseProvider = DoubleCheck.provider(MapperModule_ProvideGetSavingsActivityUseCaseFactory.create(getSavingsActivityRepoProvider));
      this.savingsActivityViewModelProvider = new SavingsActivityViewModel_Factory(provideGetSavingsActivityUseCaseProvider, provideApplicationProvider);
      this.savingsActivityViewModelFactoryProvider = InstanceFactory.create(new SavingsActivityViewModel_Factory_Impl(savingsActivityViewModelProvider));
      this.bindJarClosureDisclosureConfigVarsProvider = DoubleCheck.provider(JarClosureBalanceDisclosureConfigVarsImpl_Factory.create());
      // The closure disclosure UI state combines the jar repo, account info and the cached
      // disclosure config vars.
      this.jarClosureBalanceDisclosureUiStateUseCaseImplProvider = new JarClosureBalanceDisclosureUiStateUseCaseImpl_Factory(getSavingsJarRepoProvider, getUserAccountInfoUseCaseImplProvider, bindJarClosureDisclosureConfigVarsProvider);
      this.bindJarClosureBalanceDisclosureUiStateUseCaseProvider = DoubleCheck.provider(jarClosureBalanceDisclosureUiStateUseCaseImplProvider);
      this.jarClosureBalanceDisclosureViewModelProvider = new JarClosureBalanceDisclosureViewModel_Factory(bindJarClosureBalanceDisclosureUiStateUseCaseProvider);
      this.jarClosureBalanceDisclosureViewModelFactoryProvider = InstanceFactory.create(new JarClosureBalanceDisclosureViewModel_Factory_Impl(jarClosureBalanceDisclosureViewModelProvider));
      // The closure state use case is not cached. It combines the jar repo with account info for
      // the jar closure ViewModel factory.
      this.determineJarClosureStateUseCaseImplProvider = new DetermineJarClosureStateUseCaseImpl_Factory(getSavingsJarRepoProvider, getUserAccountInfoUseCaseImplProvider);
      this.jarClosureViewModelProvider = new JarClosureViewModel_Factory(getUserAccountInfoUseCaseImplProvider, determineJarClosureStateUseCaseImplProvider);
      this.jarClosureViewModelFactoryProvider = InstanceFactory.create(new JarClosureViewModel_Factory_Impl(jarClosureViewModelProvider));
      // The balance confirmation use case depends only on the jar repo and is cached on the next
      // step.
      this.jarClosureBalanceConfirmationUseCaseImplProvider = new JarClosureBalanceConfirmationUseCaseImpl_Factory(getSavingsJarRepoProvider);
      this.bindJarClosureBalanceConfirmationUseCaseProvider = DoubleCheck.provider(jarClosureBalanceConfirmationUseCaseImplProvider);
      this.bindJarClosureBalanceConfigVarsProvider = DoubleCheck.provider(JarClosureBalanceConfigVarsImpl_Factory.create());
      // The closure balance factory takes the cached confirmation use case, account info and the
      // cached balance config vars.
      this.jarClosureBalanceViewModelProvider = new JarClosureBalanceViewModel_Factory(bindJarClosureBalanceConfirmationUseCaseProvider, getUserAccountInfoUseCaseImplProvider, bindJarClosureBalanceConfigVarsProvider);
      this.jarClosureBalanceViewModelFactoryProvider = InstanceFactory.create(new JarClosureBalanceViewModel_Factory_Impl(jarClosureBalanceViewModelProvider));
      // The jar success ViewModel factory needs only the jar repo.
      this.jarSuccessViewModelProvider = new JarSuccessViewModel_Factory(getSavingsJarRepoProvider);
      this.jarSuccessViewModelFactoryProvider = InstanceFactory.create(new JarSuccessViewModel_Factory_Impl(jarSuccessViewModelProvider));
      this.bindTermsAndConditionsConfigVarsProvider = DoubleCheck.provider(TermsAndConditionsConfigVarsImpl_Factory.create());
      // The agreement acceptance use case shares the SavingsV2 user repo adapter with the
      // enrollment use case.
      this.acceptSavingsV2AgreementUseCaseImplProvider = new AcceptSavingsV2AgreementUseCaseImpl_Factory(getSavingsV2UserRepoProvider);
      this.termsAndConditionsViewModelProvider = new TermsAndConditionsViewModel_Factory(bindTermsAndConditionsConfigVarsProvider, acceptSavingsV2AgreementUseCaseImplProvider);
      this.termsAndConditionsViewModelFactoryProvider = InstanceFactory.create(new TermsAndConditionsViewModel_Factory_Impl(termsAndConditionsViewModelProvider));
      // The Navigator is created at most once per component. All three fragments and every help
      // center use case built in navigateToHelpCenterUseCaseImpl() share it.
      this.provideNavigatorProvider = DoubleCheck.provider(SavingsV2Module_ProvideNavigatorFactory.create());
      // The create-new-jar use case factory reuses the ghost-jar info provider first passed to the
      // autosave UI repo.
      this.createNewJarUseCaseImplProvider = new CreateNewJarUseCaseImpl_Factory(getSavingsJarRepoProvider, getGhostJarInfoUseCaseImplProvider);
      this.createNewJarUseCaseFactoryProvider = InstanceFactory.create(new CreateNewJarUseCaseImpl_Factory_Impl(createNewJarUseCaseImplProvider));
      // This factory is wrapped twice, first by InstanceFactory and then by DoubleCheck. Both
      // return the same single object, which getCreateNewJarUseCaseFactory() exposes.
      this.bindCreateNewJarUseCaseFactoryProvider = DoubleCheck.provider(createNewJarUseCaseFactoryProvider);
      // The screen controller factory takes no dependencies and is assigned last because no other
      // binding here needs it.
      this.androidScreenControllerProvider = AndroidScreenController_Factory.create();
      this.androidScreenControllerFactoryProvider = InstanceFactory.create(new AndroidScreenController_Factory_Impl(androidScreenControllerProvider));
    }

    /**
     * Assigns the fields directly, so they must be accessible from this package. Calling inject()
     * again overwrites them with the same Navigator and a new help center use case.
     */
    private EnterJarAmountFragment injectEnterJarAmountFragment(
        EnterJarAmountFragment instance) {
      instance.navigator = (Navigator) provideNavigatorProvider.get();
      instance.navigateToHelpCenterUseCase = navigateToHelpCenterUseCaseImpl();
      return instance;
    }

    /**
     * Same pattern as the enter-jar-amount fragment: the shared Navigator plus a new help center
     * use case.
     */
    private SetUpAutoSaveFragment injectSetUpAutoSaveFragment(SetUpAutoSaveFragment instance) {
      instance.navigator = (Navigator) provideNavigatorProvider.get();
      instance.navigateToHelpCenterUseCase = navigateToHelpCenterUseCaseImpl();
      return instance;
    }

    /**
     * Same two fields as the other fragments, so the closure screen navigates through the same
     * Navigator instance.
     */
    private JarClosureFragment injectJarClosureFragment(JarClosureFragment instance) {
      instance.navigator = (Navigator) provideNavigatorProvider.get();
      instance.navigateToHelpCenterUseCase = navigateToHelpCenterUseCaseImpl();
      return instance;
    }

    /**
     * Only the screen controller factory is set on the activity, and it is the single object held
     * by InstanceFactory.
     */
    private SavingsV2Activity injectSavingsV2Activity(SavingsV2Activity instance) {
      instance.screenControllerFactory = (AndroidScreenController.Factory) androidScreenControllerFactoryProvider.get();
      return instance;
    }

    /**
     * Builds a new use case on every call, each wrapping the same cached Navigator. For example,
     * two calls to getNavigateToHelpCenterUseCase() return two distinct objects that navigate
     * through one Navigator.
     */
    public NavigateToHelpCenterUseCaseImpl navigateToHelpCenterUseCaseImpl() {
      return new NavigateToHelpCenterUseCaseImpl((Navigator) provideNavigatorProvider.get());
    }

    /**
     * Each inject() overload forwards to the matching private method and ignores its returned
     * instance.
     */
    @Override
    public void inject(EnterJarAmountFragment fragment) {
      injectEnterJarAmountFragment(fragment);
    }

    @Override
    public void inject(SetUpAutoSaveFragment fragment) {
      injectSetUpAutoSaveFragment(fragment);
    }

    @Override
    public void inject(JarClosureFragment fragment) {
      injectJarClosureFragment(fragment);
    }

    @Override
    public void inject(SavingsV2Activity activity) {
      injectSavingsV2Activity(activity);
    }

    /**
     * The raw provider result is cast to the factory type. Each call returns the same object,
     * because the provider is an InstanceFactory.
     */
    @Override
    public SavingsV2ViewModel.Factory getSavingsV2ViewModelFactory() {
      return (SavingsV2ViewModel.Factory) savingsV2ViewModelFactoryProvider.get();
    }

    /**
     * Like every getter below that returns a ViewModel factory, it casts the InstanceFactory
     * result and adds no logic of its own.
     */
    @Override
    public com.ralvorio.savingsv2.activitydetail.ActivityDetailViewModel.Factory getActivityDetailViewModelFactory() {
      return (ActivityDetailViewModel.Factory) activityDetailViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.createnewjar.CreateNewJarViewModel.Factory getCreateNewJarViewModelFactory(
        ) {
      return (CreateNewJarViewModel.Factory) createNewJarViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.autosave.SetUpAutoSaveViewModel.Factory getSetUpAutoSaveViewModelFactory(
        ) {
      return (SetUpAutoSaveViewModel.Factory) setUpAutoSaveViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.explainer.ExplainerViewModel.Factory getExplainerViewModelFactory(
        ) {
      return (ExplainerViewModel.Factory) explainerViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.enterjaramount.EnterJarAmountViewModel.Factory getEnterJarAmountViewModelFactory(
        ) {
      return (EnterJarAmountViewModel.Factory) enterJarAmountViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.transfersuccess.TransferSuccessViewModel.Factory getTransferSuccessViewModelFactory(
        ) {
      return (TransferSuccessViewModel.Factory) transferSuccessViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationViewModel.Factory getTransferConfirmationViewModelFactory(
        ) {
      return (TransferConfirmationViewModel.Factory) transferConfirmationViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.viewjar.ViewJarViewModel.Factory getViewJarViewModelFactory(
        ) {
      return (ViewJarViewModel.Factory) viewJarViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel.Factory getSavingsActivityViewModelFactory(
        ) {
      return (SavingsActivityViewModel.Factory) savingsActivityViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel.Factory getJarClosureBalanceDisclosureViewModelFactory(
        ) {
      return (JarClosureBalanceDisclosureViewModel.Factory) jarClosureBalanceDisclosureViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.jarclosure.JarClosureViewModel.Factory getJarClosureViewModelFactory(
        ) {
      return (JarClosureViewModel.Factory) jarClosureViewModelFactoryProvider.get();
    }

    /**
     * Returns the jar closure balance ViewModel factory under the shorter name declared by the
     * interface.
     */
    @Override
    public com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceViewModel.Factory getJarClosureBalanceFactory(
        ) {
      return (JarClosureBalanceViewModel.Factory) jarClosureBalanceViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.jarsuccess.JarSuccessViewModel.Factory getJarSuccessViewModelFactory(
        ) {
      return (JarSuccessViewModel.Factory) jarSuccessViewModelFactoryProvider.get();
    }

    @Override
    public com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsViewModel.Factory getTermsAndConditionsViewModelFactory(
        ) {
      return (TermsAndConditionsViewModel.Factory) termsAndConditionsViewModelFactoryProvider.get();
    }

    /**
     * Unlike the factory getters, this returns a new object on each call, built by
     * navigateToHelpCenterUseCaseImpl().
     */
    @Override
    public NavigateToHelpCenterUseCase getNavigateToHelpCenterUseCase() {
      return navigateToHelpCenterUseCaseImpl();
    }

    /**
     * Returns the single create-new-jar use case factory through its DoubleCheck wrapper.
     */
    @Override
    public CreateNewJarUseCase.Factory getCreateNewJarUseCaseFactory() {
      return (CreateNewJarUseCase.Factory) bindCreateNewJarUseCaseFactoryProvider.get();
    }

    /**
     * Asks CoreComponent for the context on every get() and keeps nothing.
     * checkNotNullFromComponent throws if the parent returns null, so consumers never receive a
     * null context.
     */
    public static final class GetContextProvider implements Provider {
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

    /**
     * Fetches the jar repo from SavingsV2DataComponent each time. Whether the same repo comes back
     * depends on that parent, since nothing here caches it.
     */
    public static final class GetSavingsJarRepoProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetSavingsJarRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public SavingsJarRepo get() {
        SavingsJarRepo savingsJarRepo = savingsV2DataComponent.getSavingsJarRepo();
        Preconditions.checkNotNullFromComponent(savingsJarRepo);
        return savingsJarRepo;
      }
    }

    /**
     * Its only consumer in this component is the set-up-autosave use cases factory.
     */
    public static final class GetAutoSaveRepoProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetAutoSaveRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public AutoSaveRepo get() {
        AutoSaveRepo autoSaveRepo = savingsV2DataComponent.getAutoSaveRepo();
        Preconditions.checkNotNullFromComponent(autoSaveRepo);
        return autoSaveRepo;
      }
    }

    /**
     * The logger reaches this graph only through the ghost-jar info use case.
     */
    public static final class GetLoggerManagerProvider implements Provider {
      private final PlatformComponent platformComponent;

      public GetLoggerManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public LoggerManager get() {
        LoggerManager loggerManager = platformComponent.getLoggerManager();
        Preconditions.checkNotNullFromComponent(loggerManager);
        return loggerManager;
      }
    }

    /**
     * The bank orchestration repository feeds only the account info use case.
     */
    public static final class GetBankOrchestrationExternalRepositoryProvider implements Provider {
      private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

      public GetBankOrchestrationExternalRepositoryProvider(
          BankOrchestrationDataComponent bankOrchestrationDataComponent) {
        this.bankOrchestrationDataComponent = bankOrchestrationDataComponent;
      }

      @Override
      public BankOrchestrationExternalRepository get() {
        BankOrchestrationExternalRepository bankOrchestrationExternalRepository = bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
        Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
        return bankOrchestrationExternalRepository;
      }
    }

    /**
     * The home repository feeds only the employer info use case, and a null result from the parent
     * fails fast here.
     */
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

    /**
     * The user repo is read by both the enrollment and the agreement acceptance use cases.
     */
    public static final class GetSavingsV2UserRepoProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetSavingsV2UserRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public SavingsV2UserRepo get() {
        SavingsV2UserRepo savingsV2UserRepo = savingsV2DataComponent.getSavingsV2UserRepo();
        Preconditions.checkNotNullFromComponent(savingsV2UserRepo);
        return savingsV2UserRepo;
      }
    }

    /**
     * Reads config values from LibConfigVarsComponent on each get(), with the same null check as
     * the other adapters.
     */
    public static final class GetExternalDocumentConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetExternalDocumentConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ExternalDocumentConfigVars get() {
        ExternalDocumentConfigVars externalDocumentConfigVars = libConfigVarsComponent.getExternalDocumentConfigVars();
        Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
        return externalDocumentConfigVars;
      }
    }

    /**
     * Supplies the transfer details repo, and only the cached calculation use case consumes it.
     */
    public static final class GetTransferDetailsRepoProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetTransferDetailsRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public TransferDetailsRepo get() {
        TransferDetailsRepo transferDetailsRepo = savingsV2DataComponent.getTransferDetailsRepo();
        Preconditions.checkNotNullFromComponent(transferDetailsRepo);
        return transferDetailsRepo;
      }
    }

    /**
     * Supplies the activity repo to the cached activity list use case, which makes the first fetch
     * the only one that use case performs.
     */
    public static final class GetSavingsActivityRepoProvider implements Provider {
      private final SavingsV2DataComponent savingsV2DataComponent;

      public GetSavingsActivityRepoProvider(SavingsV2DataComponent savingsV2DataComponent) {
        this.savingsV2DataComponent = savingsV2DataComponent;
      }

      @Override
      public SavingsActivityRepo get() {
        SavingsActivityRepo savingsActivityRepo = savingsV2DataComponent.getSavingsActivityRepo();
        Preconditions.checkNotNullFromComponent(savingsActivityRepo);
        return savingsActivityRepo;
      }
    }
  }
}
