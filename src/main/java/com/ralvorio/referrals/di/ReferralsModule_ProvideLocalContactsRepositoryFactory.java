/*
 * Builds a LocalAddressBookContactsRepository by taking a CoroutineDispatcher from the stored
 * provider and passing it to ReferralsModule.INSTANCE. The get, create and static provide methods
 * form one chain, and the static method can be called directly when a dispatcher is already at
 * hand.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the {@link LocalAddressBookContactsRepository} from {@link ReferralsModule}.
 */
public final class ReferralsModule_ProvideLocalContactsRepositoryFactory implements Factory {
  private final Provider dispatcherProvider;

  @Override
  public LocalAddressBookContactsRepository get() {
    // The provider is untyped, so the cast throws ClassCastException if it yields anything but a
    // CoroutineDispatcher. The provider is asked again on every get.
    return provideLocalContactsRepository((CoroutineDispatcher) dispatcherProvider.get());
  }

  public ReferralsModule_ProvideLocalContactsRepositoryFactory(Provider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ReferralsModule_ProvideLocalContactsRepositoryFactory create(
      Provider dispatcherProvider) {
    return new ReferralsModule_ProvideLocalContactsRepositoryFactory(dispatcherProvider);
  }

  public static LocalAddressBookContactsRepository provideLocalContactsRepository(
      CoroutineDispatcher dispatcher) {
    LocalAddressBookContactsRepository repository =
        ReferralsModule.INSTANCE.provideLocalContactsRepository(dispatcher);
    // Throws if the module method returned null, so a null repository never reaches a consumer.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
