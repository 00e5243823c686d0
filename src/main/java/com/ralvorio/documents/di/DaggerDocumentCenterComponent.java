/*
 * Assembles the document center's object graph from an optional DocumentCenterModule and nine
 * required upstream components, all handed over through Builder. The constructor runs initialize
 * and then initialize2, which chain small bridge providers into generated view-model factories.
 * Each factory is wrapped in an InstanceFactory, so the component's getters return one fixed
 * Factory object apiece. Upstream objects such as repositories, the context and use cases are
 * fetched lazily: each get() asks the owning component again and rejects a null answer. The event
 * tracker is the one DoubleCheck-cached binding, so the injected landing activity and four of the
 * view-model factories share a single tracker per component instance.
 */
package com.ralvorio.documents.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs_Factory;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.document.di.DocumentCenterDataComponent;
import com.ralvorio.data.document.repos.LegalDocumentRepository;
import com.ralvorio.data.document.repos.ServiceDocumentRepository;
import com.ralvorio.data.document.repos.ServiceStatementRepository;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.documents.activity.DocumentCenterLandingActivity;
import com.ralvorio.documents.usecase.GetLegalSectionExclusionUseCase_Factory;
import com.ralvorio.documents.usecase.GetStatementGroupUseCase_Factory;
import com.ralvorio.documents.util.DocumentCenterEventTracker;
import com.ralvorio.documents.viewmodel.DocumentsCenterLandingViewModel;
import com.ralvorio.documents.viewmodel.DocumentsCenterLandingViewModel_Factory;
import com.ralvorio.documents.viewmodel.DocumentsCenterLandingViewModel_Factory_Impl;
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel;
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel_Factory;
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel_Factory_Impl;
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel;
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel_Factory;
import com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel_Factory_Impl;
import com.ralvorio.documents.viewmodel.StatementGroupViewModel;
import com.ralvorio.documents.viewmodel.StatementGroupViewModel_Factory;
import com.ralvorio.documents.viewmodel.StatementGroupViewModel_Factory_Impl;
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel;
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel_Factory;
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCase;
import com.ralvorio.savingsv2.di.SavingsV2Component;
import com.ralvorio.statements.fragments.StatementPreviewFragment;
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel;
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel_Factory;
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel_Factory_Impl;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Static holder with a private constructor; callers start from builder(), and each build() call
 * yields a fresh DocumentCenterComponentImpl with its own provider graph.
 */
public final class DaggerDocumentCenterComponent {

  private DaggerDocumentCenterComponent() {}

  /**
   * Passes 0 to the public int constructor, which never reads the value and only runs the private
   * no-arg constructor, so every dependency starts out null.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Every field is assigned once during construction and only read afterwards; the getters and
   * inject read the providers stored here, so two component instances never share cached objects.
   */
  public static final class DocumentCenterComponentImpl implements DocumentCenterComponent {

    private final DocumentCenterComponentImpl documentCenterComponentImpl = this;

    /**
     * Kept in fields because each matching factoryProvider field wraps an Impl built around it,
     * and the generated factory must be assigned before that wrapping happens.
     */
    LegalDocumentViewModel_Factory legalDocumentViewModelProvider;

    DocumentsCenterLandingViewModel_Factory documentsCenterLandingViewModelProvider;

    LettersAndNoticesViewModel_Factory lettersAndNoticesViewModelProvider;

    StatementGroupViewModel_Factory statementGroupViewModelProvider;

    StatementPreviewViewModel_Factory statementPreviewViewModelProvider;

    StatementsSelectionViewModel_Factory statementsSelectionViewModelProvider;

    /**
     * Numbered wrappers: factoryProvider serves the landing view model, 2 statement preview, 3
     * letters and notices, 4 statement group, 5 statements selection and 6 legal document; each is
     * an InstanceFactory, so get() returns the same Factory object on every call.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    /**
     * Fields holding nested bridge classes do no caching of their own, so every get() queries the
     * owning upstream component again.
     */
    Provider getRalvoRioPayrollConfigProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider getContextProvider;

