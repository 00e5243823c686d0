/*
 * Implements the view model's factory interface. create combines the SavedStateHandle and event id
 * supplied by the caller with fresh values from the delegate's five providers and builds a
 * CarInsuranceViewModel from them. Each call produces a separate view model.
 */
package com.ralvorio.carinsurance;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor;
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository;

public final class CarInsuranceViewModel_Factory_Impl implements CarInsuranceViewModel.Factory {
  public final CarInsuranceViewModel_Factory delegateFactory;

  public CarInsuranceViewModel_Factory_Impl(CarInsuranceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CarInsuranceViewModel create(SavedStateHandle creationExtras, String eventId) {
    CarInsuranceViewModel_Factory factory = delegateFactory;
    // The providers are resolved on every create call in this order. Each view model therefore
    // gets whatever instances the providers hand out at that moment.
    CarInsuranceRepository repository = factory.repositoryProvider.get();
    CarInsuranceTracker tracker = factory.trackerProvider.get();
    AutoInsuranceConfigVars configVars = factory.configVarsProvider.get();
    JsonSerializer serializer = factory.serializerProvider.get();
    AutoInsuranceMonitor monitor = factory.monitorProvider.get();
    // The two per-instance values come first in the constructor, before the injected dependencies.
    // The parameter named creationExtras is the SavedStateHandle.
    return new CarInsuranceViewModel(creationExtras, eventId, repository, tracker, configVars, serializer, monitor);
  }
}
