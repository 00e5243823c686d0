package com.ralvorio.core.design.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.a;

public final class LayoutNotificationsIndicatorBinding implements a {
    /**
     * Takes two constraint layouts and stores neither.
     */
    private LayoutNotificationsIndicatorBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
    }
}