    Provider getGetAccessTokenUseCaseProvider;

    Provider getServiceDocumentRepositoryProvider;

    /**
     * The only DoubleCheck-wrapped provider here: the first get() builds the tracker through the
     * module's factory and every later get() returns that same object, which is how the activity
     * and the letters, statement-group, selection and legal-document factories share it.
     */
    Provider provideDocumentCenterEventTrackerProvider;

    Provider getServiceStatementRepositoryProvider;

    Provider getHomeRepositoryProvider;

    Provider getShouldShowSavingsV2StatementsUseCaseProvider;

    Provider getStatementGroupUseCaseProvider;

    Provider getLegalDocumentRepositoryProvider;

    Provider getCardCardDataSourceProvider;

    Provider getDirectDepositApiRepositoryProvider;

    Provider getLegalSectionExclusionUseCaseProvider;

    /**
     * Built from CoreModule's shared-prefs repository factory directly, so it does not read
     * anything from the CoreComponent passed to the constructor.
     */
    Provider savingsSharedPrefsProvider;

    /**
     * No argument is null-checked here; Builder.build performs those checks before calling, so a
     * direct caller passing null would only fail later, when a bridge's get() dereferences its
     * stored component.
     */
    public DocumentCenterComponentImpl(
        DocumentCenterModule documentCenterModuleParam,
        CoreComponent coreComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        CardDataComponent cardDataComponentParam,
        DocumentCenterDataComponent documentCenterDataComponentParam,
        HomeDataComponent homeDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        EarlyPayDataComponent earlyPayDataComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        SavingsV2Component savingsV2ComponentParam) {

      initialize(
          documentCenterModuleParam,
          coreComponentParam,
          authenticationDataComponentParam,
          cardDataComponentParam,
          documentCenterDataComponentParam,
          homeDataComponentParam,
          libConfigVarsComponentParam,
          earlyPayDataComponentParam,
          ralvoRioPayrollDataComponentParam,
          savingsV2ComponentParam);
      // Must run after initialize: it reads getLegalDocumentRepositoryProvider,
      // getLegalSectionExclusionUseCaseProvider, provideDocumentCenterEventTrackerProvider and
      // getDirectDepositApiRepositoryProvider, all assigned there, and swapping the calls would
      // hand nulls to LegalDocumentViewModel_Factory.
      initialize2(
          documentCenterModuleParam,
          coreComponentParam,
          authenticationDataComponentParam,
          cardDataComponentParam,
          documentCenterDataComponentParam,
          homeDataComponentParam,
          libConfigVarsComponentParam,
          earlyPayDataComponentParam,
          ralvoRioPayrollDataComponentParam,
          savingsV2ComponentParam);
    }

