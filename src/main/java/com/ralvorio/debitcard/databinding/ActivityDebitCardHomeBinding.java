/*
 * A view binding whose root is a LinearLayout. getRoot exposes that root.
 */
package com.ralvorio.debitcard.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityDebitCardHomeBinding implements ViewBinding {

    /**
     * This field is final and set once in the constructor, so getRoot returns the same
     * LinearLayout for the whole life of the binding.
     */
    private final LinearLayout rootView;
    private ActivityDebitCardHomeBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
