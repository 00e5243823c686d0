/*
 * Wraps a layout with a ConstraintLayout root; the constructor also receives a ViewPager2 but
 * stores only the root, which getRoot returns.
 */
package com.ralvorio.savings.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentSavingsMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private FragmentSavingsMainBinding(ConstraintLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
