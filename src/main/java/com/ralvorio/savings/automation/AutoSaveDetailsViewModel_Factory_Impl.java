/*
 * Creates an AutoSaveDetailsViewModel for a given TipJar and fills the other constructor arguments
 * from the delegate factory's providers. The tipJar is the only input the caller chooses. The user
 * model, repository and tracking manager are fetched again on every call.
 */
package com.ralvorio.savings.automation;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.models.TipJar;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class AutoSaveDetailsViewModel_Factory_Impl implements AutoSaveDetailsViewModel.Factory {
  public final AutoSaveDetailsViewModel_Factory delegateFactory;

  public AutoSaveDetailsViewModel_Factory_Impl(AutoSaveDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AutoSaveDetailsViewModel create(TipJar tipJar) {
    AutoSaveDetailsViewModel_Factory factory = delegateFactory;
    // The raw providers return Object, so each value is cast, and a provider bound to the wrong
    // type throws ClassCastException here.
    SavingsUserModel userModel = (SavingsUserModel) factory.userModelProvider.get();
    SavingsApiRepository repository = (SavingsApiRepository) factory.repositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    return new AutoSaveDetailsViewModel(tipJar, userModel, repository, trackingManager);
  }
}
