/*
 * Wraps a LinearLayout as the root of the typography fragment layout and returns it unchanged from
 * getRoot.
 */
package com.ralvorio.core.design.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTypographyBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentTypographyBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
