/*
 * Holds the ConstraintLayout root of a layout. The constructor also takes a FrameLayout and a
 * RalvorioToolbar but stores only the root, which getRoot returns.
 */
package com.ralvorio.support.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActivityHelpCenterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityHelpCenterBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
