/*
 * Inflates a layout with a CoordinatorLayout root and requires that a FrameLayout and a toolbar
 * child both exist before building the binding. Only the root and the toolbar are kept as fields.
 * A missing child ends in a NullPointerException that names it.
 */
package com.ralvorio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditPersonalContactBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RalvorioToolbar toolbar;

    private ActivityEditPersonalContactBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = coordinatorLayout;
        this.toolbar = ralvorioToolbar;
    }

    public static ActivityEditPersonalContactBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated without a parent, so the caller is responsible for attaching the
        // root view.
        View inflate = layoutInflater.inflate(2131558480, null, false);
        // i always holds the id of the view being looked up, so the message below names the first
        // missing child. If the FrameLayout is found but the toolbar is not, i is the second id.
        int i = 2131362419;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362419);
        if (frameLayout != null) {
            i = 2131364107;
            RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(inflate, 2131364107);
            if (ralvorioToolbar != null) {
                return new ActivityEditPersonalContactBinding((CoordinatorLayout) inflate, frameLayout, ralvorioToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
