/*
 * Runs the permission checks that guard three ActUserSetup actions. Each WithPermissionCheck
 * method calls its action at once when the permissions are already held and otherwise asks the
 * system with a request code. The activity must forward its results to onRequestPermissionsResult,
 * which maps that code back to the action. Only the location flow has rationale and denial
 * handling, through a weakly held PermissionRequest that the activity can proceed with or cancel.
 */
package com.landemex.ui.activities;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ActUserSetupPermissionsDispatcher {
    /**
     * Request codes tie each system result to its flow, so they must stay distinct and match the
     * cases checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_ACCESSLOCATION = 9;
    private static final int REQUEST_LAUNCHADDTIMESHEETFLOW = 10;
    private static final int REQUEST_LAUNCHPHOTOPICKER = 11;
    private static final String[] PERMISSION_ACCESSLOCATION = new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Storage and camera are requested together, and the timesheet flow starts only when both are
     * granted.
     */
    private static final String[] PERMISSION_LAUNCHADDTIMESHEETFLOW = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] PERMISSION_LAUNCHPHOTOPICKER = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};

    private ActUserSetupPermissionsDispatcher() {
    }

    static void accessLocationWithPermissionCheck(@NonNull ActUserSetup target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACCESSLOCATION)) {
            target.accessLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSLOCATION)) {
            target.showRationaleForLocation(new ActUserSetupAccessLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION);
        }
    }

    static void launchAddTimesheetFlowWithPermissionCheck(@NonNull ActUserSetup target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LAUNCHADDTIMESHEETFLOW)) {
            target.launchAddTimesheetFlow();
        } else {
            // This flow has no rationale branch, and a later denial simply leaves it unstarted.
            ActivityCompat.requestPermissions(target, PERMISSION_LAUNCHADDTIMESHEETFLOW, REQUEST_LAUNCHADDTIMESHEETFLOW);
        }
    }


    static void launchPhotoPickerWithPermissionCheck(@NonNull ActUserSetup target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LAUNCHPHOTOPICKER)) {
            target.launchPhotoPicker();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LAUNCHPHOTOPICKER, REQUEST_LAUNCHPHOTOPICKER);
        }
    }

    static void onRequestPermissionsResult(@NonNull ActUserSetup target, int requestCode,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACCESSLOCATION: {
                // verifyPermissions is true only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.accessLocation();
                } else {
                    // After a denial, a false rationale check is treated as a permanent denial and
                    // leads to the never-ask message; a true one leads to the ordinary denial
                    // message.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSLOCATION)) {
                        target.showNeverAskForLocation();
                    } else {
                        target.showDeniedForLocation();
                    }
                }
                break;
            }


            case REQUEST_LAUNCHADDTIMESHEETFLOW:{
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.launchAddTimesheetFlow();
                }
                break;
            }
            case REQUEST_LAUNCHPHOTOPICKER: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.launchPhotoPicker();
                }
                break;
            }
            // Codes from any other request the activity makes fall through here untouched.
            default:
                break;
        }
    }

    private static final class ActUserSetupAccessLocationPermissionRequest implements PermissionRequest {
        /**
         * The weak reference keeps the pending request from holding the activity alive; once the
         * activity is gone, proceed and cancel do nothing.
         */
        private final WeakReference<ActUserSetup> weakTarget;

        private ActUserSetupAccessLocationPermissionRequest(ActUserSetup target) {
            this.weakTarget = new WeakReference<ActUserSetup>(target);
        }

        @Override
        public void proceed() {
            ActUserSetup target = weakTarget.get();
            if (target == null) return;
            // Reuses REQUEST_ACCESSLOCATION so the result lands in the location case of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION);
        }

        @Override
        public void cancel() {
            ActUserSetup target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForLocation();
        }
    }

}
