/*
 * Runs one of two steps of the PIN-change flow on a ManagePinFragment, chosen by the integer
 * passed in. Type 0 moves the screen to confirming the new PIN. Any other value reports a problem
 * in a toast, discards the saved PIN and starts entry of a new PIN again. Both branches null-check
 * the pad and the header views before touching them.
 */
package com.landemex.ui.fragments.landing.pin;

import android.widget.ViewAnimator;

import com.ralvorio.authentication.base.BasePinFragment;
import com.ralvorio.authentication.base.views.PinPadView;
import com.ralvorio.ui.util.extensions.ToastExtensionsKt;

public final class ManagePinRunnable implements Runnable {
    public final int type;
    public final ManagePinFragment fragment;

    public ManagePinRunnable(ManagePinFragment managePinFragment, int i) {
        this.type = i;
        this.fragment = managePinFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ManagePinFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // The pad is cleared so the confirmation starts from empty input.
                    PinPadView pinPadView = fragment.getPinPadView();
                    if (pinPadView != null) {
                        pinPadView.clearPin();
                    }
                    // The state is set before updateHeaderText so that the header reflects the
                    // confirm step.
                    fragment.setPinState(BasePinFragment.PinState.ConfirmNewPin);
                    ViewAnimator viewAnimator = fragment.getHeaderSwitcher();
                    if (viewAnimator != null) {
                        // The back animations are set before the header text changes, so the
                        // switch between headers uses them.
                        viewAnimator.setInAnimation(fragment.getBackInAnimation());
                    }
                    ViewAnimator outViewAnimator = fragment.getHeaderSwitcher();
                    if (outViewAnimator != null) {
                        outViewAnimator.setOutAnimation(fragment.getBackOutAnimation());
                    }
                    fragment.updateHeaderText();
                    return;
                }
            default:
                {
                    // The message comes from a string resource of the fragment.
                    ToastExtensionsKt.showFragmentToast(fragment, fragment.getString(2131954202));
                    // The saved PIN is cleared so that the next attempt cannot be checked against
                    // the old value.
                    fragment.setSavedPin(null);
                    PinPadView pinPadView = fragment.getPinPadView();
                    if (pinPadView != null) {
                        pinPadView.clearPin();
                    }
                    fragment.resetToEnterNewPin();
                    return;
                }
        }
    }
}
