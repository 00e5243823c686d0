/*
 * Keeps the root ConstraintLayout of the notifications indicator layout for getRoot; a second
 * ConstraintLayout argument is accepted by the constructor but not stored.
 */
package com.ralvorio.core.design.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutNotificationsIndicatorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private LayoutNotificationsIndicatorBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
