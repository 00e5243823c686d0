/*
 * Continue-button callback for the Akoya consent screen. It gets the fragment's view model,
 * records a named tracking event, then starts the view model's CTA handling as a coroutine and
 * returns Unit at once, without waiting for it.
 */
package com.ralvorio.bankconnection.akoya;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AkoyaConsentContinueInvoker implements Function0 {
  public final AkoyaConsentFragment fragment;

  public AkoyaConsentContinueInvoker(AkoyaConsentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    AkoyaConsentFragment.Companion companion = AkoyaConsentFragment.Companion;
    // The view model is read through the fragment's delegate on each click rather than stored in
    // this callback.
    AkoyaConsentViewModel viewModel = (AkoyaConsentViewModel) fragment.viewModel$delegate.getValue();
    // Tracking runs before the launch, so the event is recorded even if the CTA coroutine later
    // fails.
    TrackingManagerExtensionsKt.trackNamedEvent(viewModel.trackingManager, "Akoya Consent Screen - Continue Button", null, null, 6);
    // Launches the CTA handling in the view model's scope.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AkoyaConsentViewModel$onCtaClicked$1(viewModel, null));
    return Unit.INSTANCE;
  }
}
