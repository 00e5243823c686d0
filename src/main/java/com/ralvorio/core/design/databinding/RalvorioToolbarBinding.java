package com.ralvorio.core.design.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.a;

public final class RalvorioToolbarBinding implements a {
    /**
     * The constructor discards all its arguments, and the binding has no fields.
     */
    private RalvorioToolbarBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
    }
}
