/*
 * Wires the payroll data layer together with Dagger. The Builder collects three parent components,
 * and build() checks that each one was supplied. The component implementation then creates all of
 * its providers once, in its constructor. The repository, the home coroutine scope and the
 * external UI init data source are each wrapped in DoubleCheck, so every use case that needs the
 * repository shares one instance. Use cases are never cached: each getter call builds a new
 * object, and each call fetches GetAccessTokenUseCase from the authentication component again.
 */
package com.ralvorio.data.earninpayroll.di;

import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepositoryImpl_Factory;
import com.ralvorio.data.earninpayroll.repository.GetExternalUiInitDataSourceImpl_Factory;
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase;
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCaseImpl;
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCase;
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCaseImpl;
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase;
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCaseImpl;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCaseImpl;
import com.ralvorio.data.earninpayroll.usecases.IsRalvoRioPayrollEidlPresentUseCaseImpl;
import com.ralvorio.data.earninpayroll.usecases.IsRalvoRioPayrollEidlPresentUseCaseImpl_Factory;
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCaseImpl;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCaseImpl;
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase;
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCaseImpl;
import com.ralvorio.network.NetworkModule_ProvideRalvoRioPayrollUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

public final class DaggerRalvoRioPayrollDataComponent {
  private DaggerRalvoRioPayrollDataComponent() {
  }

  /**
   * The only entry point: callers set all three parent components on the returned Builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A setter called twice keeps the last value. Passing null fails at once with
   * NullPointerException from Objects.requireNonNull. A setter that is never called is only caught
   * later, in build().
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private AppDataComponent appDataComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder authenticationDataComponent(AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    public RalvoRioPayrollDataComponent build() {
      // Each check throws IllegalStateException if its component was never set, in the order core,
      // authentication, app. No provider exists until all three checks pass.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      return new RalvoRioPayrollDataComponentImpl(coreComponent, authenticationDataComponent, appDataComponent);
    }
  }

  /**
   * The provider fields are assigned once, by initialize, and only read afterwards by the getters
   * and by other providers.
   */
  public static final class RalvoRioPayrollDataComponentImpl implements RalvoRioPayrollDataComponent {
    /**
     * Kept so that isRalvoRioPayrollEidlPresentUseCaseImpl() can ask the parent for
     * GetAccessTokenUseCase directly, without going through getGetAccessTokenUseCaseProvider.
     */
    private final AuthenticationDataComponent authenticationDataComponent;

    private final RalvoRioPayrollDataComponentImpl ralvoRioPayrollDataComponentImpl = this;

    /**
     * Unscoped: every get() calls the providing module again, with freshly read URL, client and
     * serializer values.
     */
    Provider providesRalvoRioPayrollApiProvider;

    Provider provideHomeCoroutineScopeProvider;

    Provider getExternalUiInitDataSourceImplProvider;

    Provider getGetAccessTokenUseCaseProvider;

    Provider isRalvoRioPayrollEidlPresentUseCaseImplProvider;

    Provider getAppEventRepoProvider;

    Provider ralvoRioPayrollRepositoryImplProvider;

    Provider bindRalvoRioPayrollRepositoryProvider;

    public RalvoRioPayrollDataComponentImpl(CoreComponent coreComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        AppDataComponent appDataComponentParam) {
      this.authenticationDataComponent = authenticationDataComponentParam;
      // Construction only creates providers. The shown providers call parent component getters and
      // module methods only from their get().
      initialize(coreComponentParam, authenticationDataComponentParam, appDataComponentParam);

    }

    /**
     * The order of these assignments matters, because each factory captures the provider field's
     * value when it is created. For example, if the repository factory were built before
     * getAppEventRepoProvider was assigned, it would capture null and fail on first use.
     */
    private void initialize(CoreComponent coreComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final AppDataComponent appDataComponentParam) {
      this.providesRalvoRioPayrollApiProvider = ProvidingModule_ProvidesRalvoRioPayrollApiFactory.create(NetworkModule_ProvideRalvoRioPayrollUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // One scope is shared by the data source and the repository. Without DoubleCheck, each get()
      // would call the module again.
      this.provideHomeCoroutineScopeProvider = DoubleCheck.provider(ProvidingModule_ProvideHomeCoroutineScopeFactory.create());
      // The data source is created on the first get(), and that instance is reused afterwards. It
      // reads the API provider while it is being constructed.
      this.getExternalUiInitDataSourceImplProvider = DoubleCheck.provider(new GetExternalUiInitDataSourceImpl_Factory(provideHomeCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), ProvidingModule_ProvidesClockProviderFactory.create(), providesRalvoRioPayrollApiProvider, ProvidingModule_ProvidesRalvoRioPayrollDomainMapperFactory.create()));
      // Asks the authentication component on every get() and rejects a null result.
      this.getGetAccessTokenUseCaseProvider = new GetGetAccessTokenUseCaseProvider(authenticationDataComponentParam);
      // Unscoped, and only passed to the repository factory. The getters below build their own
      // instances through isRalvoRioPayrollEidlPresentUseCaseImpl() instead.
      this.isRalvoRioPayrollEidlPresentUseCaseImplProvider = new IsRalvoRioPayrollEidlPresentUseCaseImpl_Factory(getGetAccessTokenUseCaseProvider);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      // The implementation factory itself is unscoped. Only bindRalvoRioPayrollRepositoryProvider
      // below gives the single shared repository.
      this.ralvoRioPayrollRepositoryImplProvider = new RalvoRioPayrollRepositoryImpl_Factory(providesRalvoRioPayrollApiProvider, ProvidingModule_ProvidesRalvoRioPayrollDomainMapperFactory.create(), getExternalUiInitDataSourceImplProvider, isRalvoRioPayrollEidlPresentUseCaseImplProvider, getAppEventRepoProvider, provideHomeCoroutineScopeProvider);
      // All getters must read the repository through this provider. Using
      // ralvoRioPayrollRepositoryImplProvider directly would create a second repository.
      this.bindRalvoRioPayrollRepositoryProvider = DoubleCheck.provider(ralvoRioPayrollRepositoryImplProvider);
    }

