package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TooltipAutosaveSkippedBinding implements ViewBinding {

    /**
     * Takes only a root LinearLayout, keeps it nowhere, and is private.
     */
    private TooltipAutosaveSkippedBinding(LinearLayout rootView) {
    }
}
