package com.ralvorio.notificationcenter.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationCenterHeaderBinding implements ViewBinding {
    /**
     * The TextView passed in is not stored; no fields are exposed.
     */
    private ItemNotificationCenterHeaderBinding(TextView textView) {
    }
}
