/*
 * Supplies an AddressBookApi by passing a base URL, an OkHttpClient and a JsonSerializer to the
 * shared AddressBookApiModule instance. get() resolves the three providers and delegates to the
 * static providesAddressBookApi, which callers can also use directly with values they already
 * have.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.addressbook.api.AddressBookApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AddressBookApiModule_ProvidesAddressBookApiFactory implements Factory {
  private final Provider baseUrlProvider;

  private final Provider clientProvider;

  private final Provider serializerProvider;

  public AddressBookApiModule_ProvidesAddressBookApiFactory(
      Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  public static AddressBookApiModule_ProvidesAddressBookApiFactory create(
      Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider) {
    return new AddressBookApiModule_ProvidesAddressBookApiFactory(
        baseUrlProvider, clientProvider, serializerProvider);
  }

  public static AddressBookApi providesAddressBookApi(
      String baseUrl, OkHttpClient client, JsonSerializer serializer) {
    AddressBookApi api =
        AddressBookApiModule.INSTANCE.providesAddressBookApi(baseUrl, client, serializer);
    // Throws NullPointerException if the module method returned null, so users of this factory
    // never receive a null API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public AddressBookApi get() {
    // Nothing is cached here: each call queries all three providers and calls the module method
    // again.
    return providesAddressBookApi(
        (String) baseUrlProvider.get(),
        (OkHttpClient) clientProvider.get(),
        (JsonSerializer) serializerProvider.get());
  }
}
