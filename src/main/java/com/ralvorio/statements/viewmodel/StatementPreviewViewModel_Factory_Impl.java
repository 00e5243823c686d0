/*
 * Implements StatementPreviewViewModel.Factory by combining the caller's StatementPreviewDto with
 * dependencies taken from a StatementPreviewViewModel_Factory.
 */
package com.ralvorio.statements.viewmodel;

import android.content.Context;

import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class StatementPreviewViewModel_Factory_Impl implements StatementPreviewViewModel.Factory {
  public final StatementPreviewViewModel_Factory delegateFactory;

  public StatementPreviewViewModel_Factory_Impl(StatementPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call reads all three providers again and builds a new view model. viewSpec comes only
   * from the caller and is passed third to the constructor, between the context and the
   * access-token use case.
   */
  @Override
  public final StatementPreviewViewModel create(StatementPreviewDto viewSpec) {
    StatementPreviewViewModel_Factory factory = delegateFactory;
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    Context context = (Context) factory.contextProvider.get();
    GetAccessTokenUseCase getAccessTokenUseCase =
        (GetAccessTokenUseCase) factory.getAccessTokenUseCaseProvider.get();
    return new StatementPreviewViewModel(trackingManager, context, viewSpec, getAccessTokenUseCase);
  }
}
