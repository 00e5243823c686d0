package com.ralvorio.core.design.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.a;

public final class FragmentTypographyBinding implements a {
    /**
     * Keeps no reference to the LinearLayout it receives.
     */
    private FragmentTypographyBinding(LinearLayout linearLayout) {
    }
}
