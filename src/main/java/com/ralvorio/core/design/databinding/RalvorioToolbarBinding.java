package com.ralvorio.core.design.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RalvorioToolbarBinding implements ViewBinding {
    /**
     * The constructor discards all its arguments, and the binding has no fields.
     */
    private RalvorioToolbarBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
    }
}
