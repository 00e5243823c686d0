/*
 * A minimal binding whose only content is a LinearLayout root, set once in the constructor and
 * returned by getRoot.
 */
package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TooltipAutosaveSkippedBinding implements ViewBinding {
    private final LinearLayout rootView;


    private TooltipAutosaveSkippedBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
