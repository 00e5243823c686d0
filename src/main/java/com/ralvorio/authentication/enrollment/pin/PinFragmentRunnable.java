/*
 * Runs one of two follow-up steps on a CreatePinFragment, packaged as a Runnable. With variant 0
 * it clears the pin pad, sets pinState to ConfirmNewPin, gives the fragment's ViewAnimator its in
 * and out animations and calls showNextScreen. With any other variant it shows a toast, clears
 * enteredPin and the pad, and calls resetPinEntry.
 */
package com.ralvorio.authentication.enrollment.pin;

import android.widget.ViewAnimator;

import com.ralvorio.authentication.base.BasePinFragment;
import com.ralvorio.authentication.base.views.PinPadView;
import com.ralvorio.ui.util.extensions.ToastExtensionsKt;

public final class PinFragmentRunnable implements Runnable {
    // 0 moves on to confirming the new PIN, anything else restarts PIN entry.
    public final int variant;
    public final CreatePinFragment fragment;

    public PinFragmentRunnable(CreatePinFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields and methods below are reached through the BasePinFragment type.
        BasePinFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                CreatePinFragment.Companion companion = CreatePinFragment.Companion;
                PinPadView pinPadView = fragment.pinPadView;
                // A null pinPadView or viewAnimator is simply skipped; the state change and
                // showNextScreen still run.
                if (pinPadView != null) {
                    pinPadView.clear();
                }
                // pinState is set before showNextScreen, so the next screen appears with the state
                // already ConfirmNewPin.
                fragment.pinState = BasePinFragment.PinState.ConfirmNewPin;
                ViewAnimator viewAnimator = fragment.viewAnimator;
                if (viewAnimator != null) {
                    // Both animations are set before showNextScreen, so any ViewAnimator switch it
                    // triggers uses them.
                    viewAnimator.setInAnimation(fragment.inAnimation);
                }
                ViewAnimator animator = fragment.viewAnimator;
                if (animator != null) {
                    animator.setOutAnimation(fragment.outAnimation);
                }
                fragment.showNextScreen();
                return;
            }
            default: {
                CreatePinFragment.Companion companion = CreatePinFragment.Companion;
                ToastExtensionsKt.showToast(fragment, 2131954202);
                // enteredPin and the pad are cleared before resetPinEntry, so the reset starts
                // with no PIN held.
                fragment.enteredPin = null;
                PinPadView pinPadView = fragment.pinPadView;
                if (pinPadView != null) {
                    pinPadView.clear();
                }
                fragment.resetPinEntry();
                return;
            }
        }
    }
}
