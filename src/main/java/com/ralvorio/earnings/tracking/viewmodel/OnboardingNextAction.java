/*
 * Sends an onboarding next click to the view model, with the page number chosen by kind: kind 0
 * sends 3, while kind 1 and every other kind send 4. The model's interaction handler receives a
 * new event on each invoke.
 */
package com.ralvorio.earnings.tracking.viewmodel;

import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingNextAction implements Function0 {
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.model.onInteractionEvent(new EarningsTrackingInteractionEvent.OnOnboardingNextClicked(3));
        return Unit.INSTANCE;
      case 1:
        this.model.onInteractionEvent(new EarningsTrackingInteractionEvent.OnOnboardingNextClicked(4));
        return Unit.INSTANCE;
      default:
        this.model.onInteractionEvent(new EarningsTrackingInteractionEvent.OnOnboardingNextClicked(4));
        return Unit.INSTANCE;
    }
  }
  public final EarningsTrackingViewModel model;
  public final int kind;

  public OnboardingNextAction(EarningsTrackingViewModel earningsTrackingViewModel, int kind) {
    this.kind = kind;
    this.model = earningsTrackingViewModel;
  }
}
