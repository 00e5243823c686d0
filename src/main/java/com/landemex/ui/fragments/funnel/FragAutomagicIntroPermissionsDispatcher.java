/*
 * Runs the location permission checks for FragAutomagicIntro and sends each outcome to one of its
 * package-private callbacks. Each WithPermissionCheck method calls the success callback when every
 * permission in its set is held. Otherwise it shows a rationale when the system says one is due,
 * or else calls requestPermissions with its own request code. onRequestPermissionsResult matches
 * that code back to its set and picks the success, never-ask or denied callback. Pending rationale
 * requests hold the fragment only through a weak reference.
 */
package com.landemex.ui.fragments.funnel;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FragAutomagicIntroPermissionsDispatcher {


    /**
     * Request codes tell results apart by permission set, so codes 14 and 15 must stay distinct
     * from any other code this fragment requests with.
     */
    private static final int REQUEST_ACCESSLOCATION = 14;

    private static final String[] PERMISSION_ACCESSLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private static final int REQUEST_ACCESSQLOCATION = 15;

    /**
     * Both entries must be granted for the Q path to count as success.
     */
    private static final String[] PERMISSION_ACCESSQLOCATION = new String[] {"android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private FragAutomagicIntroPermissionsDispatcher() {
    }

    static void accessQLocationWithPermissionCheck(@NonNull FragAutomagicIntro target) {
        // hasSelfPermissions checks every entry, so holding fine location alone on API 29 and up
        // still falls through to the rationale or the request.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ACCESSQLOCATION)) {
            target.accessQLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSQLOCATION)) {
                target.showRationaleForQLocation(new FragAutomagicIntroAccessQLocationPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_ACCESSQLOCATION, REQUEST_ACCESSQLOCATION);
            }
        }
    }

    static void accessLocationWithPermissionCheck(@NonNull FragAutomagicIntro target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ACCESSLOCATION)) {
            target.accessLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSLOCATION)) {
                target.showRationaleForLocation(new FragAutomagicIntroAccessLocationPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION);
            }
        }
    }

    /**
     * A denial where shouldShowRequestPermissionRationale then returns false is treated as
     * never-ask-again. For code 14, a denial that still allows a rationale does nothing; for code
     * 15 it goes to showDeniedForQBackgroundLocation. Other codes are ignored.
     */
    static void onRequestPermissionsResult(@NonNull FragAutomagicIntro target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACCESSLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.accessLocation();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSLOCATION)) {
                        target.showNeverAskForLocation();
                    }
                }
                break;
            case REQUEST_ACCESSQLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.accessQLocation();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ACCESSQLOCATION)) {
                        target.showNeverAskForQLocation();
                    } else {
                        target.showDeniedForQBackgroundLocation();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class FragAutomagicIntroAccessLocationPermissionRequest implements PermissionRequest {

        /**
         * The weak reference lets the fragment be collected while the rationale is pending; if it
         * has been, proceed does nothing.
         */
        private final WeakReference<FragAutomagicIntro> weakTarget;

        private FragAutomagicIntroAccessLocationPermissionRequest(@NonNull FragAutomagicIntro target) {
            this.weakTarget = new WeakReference<FragAutomagicIntro>(target);
        }

        @Override
        public void proceed() {
            FragAutomagicIntro target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION);
        }

        /**
         * Cancelling the fine-location rationale takes no action, so the user stays on the prompt.
         */
        @Override
        public void cancel() {
        }
    }

    private static final class FragAutomagicIntroAccessQLocationPermissionRequest implements PermissionRequest {

        private final WeakReference<FragAutomagicIntro> weakTarget;

        private FragAutomagicIntroAccessQLocationPermissionRequest(@NonNull FragAutomagicIntro target) {
            this.weakTarget = new WeakReference<FragAutomagicIntro>(target);
        }

        @Override
        public void proceed() {
            FragAutomagicIntro target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_ACCESSQLOCATION, REQUEST_ACCESSQLOCATION);
        }

        /**
         * Unlike the fine-location request, cancelling here still goes on to the denied handler.
         */
        @Override
        public void cancel() {
            FragAutomagicIntro target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForQBackgroundLocation();
        }
    }
}
