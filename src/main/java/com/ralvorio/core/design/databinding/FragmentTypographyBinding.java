package com.ralvorio.core.design.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTypographyBinding implements ViewBinding {
    /**
     * Keeps no reference to the LinearLayout it receives.
     */
    private FragmentTypographyBinding(LinearLayout linearLayout) {
    }
}
