/*
 * Provider-style factory for the commute-to-work-location view model. Its get() pulls external
 * document config vars, the preselected-earnings-method use case and the tracking manager from
 * their providers, then constructs a new view model with them.
 */
package com.ralvorio.workinfo.workaddress;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuteToWorkLocationViewModel_Factory implements Factory {
  public final Provider externalDocumentConfigVarsProvider;

  public final Provider getPreselectedEarningsMethodUseCaseProvider;

  public final Provider trackingManagerProvider;

  public CommuteToWorkLocationViewModel_Factory(Provider externalDocumentConfigVarsProvider,
      Provider getPreselectedEarningsMethodUseCaseProvider, Provider trackingManagerProvider) {
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
    this.getPreselectedEarningsMethodUseCaseProvider = getPreselectedEarningsMethodUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Unlike the split _Factory/_Impl pairs, this factory takes no per-call arguments, so all inputs
   * come from providers.
   */
  @Override
  public Object get() {
    ExternalDocumentConfigVars vars = (ExternalDocumentConfigVars) externalDocumentConfigVarsProvider.get();
    GetPreselectedEarningsMethodUseCase getPreselectedEarningsMethodUseCase = (GetPreselectedEarningsMethodUseCase) getPreselectedEarningsMethodUseCaseProvider.get();
    TrackingManager manager = (TrackingManager) trackingManagerProvider.get();
    // A new view model is returned on every call; the use case and tracking manager may still be
    // shared, depending on their provider bindings.
    return new CommuteToWorkLocationViewModel(vars, getPreselectedEarningsMethodUseCase, manager);
  }
}
