package com.ralvorio.notificationcenter.databinding;

import android.widget.TextView;

import androidx.viewbinding.a;

public final class ItemNotificationCenterHeaderBinding implements a {
    /**
     * The TextView passed in is not stored; no fields are exposed.
     */
    private ItemNotificationCenterHeaderBinding(TextView textView) {
    }
}
