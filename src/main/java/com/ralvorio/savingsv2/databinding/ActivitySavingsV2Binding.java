/*
 * View binding for a layout whose root is a FragmentContainerView. The private constructor also
 * receives a content-layout container but keeps only the root, which getRoot returns.
 */
package com.ralvorio.savingsv2.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySavingsV2Binding implements ViewBinding {
    private final FragmentContainerView rootView;

    private ActivitySavingsV2Binding(FragmentContainerView rootView, 
                                     FragmentContainerView contentLayout) {
        this.rootView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

}
