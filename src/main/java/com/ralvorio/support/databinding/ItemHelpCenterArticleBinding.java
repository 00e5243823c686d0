/*
 * Holds the ConstraintLayout root of an article item. The constructor's TextView is not stored, so
 * getRoot returns the only view this binding exposes.
 */
package com.ralvorio.support.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHelpCenterArticleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemHelpCenterArticleBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
