package com.ralvorio.network.financialactivity;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.financialactivity.api.FinancialActivityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FinancialActivityApiModule_ProvidesFinancialActivityApiFactory implements Factory<FinancialActivityApi> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public FinancialActivityApiModule_ProvidesFinancialActivityApiFactory(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public FinancialActivityApi get() {
    return providesFinancialActivityApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get());
  }

  public static FinancialActivityApiModule_ProvidesFinancialActivityApiFactory create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<JsonSerializer> serializerProvider) {
    return new FinancialActivityApiModule_ProvidesFinancialActivityApiFactory(baseUrlProvider, clientProvider, serializerProvider);
  }

  public static FinancialActivityApi providesFinancialActivityApi(String baseUrl,
      OkHttpClient client, JsonSerializer serializer) {
    return Preconditions.checkNotNullFromProvides(FinancialActivityApiModule.INSTANCE.providesFinancialActivityApi(baseUrl, client, serializer));
  }
}
