/*
 * Click listener for HowRalvorioWorksFragment that branches on an action code fixed at
 * construction. Action 0 moves the fragment's pager forward one page, or reports completion to the
 * hosting activity when the pager is already at index 3. Any other code finishes the activity. The
 * fragment is captured once, and its binding and activity are read only when a click arrives.
 */
package com.ralvorio.earnings.howearningswork;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class HowRalvorioWorksClickListener implements View.OnClickListener {
    public final int action;
    public final HowRalvorioWorksFragment fragment;

    public HowRalvorioWorksClickListener(HowRalvorioWorksFragment howRalvorioWorksFragment, int action) {
        this.action = action;
        this.fragment = howRalvorioWorksFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HowRalvorioWorksFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Example: at index 2 the pager animates to 3, and a further click at 3 calls
                // onFinished instead of moving.
                int currentItem = fragment.getBinding().pager.getCurrentItem();
                // On the last page the flow is finished, otherwise move to the next page.
                if (currentItem == 3) {
                    FragmentActivity activity = fragment.getActivity();
                    HowRalvorioWorksFragment.Listener listener;
                    // The host is optional: if getActivity returns null or the activity does not
                    // implement Listener, a click on the last page does nothing.
                    if (activity instanceof HowRalvorioWorksFragment.Listener) {
                        listener = (HowRalvorioWorksFragment.Listener) activity;
                    } else {
                        listener = null;
                    }
                    if (listener != null) {
                        listener.onFinished();
                    }
                } else {
                    fragment.getBinding().pager.setCurrentItem(currentItem + 1, true);
                }
                return;
            }
            default: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this path expects a live host.
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
