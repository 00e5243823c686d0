/*
 * Wires the job-change screens to the services they need. A builder collects eight outside
 * components, and the component implementation turns them into a graph of providers that ends in
 * eleven view-model factories, one behind each getter. Repositories, the Context and config values
 * come from the outside components through small adapter providers. Each adapter calls the
 * matching component method on every get() and rejects a null result. Use-case factories are
 * stacked on those adapters, and every view-model factory receives the same event-tracker provider
 * object. The three initialize steps must run in order, because later steps read fields that
 * earlier steps assign.
 */
package com.ralvorio.jobchange.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.jobchange.JobChangeConfigVars;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.jobchange.di.JobChangeDataComponent;
import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.jobchange.usecase.FetchBankAccountInfoUseCase_Factory;
import com.ralvorio.jobchange.usecase.FetchEmployerInfoUseCase_Factory;
import com.ralvorio.jobchange.usecase.FetchJobChangeCompletedModelUseCase_Factory;
import com.ralvorio.jobchange.usecase.FetchJobChangeContactSupportUseCase_Factory;
import com.ralvorio.jobchange.usecase.FetchJobChangeLandingModelUseCase_Factory;
import com.ralvorio.jobchange.usecase.FetchUncollectedCashOutUseCase_Factory;
import com.ralvorio.jobchange.usecase.PreloadJobChangeDataUseCase_Factory;
import com.ralvorio.jobchange.usecase.routing.OnDDAGotPayNormallyClickedRoutingUseCase_Factory;
import com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel;
import com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel;
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.JobChangeContactSupportViewModel;
import com.ralvorio.jobchange.viewmodel.JobChangeContactSupportViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.JobChangeContactSupportViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel;
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel;
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel;
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel;
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowDDAEntryViewModel;
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowDDAEntryViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowDDAEntryViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowLBAEntryViewModel;
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowLBAEntryViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowLBAEntryViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel;
import com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel_Factory_Impl;
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel;
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel_Factory;
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

@SuppressWarnings("all")
public final class DaggerJobChangeComponent {
  /**
   * Private, so the class is reached only through the static builder() method; it keeps no state
   * of its own.
   */
  private DaggerJobChangeComponent() {
  }

  /**
   * Each call returns a fresh Builder with all eight dependency fields null, so separate builders
   * never share settings.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Every setter rejects null at once and returns this for chaining, and calling the same setter
   * again replaces the earlier value. No field has a default, so build() succeeds only after all
   * eight have been set.
   */
  public static final class Builder {
    private AppDataComponent appDataComponent;

    private BankConnectionDataComponent bankConnectionDataComponent;

    private JobChangeDataComponent jobChangeDataComponent;

    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private HomeDataComponent homeDataComponent;

    private EarningsDataComponent earningsDataComponent;

    private DomainHomeComponent domainHomeComponent;

    /**
     * The int argument is never read: builder() passes 0, and this constructor simply delegates to
     * the private no-argument one.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException right here, so a null is reported at the
     * setter call rather than as a missing requirement in build(). The app-data component supplies
     * only the app-event repository, which reaches just the finalize step of the completed screen.
     */
    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    /**
     * The bank-connection component supplies only the bank-connection repository, which feeds the
     * verify-bank-account screen.
     */
    public Builder bankConnectionDataComponent(
        BankConnectionDataComponent bankConnectionDataComponent) {
      this.bankConnectionDataComponent = Objects.requireNonNull(bankConnectionDataComponent);
      return this;
    }

    /**
     * The job-change repository taken from this component feeds the event tracker and most use
     * cases, so every view model depends on it at least through the tracker.
     */
    public Builder jobChangeDataComponent(JobChangeDataComponent jobChangeDataComponent) {
      this.jobChangeDataComponent = Objects.requireNonNull(jobChangeDataComponent);
      return this;
    }

