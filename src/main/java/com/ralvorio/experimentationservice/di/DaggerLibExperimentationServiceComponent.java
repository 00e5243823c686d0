/*
 * Wires the experimentation-service object graph on top of a CoreComponent. The Builder takes the
 * CoreComponent, build checks that it was set, and the component constructor runs initialize once
 * to assign every provider field. initialize chains factories so that the ExperimentService
 * network client feeds both the data source and the repository. The Android Context from
 * CoreComponent feeds the tracker, the service and the version providers. The three public getters
 * read only from DoubleCheck-wrapped providers, so each returns the same object on every call
 * after the first.
 */
package com.ralvorio.experimentationservice.di;

import android.content.Context;

import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDeviceInfoSourceFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionBuildFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.experimentationservice.analytics.ExperimentationServiceTracker;
import com.ralvorio.experimentationservice.interfaces.ExperimentationService;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.experimentationservice.mappers.DomainMappers;
import com.ralvorio.network.NetworkModule_ProvideExperimentServiceUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.experimentservice.ExperimentServiceModule_ProvidesExperimentServiceFactory;
import com.ralvorio.network.experimentservice.api.ExperimentService;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerLibExperimentationServiceComponent {
  private DaggerLibExperimentationServiceComponent() {
  }

  /**
   * Callers must set coreComponent on the returned Builder before calling build, or build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // throws on a null component
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public LibExperimentationServiceComponent build() {
      // Throws IllegalStateException when coreComponent was never set, so build cannot return a
      // component without its only external dependency.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new LibExperimentationServiceComponentImpl(coreComponent);
    }
  }

  public static final class LibExperimentationServiceComponentImpl implements LibExperimentationServiceComponent {
    private final LibExperimentationServiceComponentImpl libExperimentationServiceComponentImpl = this;

    /**
     * These package-private provider fields are filled only by initialize and stay null until the
     * constructor has run it.
     */
    Provider<ExperimentService> providesExperimentServiceProvider;

    Provider<DomainMappers> providesDomainMappersProvider;

    Provider<ExperimentationServiceDataSource> providesExperimentationServiceDataSourceProvider;

    Provider<CoroutineScope> provideExperimentationCoroutineScopeProvider;

    Provider<ExperimentationServiceTracker> providesExperimentationServiceTrackerProvider;

    Provider<Context> getContextProvider;

    Provider<ExperimentationService> providesExperimentationServiceProvider;

    Provider<String> provideVersionNameProvider;

    Provider<Long> provideVersionBuildProvider;

    Provider<ExperimentationServiceRepository> providesExperimentationServiceRepositoryProvider;

    public LibExperimentationServiceComponentImpl(CoreComponent coreComponent) {

      initialize(coreComponent);
    }

    /**
     * Order matters: each factory captures the provider objects it receives at construction, so a
     * field must be assigned before any later line passes it on. For example, getContextProvider
     * is set before the tracker, version and service providers that take it; moving it below them
     * would hand them null.
     */
    private void initialize(final CoreComponent coreComponent) {
      // Not wrapped in DoubleCheck, so this component does not cache the ExperimentService; the
      // data source and the repository each obtain it through their own get call.
      this.providesExperimentServiceProvider = new ExperimentServiceModule_ProvidesExperimentServiceFactory(NetworkModule_ProvideExperimentServiceUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // DoubleCheck.provider keeps the first result, which makes the domain mappers, data source,
      // coroutine scope, tracker, service and repository single instances per component.
      this.providesDomainMappersProvider = DoubleCheck.provider(ExperimentationServiceModule_ProvidesDomainMappersFactory.create());
      this.providesExperimentationServiceDataSourceProvider = DoubleCheck.provider(ExperimentationServiceModule_ProvidesExperimentationServiceDataSourceFactory.create(providesExperimentServiceProvider, providesDomainMappersProvider));
      this.provideExperimentationCoroutineScopeProvider = DoubleCheck.provider(ExperimentationServiceModule_ProvideExperimentationCoroutineScopeFactory.create());
      // Context is fetched from CoreComponent on every get; GetContextProvider keeps no copy of
      // its own.
      this.getContextProvider = new GetContextProvider(coreComponent);
      this.providesExperimentationServiceTrackerProvider = DoubleCheck.provider(ExperimentationServiceModule_ProvidesExperimentationServiceTrackerFactory.create(getContextProvider));
      // The first getExperimentationService call also builds the data source, scope and tracker if
      // none of them has been built yet, and pulls device info, user prefs and Context.
      this.providesExperimentationServiceProvider = DoubleCheck.provider(ExperimentationServiceModule_ProvidesExperimentationServiceFactory.create(providesExperimentationServiceDataSourceProvider, provideExperimentationCoroutineScopeProvider, providesExperimentationServiceTrackerProvider, CoreModule_ProvideDeviceInfoSourceFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), getContextProvider));
      // Version name and build are unscoped and derived from Context; because the repository is
      // memoized, they are read only when the repository is first built.
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(getContextProvider);
      this.provideVersionBuildProvider = CoreModule_ProvideVersionBuildFactory.create(getContextProvider);
      this.providesExperimentationServiceRepositoryProvider = DoubleCheck.provider(ExperimentationServiceModule_ProvidesExperimentationServiceRepositoryFactory.create(providesExperimentServiceProvider, CoreModule_ProvideDeviceInfoSourceFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), provideVersionNameProvider, provideVersionBuildProvider));
    }

    @Override
    public ExperimentationService getExperimentationService() {
      return providesExperimentationServiceProvider.get();
    }

    @Override
    public ExperimentationServiceDataSource getExperimentationServiceDataSource() {
      return providesExperimentationServiceDataSourceProvider.get();
    }

    @Override
    public ExperimentationServiceRepository getExperimentationServiceRepository() {
      return providesExperimentationServiceRepositoryProvider.get();
    }

    /**
     * Adapts CoreComponent.getContext to Provider<Context> and turns a null context into a
     * NullPointerException at this point, so null never reaches a module method.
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
