/*
 * Dagger members injector for the permission intercept activity, constructed from a provider of
 * its view-model factory; injectMembers accepts any instance.
 */
package com.ralvorio.intercepts.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionInterceptCallback implements Function0 {
  /**
   * Any value other than 0 to 3 reaches the default branch; for example, 7 caches the notification
   * status as TRUE.
   */
  public final int type;
  public final PermissionInterceptActivity activity;

    public PermissionInterceptCallback(PermissionInterceptActivity permissionInterceptActivity, int type) {
    this.type = type;
    this.activity = permissionInterceptActivity;
  }

    @Override
    public final Object invoke() {
        // Returned from every branch so Kotlin callers receive Unit.
        Unit unit = Unit.INSTANCE;
        PermissionInterceptActivity permissionInterceptActivity = this.activity;
        // type selects which permission outcome this callback handles
        switch (this.type) {
            case 0: {
                permissionInterceptActivity.stopRumTracker();
                permissionInterceptActivity.getViewModel().requestNextPermission();
                return unit;
            }
            case 1: {
                permissionInterceptActivity.stopRumTracker();
                PermissionInterceptViewModel viewModel = permissionInterceptActivity.getViewModel();
                // Only case 1 sends the StartLocationServices event, and it does so before the
                // next permission is requested.
                viewModel.sendEvent(PermissionInterceptEvent.StartLocationServices.INSTANCE);
                viewModel.requestNextPermission();
                return unit;
            }
            case 2: {
                permissionInterceptActivity.stopRumTracker();
                PermissionInterceptViewModel viewModel = permissionInterceptActivity.getViewModel();
                // Cases 2 and 3 both cache FALSE; only the default branch caches TRUE.
                viewModel.getInterceptSharedPrefs().setCachedNotificationPermissionStatus(Boolean.FALSE);
                viewModel.requestNextPermission();
                return unit;
            }
            case 3: {
                permissionInterceptActivity.stopRumTracker();
                PermissionInterceptViewModel viewModel = permissionInterceptActivity.getViewModel();
                viewModel.getInterceptSharedPrefs().setCachedNotificationPermissionStatus(Boolean.FALSE);
                viewModel.requestNextPermission();
                return unit;
            }
            default: {
                permissionInterceptActivity.stopRumTracker();
                PermissionInterceptViewModel viewModel = permissionInterceptActivity.getViewModel();
                viewModel.getInterceptSharedPrefs().setCachedNotificationPermissionStatus(Boolean.TRUE);
                viewModel.requestNextPermission();
                return unit;
            }
        }
  }

}
