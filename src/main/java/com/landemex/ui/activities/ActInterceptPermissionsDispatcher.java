/*
 * Gates ActIntercept's location access behind one runtime permission with request code 4, using
 * the same pattern of running the action at once, offering a rationale, or requesting the
 * permission. The permission name is decoded at class load from a ConstantSourceU seed.
 */
package com.landemex.ui.activities;

import Ly.ConstantSourceU;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.landemex.IntOps;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ActInterceptPermissionsDispatcher {
  private static final String[] PERMISSION_ACCESSLOCATION;

  private static final int REQUEST_ACCESSLOCATION = 4;

  static {
    int seed = ConstantSourceU.value();
    PERMISSION_ACCESSLOCATION = new String[]{IntOps.decode("",
        (short) (~-5695 & seed | ~seed & ~0x163e))};
  }

  private ActInterceptPermissionsDispatcher() {
  }
  /**
   * Declared throws Throwable, so every caller must catch or declare it.
   */
  static void accessLocationWithPermissionCheck(@NonNull ActIntercept target) throws Throwable {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACCESSLOCATION)) {
      target.accessLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSLOCATION)) {
        target.showRationaleForLocation(new ActInterceptAccessLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull ActIntercept target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ACCESSLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.accessLocation();
      } else {
        // No rationale after a denial leads to the never-ask handler; otherwise the plain denial
        // handler runs.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSLOCATION)) {
          target.showNeverAskForLocation();
        } else {
          target.showDeniedForLocation();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the activity weakly, and proceed and cancel do nothing if it has been collected.
   */
  private static final class ActInterceptAccessLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<ActIntercept> weakTarget;

    private ActInterceptAccessLocationPermissionRequest(@NonNull ActIntercept target) {
      this.weakTarget = new WeakReference<ActIntercept>(target);
    }

    @Override
    public void proceed() {
      ActIntercept target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION);
    }

    @Override
    public void cancel() {
      ActIntercept target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForLocation();
    }
  }
}
