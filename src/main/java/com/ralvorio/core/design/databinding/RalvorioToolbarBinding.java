/*
 * Keeps the root LinearLayout of the toolbar layout so getRoot can return it; the two text view
 * arguments are accepted but not stored.
 */
package com.ralvorio.core.design.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RalvorioToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RalvorioToolbarBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