    /**
     * Assigns providers in dependency order: each field is set before any factory that takes it,
     * because a constructor receives the field's current value and a later assignment would not
     * reach it. The landing, preview, letters, statement-group and selection chains end in
     * factoryProvider through factoryProvider5; the legal-document inputs are prepared here but
     * wired in initialize2.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final DocumentCenterModule documentCenterModuleParam,
        final CoreComponent coreComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final DocumentCenterDataComponent documentCenterDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final SavingsV2Component savingsV2ComponentParam) {

      this.getRalvoRioPayrollConfigProvider =
          new GetRalvoRioPayrollConfigProvider(libConfigVarsComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider =
          new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // Landing chain: only the payroll config and active-payroll bridges feed this factory, and
      // neither touches the shared tracker.
      this.documentsCenterLandingViewModelProvider =
          new DocumentsCenterLandingViewModel_Factory(
              getRalvoRioPayrollConfigProvider, isActiveRalvoRioPayrollUseCaseProvider);
      this.factoryProvider =
          InstanceFactory.create(new DocumentsCenterLandingViewModel_Factory_Impl(documentsCenterLandingViewModelProvider));
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.getGetAccessTokenUseCaseProvider =
          new GetGetAccessTokenUseCaseProvider(authenticationDataComponentParam);
      // Preview chain takes the tracking manager straight from PlatformModule's factory rather
      // than through the shared event tracker, plus the context and access-token bridges.
      this.statementPreviewViewModelProvider =
          new StatementPreviewViewModel_Factory(
              PlatformModule_ProvideTrackingManagerFactory.create(),
              getContextProvider,
              getGetAccessTokenUseCaseProvider);
      this.factoryProvider2 =
          InstanceFactory.create(new StatementPreviewViewModel_Factory_Impl(statementPreviewViewModelProvider));
      this.getServiceDocumentRepositoryProvider =
          new GetServiceDocumentRepositoryProvider(documentCenterDataComponentParam);
      // Created before lettersAndNoticesViewModelProvider, the first factory that consumes it; the
      // statement-group, selection and legal-document factories later receive this same
      // DoubleCheck wrapper, not separate ones.
      this.provideDocumentCenterEventTrackerProvider =
          DoubleCheck.provider(
              DocumentCenterModule_ProvideDocumentCenterEventTrackerFactory.create(
                  documentCenterModuleParam,
                  PlatformModule_ProvideTrackingManagerFactory.create()));
      this.lettersAndNoticesViewModelProvider =
          new LettersAndNoticesViewModel_Factory(
              getServiceDocumentRepositoryProvider, provideDocumentCenterEventTrackerProvider);
      this.factoryProvider3 =
          InstanceFactory.create(new LettersAndNoticesViewModel_Factory_Impl(lettersAndNoticesViewModelProvider));
      this.savingsSharedPrefsProvider =
          new SavingsSharedPrefs_Factory(
              CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // The home repository bridge is reused: the statement-group use case takes it here and the
      // legal-section exclusion use case takes the same object below, yet since it does not cache,
      // each get() still asks homeDataComponent again.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getShouldShowSavingsV2StatementsUseCaseProvider =
          new GetShouldShowSavingsV2StatementsUseCaseProvider(savingsV2ComponentParam);
      // Needs savingsSharedPrefsProvider, getHomeRepositoryProvider and
      // getShouldShowSavingsV2StatementsUseCaseProvider already set, which is why those three
      // lines come first.
      this.getStatementGroupUseCaseProvider =
          new GetStatementGroupUseCase_Factory(
              savingsSharedPrefsProvider,
              getHomeRepositoryProvider,
              getShouldShowSavingsV2StatementsUseCaseProvider);
      this.statementGroupViewModelProvider =
          new StatementGroupViewModel_Factory(
              provideDocumentCenterEventTrackerProvider, getStatementGroupUseCaseProvider);
      this.factoryProvider4 =
          InstanceFactory.create(new StatementGroupViewModel_Factory_Impl(statementGroupViewModelProvider));
      this.getServiceStatementRepositoryProvider =
          new GetServiceStatementRepositoryProvider(documentCenterDataComponentParam);
      // Selection chain mixes a document-data bridge, CoreModule's user-model prefs factory, which
      // bypasses coreComponent, and the shared tracker.
      this.statementsSelectionViewModelProvider =
          new StatementsSelectionViewModel_Factory(
              getServiceStatementRepositoryProvider,
              CoreModule_ProvideUserModelPrefsFactory.create(),
              provideDocumentCenterEventTrackerProvider);
      this.factoryProvider5 =
          InstanceFactory.create(new StatementsSelectionViewModel_Factory_Impl(statementsSelectionViewModelProvider));
      // Legal-document inputs: the card bridge feeds the exclusion use case right here, while the
      // repository, exclusion and direct-deposit providers are read only in initialize2, so any
      // reordering must keep them assigned before it runs.
      this.getLegalDocumentRepositoryProvider =
          new GetLegalDocumentRepositoryProvider(documentCenterDataComponentParam);
      this.getCardCardDataSourceProvider = new GetCardCardDataSourceProvider(cardDataComponentParam);
      this.getLegalSectionExclusionUseCaseProvider =
          new GetLegalSectionExclusionUseCase_Factory(
              getCardCardDataSourceProvider, getHomeRepositoryProvider);
      this.getDirectDepositApiRepositoryProvider =
          new GetDirectDepositApiRepositoryProvider(earlyPayDataComponentParam);
    }

    /**
     * Receives the same ten parameters as initialize but builds only from fields that initialize
     * has already set, completing the legal-document chain that ends in factoryProvider6.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        final DocumentCenterModule documentCenterModuleParam,
        final CoreComponent coreComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final DocumentCenterDataComponent documentCenterDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final SavingsV2Component savingsV2ComponentParam) {

      this.legalDocumentViewModelProvider =
          new LegalDocumentViewModel_Factory(
              getLegalDocumentRepositoryProvider,
              getLegalSectionExclusionUseCaseProvider,
              provideDocumentCenterEventTrackerProvider,
              getDirectDepositApiRepositoryProvider);
      this.factoryProvider6 =
          InstanceFactory.create(new LegalDocumentViewModel_Factory_Impl(legalDocumentViewModelProvider));
    }

    /**
     * Delegates to the private helper, so the activity's eventTracker field gets the cached
     * tracker, the same object the view-model factories use.
     */
    @Override
    public void inject(DocumentCenterLandingActivity activityParam) {
      injectDocumentCenterLandingActivity(activityParam);
    }

