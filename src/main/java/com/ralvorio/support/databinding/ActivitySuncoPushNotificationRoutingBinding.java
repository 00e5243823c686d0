/*
 * Wraps a FrameLayout as the binding root and returns it from getRoot; no child views are held.
 */
package com.ralvorio.support.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySuncoPushNotificationRoutingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivitySuncoPushNotificationRoutingBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
