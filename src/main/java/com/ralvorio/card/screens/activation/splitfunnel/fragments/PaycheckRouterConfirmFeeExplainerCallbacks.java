/*
 * Click callback for the confirm fee explainer fragment that either runs the back flow or confirms
 * through the view model, depending on mode.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaycheckRouterConfirmFeeExplainerCallbacks implements Function0<Unit> {
  public final int mode;
  public final PaycheckRouterConfirmFeeExplainerFragment fragment;

  public PaycheckRouterConfirmFeeExplainerCallbacks(PaycheckRouterConfirmFeeExplainerFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    Unit unit = Unit.INSTANCE;
    PaycheckRouterConfirmFeeExplainerFragment fragment = this.fragment;
    // The mapping is the reverse of the confirm explainer callbacks: mode 0 goes back and any
    // other value confirms.
    switch (mode) {
      case 0: {
        PaycheckRouterConfirmFeeExplainerFragment.Companion companion = PaycheckRouterConfirmFeeExplainerFragment.Companion;
        // Both view-model notifications run before the back press is dispatched. requireActivity
        // fails with IllegalStateException if the fragment is detached.
        fragment.getViewModel().onBackClicked();
        fragment.getViewModel().onLeaveConfirmStep();
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return unit;
      }
      default: {
        PaycheckRouterConfirmFeeExplainerFragment.Companion companion = PaycheckRouterConfirmFeeExplainerFragment.Companion;
        fragment.getViewModel().onConfirm();
        return unit;
      }
    }
  }
}
