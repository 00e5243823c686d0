/*
 * Wraps a NotificationPreferenceApi into a NotificationPreferenceRepository through
 * NotificationPreferenceDataModule. The factory form pulls the API from a stored provider on every
 * get(). The static form takes an API directly and is the form the component calls after building
 * a new client.
 */
package com.ralvorio.data.notificationpreferences.di;

import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository;
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPreferenceDataModule_ProvideNotificationPreferenceRepositoryFactory implements Factory {
  private final Provider notificationPreferenceApiProvider;

  public NotificationPreferenceDataModule_ProvideNotificationPreferenceRepositoryFactory(
      Provider notificationPreferenceApiProvider) {
    this.notificationPreferenceApiProvider = notificationPreferenceApiProvider;
  }

  @Override
  public NotificationPreferenceRepository get() {
    // The API is fetched from the provider on each call and cast from Object. The cast fails at
    // this point if the provider is wired to another type.
    return provideNotificationPreferenceRepository((NotificationPreferenceApi) notificationPreferenceApiProvider.get());
  }

  public static NotificationPreferenceDataModule_ProvideNotificationPreferenceRepositoryFactory create(
      Provider notificationPreferenceApiProvider) {
    return new NotificationPreferenceDataModule_ProvideNotificationPreferenceRepositoryFactory(notificationPreferenceApiProvider);
  }

  public static NotificationPreferenceRepository provideNotificationPreferenceRepository(
      NotificationPreferenceApi notificationPreferenceApi) {
    // Construction is delegated to the module. A null repository then fails here in
    // checkNotNullFromProvides rather than later at first use.
    NotificationPreferenceRepository repository = NotificationPreferenceDataModule.INSTANCE.provideNotificationPreferenceRepository(notificationPreferenceApi);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
