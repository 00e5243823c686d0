package com.ralvorio.referrals.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareBinding implements ViewBinding {

    /**
     * Neither view passed in is kept, and the binding exposes no fields.
     */
    private ActivityShareBinding(RelativeLayout relativeLayout, FrameLayout frameLayout) {
    }
}
