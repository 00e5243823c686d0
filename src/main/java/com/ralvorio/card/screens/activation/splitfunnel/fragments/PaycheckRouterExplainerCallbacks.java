/*
 * Click callback for the explainer fragment that records a tracking click, then either advances
 * the explainer or navigates back, depending on mode.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaycheckRouterExplainerCallbacks implements Function0<Unit> {
  public final int mode;
  public final PaycheckRouterExplainerFragment fragment;

  public PaycheckRouterExplainerCallbacks(PaycheckRouterExplainerFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    Unit unit = Unit.INSTANCE;
    PaycheckRouterExplainerFragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        PaycheckRouterExplainerFragment.Companion companion = PaycheckRouterExplainerFragment.Companion;
        // Mode 0 logs Continue and then calls onExplainerContinue; other modes log Back and hand
        // navigation to the activity's back dispatcher.
        fragment.getViewModel().tracker.trackClick("Continue");
        fragment.getViewModel().onExplainerContinue();
        return unit;
      }
      default: {
        PaycheckRouterExplainerFragment.Companion companion = PaycheckRouterExplainerFragment.Companion;
        fragment.getViewModel().tracker.trackClick("Back");
        // requireActivity throws IllegalStateException when the fragment is not attached, and by
        // then the Back click has already been tracked.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return unit;
      }
    }
  }
}
