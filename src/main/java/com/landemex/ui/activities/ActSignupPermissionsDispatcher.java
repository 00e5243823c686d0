/*
 * Gates ActSignup.startCameraPage behind two runtime permissions under request code 6.
 * startCameraPageWithPermissionCheck runs it at once when both are held, and otherwise requests
 * them. onRequestPermissionsResult runs it only when every result for that code is a grant. The
 * two names are rebuilt once, at class load.
 */
package com.landemex.ui.activities;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.KeySource;
import codec.SaltSource;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.landemex.IntMixer;
import com.landemex.ShortArithmetic;

import permissions.dispatcher.PermissionUtils;

final class ActSignupPermissionsDispatcher {
    private static final int REQUEST_STARTCAMERAPAGE = 6;
    private static final String[] PERMISSION_STARTCAMERAPAGE;

    // Decodes the obfuscated permission names
    static {
        int seed = SaltSource.value();
        // As in the other dispatchers, (seed | c) & (~seed | ~c) is seed ^ c, and 0xffffa95b is
        // -22181, so the first name's key is seed ^ 0xffffa95b.
        String first = IntMixer.decode("", (short) ((seed | 0xffffa95b) & (~seed | ~-22181)));
        short key = (short) ShortArithmetic.mix(KeySource.value(), 5800);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shifted = key + length;
            // (shifted & value) + (shifted | value) equals shifted + value, so each code point is
            // raised by key plus its index. For example, value 10, key 4 at index 2 gives 16.
            codePoints[length] = mapper.fromValue((shifted & value) + (shifted | value));
            // (length & 1) + (length | 1) is length + 1, advancing to the next slot.
            length = (length & 1) + (length | 1);
        }
        PERMISSION_STARTCAMERAPAGE = new String[]{first, new String(codePoints, 0, length)};
    }

    private ActSignupPermissionsDispatcher() {
    }

    static void onRequestPermissionsResult(@NonNull ActSignup target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCAMERAPAGE:
                // Only a full grant continues; a partial or denied result leaves the screen as it
                // was.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCameraPage();
                }
                break;
            default:
                break;
        }
    }

    static void startCameraPageWithPermissionCheck(@NonNull ActSignup target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERAPAGE)) {
            target.startCameraPage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERAPAGE, REQUEST_STARTCAMERAPAGE);
        }
    }
}
