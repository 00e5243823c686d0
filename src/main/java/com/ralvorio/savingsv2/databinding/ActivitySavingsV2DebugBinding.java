/*
 * View binding whose root is a FrameLayout. The constructor takes a content-layout FrameLayout as
 * well but keeps only the root for getRoot.
 */
package com.ralvorio.savingsv2.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySavingsV2DebugBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivitySavingsV2DebugBinding(FrameLayout rootView, 
                                          FrameLayout contentLayout) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
