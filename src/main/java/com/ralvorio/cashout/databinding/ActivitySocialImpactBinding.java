package com.ralvorio.cashout.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActivitySocialImpactBinding implements ViewBinding {
    /**
     * All three views, the toolbar included, are discarded, which leaves this binding without
     * views.
     */
    private ActivitySocialImpactBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
    }
}
