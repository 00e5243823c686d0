/*
 * Supplies a callback that reports success to the listener of an AutoPaySuccessFragmentV2. At each
 * call it checks the fragment's parent fragment and then its hosting activity, and calls onSuccess
 * on the first that implements AutoPaySuccessListener. If neither does, it returns Unit.INSTANCE
 * with no notification. Both switch branches perform this same lookup, so the variant does not
 * change the outcome.
 */
package com.ralvorio.card.screens.autopay.confirmation.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoPaySuccessLambda implements Function0 {
  /**
   * 0 selects the first case and any other value the default, with identical effect.
   */
  public final int variant;

  public final AutoPaySuccessFragmentV2 fragment;

  @Override
  public final Object invoke() {
    AutoPaySuccessListener listener5;
    switch (variant) {
      case 0:
        AutoPaySuccessFragmentV2.Companion companion6 = AutoPaySuccessFragmentV2.Companion;

// Looked up per invocation, so the callback reaches whatever parent the fragment has when it
// fires.
Fragment origin6 = fragment.getParentFragment();

if (origin6 instanceof AutoPaySuccessListener) {
listener5 = (AutoPaySuccessListener) origin6;
} else {
listener5 = null;
}

// Falls back to the hosting activity when the parent fragment is not a listener.
if (listener5 == null) {
// A detached fragment has a null activity; the instanceof check is then false and the lookup ends
// with no listener.
FragmentActivity origin7 = fragment.getActivity();

AutoPaySuccessListener listener2Fallback;
if (origin7 instanceof AutoPaySuccessListener) {
listener2Fallback = (AutoPaySuccessListener) origin7;
} else {
listener2Fallback = null;
}

listener5 = listener2Fallback;
}

AutoPaySuccessListener listener = listener5;
if (listener != null) {
listener5.onSuccess();
}

return Unit.INSTANCE;
      default:
        AutoPaySuccessFragmentV2.Companion companion = AutoPaySuccessFragmentV2.Companion;

Fragment origin = fragment.getParentFragment();

AutoPaySuccessListener listener2;
if (origin instanceof AutoPaySuccessListener) {
listener2 = (AutoPaySuccessListener) origin;
} else {
listener2 = null;
}

if (listener2 == null) {
FragmentActivity origin2 = fragment.getActivity();

AutoPaySuccessListener listener3Fallback;
if (origin2 instanceof AutoPaySuccessListener) {
listener3Fallback = (AutoPaySuccessListener) origin2;
} else {
listener3Fallback = null;
}

listener2 = listener3Fallback;
}

AutoPaySuccessListener listener3 = listener2;
if (listener3 != null) {
listener2.onSuccess();
}

return Unit.INSTANCE;
    }
  }

  /**
   * origin is the fragment whose parent and activity are searched on each invoke.
   */
  public AutoPaySuccessLambda(AutoPaySuccessFragmentV2 origin, int variant) {
    this.variant = variant;
    this.fragment = origin;
  }
}
