/*
 * Serves as a no-argument callback that tells the preferences screen to show its loading state, by
 * setting a ShowLoading event on the fragment view model's event LiveData and returning Unit.
 */
package com.ralvorio.notificationcenter.prefs;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NotificationPreferencesLoadingAction implements Function0 {
    public final NotificationPreferencesFragment fragment;

    public NotificationPreferencesLoadingAction(NotificationPreferencesFragment notificationPreferencesFragment) {
        this.fragment = notificationPreferencesFragment;
    }

    @Override
    public final Object invoke() {
        NotificationPreferencesFragment.Companion companion = NotificationPreferencesFragment.Companion;
        // The view model is fetched from the fragment on every call, so invoke needs the fragment
        // to still be able to reach its view model.
        SingleEventKt.setSingleEventValue(this.fragment.getViewModel().eventLiveData, NotificationPreferenceEvent.ShowLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
