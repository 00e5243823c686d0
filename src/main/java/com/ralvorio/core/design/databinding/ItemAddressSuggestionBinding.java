/*
 * Holds the root ConstraintLayout of an address suggestion item; getRoot returns it, while the
 * image and text view passed to the constructor are not kept in fields.
 */
package com.ralvorio.core.design.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressSuggestionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemAddressSuggestionBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
