/*
 * Routes activity results back to the resolve-issues activity's view model, with one class serving
 * three launchers. The case index fixed at construction says what the Object output holds. Index 0
 * ignores it, index 1 expects a permission-intercept Response, and any other index expects a
 * settings result. If an index is paired with the wrong launcher, the cast fails with
 * ClassCastException when the result arrives.
 */
package com.ralvorio.notificationcenter.intercepts;

import androidx.activity.result.ActivityResultCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvorio.core.utils.legacy.StartSettings;
import com.ralvorio.core.utils.location.LocationHelpers;
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract;
import com.ralvorio.sensors.geofence.LocationIntentProvider;

public final class ResolveIssuesActivityResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final NotificationCenterResolveIssuesActivity activity;

    public ResolveIssuesActivityResultCallback(NotificationCenterResolveIssuesActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object output) {
        int caseIndex = this.caseIndex;
        NotificationCenterResolveIssuesActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                {
                    // Permission result: reload, then broadcast the location intent if location services are on
                    NotificationCenterResolveIssuesActivity.Companion companion = NotificationCenterResolveIssuesActivity.Companion;
                    // The reload comes first and happens whatever the location-services setting
                    // is, so the view model sees the new permission state even when no broadcast
                    // follows.
                    activity.getViewModel().load();
                    // When location services are off, only the reload happens and no
                    // location-registration intent is sent.
                    if (LocationHelpers.INSTANCE.isLocationServicesEnabled(activity)) {
                        // The intent goes through LocalBroadcastManager, so only receivers
                        // registered in this app's process get it.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(LocationIntentProvider.INSTANCE.getRegisterForLocationsIntent());
                    }
                    return;
                }
            case 1:
                {
                    ShowPermissionInterceptContract.Response response = (ShowPermissionInterceptContract.Response) output;
                    NotificationCenterResolveIssuesActivity.Companion companion = NotificationCenterResolveIssuesActivity.Companion;
                    // The permission response carries only a result code, so null is passed where
                    // the settings branch passes its intercept action.
                    activity.getViewModel().onAction(response.getResultCode(), null);
                    return;
                }
            default:
                {
                    // Unlike case 1, the settings result carries the intercept action, and it
                    // is forwarded with the result code.
                    StartSettings.StartSettingsResult startSettingsResult = (StartSettings.StartSettingsResult) output;
                    NotificationCenterResolveIssuesActivity.Companion companion = NotificationCenterResolveIssuesActivity.Companion;
                    activity.getViewModel().onAction(startSettingsResult.getResultCode(), startSettingsResult.getInterceptAction());
                    return;
                }
        }
    }
}
