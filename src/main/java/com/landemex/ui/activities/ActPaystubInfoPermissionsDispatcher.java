/*
 * Gates ActPaystubInfo.handleclick behind two runtime permissions. handleclickWithPermissionCheck
 * calls it directly when both are already held, and otherwise asks the system with request code 5.
 * onRequestPermissionsResult calls it once the answer for that code grants every permission. The
 * permission names are built at class load from SaltSource and KeySource values.
 */
package com.landemex.ui.activities;

import codec.KeySource;
import codec.SaltSource;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.landemex.BitArithmetic;
import com.landemex.ShortArithmetic;

import permissions.dispatcher.PermissionUtils;

final class ActPaystubInfoPermissionsDispatcher {
    /**
     * Must match in both methods; results carrying any other code fall to the default branch and
     * are ignored.
     */
    private static final int REQUEST_HANDLECLICK = 5;
    private static final String[] PERMISSION_HANDLECLICK = new String[]{
            ShortArithmetic.decode("", (short) (SaltSource.value() ^ 0xffffab9c)),
            ShortArithmetic.unmask("", (short) BitArithmetic.mix(KeySource.value(), 12179))};

    private ActPaystubInfoPermissionsDispatcher() {
    }

    static void handleclickWithPermissionCheck(@NonNull ActPaystubInfo target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLECLICK)) {
            target.handleclick();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLECLICK, REQUEST_HANDLECLICK);
        }
    }

    static void onRequestPermissionsResult(@NonNull ActPaystubInfo target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLECLICK:
                // A denial does nothing, so the user has to tap the button again to be asked
                // again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleclick();
                }
                break;
            default:
                break;
        }
    }
}
