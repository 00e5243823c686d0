/*
 * Binds the credit monitoring activity layout: inflate() builds the view tree, checks that two
 * required child views exist, and keeps the ConstraintLayout root and the toolbar for callers.
 */
package com.ralvorio.creditmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditMonitoringBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RalvorioToolbar toolbar;

    private ActivityCreditMonitoringBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = constraintLayout;
        this.toolbar = ralvorioToolbar;
    }

    public static ActivityCreditMonitoringBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // getRoot() itself.
        View inflate = layoutInflater.inflate(2131558473, null, false);
        // i always holds the ID of the view currently being looked up, so the exception below
        // names whichever child was missing.
        int i = 2131362429;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362429);
        if (frameLayout != null) {
            i = 2131364107;
            RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(inflate, 2131364107);
            if (ralvorioToolbar != null) {
                return new ActivityCreditMonitoringBinding((ConstraintLayout) inflate, frameLayout, ralvorioToolbar);
            }
        }
        // This line is reached only when a lookup returns null; getResourceName turns the held ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
