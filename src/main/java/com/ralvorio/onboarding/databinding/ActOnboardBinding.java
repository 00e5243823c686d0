/*
 * View binding for the onboarding activity layout, whose root is a ConstraintLayout. The private
 * constructor receives the root, a FrameLayout and a RalvorioToolbar, and getRoot returns the root
 * it stores.
 */
package com.ralvorio.onboarding.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActOnboardBinding
implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActOnboardBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
