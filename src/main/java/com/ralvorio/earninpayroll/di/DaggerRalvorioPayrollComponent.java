/*
 * Assembles the payroll feature's dependency graph with Dagger and hands out two view-model
 * factories. A caller sets five parent components on Builder, and build() checks that each is
 * present before constructing RalvorioPayrollComponentImpl. Its constructor runs initialize once,
 * which chains providers so that each factory receives providers made earlier in the same method.
 * Adapter providers fetch config, the access-token use case and the repositories from the parent
 * components on each call, while the two use cases and the event tracker are cached per component
 * instance. The two view-model factory objects are fixed at construction and returned by the
 * getters.
 */
package com.ralvorio.earninpayroll.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.earninpayroll.RalvoRioPayrollViewModel;
import com.ralvorio.earninpayroll.RalvoRioPayrollViewModel_Factory;
import com.ralvorio.earninpayroll.RalvoRioPayrollViewModel_Factory_Impl;
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidEventTrackerImpl_Factory;
import com.ralvorio.earninpayroll.usecase.impl.FetchPayrollCashoutRepaidScreenModelUseCaseImpl_Factory;
import com.ralvorio.earninpayroll.usecase.impl.FetchPayrollCashoutRepaymentsUseCaseImpl_Factory;
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel;
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel_Factory;
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The private constructor leaves builder() as the only way in; this outer class holds no state of
 * its own.
 */
public final class DaggerRalvorioPayrollComponent {
   private DaggerRalvorioPayrollComponent() {
   }

   /**
    * The 0 is ignored: Builder(int) just delegates to the private no-arg constructor, so every
    * builder starts with all five fields null.
    */
   public static Builder builder() {
      return new Builder(0);
   }

   /**
    * Collects the parent components; setters may be called in any order, and calling one twice
    * keeps the last value.
    */
   public static final class Builder {
      private AuthenticationDataComponent authenticationDataComponent;
      private CoreComponent coreComponent;
      private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;
      private HomeDataComponent homeDataComponent;
      private LibConfigVarsComponent libConfigVarsComponent;

      public Builder(int i) {
         this();
      }

      private Builder() {
      }

      public RalvorioPayrollComponent build() {
         // Checks run in this fixed order and stop at the first missing component, which Dagger's
         // Preconditions reports with an IllegalStateException naming that class; e.g. if only
         // coreComponent was set, the failure names LibConfigVarsComponent.
         Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
         Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
         Preconditions.checkBuilderRequirement(this.authenticationDataComponent, AuthenticationDataComponent.class);
         Preconditions.checkBuilderRequirement(this.ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
         Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
         // The builder is not reset, so calling build() again yields a second, independent
         // component with its own cached use cases over the same parents.
         return new DaggerRalvorioPayrollComponent.RalvorioPayrollComponentImpl(this.coreComponent, this.libConfigVarsComponent, this.authenticationDataComponent, this.ralvoRioPayrollDataComponent, this.homeDataComponent);
      }

      /**
       * Returns this so the setters can be chained before build().
       */
      public Builder authenticationDataComponent(AuthenticationDataComponent authenticationDataComponent) {
         // throws on null
         authenticationDataComponent.getClass();
         this.authenticationDataComponent = authenticationDataComponent;
         return this;
      }

      public Builder coreComponent(CoreComponent coreComponent) {
         // The getClass() result is discarded; the call exists only for its NullPointerException,
         // so a null never reaches the field.
         coreComponent.getClass();
         this.coreComponent = coreComponent;
         return this;
      }

      public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
         ralvoRioPayrollDataComponent.getClass();
         this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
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
   }

   /**
    * All provider fields are set once in initialize and afterwards are read only through the two
    * factory getters.
    */
   public static final class RalvorioPayrollComponentImpl implements RalvorioPayrollComponent {
      Provider getRalvoRioPayrollConfigProvider;
      RalvoRioPayrollViewModel_Factory ralvoRioPayrollViewModelProvider;
      private final DaggerRalvorioPayrollComponent.RalvorioPayrollComponentImpl ralvorioPayrollComponentImpl;
      Provider getGetAccessTokenUseCaseProvider;
      Provider factoryProvider;
      Provider getRalvoRioPayrollRepositoryProvider;
      Provider getHomeRepositoryProvider;
      Provider fetchPayrollCashoutRepaymentsUseCaseImplProvider;
      Provider bindFetchPayrollCashoutRepaymentsUseCaseProvider;
      Provider fetchPayrollCashoutRepaidScreenModelUseCaseImplProvider;
      Provider bindFetchPayrollCashoutRepaidScreenModelUseCaseProvider;
      Provider payrollCashoutRepaidEventTrackerImplProvider;
      Provider bindPayrollCashoutRepaidEventTrackerProvider;
      PayrollCashoutRepaidViewModel_Factory payrollCashoutRepaidViewModelProvider;
      Provider factoryProvider2;

