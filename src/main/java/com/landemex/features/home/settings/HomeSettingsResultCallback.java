package com.landemex.features.home.settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.ralvorio.home.settings.HomeSettingsEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

/**
 * Holds the fragment only to reach its view model's event stream when the launched activity
 * returns.
 */
public final class HomeSettingsResultCallback implements ActivityResultCallback {
    public final HomeSettingsFragment fragment;

    public HomeSettingsResultCallback(HomeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result itself is ignored: loading ends and logout completes either way.
        // events is internal to the app module, so Java reaches it under its module-suffixed getter.
        MutableLiveData events = fragment.getViewModel().getEvents$app();
        SingleEventKt.postEvent(events, HomeSettingsEvent.HideLoading.INSTANCE);
        // Posted after HideLoading, so observers always receive the two events in this order.
        SingleEventKt.postEvent(events, HomeSettingsEvent.LogoutComplete.INSTANCE);
    }
}
