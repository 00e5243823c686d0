package com.ralvorio.notificationcenter.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.a;

public final class ActivityNotificationPreferencesBinding implements a {
    /**
     * Keeps neither container view passed in and exposes no fields.
     */
    private ActivityNotificationPreferencesBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    }
}
