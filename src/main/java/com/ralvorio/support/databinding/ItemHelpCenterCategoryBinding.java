/*
 * Wraps the ConstraintLayout root of a category item. The ImageView and TextView given to the
 * constructor are not stored, which leaves getRoot as the binding's only view.
 */
package com.ralvorio.support.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHelpCenterCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemHelpCenterCategoryBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
