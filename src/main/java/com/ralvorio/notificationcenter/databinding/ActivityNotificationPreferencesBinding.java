package com.ralvorio.notificationcenter.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityNotificationPreferencesBinding implements ViewBinding {
    /**
     * Keeps neither container view passed in and exposes no fields.
     */
    private ActivityNotificationPreferencesBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    }
}