    /**
     * The core component supplies only the Context, which is read by the completed-model and
     * contact-support use cases.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    /**
     * Two values come from this component: the manual-restore config for the uncollected cash-out
     * use case and the job-change config vars for the contact-support use case.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    /**
     * The home repository from this component is used for the same-employer flow type, the bank
     * account info and the uncollected cash-out lookup.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    /**
     * Three adapters read this one component: user-employer, GPS-earnings and
     * work-email-verification repositories.
     */
    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    /**
     * The domain-home component supplies only the feature-variant check, which is used when
     * deciding the same-employer flow type.
     */
    public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
      this.domainHomeComponent = Objects.requireNonNull(domainHomeComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a field is still
     * null. The checks run top to bottom, so with several components missing, only the first unset
     * one in this order is reported.
     */
    public JobChangeComponent build() {
      // Each dependency component must have been set before building.
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(bankConnectionDataComponent, BankConnectionDataComponent.class);
      Preconditions.checkBuilderRequirement(jobChangeDataComponent, JobChangeDataComponent.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
      // Every build() call makes a new component with its own provider graph. Two components built
      // from one builder share the same outside dependency objects.
      return new JobChangeComponentImpl(appDataComponent, bankConnectionDataComponent, jobChangeDataComponent, coreComponent, libConfigVarsComponent, homeDataComponent, earningsDataComponent, domainHomeComponent);
    }
  }

  /**
   * The fields are non-final and package-visible because they are assigned in the initialize steps
   * rather than directly in the constructor. Construction only wires provider objects; the adapter
   * classes below reach the outside components only when their get() runs.
   */
  public static final class JobChangeComponentImpl implements JobChangeComponent {
    /**
     * Each typed *ViewModelProvider field keeps a concrete view-model factory, and a matching
     * factoryProvider field wraps it for the public getters.
     */
    DDAStoppedSendingPayCheckViewModel_Factory dDAStoppedSendingPayCheckViewModelProvider;

    /**
     * Fields are listed alphabetically, so the numbered ones appear out of order. By creation, the
     * unnumbered one is landing, 2 remove-employer, 3 verify-bank-account, 4 home, 5
     * next-pay-date, 6 completed, 7 contact-support, 8 DDA entry, 9 LBA entry, 10 DDA-stopped and
     * 11 upload-bank-transaction.
     */
    Provider factoryProvider;

    Provider factoryProvider10;

    Provider factoryProvider11;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider8;

    Provider factoryProvider9;

    Provider fetchBankAccountInfoUseCaseProvider;

    Provider fetchEmployerInfoUseCaseProvider;

    Provider fetchJobChangeCompletedModelUseCaseProvider;

    Provider fetchJobChangeContactSupportUseCaseProvider;

    Provider fetchJobChangeLandingModelUseCaseProvider;

    Provider fetchUncollectedCashOutUseCaseProvider;

    /**
     * The get* fields hold adapters that forward get() to one method of an outside component and
     * fail on a null result.
     */
    Provider getAppEventRepoProvider;

    Provider getBankConnectionRepoProvider;

    Provider getCheckJobChangeFeatureVariantUseCaseProvider;

    Provider getContextProvider;

    Provider getGpsEarningsRepositoryProvider;

    Provider getHomeRepositoryProvider;

    Provider getJobChangeConfigVarsProvider;

    Provider getJobChangeRepositoryProvider;

    Provider getManualRestoreConfigProvider;

    Provider getUserEmployerRepositoryProvider;

    Provider getWorkEmailVerificationRepositoryProvider;

    JobChangeCompletedViewModel_Factory jobChangeCompletedViewModelProvider;

    JobChangeContactSupportViewModel_Factory jobChangeContactSupportViewModelProvider;

    JobChangeHomeViewModel_Factory jobChangeHomeViewModelProvider;

    JobChangeLandingViewModel_Factory jobChangeLandingViewModelProvider;

    NextPayDateViewModel_Factory nextPayDateViewModelProvider;

    Provider onDDAGotPayNormallyClickedRoutingUseCaseProvider;

    Provider preloadJobChangeDataUseCaseProvider;

    /**
     * The provide* fields come from JobChangeModule create() calls. Most of them take only the
     * job-change repository provider; the async delete, flow-type, finalize and tracker factories
     * take more.
     */
    Provider provideAsyncDeleteEmployerUseCaseProvider;

    Provider provideCacheJobChangeEntryPointUseCaseProvider;

    Provider provideCacheJobChangeHomeStateUseCaseProvider;

    Provider provideCacheJobChangeNextPayDateUseCaseProvider;

    Provider provideFetchSameEmployerFlowTypeUseCaseProvider;

    Provider provideFinalizeJobChangeUseCaseProvider;

    Provider provideJobChangeEventTrackerProvider;

    Provider provideNewBankConnectionSuccessRoutingUseCaseProvider;

    Provider provideOnNextPayDateSetRoutingUseCaseProvider;

    Provider provideOnNextPayDateSkippedRoutingUseCaseProvider;

    Provider provideSetJobChangeFlowTypeUseCaseProvider;

    RemoveEmployerViewModel_Factory removeEmployerViewModelProvider;

    SameEmployerFlowDDAEntryViewModel_Factory sameEmployerFlowDDAEntryViewModelProvider;

    SameEmployerFlowLBAEntryViewModel_Factory sameEmployerFlowLBAEntryViewModelProvider;

    UploadBankTransactionEntryViewModel_Factory uploadBankTransactionEntryViewModelProvider;

    VerifyBankAccountViewModel_Factory verifyBankAccountViewModelProvider;

    private final JobChangeComponentImpl jobChangeComponentImpl = this;

    /**
     * The three steps must run in this order. initialize2 reads the repository, tracker and
     * uncollected-cash-out fields set by initialize, and initialize3 reads the tracker, so any
     * reordering would feed null providers into the factories. All eight parameters go to each
     * step, but initialize3 reads none of them.
     */
    public JobChangeComponentImpl(AppDataComponent appDataComponentParam,
        BankConnectionDataComponent bankConnectionDataComponentParam,
        JobChangeDataComponent jobChangeDataComponentParam,
        CoreComponent coreComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        HomeDataComponent homeDataComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        DomainHomeComponent domainHomeComponentParam) {
      initialize(appDataComponentParam, bankConnectionDataComponentParam, jobChangeDataComponentParam, coreComponentParam, libConfigVarsComponentParam, homeDataComponentParam, earningsDataComponentParam, domainHomeComponentParam);
      initialize2(appDataComponentParam, bankConnectionDataComponentParam, jobChangeDataComponentParam, coreComponentParam, libConfigVarsComponentParam, homeDataComponentParam, earningsDataComponentParam, domainHomeComponentParam);
      initialize3(appDataComponentParam, bankConnectionDataComponentParam, jobChangeDataComponentParam, coreComponentParam, libConfigVarsComponentParam, homeDataComponentParam, earningsDataComponentParam, domainHomeComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppDataComponent appDataComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final JobChangeDataComponent jobChangeDataComponentParam,
        final CoreComponent coreComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam) {
      // Assigned first because the tracker on the next line and most later factories read this
      // field. It is a single adapter object shared across the whole graph.
      this.getJobChangeRepositoryProvider = new GetJobChangeRepositoryProvider(jobChangeDataComponentParam);
      // The event tracker combines the platform logger-manager and tracking-manager factories with
      // the job-change repository. This one provider object is later passed to all eleven
      // view-model factories and to several use cases.
      this.provideJobChangeEventTrackerProvider = JobChangeModule_ProvideJobChangeEventTrackerFactory.create(PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), this.getJobChangeRepositoryProvider);
      // The same adapter is kept both in a local variable and in the field. It feeds the
      // landing-model use case here and, through the field, the employer-info use case further
      // down.
      GetUserEmployerRepositoryProvider userEmployerRepositoryProvider = new GetUserEmployerRepositoryProvider(earningsDataComponentParam);
      this.getUserEmployerRepositoryProvider = userEmployerRepositoryProvider;
      this.fetchJobChangeLandingModelUseCaseProvider = new FetchJobChangeLandingModelUseCase_Factory(this.provideJobChangeEventTrackerProvider, userEmployerRepositoryProvider);
      // The landing screen's home-state cache and flow-type setter both read only the job-change
      // repository.
      this.provideCacheJobChangeHomeStateUseCaseProvider = JobChangeModule_ProvideCacheJobChangeHomeStateUseCaseFactory.create(this.getJobChangeRepositoryProvider);
      this.provideSetJobChangeFlowTypeUseCaseProvider = JobChangeModule_ProvideSetJobChangeFlowTypeUseCaseFactory.create(this.getJobChangeRepositoryProvider);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      GetCheckJobChangeFeatureVariantUseCaseProvider checkJobChangeFeatureVariantUseCaseProvider = new GetCheckJobChangeFeatureVariantUseCaseProvider(domainHomeComponentParam);
      this.getCheckJobChangeFeatureVariantUseCaseProvider = checkJobChangeFeatureVariantUseCaseProvider;
      // The same-employer flow type combines the home repository with the domain-home
      // feature-variant check. The create() result is cast to its concrete factory class, stored
      // in a local, and then used for both the field and the landing view-model factory.
      JobChangeModule_ProvideFetchSameEmployerFlowTypeUseCaseFactory fetchSameEmployerFlowTypeUseCaseFactory = (JobChangeModule_ProvideFetchSameEmployerFlowTypeUseCaseFactory) JobChangeModule_ProvideFetchSameEmployerFlowTypeUseCaseFactory.create(this.getHomeRepositoryProvider, checkJobChangeFeatureVariantUseCaseProvider);
      this.provideFetchSameEmployerFlowTypeUseCaseProvider = fetchSameEmployerFlowTypeUseCaseFactory;
      // The landing view model receives five providers: the landing-model fetch, the home-state
      // cache, the flow-type setter, the same-employer flow type and the tracker.
      JobChangeLandingViewModel_Factory jobChangeLandingViewModelFactory = new JobChangeLandingViewModel_Factory(this.fetchJobChangeLandingModelUseCaseProvider, this.provideCacheJobChangeHomeStateUseCaseProvider, this.provideSetJobChangeFlowTypeUseCaseProvider, fetchSameEmployerFlowTypeUseCaseFactory, this.provideJobChangeEventTrackerProvider);
      this.jobChangeLandingViewModelProvider = jobChangeLandingViewModelFactory;
      // The _Factory_Impl adapts the concrete factory to JobChangeLandingViewModel.Factory, and
      // InstanceFactory makes get() return that same object every time. As a result, each
      // component hands out one landing factory for its whole life.
      this.factoryProvider = InstanceFactory.create(new JobChangeLandingViewModel_Factory_Impl(jobChangeLandingViewModelFactory));
      // The employer-info use case reuses the tracker and the user-employer adapter, and it is
      // consumed only by the remove-employer view model.
      this.fetchEmployerInfoUseCaseProvider = new FetchEmployerInfoUseCase_Factory(this.provideJobChangeEventTrackerProvider, this.getUserEmployerRepositoryProvider);
      this.getGpsEarningsRepositoryProvider = new GetGpsEarningsRepositoryProvider(earningsDataComponentParam);
      GetWorkEmailVerificationRepositoryProvider workEmailVerificationRepositoryProvider = new GetWorkEmailVerificationRepositoryProvider(earningsDataComponentParam);
      this.getWorkEmailVerificationRepositoryProvider = workEmailVerificationRepositoryProvider;
      // Deleting an employer needs the tracker plus two repositories, GPS earnings and work-email
      // verification, both drawn from the same earnings component.
      JobChangeModule_ProvideAsyncDeleteEmployerUseCaseFactory asyncDeleteEmployerUseCaseFactory = (JobChangeModule_ProvideAsyncDeleteEmployerUseCaseFactory) JobChangeModule_ProvideAsyncDeleteEmployerUseCaseFactory.create(this.provideJobChangeEventTrackerProvider, this.getGpsEarningsRepositoryProvider, workEmailVerificationRepositoryProvider);
      this.provideAsyncDeleteEmployerUseCaseProvider = asyncDeleteEmployerUseCaseFactory;
      // Unlike most screens, the remove-employer view model also receives the job-change
      // repository provider directly, next to its two use cases and the tracker.
      RemoveEmployerViewModel_Factory removeEmployerViewModelFactory = new RemoveEmployerViewModel_Factory(this.fetchEmployerInfoUseCaseProvider, asyncDeleteEmployerUseCaseFactory, this.provideJobChangeEventTrackerProvider, this.getJobChangeRepositoryProvider);
      this.removeEmployerViewModelProvider = removeEmployerViewModelFactory;
      this.factoryProvider2 = InstanceFactory.create(new RemoveEmployerViewModel_Factory_Impl(removeEmployerViewModelFactory));
      // The bank-connection adapter is the only use of that component. Together with the home
      // repository, it builds the bank-account-info use case that drives the verify-bank-account
      // screen.
      GetBankConnectionRepoProvider bankConnectionRepoProvider = new GetBankConnectionRepoProvider(bankConnectionDataComponentParam);
      this.getBankConnectionRepoProvider = bankConnectionRepoProvider;
      FetchBankAccountInfoUseCase_Factory fetchBankAccountInfoUseCaseFactory = new FetchBankAccountInfoUseCase_Factory(this.getHomeRepositoryProvider, bankConnectionRepoProvider);
      this.fetchBankAccountInfoUseCaseProvider = fetchBankAccountInfoUseCaseFactory;
      VerifyBankAccountViewModel_Factory verifyBankAccountViewModelFactory = new VerifyBankAccountViewModel_Factory(fetchBankAccountInfoUseCaseFactory, this.provideJobChangeEventTrackerProvider);
      this.verifyBankAccountViewModelProvider = verifyBankAccountViewModelFactory;
      this.factoryProvider3 = InstanceFactory.create(new VerifyBankAccountViewModel_Factory_Impl(verifyBankAccountViewModelFactory));
      // The entry-point cache and the new-bank-connection routing are built here but are consumed
      // by the home view model in initialize2. Both read only the job-change repository.
      this.provideCacheJobChangeEntryPointUseCaseProvider = JobChangeModule_ProvideCacheJobChangeEntryPointUseCaseFactory.create(this.getJobChangeRepositoryProvider);
      this.provideNewBankConnectionSuccessRoutingUseCaseProvider = JobChangeModule_ProvideNewBankConnectionSuccessRoutingUseCaseFactory.create(this.getJobChangeRepositoryProvider);
      // The manual-restore config joins the home repository in the uncollected cash-out use case.
      // That use case is assigned last because initialize2 reads it in its first statement.
      GetManualRestoreConfigProvider manualRestoreConfigProvider = new GetManualRestoreConfigProvider(libConfigVarsComponentParam);
      this.getManualRestoreConfigProvider = manualRestoreConfigProvider;
      this.fetchUncollectedCashOutUseCaseProvider = new FetchUncollectedCashOutUseCase_Factory(this.getHomeRepositoryProvider, manualRestoreConfigProvider);
    }

    private void initialize2(final AppDataComponent appDataComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final JobChangeDataComponent jobChangeDataComponentParam,
        final CoreComponent coreComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam) {
      // Preload pairs the job-change repository with the uncollected cash-out use case. Both
      // fields must already be set by initialize when this line runs.
      PreloadJobChangeDataUseCase_Factory preloadJobChangeDataUseCaseFactory = new PreloadJobChangeDataUseCase_Factory(this.getJobChangeRepositoryProvider, this.fetchUncollectedCashOutUseCaseProvider);
      this.preloadJobChangeDataUseCaseProvider = preloadJobChangeDataUseCaseFactory;
      // The home view model gets the entry-point cache, the bank-connection success routing, the
      // preload use case and the tracker.
      JobChangeHomeViewModel_Factory jobChangeHomeViewModelFactory = new JobChangeHomeViewModel_Factory(this.provideCacheJobChangeEntryPointUseCaseProvider, this.provideNewBankConnectionSuccessRoutingUseCaseProvider, preloadJobChangeDataUseCaseFactory, this.provideJobChangeEventTrackerProvider);
      this.jobChangeHomeViewModelProvider = jobChangeHomeViewModelFactory;
      // factoryProvider4 backs getJobChangeHomeViewModelFactory().
      this.factoryProvider4 = InstanceFactory.create(new JobChangeHomeViewModel_Factory_Impl(jobChangeHomeViewModelFactory));
      // Caching the next pay date and routing after it is set or skipped all depend only on the
      // job-change repository.
      this.provideCacheJobChangeNextPayDateUseCaseProvider = JobChangeModule_ProvideCacheJobChangeNextPayDateUseCaseFactory.create(this.getJobChangeRepositoryProvider);
      this.provideOnNextPayDateSetRoutingUseCaseProvider = JobChangeModule_ProvideOnNextPayDateSetRoutingUseCaseFactory.create(this.getJobChangeRepositoryProvider);
      JobChangeModule_ProvideOnNextPayDateSkippedRoutingUseCaseFactory onNextPayDateSkippedRoutingUseCaseFactory = (JobChangeModule_ProvideOnNextPayDateSkippedRoutingUseCaseFactory) JobChangeModule_ProvideOnNextPayDateSkippedRoutingUseCaseFactory.create(this.getJobChangeRepositoryProvider);
      this.provideOnNextPayDateSkippedRoutingUseCaseProvider = onNextPayDateSkippedRoutingUseCaseFactory;
      NextPayDateViewModel_Factory nextPayDateViewModelFactory = new NextPayDateViewModel_Factory(this.provideCacheJobChangeNextPayDateUseCaseProvider, this.provideOnNextPayDateSetRoutingUseCaseProvider, onNextPayDateSkippedRoutingUseCaseFactory, this.provideJobChangeEventTrackerProvider);
      this.nextPayDateViewModelProvider = nextPayDateViewModelFactory;
      // factoryProvider5 backs getNextPayDateViewModelFactory().
      this.factoryProvider5 = InstanceFactory.create(new NextPayDateViewModel_Factory_Impl(nextPayDateViewModelFactory));
      // The Context adapter is the only thing drawn from the core component. It is passed here as
      // a local and read again through the field by the contact-support use case below.
      GetContextProvider contextProvider = new GetContextProvider(coreComponentParam);
      this.getContextProvider = contextProvider;
      this.fetchJobChangeCompletedModelUseCaseProvider = new FetchJobChangeCompletedModelUseCase_Factory(contextProvider, this.getJobChangeRepositoryProvider);
      // The app-event repository is the only dependency taken from the app-data component, and it
      // reaches just the finalize use case.
      GetAppEventRepoProvider appEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      this.getAppEventRepoProvider = appEventRepoProvider;
      JobChangeModule_ProvideFinalizeJobChangeUseCaseFactory finalizeJobChangeUseCaseFactory = (JobChangeModule_ProvideFinalizeJobChangeUseCaseFactory) JobChangeModule_ProvideFinalizeJobChangeUseCaseFactory.create(this.getJobChangeRepositoryProvider, appEventRepoProvider);
      this.provideFinalizeJobChangeUseCaseProvider = finalizeJobChangeUseCaseFactory;
      // The completed view model takes the completed-model fetch, the finalize step, the tracker
      // and the job-change repository itself.
      JobChangeCompletedViewModel_Factory jobChangeCompletedViewModelFactory = new JobChangeCompletedViewModel_Factory(this.fetchJobChangeCompletedModelUseCaseProvider, finalizeJobChangeUseCaseFactory, this.provideJobChangeEventTrackerProvider, this.getJobChangeRepositoryProvider);
      this.jobChangeCompletedViewModelProvider = jobChangeCompletedViewModelFactory;
      // factoryProvider6 backs getJobChangeCompletedViewModel().
      this.factoryProvider6 = InstanceFactory.create(new JobChangeCompletedViewModel_Factory_Impl(jobChangeCompletedViewModelFactory));
      // The contact-support data is built from the Context and the job-change config vars.
      GetJobChangeConfigVarsProvider jobChangeConfigVarsProvider = new GetJobChangeConfigVarsProvider(libConfigVarsComponentParam);
      this.getJobChangeConfigVarsProvider = jobChangeConfigVarsProvider;
      FetchJobChangeContactSupportUseCase_Factory fetchJobChangeContactSupportUseCaseFactory = new FetchJobChangeContactSupportUseCase_Factory(this.getContextProvider, jobChangeConfigVarsProvider);
      this.fetchJobChangeContactSupportUseCaseProvider = fetchJobChangeContactSupportUseCaseFactory;
      JobChangeContactSupportViewModel_Factory jobChangeContactSupportViewModelFactory = new JobChangeContactSupportViewModel_Factory(fetchJobChangeContactSupportUseCaseFactory, this.provideJobChangeEventTrackerProvider);
      this.jobChangeContactSupportViewModelProvider = jobChangeContactSupportViewModelFactory;
      // factoryProvider7 backs getJobChangeContactSupportViewModelFactory().
      this.factoryProvider7 = InstanceFactory.create(new JobChangeContactSupportViewModel_Factory_Impl(jobChangeContactSupportViewModelFactory));
      // Of the DDA, LBA, DDA-stopped and upload screens, only the DDA entry view model gets a use
      // case besides the tracker. That use case is this routing step, which reads the job-change
      // repository.
      OnDDAGotPayNormallyClickedRoutingUseCase_Factory onDDAGotPayNormallyClickedRoutingUseCaseFactory = new OnDDAGotPayNormallyClickedRoutingUseCase_Factory(this.getJobChangeRepositoryProvider);
      this.onDDAGotPayNormallyClickedRoutingUseCaseProvider = onDDAGotPayNormallyClickedRoutingUseCaseFactory;
      SameEmployerFlowDDAEntryViewModel_Factory sameEmployerFlowDDAEntryViewModelFactory = new SameEmployerFlowDDAEntryViewModel_Factory(this.provideJobChangeEventTrackerProvider, onDDAGotPayNormallyClickedRoutingUseCaseFactory);
      this.sameEmployerFlowDDAEntryViewModelProvider = sameEmployerFlowDDAEntryViewModelFactory;
      this.factoryProvider8 = InstanceFactory.create(new SameEmployerFlowDDAEntryViewModel_Factory_Impl(sameEmployerFlowDDAEntryViewModelFactory));
      // The LBA entry, DDA-stopped and upload-bank-transaction view models each take only the
      // tracker provider.
      SameEmployerFlowLBAEntryViewModel_Factory sameEmployerFlowLBAEntryViewModelFactory = new SameEmployerFlowLBAEntryViewModel_Factory(this.provideJobChangeEventTrackerProvider);
      this.sameEmployerFlowLBAEntryViewModelProvider = sameEmployerFlowLBAEntryViewModelFactory;
      this.factoryProvider9 = InstanceFactory.create(new SameEmployerFlowLBAEntryViewModel_Factory_Impl(sameEmployerFlowLBAEntryViewModelFactory));
      DDAStoppedSendingPayCheckViewModel_Factory dDAStoppedSendingPayCheckViewModelFactory = new DDAStoppedSendingPayCheckViewModel_Factory(this.provideJobChangeEventTrackerProvider);
      this.dDAStoppedSendingPayCheckViewModelProvider = dDAStoppedSendingPayCheckViewModelFactory;
      // factoryProvider10 backs getDdaStoppedSendingPayCheckViewModelFactory().
      this.factoryProvider10 = InstanceFactory.create(new DDAStoppedSendingPayCheckViewModel_Factory_Impl(dDAStoppedSendingPayCheckViewModelFactory));
    }

    private void initialize3(final AppDataComponent appDataComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final JobChangeDataComponent jobChangeDataComponentParam,
        final CoreComponent coreComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final DomainHomeComponent domainHomeComponentParam) {
      // Builds the last view-model factory. It needs only the tracker assigned in initialize, so
      // none of this method's parameters are read.
      UploadBankTransactionEntryViewModel_Factory uploadBankTransactionEntryViewModelFactory = new UploadBankTransactionEntryViewModel_Factory(this.provideJobChangeEventTrackerProvider);
      this.uploadBankTransactionEntryViewModelProvider = uploadBankTransactionEntryViewModelFactory;
      this.factoryProvider11 = InstanceFactory.create(new UploadBankTransactionEntryViewModel_Factory_Impl(uploadBankTransactionEntryViewModelFactory));
    }

    /**
     * Every getter returns the object held by its InstanceFactory, so repeated calls give the same
     * Factory. The cast is needed because the factoryProvider fields are declared as raw Provider.
     */
    @Override
    public JobChangeHomeViewModel.Factory getJobChangeHomeViewModelFactory() {
      return (JobChangeHomeViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public NextPayDateViewModel.Factory getNextPayDateViewModelFactory() {
      return (NextPayDateViewModel.Factory) factoryProvider5.get();
    }

    @Override
    public JobChangeLandingViewModel.Factory getJobChangeLandingViewModelFactory() {
      // Backed by the unnumbered factoryProvider, the first view-model factory assigned in
      // initialize.
      return (JobChangeLandingViewModel.Factory) factoryProvider.get();
    }

    @Override
    public VerifyBankAccountViewModel.Factory getVerifyBankAccountViewModelFactory() {
      // factoryProvider3 holds the verify-bank-account factory built from the bank-account-info
      // use case.
      return (VerifyBankAccountViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public JobChangeCompletedViewModel.Factory getJobChangeCompletedViewModel() {
      return (JobChangeCompletedViewModel.Factory) factoryProvider6.get();
    }

    @Override
    public JobChangeContactSupportViewModel.Factory getJobChangeContactSupportViewModelFactory() {
      return (JobChangeContactSupportViewModel.Factory) factoryProvider7.get();
    }

    @Override
    public RemoveEmployerViewModel.Factory getRemoveEmployerViewModeFactory() {
      // factoryProvider2 holds the remove-employer factory.
      return (RemoveEmployerViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public SameEmployerFlowDDAEntryViewModel.Factory getSameEmployerFlowDDAEntryViewModel() {
      // factoryProvider8 holds the DDA entry factory.
      return (SameEmployerFlowDDAEntryViewModel.Factory) factoryProvider8.get();
    }

    @Override
    public SameEmployerFlowLBAEntryViewModel.Factory getSameEmployerFlowLBAEntryViewModel() {
      // factoryProvider9 holds the LBA entry factory.
      return (SameEmployerFlowLBAEntryViewModel.Factory) factoryProvider9.get();
    }

    @Override
    public DDAStoppedSendingPayCheckViewModel.Factory getDdaStoppedSendingPayCheckViewModelFactory(
        ) {
      return (DDAStoppedSendingPayCheckViewModel.Factory) factoryProvider10.get();
    }

    @Override
    public UploadBankTransactionEntryViewModel.Factory getUploadBankTransactionEntryViewModelFactory(
        ) {
      // factoryProvider11 is the only provider assigned in initialize3.
      return (UploadBankTransactionEntryViewModel.Factory) factoryProvider11.get();
    }

    /**
     * Nothing is cached here: each get() calls getJobChangeRepository() again and passes on
     * whatever object it returns. Many factories share this one adapter.
     */
    public static final class GetJobChangeRepositoryProvider implements Provider {
      private final JobChangeDataComponent jobChangeDataComponent;

      public GetJobChangeRepositoryProvider(JobChangeDataComponent jobChangeDataComponent) {
        this.jobChangeDataComponent = jobChangeDataComponent;
      }

      @Override
      public JobChangeRepository get() {
        JobChangeRepository jobChangeRepository = jobChangeDataComponent.getJobChangeRepository();
        // The component method must not return null.
        Preconditions.checkNotNullFromComponent(jobChangeRepository);
        return jobChangeRepository;
      }
    }

    /**
     * Used by both the landing-model and employer-info use cases.
     */
    public static final class GetUserEmployerRepositoryProvider implements Provider {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserEmployerRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public UserEmployerRepository get() {
        UserEmployerRepository userEmployerRepository = earningsDataComponent.getUserEmployerRepository();
        // When the component returns null, this throws NullPointerException at get() time, during
        // object creation, not when the component is built.
        Preconditions.checkNotNullFromComponent(userEmployerRepository);
        return userEmployerRepository;
      }
    }

    /**
     * The home repository is read by three use cases: same-employer flow type, bank account info
     * and uncollected cash-out.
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
     * Its only consumer is the same-employer flow-type use case, which feeds the landing screen.
     */
    public static final class GetCheckJobChangeFeatureVariantUseCaseProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public GetCheckJobChangeFeatureVariantUseCaseProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public CheckJobChangeFeatureVariantUseCase get() {
        CheckJobChangeFeatureVariantUseCase checkJobChangeFeatureVariantUseCase = domainHomeComponent.getCheckJobChangeFeatureVariantUseCase();
        Preconditions.checkNotNullFromComponent(checkJobChangeFeatureVariantUseCase);
        return checkJobChangeFeatureVariantUseCase;
      }
    }

    /**
     * Read only by the async delete-employer use case.
     */
    public static final class GetGpsEarningsRepositoryProvider implements Provider {
      private final EarningsDataComponent earningsDataComponent;

      public GetGpsEarningsRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public GpsEarningsRepository get() {
        GpsEarningsRepository gpsEarningsRepository = earningsDataComponent.getGpsEarningsRepository();
        Preconditions.checkNotNullFromComponent(gpsEarningsRepository);
        return gpsEarningsRepository;
      }
    }

    /**
     * Also read only by the async delete-employer use case, and wraps the same earnings component
     * as the GPS adapter.
     */
    public static final class GetWorkEmailVerificationRepositoryProvider implements Provider {
      private final EarningsDataComponent earningsDataComponent;

      public GetWorkEmailVerificationRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public WorkEmailVerificationRepository get() {
        WorkEmailVerificationRepository workEmailVerificationRepository = earningsDataComponent.getWorkEmailVerificationRepository();
        Preconditions.checkNotNullFromComponent(workEmailVerificationRepository);
        return workEmailVerificationRepository;
      }
    }

    /**
     * Feeds only the bank-account-info use case.
     */
    public static final class GetBankConnectionRepoProvider implements Provider {
      private final BankConnectionDataComponent bankConnectionDataComponent;

      public GetBankConnectionRepoProvider(BankConnectionDataComponent bankConnectionDataComponent) {
        this.bankConnectionDataComponent = bankConnectionDataComponent;
      }

      @Override
      public BankConnectionRepository get() {
        BankConnectionRepository bankConnectionRepo = bankConnectionDataComponent.getBankConnectionRepo();
        Preconditions.checkNotNullFromComponent(bankConnectionRepo);
        return bankConnectionRepo;
      }
    }

    /**
     * Feeds only the uncollected cash-out use case, which reaches the home screen through preload.
     */
    public static final class GetManualRestoreConfigProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetManualRestoreConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ManualRestoreConfig get() {
        ManualRestoreConfig manualRestoreConfig = libConfigVarsComponent.getManualRestoreConfig();
        Preconditions.checkNotNullFromComponent(manualRestoreConfig);
        return manualRestoreConfig;
      }
    }

    /**
     * The Context is looked up from the core component on each get(), and the completed-model and
     * contact-support use cases both read it.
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
     * Feeds only the finalize use case of the completed screen.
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
     * Feeds only the contact-support use case, together with the Context adapter.
     */
    public static final class GetJobChangeConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetJobChangeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public JobChangeConfigVars get() {
        JobChangeConfigVars jobChangeConfigVars = libConfigVarsComponent.getJobChangeConfigVars();
        Preconditions.checkNotNullFromComponent(jobChangeConfigVars);
        return jobChangeConfigVars;
      }
    }
  }
}
