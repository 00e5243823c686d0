package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.a;

public final class TooltipAutosaveSkippedBinding implements a {

    /**
     * Takes only a root LinearLayout, keeps it nowhere, and is private.
     */
    private TooltipAutosaveSkippedBinding(LinearLayout rootView) {
    }
}
