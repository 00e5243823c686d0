/*
 * Gates ActUploadPaystub.startPaystubCameraPage behind two runtime permissions under request code
 * 8. The check method runs it at once when both are held, and otherwise requests them; the result
 * callback runs it only on a full grant for that code. The first name is rebuilt at class load by
 * shifting code points. The second comes from IntOps.decode with two keys derived from separate
 * SaltSource reads.
 */
package com.landemex.ui.activities;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.KeySource;
import codec.SaltSource;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.landemex.ShortArithmetic;

import permissions.dispatcher.PermissionUtils;

final class ActUploadPaystubPermissionsDispatcher {
    private static final int REQUEST_STARTPAYSTUBCAMERAPAGE = 8;
    private static final String[] PERMISSION_STARTPAYSTUBCAMERAPAGE;

    // Decodes the obfuscated permission names
    static {
        short key = (short) ShortArithmetic.mix(KeySource.value(), 7455);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // (key & key) + (key | key) is twice the key; the carry loop then adds the index.
            int sum = (key & key) + (key | key);
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output is value + 2 * key + index. For example, value 10, key 4 at index 3
            // gives 21.
            codePoints[length] = mapper.fromValue(IntArithmetic.add(sum, value));
            length = IntArithmetic.add(length, 1);
        }
        String[] permissions = new String[2];
        permissions[0] = new String(codePoints, 0, length);
        int firstSeed = SaltSource.value();
        int secondSeed = SaltSource.value();
        // ~-8484 is 0x2123, so the first key is (0x2123 & s) | (~s & ~0x2123), the bitwise
        // complement of s ^ 0x2123. The second key is secondSeed ^ 0xffff8e9c, since 0xffff8e9c is
        // -29028.
        permissions[1] = IntOps.decode("", (short) (~-8484 & firstSeed | ~firstSeed & ~0x2123),
                (short) ((secondSeed | 0xffff8e9c) & (~secondSeed | ~-29028)));
        PERMISSION_STARTPAYSTUBCAMERAPAGE = permissions;
    }

    private ActUploadPaystubPermissionsDispatcher() {
    }

    static void onRequestPermissionsResult(@NonNull ActUploadPaystub target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTPAYSTUBCAMERAPAGE:
                // Proceeds only when every entry in grantResults is a grant; any denial ends the
                // flow here.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPaystubCameraPage();
                }
                break;
            default:
                break;
        }
    }

    static void startPaystubCameraPageWithPermissionCheck(@NonNull ActUploadPaystub target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPAYSTUBCAMERAPAGE)) {
            target.startPaystubCameraPage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPAYSTUBCAMERAPAGE, REQUEST_STARTPAYSTUBCAMERAPAGE);
        }
    }
}