      public RalvorioPayrollComponentImpl(CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent, AuthenticationDataComponent authenticationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, HomeDataComponent homeDataComponent) {
         // Assigned before initialize so the self-reference is in place before any provider is
         // built.
         this.ralvorioPayrollComponentImpl = this;
         this.initialize(coreComponent, libConfigVarsComponent, authenticationDataComponent, ralvoRioPayrollDataComponent, homeDataComponent);
      }

      /**
       * Order matters: each factory is constructed from providers created a few lines earlier, and
       * some inputs are read back from fields, so moving a step above the line that sets its input
       * would pass a null provider.
       */
      private void initialize(CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent, AuthenticationDataComponent authenticationDataComponent, RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent, HomeDataComponent homeDataComponent) {
         GetRalvoRioPayrollConfigProvider configProvider = new GetRalvoRioPayrollConfigProvider(libConfigVarsComponent);
         this.getRalvoRioPayrollConfigProvider = configProvider;
         GetGetAccessTokenUseCaseProvider accessTokenProvider = new GetGetAccessTokenUseCaseProvider(authenticationDataComponent);
         this.getGetAccessTokenUseCaseProvider = accessTokenProvider;
         // Reads back the field just set, so this is the same object as configProvider.
         Provider ralvoRioPayrollConfigProvider = this.getRalvoRioPayrollConfigProvider;
         DispatcherModule_ProvideIoDispatcherFactory ioDispatcherFactory = DispatcherModule_ProvideIoDispatcherFactory.create();
         // Only providers are passed in, not values; nothing is fetched from the parent components
         // while initialize runs.
         RalvoRioPayrollViewModel_Factory ralvoRioPayrollViewModelFactory = new RalvoRioPayrollViewModel_Factory(ralvoRioPayrollConfigProvider, accessTokenProvider, ioDispatcherFactory);
         this.ralvoRioPayrollViewModelProvider = ralvoRioPayrollViewModelFactory;
         // InstanceFactory returns the same Factory_Impl on every get(), so
         // getRalvoRioPayrollViewModel always hands out one shared factory object.
         this.factoryProvider = InstanceFactory.create(new RalvoRioPayrollViewModel_Factory_Impl(ralvoRioPayrollViewModelFactory));
         GetRalvoRioPayrollRepositoryProvider repositoryProvider = new GetRalvoRioPayrollRepositoryProvider(ralvoRioPayrollDataComponent);
         this.getRalvoRioPayrollRepositoryProvider = repositoryProvider;
         GetHomeRepositoryProvider homeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
         this.getHomeRepositoryProvider = homeRepositoryProvider;
         Provider ralvoRioPayrollRepositoryProvider = this.getRalvoRioPayrollRepositoryProvider;
         PlatformModule_ProvideLoggerManagerFactory loggerManagerFactory = PlatformModule_ProvideLoggerManagerFactory.create();
         // This raw factory is kept in its own field, while only the DoubleCheck wrapper below is
         // handed on to the view-model factory.
         FetchPayrollCashoutRepaymentsUseCaseImpl_Factory repaymentsUseCaseFactory = new FetchPayrollCashoutRepaymentsUseCaseImpl_Factory(ralvoRioPayrollRepositoryProvider, homeRepositoryProvider, loggerManagerFactory);
         this.fetchPayrollCashoutRepaymentsUseCaseImplProvider = repaymentsUseCaseFactory;
         // DoubleCheck.provider calls the factory on the first get() only and returns that cached
         // instance afterwards, thread-safely, so all view models from this component share one
         // repayments use case.
         this.bindFetchPayrollCashoutRepaymentsUseCaseProvider = DoubleCheck.provider(repaymentsUseCaseFactory);
         // Reassigning the local does not affect the repayments factory, which already holds the
         // first logger factory; the screen-model use case gets a separate one.
         loggerManagerFactory = PlatformModule_ProvideLoggerManagerFactory.create();
         FetchPayrollCashoutRepaidScreenModelUseCaseImpl_Factory screenModelUseCaseFactory = new FetchPayrollCashoutRepaidScreenModelUseCaseImpl_Factory(loggerManagerFactory);
         this.fetchPayrollCashoutRepaidScreenModelUseCaseImplProvider = screenModelUseCaseFactory;
         // Cached the same way as the repayments use case, one instance per component.
         this.bindFetchPayrollCashoutRepaidScreenModelUseCaseProvider = DoubleCheck.provider(screenModelUseCaseFactory);
         PlatformModule_ProvideTrackingManagerFactory trackingManagerFactory = PlatformModule_ProvideTrackingManagerFactory.create();
         PayrollCashoutRepaidEventTrackerImpl_Factory eventTrackerFactory = new PayrollCashoutRepaidEventTrackerImpl_Factory(trackingManagerFactory);
         this.payrollCashoutRepaidEventTrackerImplProvider = eventTrackerFactory;
         // The event tracker is cached as well, so every view model from this component reports
         // through one tracker instance.
         this.bindPayrollCashoutRepaidEventTrackerProvider = DoubleCheck.provider(eventTrackerFactory);
         // These locals hold the DoubleCheck wrappers, not the raw factories, which is what gives
         // the view model the cached instances.
         Provider repaymentsUseCaseProvider = this.bindFetchPayrollCashoutRepaymentsUseCaseProvider;
         Provider screenModelUseCaseProvider = this.bindFetchPayrollCashoutRepaidScreenModelUseCaseProvider;
         PayrollCashoutRepaidViewModel_Factory repaidViewModelFactory = new PayrollCashoutRepaidViewModel_Factory(repaymentsUseCaseProvider, screenModelUseCaseProvider, this.bindPayrollCashoutRepaidEventTrackerProvider);
         this.payrollCashoutRepaidViewModelProvider = repaidViewModelFactory;
         // Like factoryProvider, this returns one shared
         // PayrollCashoutRepaidViewModel_Factory_Impl on every get().
         this.factoryProvider2 = InstanceFactory.create(new PayrollCashoutRepaidViewModel_Factory_Impl(repaidViewModelFactory));
      }

