/*
 * View binding for a layout whose root is a LinearLayout containing a required FrameLayout and a
 * RalvorioToolbar. inflate builds the layout with no parent and without attaching it, then checks
 * that both children exist. It exposes the root and the toolbar, while the FrameLayout must be
 * present but is not kept.
 */
package com.ralvorio.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RalvorioToolbar toolbar;

    private ActivityFeedbackBinding(LinearLayout linearLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = linearLayout;
        this.toolbar = ralvorioToolbar;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558484, null, false);
        // i holds the id of the lookup in progress, so when a lookup returns null the exception
        // names that view: the frame is checked first, then the toolbar. A root that is not a
        // LinearLayout fails with ClassCastException once both are found.
        int i = 2131362419;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362419);
        if (frameLayout != null) {
            i = 2131364107;
            RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(inflate, 2131364107);
            if (ralvorioToolbar != null) {
                return new ActivityFeedbackBinding((LinearLayout) inflate, frameLayout, ralvorioToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
