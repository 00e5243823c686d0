/*
 * Supplies a callback that tells the listener of an AutoPayConfirmationOffFragment that the user
 * confirmed. The listener is resolved at each call, not at construction. The parent fragment is
 * tried first, then the hosting activity, and onConfirmed runs on whichever implements
 * AutoPayConfirmationOffFragment.Listener first. If neither does, the call returns Unit.INSTANCE
 * without notifying anyone. The variant picks a switch branch, but both branches do the same
 * lookup and call.
 */
package com.ralvorio.card.screens.autopay.confirmation.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoPayConfirmationOffLambda implements Function0 {
  /**
   * 0 takes the first case and every other value the default; the two branches behave identically.
   */
  public final int variant;

  public final AutoPayConfirmationOffFragment fragment;

  @Override
  public final Object invoke() {
    AutoPayConfirmationOffFragment.Listener listener5;
    switch (variant) {
      case 0:
        AutoPayConfirmationOffFragment.Companion companion6 = AutoPayConfirmationOffFragment.Companion;

// Resolved on every invocation, never cached, so the result follows the fragment's current parent
// and host at the moment of the call.
Fragment origin6 = fragment.getParentFragment();

if (origin6 instanceof AutoPayConfirmationOffFragment.Listener) {
listener5 = (AutoPayConfirmationOffFragment.Listener) origin6;
} else {
listener5 = null;
}

// Falls back to the hosting activity when the parent fragment is not a listener.
if (listener5 == null) {
// getActivity returns null for a fragment that is not attached, and instanceof is false for null,
// so a detached fragment with no listener parent notifies nobody.
FragmentActivity origin7 = fragment.getActivity();

AutoPayConfirmationOffFragment.Listener listener2Fallback;
if (origin7 instanceof AutoPayConfirmationOffFragment.Listener) {
listener2Fallback = (AutoPayConfirmationOffFragment.Listener) origin7;
} else {
listener2Fallback = null;
}

listener5 = listener2Fallback;
}

AutoPayConfirmationOffFragment.Listener listener = listener5;
if (listener != null) {
listener5.onConfirmed();
}

return Unit.INSTANCE;
      default:
        AutoPayConfirmationOffFragment.Companion companion = AutoPayConfirmationOffFragment.Companion;

Fragment origin = fragment.getParentFragment();

AutoPayConfirmationOffFragment.Listener listener2;
if (origin instanceof AutoPayConfirmationOffFragment.Listener) {
listener2 = (AutoPayConfirmationOffFragment.Listener) origin;
} else {
listener2 = null;
}

if (listener2 == null) {
FragmentActivity origin2 = fragment.getActivity();

AutoPayConfirmationOffFragment.Listener listener3Fallback;
if (origin2 instanceof AutoPayConfirmationOffFragment.Listener) {
listener3Fallback = (AutoPayConfirmationOffFragment.Listener) origin2;
} else {
listener3Fallback = null;
}

listener2 = listener3Fallback;
}

AutoPayConfirmationOffFragment.Listener listener3 = listener2;
if (listener3 != null) {
listener2.onConfirmed();
}

return Unit.INSTANCE;
    }
  }

  /**
   * origin is the fragment whose parent fragment and activity are checked for a listener each time
   * invoke runs.
   */
  public AutoPayConfirmationOffLambda(AutoPayConfirmationOffFragment origin, int variant) {
    this.variant = variant;
    this.fragment = origin;
  }
}
