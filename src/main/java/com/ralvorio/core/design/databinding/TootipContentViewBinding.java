/*
 * Holds a LinearLayout root for tooltip content and returns it from getRoot. The text view
 * argument is accepted but not stored.
 */
package com.ralvorio.core.design.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TootipContentViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private TootipContentViewBinding(LinearLayout rootView, TextView tvTooltip) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
