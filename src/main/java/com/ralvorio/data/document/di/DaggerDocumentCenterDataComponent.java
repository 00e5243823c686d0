/*
 * Wires a dependency graph that hands out three document repositories, built from two
 * caller-supplied components plus network and platform factories. The Builder collects a
 * LibConfigVarsComponent and a CoreComponent, and build() rejects either one if missing. The
 * component constructor then runs initialize once, which creates every provider in dependency
 * order. Providers wrapped in DoubleCheck create their object on the first get() and return that
 * same object afterward, so each repository and the shared event tracker is one instance per
 * component. The three getters call get() on the matching provider and cast the result.
 */
package com.ralvorio.data.document.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.document.repos.LegalDocumentRepository;
import com.ralvorio.data.document.repos.ServiceDocumentRepository;
import com.ralvorio.data.document.repos.ServiceStatementRepository;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * The private constructor leaves builder() as the only way to obtain a component.
 */
public final class DaggerDocumentCenterDataComponent {
  private DaggerDocumentCenterDataComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class DocumentCenterDataComponentImpl implements DocumentCenterDataComponent {
    private final DocumentCenterDataComponentImpl documentCenterDataComponentImpl = this;

    /**
     * The providers are raw-typed and assigned only in initialize, so each getter must cast what
     * get() returns to the interface it exposes.
     */
    Provider provideDocumentExternalRepositoryProvider;

    Provider provideLegalDocumentRepositoryImplProvider;

    Provider provideServiceStatementRepositoryProvider;

    Provider provideServiceDocumentsCachedDataSourceProvider;

    Provider provideServiceStatementListCachedDataSourceProvider;

    Provider getContextProvider;

    Provider getExternalDocumentConfigVarsProvider;

    Provider providesFinancialActivityApiProvider;

    Provider providesServiceDocumentExternalApiProvider;

    Provider provideEventTrackerProvider;

    public DocumentCenterDataComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        CoreComponent coreComponentParam) {

      initialize(libConfigVarsComponentParam, coreComponentParam);
    }

    private void initialize(final LibConfigVarsComponent libConfigVarsComponentParam,
        final CoreComponent coreComponentParam) {
      // This API provider is not wrapped in DoubleCheck, so it does not memoize here. The cached
      // data source built on it is memoized, so this provider is only asked for an API when that
      // source is first built.
      this.providesServiceDocumentExternalApiProvider = com.ralvorio.network.servicedocumentexternal.di.ServiceDocumentExternalApiModule_ProvidesServiceDocumentExternalApiFactory.create(com.ralvorio.network.NetworkModule_ProvidesServiceDocumentExternalFactory.create(), com.ralvorio.network.NetworkModule_ProvidesClientFactory.create(), com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory.create());
      this.provideServiceDocumentsCachedDataSourceProvider = dagger.internal.DoubleCheck.provider(com.ralvorio.data.document.di.DocumentCenterDataModule_ProvideServiceDocumentsCachedDataSourceFactory.create(providesServiceDocumentExternalApiProvider));
      // The tracker is memoized and handed to both the document and the statement repository
      // factories, so both repositories log through one tracker instance.
      this.provideEventTrackerProvider = dagger.internal.DoubleCheck.provider(com.ralvorio.data.document.di.DocumentCenterDataModule_ProvideEventTrackerFactory.create(com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory.create()));
      // Order matters here: create() stores the provider references it is given at that moment. A
      // provider field used before its own assignment line would be stored as null and fail only
      // later, inside get().
      this.provideDocumentExternalRepositoryProvider = dagger.internal.DoubleCheck.provider(com.ralvorio.data.document.di.DocumentCenterDataModule_ProvideDocumentExternalRepositoryFactory.create(provideServiceDocumentsCachedDataSourceProvider, provideEventTrackerProvider));
      // This provider is built with a constructor and getInstance() instead of create(), and like
      // the other API provider it is not memoized. Only the statement list source below asks it
      // for an API, once.
      this.providesFinancialActivityApiProvider = new com.ralvorio.network.financialactivity.FinancialActivityApiModule_ProvidesFinancialActivityApiFactory(com.ralvorio.network.NetworkModule_ProvideFinancialActivityUrlFactory.getInstance(), com.ralvorio.network.NetworkModule_ProvidesClientFactory.create(), com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory.create());
      this.provideServiceStatementListCachedDataSourceProvider = dagger.internal.DoubleCheck.provider(com.ralvorio.data.document.di.DocumentCenterDataModule_ProvideServiceStatementListCachedDataSourceFactory.create(providesFinancialActivityApiProvider));
      this.provideServiceStatementRepositoryProvider = dagger.internal.DoubleCheck.provider(com.ralvorio.data.document.di.DocumentCenterDataModule_ProvideServiceStatementRepositoryFactory.create(provideServiceStatementListCachedDataSourceProvider, provideEventTrackerProvider));
      // Config vars and context come from the caller's components through the adapter providers
      // below. They are read lazily, when the legal repository is first built, not while
      // initialize runs.
      this.getExternalDocumentConfigVarsProvider = new GetExternalDocumentConfigVarsProvider(libConfigVarsComponentParam);
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.provideLegalDocumentRepositoryImplProvider = dagger.internal.DoubleCheck.provider(com.ralvorio.data.document.di.DocumentCenterDataModule_ProvideLegalDocumentRepositoryImplFactory.create(getExternalDocumentConfigVarsProvider, getContextProvider));
    }

    @Override
    public LegalDocumentRepository getLegalDocumentRepository() {
      // The first call builds the legal repository, which is when the config vars and context are
      // first fetched. Later calls return the same repository.
      return (LegalDocumentRepository) provideLegalDocumentRepositoryImplProvider.get();
    }

    @Override
    public ServiceDocumentRepository getServiceDocumentRepository() {
      return (ServiceDocumentRepository) provideDocumentExternalRepositoryProvider.get();
    }

    @Override
    public ServiceStatementRepository getServiceStatementRepository() {
      return (ServiceStatementRepository) provideServiceStatementRepositoryProvider.get();
    }

    /**
     * Adapts CoreComponent to a Provider. checkNotNullFromComponent throws if the component
     * returns a null Context, so a null never reaches the legal repository factory.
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
     * Adapts LibConfigVarsComponent to a Provider in the same way, throwing if the component
     * returns null config vars instead of passing them on.
     */
    public static final class GetExternalDocumentConfigVarsProvider implements Provider<ExternalDocumentConfigVars> {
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
  }

  /**
   * Both components are required. Each setter throws NullPointerException on a null argument
   * through getClass(), and build() throws IllegalStateException for any setter that was never
   * called.
   */
  public static final class Builder {
    private LibConfigVarsComponent libConfigVarsComponent;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      // null check
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // null check
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    /**
     * Each build() creates a fresh component with its own memoized providers, so repositories are
     * not shared between two built components.
     */
    public DocumentCenterDataComponent build() {
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DocumentCenterDataComponentImpl(libConfigVarsComponent, coreComponent);
    }
  }
}
