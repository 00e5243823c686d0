/*
 * Click callback for the confirm explainer fragment that, depending on mode, either confirms
 * through the fragment's view model or runs the back flow.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaycheckRouterConfirmExplainerCallbacks implements Function0<Unit> {
  public final int mode;
  public final PaycheckRouterConfirmExplainerFragment fragment;

  public PaycheckRouterConfirmExplainerCallbacks(PaycheckRouterConfirmExplainerFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    Unit unit = Unit.INSTANCE;
    PaycheckRouterConfirmExplainerFragment fragment = this.fragment;
    // Mode 0 confirms; any other value runs the back path.
    switch (mode) {
      case 0: {
        PaycheckRouterConfirmExplainerFragment.Companion companion = PaycheckRouterConfirmExplainerFragment.Companion;
        fragment.getViewModel().onConfirm();
        return unit;
      }
      default: {
        PaycheckRouterConfirmExplainerFragment.Companion companion = PaycheckRouterConfirmExplainerFragment.Companion;
        // The view model is told about the back click and about leaving the step before the
        // dispatcher is asked to go back. requireActivity throws IllegalStateException if the
        // fragment is not attached.
        fragment.getViewModel().onBackClicked();
        fragment.getViewModel().onLeaveConfirmStep();
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return unit;
      }
    }
  }
}