      @Override
      public RalvoRioPayrollViewModel.Factory getRalvoRioPayrollViewModel() {
         // The cast holds because initialize only ever puts an RalvoRioPayrollViewModel_Factory_Impl
         // in factoryProvider.
         return (RalvoRioPayrollViewModel.Factory)this.factoryProvider.get();
      }

      @Override
      public PayrollCashoutRepaidViewModel.Factory getPayrollCashoutRepaidViewModelFactory() {
         // Returns the same factory object on each call; the cast holds because factoryProvider2
         // only wraps a PayrollCashoutRepaidViewModel_Factory_Impl.
         return (PayrollCashoutRepaidViewModel.Factory)this.factoryProvider2.get();
      }

      /**
       * Adapter that asks libConfigVarsComponent on every get() with no caching of its own; a null
       * result makes checkNotNullFromComponent throw a NullPointerException instead of passing
       * null into the graph.
       */
      public static final class GetRalvoRioPayrollConfigProvider implements Provider {
         private final LibConfigVarsComponent libConfigVarsComponent;

         public GetRalvoRioPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
            this.libConfigVarsComponent = libConfigVarsComponent;
         }

         @Override
         public RalvoRioPayrollConfig get() {
            RalvoRioPayrollConfig ralvoRioPayrollConfig = this.libConfigVarsComponent.getRalvoRioPayrollConfig();
            Preconditions.checkNotNullFromComponent(ralvoRioPayrollConfig);
            return ralvoRioPayrollConfig;
         }
      }

      /**
       * Same pattern as the config adapter, reading the repository from the payroll data component
       * on each call.
       */
      public static final class GetRalvoRioPayrollRepositoryProvider implements Provider {
         private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

         public GetRalvoRioPayrollRepositoryProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
            this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
         }

         @Override
         public RalvoRioPayrollRepository get() {
            RalvoRioPayrollRepository ralvoRioPayrollRepository = this.ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
            Preconditions.checkNotNullFromComponent(ralvoRioPayrollRepository);
            return ralvoRioPayrollRepository;
         }
      }

      /**
       * Same pattern, returning whatever GetAccessTokenUseCase the authentication component
       * supplies at the time of the call.
       */
      public static final class GetGetAccessTokenUseCaseProvider implements Provider {
         private final AuthenticationDataComponent authenticationDataComponent;

         public GetGetAccessTokenUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
            this.authenticationDataComponent = authenticationDataComponent;
         }

         @Override
         public GetAccessTokenUseCase get() {
            GetAccessTokenUseCase getAccessTokenUseCase = this.authenticationDataComponent.getGetAccessTokenUseCase();
            Preconditions.checkNotNullFromComponent(getAccessTokenUseCase);
            return getAccessTokenUseCase;
         }
      }

      /**
       * Same pattern for the home repository, which in initialize feeds only the repayments use
       * case factory.
       */
      public static final class GetHomeRepositoryProvider implements Provider {
         private final HomeDataComponent homeDataComponent;

         public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
            this.homeDataComponent = homeDataComponent;
         }

         @Override
         public HomeRepository get() {
            HomeRepository repository = this.homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
         }
      }
   }
}
