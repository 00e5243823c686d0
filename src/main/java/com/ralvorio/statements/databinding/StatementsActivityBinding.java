/*
 * Holds the root LinearLayout of the statements activity layout and returns it from getRoot(); the
 * frame container and toolbar passed to the constructor are not kept.
 */
package com.ralvorio.statements.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class StatementsActivityBinding implements ViewBinding {

    private final LinearLayout rootView;

    private StatementsActivityBinding(
        LinearLayout rootView,
        FrameLayout container,
        RalvorioToolbar toolbar
    ) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
