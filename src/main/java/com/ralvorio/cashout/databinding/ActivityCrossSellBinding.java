/*
 * Holds a ConstraintLayout as the root of a ViewBinding. The FragmentContainerView argument is
 * dropped, and nothing in the class builds an instance.
 */
package com.ralvorio.cashout.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCrossSellBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityCrossSellBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
