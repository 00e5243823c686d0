/*
 * Assembles the statements feature's dependency graph from an authentication data component, a
 * card data component and an Android context. The Builder collects those three inputs, and build
 * checks them and hands them to StatementsComponentImpl, whose initialize wires the providers
 * once. The preview and list view model factories are created during that wiring, and the same
 * instances are served on every request. The statements and product list view models, along with
 * their dependencies, are built fresh on each call.
 */
package com.ralvorio.statements.di;

import com.ralvorio.statements.fragments.StatementPreviewFragment;

import android.content.Context;

import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3Repository;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.home.data.base.models.SocialImpactPromoCardStyle;
import com.ralvorio.network.NetworkModule_ProvideFinancialActivityUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRouterDetails;
import com.ralvorio.network.financialactivity.FinancialActivityApiModule_ProvidesFinancialActivityApiFactory;
import com.ralvorio.network.financialactivity.api.FinancialActivityApi;
import com.ralvorio.network.nativeapi.model.UserTimesheetProvider;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.statements.fragments.v2.StatementListViewModel;
import com.ralvorio.statements.fragments.v2.StatementListViewModel_Factory;
import com.ralvorio.statements.fragments.v2.StatementListViewModel_Factory_Impl;
import com.ralvorio.statements.repository.FinancialActivityRepository;
import com.ralvorio.statements.repository.FinancialActivityRepository_Factory;
import com.ralvorio.statements.viewmodel.ProductListViewModel;
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel;
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel_Factory;
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel_Factory_Impl;
import com.ralvorio.statements.viewmodel.StatementsViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStatementsComponent {
  /**
   * Each call starts a new, empty Builder, so every input has to be set again before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AuthenticationDataComponent authenticationDataComponent;

    public CardDataComponent cardDataComponent;

    public Context context;

    public Builder() {
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      // checkNotNull rejects a null argument at once, so a null input fails in the setter rather
      // than in build; each setter returns this for chaining.
      this.authenticationDataComponent = Preconditions.checkNotNull(authenticationDataComponent);
      return this;
    }

    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      this.cardDataComponent = Preconditions.checkNotNull(cardDataComponent);
      return this;
    }

    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the type if any of the three
     * inputs was never set; otherwise each build returns a new component with its own providers.
     */
    public StatementsComponent build() {
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new StatementsComponentImpl(authenticationDataComponent, cardDataComponent, context);
    }
  }

  public static final class StatementsComponentImpl implements StatementsComponent {
    public final StatementsComponentImpl statementsComponentImpl = this;

    /**
     * Fetches the access token use case from the authentication component on demand; see
     * GetGetAccessTokenUseCaseProvider.
     */
    public dagger.internal.Provider<GetAccessTokenUseCase> getGetAccessTokenUseCaseProvider;

    public StatementPreviewViewModel_Factory statementPreviewViewModelProvider;

    /**
     * Wraps the single StatementPreviewViewModel_Factory_Impl created in initialize;
     * InstanceFactory hands back that same object on every get.
     */
    public Provider<StatementPreviewViewModel.Factory> factoryProvider;

    public Provider<FinancialActivityApi> providesFinancialActivityApiProvider;

    public Provider<FinancialActivityRepository> financialActivityRepositoryProvider;

    public StatementListViewModel_Factory statementListViewModelProvider;

    public Provider<StatementListViewModel.Factory> factoryProvider2;

    private StatementsComponentImpl(AuthenticationDataComponent authenticationDataComponent,
        CardDataComponent cardDataComponentParam, Context contextParam) {

      // All wiring runs here, so every field is set before build returns the component.
      initialize(authenticationDataComponent, cardDataComponentParam, contextParam);

    }

    private void initialize(final AuthenticationDataComponent authenticationDataComponent,
        final CardDataComponent cardDataComponentParam, final Context contextParam) {
      // Must run first, because the preview view model factory on the next line is given this
      // provider.
      this.getGetAccessTokenUseCaseProvider = new GetGetAccessTokenUseCaseProvider(authenticationDataComponent);
      this.statementPreviewViewModelProvider = new StatementPreviewViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), InstanceFactory.create(contextParam), getGetAccessTokenUseCaseProvider);
      this.factoryProvider = InstanceFactory.create(new StatementPreviewViewModel_Factory_Impl(statementPreviewViewModelProvider));
      // The financial activity API provider combines URL, HTTP client and JSON serializer
      // factories. The repository factory below takes this provider, and the list view model
      // factory takes the repository, so these three lines must keep this order.
      this.providesFinancialActivityApiProvider = new FinancialActivityApiModule_ProvidesFinancialActivityApiFactory(NetworkModule_ProvideFinancialActivityUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.financialActivityRepositoryProvider = new FinancialActivityRepository_Factory(providesFinancialActivityApiProvider);
      this.statementListViewModelProvider = new StatementListViewModel_Factory(financialActivityRepositoryProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      this.factoryProvider2 = InstanceFactory.create(new StatementListViewModel_Factory_Impl(statementListViewModelProvider));
    }

    @Override
    public StatementsViewModel getStatementsViewModel() {
      // Unlike the list view model path, this builds a new FinancialActivityRepository and API
      // through static provider calls each time, so no repository is shared between calls or with
      // financialActivityRepositoryProvider.
      return new StatementsViewModel(new FinancialActivityRepository(SocialImpactPromoCardStyle.providesFinancialActivityApi((String) NetworkModule_ProvideFinancialActivityUrlFactory.create().get(), OneClickCashOutV3Repository.providesClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer())), CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    @Override
    public ProductListViewModel getProductListViewModel() {
      // Creates a new view model per call, wrapping the shared-prefs repository in a fresh
      // SavingsSharedPrefs.
      return new ProductListViewModel(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), new SavingsSharedPrefs(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository()));
    }

    @Override
    public StatementPreviewViewModel.Factory getStatementPreviewViewModelFactory() {
      // Returns the instance fixed in initialize, so repeated calls yield the same factory.
      return factoryProvider.get();
    }

    @Override
    public void inject(StatementPreviewFragment fragment) {}

    @Override
    public StatementListViewModel.Factory getStatementListViewModelFactory() {
      // Same single-instance behaviour, backed by factoryProvider2.
      return factoryProvider2.get();
    }

    /**
     * Adapts the authentication component's getter to a provider; because the type is raw, get
     * returns Object.
     */
    public static final class GetGetAccessTokenUseCaseProvider implements dagger.internal.Provider {
      public final AuthenticationDataComponent authenticationDataComponent;

      public GetGetAccessTokenUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public Object get() {
        // Asks the component on every get rather than caching the result;
        // checkNotNullFromComponent throws a NullPointerException if the component returns null.
        return Preconditions.checkNotNullFromComponent(authenticationDataComponent.getGetAccessTokenUseCase());
      }
    }
  }
}
