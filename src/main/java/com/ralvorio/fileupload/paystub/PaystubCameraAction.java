/*
 * Click callback for the paystub upload screen that reports whether a photo is being taken and,
 * when the device has a camera, starts the activity's photoTakerLauncher. The mode fixed at
 * construction picks the behaviour, and both paths report to the activity's view model for
 * tracking.
 */
package com.ralvorio.fileupload.paystub;

import androidx.work.impl.x;

import com.ralvorio.ui.util.AHCameraUtil;
import com.ralvorio.ui.util.extensions.ToastExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaystubCameraAction implements Function0 {
    public final PaystubUploadActivity activity;
    public final int mode;

    public PaystubCameraAction(PaystubUploadActivity paystubUploadActivity, int mode) {
        this.mode = mode;
        this.activity = paystubUploadActivity;
    }

    // Mode 0 only tracks that no photo is taken; any other mode opens the camera when the device has one.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                PaystubUploadActivity host = this.activity;
                PaystubUploadActivity.Companion companion = PaystubUploadActivity.Companion;
                host.getViewModel().trackTakePhotoPressed(false);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                PaystubUploadActivity host2 = this.activity;
                PaystubUploadActivity.Companion companion2 = PaystubUploadActivity.Companion;
                AHCameraUtil.INSTANCE.getClass();
                // camera.any matches a camera facing any direction, so a device with only a front
                // or external camera still takes the launch path.
                if (host2.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    host2.getViewModel().trackTakePhotoPressed(true);
                    // The press is tracked as true before x.b receives photoTakerLauncher, so the
                    // event is recorded even if launching throws.
                    x.b(host2.photoTakerLauncher);
                } else {
                    host2.getViewModel().trackTakePhotoPressed(false);
                    ToastExtensionsKt.showToast(host2, 1, "No Camera Available");
                }
                return unit2;
        }
    }
}
