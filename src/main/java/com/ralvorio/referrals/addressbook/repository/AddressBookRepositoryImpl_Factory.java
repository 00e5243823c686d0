/*
 * Dagger factory that creates a new AddressBookRepositoryImpl on every get(), passing it the
 * address-book API and the referrals API taken from their providers at call time. Whether those
 * APIs are shared instances depends on the providers.
 */
package com.ralvorio.referrals.addressbook.repository;

import com.ralvorio.network.addressbook.api.AddressBookApi;
import com.ralvorio.network.referrals.api.ReferralsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressBookRepositoryImpl_Factory implements Factory {
  public final Provider<AddressBookApi> addressBookApiProvider;

  public final Provider<ReferralsApi> referralsApiProvider;

  public AddressBookRepositoryImpl_Factory(Provider<AddressBookApi> addressBookApiProvider,
      Provider<ReferralsApi> referralsApiProvider) {
    this.addressBookApiProvider = addressBookApiProvider;
    this.referralsApiProvider = referralsApiProvider;
  }

  @Override
  public final Object get() {
    return new AddressBookRepositoryImpl(addressBookApiProvider.get(), referralsApiProvider.get());
  }
}
