package com.ralvorio.statements.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.a;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * Holds no fields. The private constructor keeps none of its arguments.
 */
public final class StatementsActivityBinding implements a {

    private StatementsActivityBinding(
        LinearLayout rootView,
        FrameLayout container,
        RalvorioToolbar toolbar
    ) {
    }
}
