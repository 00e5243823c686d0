/*
 * A Kotlin no-argument callback bound to one HowItWorksFragment, where the mode picks one of two
 * actions when it is invoked. Mode 0 passes a back press to the hosting activity. Any other mode
 * finds a HowItWorksFragment.Listener and calls its onAction. Both paths return Unit.
 */
package com.ralvorio.card.screens.termsandconditions.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HowItWorksFragmentAction implements Function0 {
    /**
     * Set at construction; 0 means back press, and every other value, including negatives, means
     * the listener action.
     */
    public final int mode;
    public final HowItWorksFragment fragment;

    public HowItWorksFragmentAction(HowItWorksFragment howItWorksFragment, int i) {
        this.mode = i;
        this.fragment = howItWorksFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Fragment fragment2 = this.fragment;
        switch (mode) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                fragment2.requireActivity().onBackPressed();
                return unit;
            default:
                HowItWorksFragment.Companion companion = HowItWorksFragment.Companion;
                // The listener is the parent fragment if it implements it, else the activity
                Fragment parentFragment = fragment2.getParentFragment();
                HowItWorksFragment.Listener listener = parentFragment instanceof HowItWorksFragment.Listener ? (HowItWorksFragment.Listener) parentFragment : null;
                if (listener == null) {
                    FragmentActivity activity = fragment2.getActivity();
                    if (activity instanceof HowItWorksFragment.Listener) {
                        listener = (HowItWorksFragment.Listener) activity;
                    } else {
                        listener = null;
                    }
                }
                // When neither the parent fragment nor the activity implements Listener, nothing
                // happens and Unit is still returned.
                if (listener != null) {
                    listener.onAction();
                }
                return unit;
        }
    }
}
