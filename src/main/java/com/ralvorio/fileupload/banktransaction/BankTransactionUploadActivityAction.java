/*
 * A Kotlin no-argument callback bound to the bank transaction upload activity, where the mode
 * fixed at construction picks the branch. Mode 0 only records through the activity's view model
 * that the camera is not accessible. Any other mode checks the package manager for a camera. If
 * one is found, it records true and hands the activity's photoTakerLauncher to x.b. If not, it
 * records false and shows a toast. Both branches return Kotlin's Unit.
 */
package com.ralvorio.fileupload.banktransaction;

import androidx.work.impl.x;

import com.ralvorio.ui.util.extensions.ToastExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BankTransactionUploadActivityAction implements Function0 {
    /**
     * 0 selects the tracking-only branch; every other value runs the camera check.
     */
    public final int mode;
    public final BankTransactionUploadActivity activity;

    public BankTransactionUploadActivityAction(BankTransactionUploadActivity bankTransactionUploadActivity, int mode) {
        this.mode = mode;
        this.activity = bankTransactionUploadActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BankTransactionUploadActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                BankTransactionUploadActivity.Companion companion = BankTransactionUploadActivity.Companion;
                activity.getViewModel().trackCameraAccessible(false);
                return unit;
            default:
                BankTransactionUploadActivity.Companion companion2 = BankTransactionUploadActivity.Companion;
                // Launches the photo taker only when the device reports any camera
                if (activity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    activity.getViewModel().trackCameraAccessible(true);
                    x.b(activity.photoTakerLauncher);
                } else {
                    // This path records the same false value as mode 0, but also shows the toast
                    // so the user gets feedback instead of nothing happening.
                    activity.getViewModel().trackCameraAccessible(false);
                    ToastExtensionsKt.showToast(activity, 1, "No Camera Available");
                }
                return unit;
        }
    }
}
