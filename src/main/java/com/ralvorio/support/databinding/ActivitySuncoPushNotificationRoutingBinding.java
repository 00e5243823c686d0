package com.ralvorio.support.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.a;

public final class ActivitySuncoPushNotificationRoutingBinding implements a {
    /**
     * The sole constructor is private, so no instance can come from outside this class.
     */
    private ActivitySuncoPushNotificationRoutingBinding(FrameLayout frameLayout) {
    }
}
