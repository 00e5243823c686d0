package com.ralvorio.cashout.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActivitySocialImpactBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Only the root is kept; the toolbar and the other view are not.
     */
    private ActivitySocialImpactBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
