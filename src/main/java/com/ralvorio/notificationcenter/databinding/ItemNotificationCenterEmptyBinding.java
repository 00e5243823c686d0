package com.ralvorio.notificationcenter.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.a;

public final class ItemNotificationCenterEmptyBinding implements a {
    /**
     * Keeps neither layout passed in and exposes no fields.
     */
    private ItemNotificationCenterEmptyBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
    }
}
