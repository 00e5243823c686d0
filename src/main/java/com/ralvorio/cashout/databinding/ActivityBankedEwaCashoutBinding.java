/*
 * Inflates a layout that must contain a FragmentContainerView and wraps its ConstraintLayout root.
 * The container is checked for presence but not kept, so callers reach it only through the root.
 */
package com.ralvorio.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBankedEwaCashoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ActivityBankedEwaCashoutBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
    }

    public static ActivityBankedEwaCashoutBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach set to false returns the root unattached and without layout
        // params from a container.
        View inflate = layoutInflater.inflate(2131558468, null, false);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362078);
        if (fragmentContainerView != null) {
            return new ActivityBankedEwaCashoutBinding((ConstraintLayout) inflate, fragmentContainerView);
        }
        // The message names the missing child's resource, not just its number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362078)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
