/*
 * Wraps a ConstraintLayout as the binding root and returns it from getRoot; this binding exposes
 * no child views.
 */
package com.ralvorio.support.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySuncoChatLandingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivitySuncoChatLandingBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
