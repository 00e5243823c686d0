package com.ralvorio.support.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySuncoPushNotificationRoutingBinding implements ViewBinding {
    /**
     * The sole constructor is private, so no instance can come from outside this class.
     */
    private ActivitySuncoPushNotificationRoutingBinding(FrameLayout frameLayout) {
    }
}
