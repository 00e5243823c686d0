/*
 * Inflates a layout that must hold a FrameLayout child and wraps its ConstraintLayout root. The
 * child is only checked for presence, not stored.
 */
package com.ralvorio.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityCashoutBlockedMessagingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ActivityCashoutBlockedMessagingBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
    }

    public static ActivityCashoutBlockedMessagingBinding inflate(LayoutInflater layoutInflater) {
        // The root is cast to ConstraintLayout only after the child check passes. A layout with
        // another root type therefore fails with ClassCastException, not the missing-view error.
        View inflate = layoutInflater.inflate(2131558472, null, false);
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362429);
        if (frameLayout != null) {
            return new ActivityCashoutBlockedMessagingBinding((ConstraintLayout) inflate, frameLayout);
        }
        // A missing child ends in NullPointerException carrying the child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362429)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