    @Override
    public void inject(StatementPreviewFragment fragment) {}

    /**
     * Each getter reads a raw Provider and casts to the declared type; a wrongly wired field in
     * initialize would surface here as a ClassCastException at call time, not at build time.
     */
    @Override
    public DocumentsCenterLandingViewModel.Factory getDocumentsCenterLandingViewModel() {
      return (DocumentsCenterLandingViewModel.Factory) factoryProvider.get();
    }

    @Override
    public StatementsSelectionViewModel.Factory getStatementSelectionViewModel() {
      return (StatementsSelectionViewModel.Factory) factoryProvider5.get();
    }

    @Override
    public StatementGroupViewModel.Factory getStatementGroupViewModel() {
      return (StatementGroupViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public StatementPreviewViewModel.Factory getStatementPreviewViewModelFactory() {
      return (StatementPreviewViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public LettersAndNoticesViewModel.Factory getLettersAndNoticesViewModelFactory() {
      return (LettersAndNoticesViewModel.Factory) factoryProvider3.get();
    }

    /**
     * Returns the DoubleCheck-cached tracker: repeated calls on one component give the same
     * object, while another component instance builds its own.
     */
    @Override
    public DocumentCenterEventTracker getDocumentCenterEventTracker() {
      return (DocumentCenterEventTracker) provideDocumentCenterEventTrackerProvider.get();
    }

    @Override
    public LegalDocumentViewModel.Factory getLegalDocumentViewModelFactory() {
      return (LegalDocumentViewModel.Factory) factoryProvider6.get();
    }

    /**
     * Sets the one member injected here and returns the same instance it was given; inject ignores
     * that return value.
     */
    private DocumentCenterLandingActivity injectDocumentCenterLandingActivity(
        DocumentCenterLandingActivity instance) {
      instance.eventTracker =
          (DocumentCenterEventTracker) provideDocumentCenterEventTrackerProvider.get();
      return instance;
    }

    /**
     * Bridges an upstream getter into a Provider: every get() calls libConfigVarsComponent again,
     * and a null result makes checkNotNullFromComponent throw NullPointerException instead of
     * passing null into the landing factory.
     */
    public static final class GetRalvoRioPayrollConfigProvider
        implements Provider<RalvoRioPayrollConfig> {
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
     * Same bridge shape, reading ralvoRioPayrollDataComponent; its value reaches only the landing
     * view-model factory.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider
        implements Provider<IsActiveRalvoRioPayrollUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase =
            ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }
    }

    /**
     * Consumed only by the statement preview factory; a null context from coreComponent throws at
     * get() time, not when the component is built.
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

    /**
     * Feeds only the statement preview factory, alongside the context bridge.
     */
    public static final class GetGetAccessTokenUseCaseProvider
        implements Provider<GetAccessTokenUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetAccessTokenUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public GetAccessTokenUseCase get() {
        GetAccessTokenUseCase getAccessTokenUseCase =
            authenticationDataComponent.getGetAccessTokenUseCase();
        Preconditions.checkNotNullFromComponent(getAccessTokenUseCase);
        return getAccessTokenUseCase;
      }
    }

    /**
     * One of three separate bridges holding the same documentCenterDataComponent, each calling a
     * different getter; this one feeds only the letters and notices factory.
     */
    public static final class GetServiceDocumentRepositoryProvider
        implements Provider<ServiceDocumentRepository> {
      private final DocumentCenterDataComponent documentCenterDataComponent;

      public GetServiceDocumentRepositoryProvider(
          DocumentCenterDataComponent documentCenterDataComponent) {
        this.documentCenterDataComponent = documentCenterDataComponent;
      }

      @Override
      public ServiceDocumentRepository get() {
        ServiceDocumentRepository serviceDocumentRepository =
            documentCenterDataComponent.getServiceDocumentRepository();
        Preconditions.checkNotNullFromComponent(serviceDocumentRepository);
        return serviceDocumentRepository;
      }
    }

    /**
     * Feeds only the statements selection factory.
     */
    public static final class GetServiceStatementRepositoryProvider
        implements Provider<ServiceStatementRepository> {
      private final DocumentCenterDataComponent documentCenterDataComponent;

      public GetServiceStatementRepositoryProvider(
          DocumentCenterDataComponent documentCenterDataComponent) {
        this.documentCenterDataComponent = documentCenterDataComponent;
      }

      @Override
      public ServiceStatementRepository get() {
        ServiceStatementRepository serviceStatementRepository =
            documentCenterDataComponent.getServiceStatementRepository();
        Preconditions.checkNotNullFromComponent(serviceStatementRepository);
        return serviceStatementRepository;
      }
    }

    /**
     * The one bridge with two consumers, the statement-group use case and the legal-section
     * exclusion use case; each of their get() calls reaches homeDataComponent separately.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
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
     * Feeds only the statement-group use case factory.
     */
    public static final class GetShouldShowSavingsV2StatementsUseCaseProvider
        implements Provider<ShouldShowSavingsV2StatementsUseCase> {
      private final SavingsV2Component savingsV2Component;

      public GetShouldShowSavingsV2StatementsUseCaseProvider(SavingsV2Component savingsV2Component) {
        this.savingsV2Component = savingsV2Component;
      }

      @Override
      public ShouldShowSavingsV2StatementsUseCase get() {
        ShouldShowSavingsV2StatementsUseCase shouldShowSavingsV2StatementsUseCase =
            savingsV2Component.getShouldShowSavingsV2StatementsUseCase();
        Preconditions.checkNotNullFromComponent(shouldShowSavingsV2StatementsUseCase);
        return shouldShowSavingsV2StatementsUseCase;
      }
    }

    /**
     * Feeds only the legal document factory, wired in initialize2.
     */
    public static final class GetLegalDocumentRepositoryProvider
        implements Provider<LegalDocumentRepository> {
      private final DocumentCenterDataComponent documentCenterDataComponent;

      public GetLegalDocumentRepositoryProvider(
          DocumentCenterDataComponent documentCenterDataComponent) {
        this.documentCenterDataComponent = documentCenterDataComponent;
      }

      @Override
      public LegalDocumentRepository get() {
        LegalDocumentRepository legalDocumentRepository =
            documentCenterDataComponent.getLegalDocumentRepository();
        Preconditions.checkNotNullFromComponent(legalDocumentRepository);
        return legalDocumentRepository;
      }
    }

    /**
     * Feeds only the legal-section exclusion use case, which initialize builds right after this
     * bridge.
     */
    public static final class GetCardCardDataSourceProvider implements Provider<CardCardDataSource> {
      private final CardDataComponent cardDataComponent;

      public GetCardCardDataSourceProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public CardCardDataSource get() {
        CardCardDataSource cardCardDataSource = cardDataComponent.getCardCardDataSource();
        Preconditions.checkNotNullFromComponent(cardCardDataSource);
        return cardCardDataSource;
      }
    }

    /**
     * Feeds only the legal document factory; it must be assigned in initialize because initialize2
     * reads it.
     */
    public static final class GetDirectDepositApiRepositoryProvider
        implements Provider<DirectDepositApiRepository> {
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
  }

  /**
   * Collects inputs through chained setters; each setter rejects null at once, while a setter that
   * was never called is only detected in build(). Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private CardDataComponent cardDataComponent;

    private DocumentCenterModule documentCenterModule;

    private LibConfigVarsComponent libConfigVarsComponent;

    private EarlyPayDataComponent earlyPayDataComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private DocumentCenterDataComponent documentCenterDataComponent;

    private HomeDataComponent homeDataComponent;

    private SavingsV2Component savingsV2Component;

    /**
     * The int is never read; its only effect is to run the private no-arg constructor, which
     * leaves all fields null.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {}

    /**
     * Example: a caller that sets all nine components but not the module gets a default
     * DocumentCenterModule, while omitting homeDataComponent fails its checkBuilderRequirement
     * with IllegalStateException before any provider exists.
     */
    public DocumentCenterComponent build() {
      // The module is the only optional input; the default is stored back into the builder, so a
      // second build() on the same Builder reuses that module object while still creating a new
      // component and a new cached tracker.
      if (documentCenterModule == null) {
        this.documentCenterModule = new DocumentCenterModule();
      }
      // Every required dependency component must have been supplied.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(documentCenterDataComponent, DocumentCenterDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(earlyPayDataComponent, EarlyPayDataComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(savingsV2Component, SavingsV2Component.class);
      // All ten parameter types are distinct, so a misordered argument fails to compile rather
      // than wiring the wrong component.
      return new DocumentCenterComponentImpl(
          documentCenterModule,
          coreComponent,
          authenticationDataComponent,
          cardDataComponent,
          documentCenterDataComponent,
          homeDataComponent,
          libConfigVarsComponent,
          earlyPayDataComponent,
          ralvoRioPayrollDataComponent,
          savingsV2Component);
    }

    /**
     * Overrides the default that build() would create; null is rejected here rather than falling
     * back to that default.
     */
    public Builder documentCenterModule(DocumentCenterModule documentCenterModule) {
      this.documentCenterModule = Objects.requireNonNull(documentCenterModule);
      return this;
    }

    /**
     * Feeds only the context bridge for statement preview; shared prefs and user-model prefs come
     * from CoreModule factories, not from this component.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    /**
     * Feeds only the access-token bridge used by statement preview.
     */
    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    /**
     * Feeds only the card data source bridge behind the legal-section exclusion use case.
     */
    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      this.cardDataComponent = Objects.requireNonNull(cardDataComponent);
      return this;
    }

    /**
     * Feeds three separate bridges: service documents, service statements and legal documents.
     */
    public Builder documentCenterDataComponent(
        DocumentCenterDataComponent documentCenterDataComponent) {
      this.documentCenterDataComponent = Objects.requireNonNull(documentCenterDataComponent);
      return this;
    }

    /**
     * Backs the home repository bridge read by both the statement-group and legal-section
     * exclusion use cases.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    /**
     * Feeds the payroll config bridge, read only by the landing view-model factory.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    /**
     * Feeds the direct-deposit bridge for the legal document view model.
     */
    public Builder earlyPayDataComponent(EarlyPayDataComponent earlyPayDataComponent) {
      this.earlyPayDataComponent = Objects.requireNonNull(earlyPayDataComponent);
      return this;
    }

    /**
     * Feeds the active-payroll bridge, the landing view model's second input.
     */
    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
      return this;
    }

    /**
     * Feeds the savings-v2 bridge consumed by the statement-group use case.
     */
    public Builder savingsV2Component(SavingsV2Component savingsV2Component) {
      this.savingsV2Component = Objects.requireNonNull(savingsV2Component);
      return this;
    }
  }
}
