/*
 * Assembles the notification preference data graph from four parent components: home data, core,
 * config variables and product data. The Builder collects those components, and build() will not
 * proceed unless all four were set. The resulting component creates every object on demand, with
 * no caching. Each getter call builds a new API client, repository and provider, reading the
 * context, repositories and config values from the parents and the endpoint from the network
 * module at that moment.
 */
package com.ralvorio.data.notificationpreferences.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider;
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProviderImpl;
import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVars;
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.notificationpreference.NotificationPreferenceApiModule;
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi;
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApiImpl;
import dagger.internal.Preconditions;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class DaggerNotificationPreferenceDataComponent {
  private DaggerNotificationPreferenceDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. Each one
   * rejects null at once through Objects.requireNonNull, so a component can only be absent if its
   * setter was never called.
   */
  public static final class Builder {
    private HomeDataComponent homeDataComponent;

    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private ProductDataComponent productDataComponent;

    private Builder() {
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * All four components are checked before anything is created. If a setter was never called,
     * checkBuilderRequirement throws an IllegalStateException naming that class.
     */
    public NotificationPreferenceDataComponent build() {
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      return new NotificationPreferenceDataComponentImpl(homeDataComponent, coreComponent, libConfigVarsComponent, productDataComponent);
    }
  }

  public static final class NotificationPreferenceDataComponentImpl implements NotificationPreferenceDataComponent {
    private final NotificationPreferenceDataComponentImpl notificationPreferenceDataComponentImpl = this;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CoreComponent coreComponent;

    private final ProductDataComponent productDataComponent;

    private final HomeDataComponent homeDataComponent;

    /**
     * Only stores the parent components; no dependency is resolved until a getter runs.
     */
    public NotificationPreferenceDataComponentImpl(HomeDataComponent homeDataComponent,
        CoreComponent coreComponent, LibConfigVarsComponent libConfigVarsComponent,
        ProductDataComponent productDataComponent) {

      this.productDataComponent = productDataComponent;
      this.coreComponent = coreComponent;
      this.homeDataComponent = homeDataComponent;
      this.libConfigVarsComponent = libConfigVarsComponent;
    }

    @Override
    public NotificationPreferencesProvider getNotificationPreferencesProvider(
        ) {
      // The result is not memoized: two calls return two distinct provider objects, each with its
      // own repository and API client.
      return notificationPreferencesProviderImpl();
    }

    @Override
    public NotificationPreferenceRepository getNotificationPreferenceRepository(
        ) {
      // Builds a fresh API client through notificationPreferenceApi() on every call and hands it
      // to the module's repository method.
      return NotificationPreferenceDataModule_ProvideNotificationPreferenceRepositoryFactory.provideNotificationPreferenceRepository(notificationPreferenceApi());
    }

    public NotificationPreferencesProviderImpl notificationPreferencesProviderImpl(
        ) {
      // Resolves the seven constructor arguments in the constructor's parameter order. Values from
      // parent components pass through checkNotNullFromComponent, which throws if a parent returns
      // null. Module-backed values were already null-checked inside their factory methods.
      NotificationPreferenceRepository notificationPreferenceRepository = getNotificationPreferenceRepository();
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      NotificationPreferencesConfigVars configVars = NotificationPreferenceDataModule_ProvidesNotificationPreferencesConfigVarsFactory.providesNotificationPreferencesConfigVars();
      NotificationManagerCompat notificationManager = notificationManagerCompat();
      CoroutineScope coroutineScope = NotificationPreferenceDataModule_ProvideCoroutineScopeFactory.provideCoroutineScope();
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
      return new NotificationPreferencesProviderImpl(notificationPreferenceRepository, productRepository, configVars, notificationManager, coroutineScope, homeRepository, cashOutLinkConfigVars);
    }

    /**
     * Fetches the Context from the core component on each call and null-checks it. The module then
     * wraps it in a NotificationManagerCompat.
     */
    public NotificationManagerCompat notificationManagerCompat() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return NotificationPreferenceDataModule_ProvideNotificationManagerFactory.provideNotificationManager(context);
    }

    public NotificationPreferenceApi notificationPreferenceApi() {
      // The getClass() calls only dereference the module singletons, and their results are
      // discarded.
      NetworkModule.INSTANCE.getClass();
      // The base URL comes from whatever network interface NetworkModule currently holds, cast to
      // EndpointHandlerNetworkInterface. Any other implementation there throws ClassCastException,
      // and a null endpoint fails the next check.
      String baseUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getNotificationPreferencesEndpoint();
      Preconditions.checkNotNullFromProvides(baseUrl);
      // The client and serializer come from NetworkModule's static factory methods, so the API
      // receives whatever those return at this moment.
      OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
      JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
      NotificationPreferenceApiModule.INSTANCE.getClass();
      return new NotificationPreferenceApiImpl(baseUrl, client, serializer);
    }
  }
}