    @Override
    public RalvoRioPayrollRepository getRalvoRioPayrollRepository() {
      // Always the same repository instance for the life of this component; it is created on the
      // first call.
      return (RalvoRioPayrollRepository) bindRalvoRioPayrollRepositoryProvider.get();
    }

    @Override
    public WriteSorReferenceIdUseCase getWriteSorReferenceIdUseCase() {
      return writeSorReferenceIdUseCaseImpl();
    }

    @Override
    public GetRalvoRioPayrollManualAccountsUseCase getGetRalvoRioPayrollManualAccountsUseCase() {
      return getRalvoRioPayrollManualAccountsUseCaseImpl();
    }

    @Override
    public IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase() {
      return isActiveRalvoRioPayrollUseCaseImpl();
    }

    @Override
    public IsEarlyPayEmployerUseCase isEarlyPayEmployerUseCase() {
      // Has no dependencies, so each call just returns a new object.
      return new IsEarlyPayEmployerUseCaseImpl();
    }

    @Override
    public IsPastOrPresentRalvoRioPayrollUserUseCase isPastOrPresentRalvoRioPayrollUserUseCase() {
      return isPastOrPresentRalvoRioPayrollUserUseCaseImpl();
    }

    @Override
    public IsOffboardedRalvoRioPayrollUseCase isOffboardedRalvoRioPayrollUseCase() {
      return isOffboardedRalvoRioPayrollUseCaseImpl();
    }

    @Override
    public HasTerminatedRalvoRioPayrollEmployersUseCase getHasTerminatedRalvoRioPayrollEmployersUseCase(
        ) {
      return hasTerminatedRalvoRioPayrollEmployersUseCaseImpl();
    }

    public WriteSorReferenceIdUseCaseImpl writeSorReferenceIdUseCaseImpl() {
      // Calling this twice gives two use case objects that wrap the same repository.
      return new WriteSorReferenceIdUseCaseImpl((RalvoRioPayrollRepository) bindRalvoRioPayrollRepositoryProvider.get());
    }

    public HasTerminatedRalvoRioPayrollEmployersUseCaseImpl hasTerminatedRalvoRioPayrollEmployersUseCaseImpl(
        ) {
      // A new IsRalvoRioPayrollEidlPresentUseCaseImpl is built first, then the shared repository
      // is read.
      return new HasTerminatedRalvoRioPayrollEmployersUseCaseImpl(isRalvoRioPayrollEidlPresentUseCaseImpl(), (RalvoRioPayrollRepository) bindRalvoRioPayrollRepositoryProvider.get());
    }

    public IsRalvoRioPayrollEidlPresentUseCaseImpl isRalvoRioPayrollEidlPresentUseCaseImpl() {
      // Queries the parent component on every call, so each use case built here gets whatever that
      // component returns at that moment.
      GetAccessTokenUseCase getAccessTokenUseCase = authenticationDataComponent.getGetAccessTokenUseCase();
      // Throws NullPointerException if the authentication component returned null.
      Preconditions.checkNotNullFromComponent(getAccessTokenUseCase);
      return new IsRalvoRioPayrollEidlPresentUseCaseImpl(getAccessTokenUseCase);
    }

    public IsPastOrPresentRalvoRioPayrollUserUseCaseImpl isPastOrPresentRalvoRioPayrollUserUseCaseImpl(
        ) {
      // This use case takes only the EIDL check and no repository.
      return new IsPastOrPresentRalvoRioPayrollUserUseCaseImpl(isRalvoRioPayrollEidlPresentUseCaseImpl());
    }

    public IsActiveRalvoRioPayrollUseCaseImpl isActiveRalvoRioPayrollUseCaseImpl() {
      return new IsActiveRalvoRioPayrollUseCaseImpl(isRalvoRioPayrollEidlPresentUseCaseImpl(), (RalvoRioPayrollRepository) bindRalvoRioPayrollRepositoryProvider.get());
    }

    public GetRalvoRioPayrollManualAccountsUseCaseImpl getRalvoRioPayrollManualAccountsUseCaseImpl(
        ) {
      return new GetRalvoRioPayrollManualAccountsUseCaseImpl((RalvoRioPayrollRepository) bindRalvoRioPayrollRepositoryProvider.get());
    }

    public IsOffboardedRalvoRioPayrollUseCaseImpl isOffboardedRalvoRioPayrollUseCaseImpl() {
      return new IsOffboardedRalvoRioPayrollUseCaseImpl(isRalvoRioPayrollEidlPresentUseCaseImpl(), (RalvoRioPayrollRepository) bindRalvoRioPayrollRepositoryProvider.get());
    }

    /**
     * Adapts a parent component getter into a Provider, with no caching. Each get() asks the
     * authentication component again.
     */
    public static final class GetGetAccessTokenUseCaseProvider implements Provider<GetAccessTokenUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetAccessTokenUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public GetAccessTokenUseCase get() {
        GetAccessTokenUseCase getAccessTokenUseCase = authenticationDataComponent.getGetAccessTokenUseCase();
        Preconditions.checkNotNullFromComponent(getAccessTokenUseCase);
        return getAccessTokenUseCase;
      }
    }

    /**
     * Works the same way as GetGetAccessTokenUseCaseProvider, but reads AppEventRepository from
     * the app component. A null result throws NullPointerException.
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
  }
}
