package com.ralvorio.notificationcenter.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.a;

public final class ActivityNotificationCenterBinding implements a {
    /**
     * Keeps no reference to the views passed in and exposes no fields.
     */
    private ActivityNotificationCenterBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
    }
}
