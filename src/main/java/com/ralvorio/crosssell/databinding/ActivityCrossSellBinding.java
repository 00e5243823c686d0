/*
 * View binding for the cross-sell activity layout. It holds the root ConstraintLayout and exposes
 * only that root through getRoot.
 */
package com.ralvorio.crosssell.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCrossSellBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The constructor is private and keeps only the root; the FragmentContainerView argument is
     * not stored.
     */
    private ActivityCrossSellBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
