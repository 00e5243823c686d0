/*
 * Conforms to dagger's MembersInjector interface for the active-hours manager while doing no work.
 * The constructor accepts fourteen providers and drops each one when it returns.
 */
package com.landemex.core;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveHoursManager_MembersInjector implements MembersInjector {
  // No provider is called or stored, so the values these providers would supply are never fetched.
  public ActiveHoursManager_MembersInjector(Provider activeHoursRepository,
      Provider contextProvider, Provider authenticationService,
      Provider locationProvider,
      Provider eventTrivialEventUseCase, Provider setDailyActiveHoursUseCase,
      Provider syncAuxiliaryDataUseCase,
      Provider dateTimeUtilsProvider,
      Provider trackingManagerProvider, Provider tokenRepositoryProvider,
      Provider allLocationBatchesRepositoryProvider, Provider eventRawEventUseCase,
      Provider loggerProvider,
      Provider schedulerProvider) {
  }

  // The providers are not kept, so nothing is injected.
  @Override
  public void injectMembers(Object instance) {
  }

}
