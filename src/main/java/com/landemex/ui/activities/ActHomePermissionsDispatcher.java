/*
 * Gates two ActHome actions behind runtime permissions: the photo picker needs one permission, and
 * the camera page needs that same one plus a second. Each WithPermissionCheck method runs the
 * action at once if granted, or otherwise requests it; only the photo picker first shows a
 * rationale through a PermissionRequest. ActHome must pass its permission results to
 * onRequestPermissionsResult, which routes by request code to the action or to a denial handler.
 */
package com.landemex.ui.activities;

import Ly.CodePointMapper;
import Ly.ConstantSource;
import Ly.CodePointReader;
import Ly.ConstantSourceW;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ActHomePermissionsDispatcher {
  private static final String[] PERMISSION_LAUNCHPHOTOPICKER;

  /**
   * Request codes must differ per action so that results reach the right branch.
   */
  private static final int REQUEST_LAUNCHPHOTOPICKER = 2;

  private static final String[] PERMISSION_STARTCAMERAPAGE2;

  private static final int REQUEST_STARTCAMERAPAGE2 = 3;

  static {
    short firstKey = (short) ShortArithmetic.mix(ConstantSource.value(), -20149);
    int[] firstChars = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstLength = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      int value = mapper.toValue(codePoint);
      int doubled = firstKey;
      int carry = firstKey;
      while (carry != 0) {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      // Subtracts 2 × key + index; for key 4 and index 1 that is 9.
      firstChars[firstLength] = mapper.fromValue(value - (doubled + firstLength));
      firstLength = BitArithmetic.add(firstLength, 1);
    }
    String firstPermission = new String(firstChars, 0, firstLength);
    PERMISSION_LAUNCHPHOTOPICKER = new String[]{firstPermission};
    short secondKey = (short) (ConstantSourceW.value() ^ 0x2d84);
    int[] secondChars = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondLength = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      int value = mapper.toValue(codePoint);
      int offset = BitArithmetic.add(BitArithmetic.add(secondKey, secondKey), secondLength);
      // (a & b) + (a | b) equals a + b, so this adds 2 × key + index to the value; for key 1,
      // index 0 and value 10, the result is 12.
      secondChars[secondLength] = mapper.fromValue((offset & value) + (offset | value));
      secondLength = BitArithmetic.add(secondLength, 1);
    }
    // The camera request reuses the photo picker's permission as its first entry.
    PERMISSION_STARTCAMERAPAGE2 = new String[]{firstPermission, new String(secondChars, 0, secondLength)};
  }

  private ActHomePermissionsDispatcher() {
  }
  static void launchPhotoPickerWithPermissionCheck(@NonNull ActHome target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LAUNCHPHOTOPICKER)) {
      target.launchPhotoPicker();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LAUNCHPHOTOPICKER)) {
        target.showRationaleForStorage(new ActHomeLaunchPhotoPickerPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_LAUNCHPHOTOPICKER, REQUEST_LAUNCHPHOTOPICKER);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull ActHome target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LAUNCHPHOTOPICKER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.launchPhotoPicker();
      } else {
        // After a denial, no rationale usually means the user chose not to be asked again, so the
        // never-ask handler runs.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LAUNCHPHOTOPICKER)) {
          target.showNeverAskForStorage();
        } else {
          target.showDeniedForStorage();
        }
      }
      break;
      case REQUEST_STARTCAMERAPAGE2:
      // A denied camera request has no handler, so nothing happens.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startCameraPage2();
      }
      break;
      default:
      break;
    }
  }

  static void startCameraPage2WithPermissionCheck(@NonNull ActHome target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERAPAGE2)) {
      target.startCameraPage2();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERAPAGE2, REQUEST_STARTCAMERAPAGE2);
    }
  }

  /**
   * A weak reference lets a pending rationale dialog not keep the activity alive; once it is
   * collected, both methods return without doing anything.
   */
  private static final class ActHomeLaunchPhotoPickerPermissionRequest implements PermissionRequest {
    private final WeakReference<ActHome> weakTarget;

    private ActHomeLaunchPhotoPickerPermissionRequest(@NonNull ActHome target) {
      this.weakTarget = new WeakReference<ActHome>(target);
    }

    @Override
    public void proceed() {
      ActHome target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_LAUNCHPHOTOPICKER, REQUEST_LAUNCHPHOTOPICKER);
    }

    @Override
    public void cancel() {
      ActHome target = weakTarget.get();
      if (target == null) return;
      // Cancelling the rationale is handled the same as a denial.
      target.showDeniedForStorage();
    }
  }
}
