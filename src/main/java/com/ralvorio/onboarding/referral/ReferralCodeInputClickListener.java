/*
 * Routes a click to the ReferralCodeInput's listener: classId 0 calls onPromptClicked, and any
 * other value calls onEditClicked.
 */
package com.ralvorio.onboarding.referral;

import android.view.View;

public final class ReferralCodeInputClickListener implements View.OnClickListener {
    public final int classId;

    public final ReferralCodeInput input;

    public ReferralCodeInputClickListener(ReferralCodeInput referralCodeInput, int i) {
        this.classId = i;
        this.input = referralCodeInput;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the input at click time, so one assigned after this object is
        // built still receives clicks. While it is null, the click is silently dropped.
        switch (this.classId) {
            case 0:
                ReferralCodeInput.Listener listener = this.input.listener;
                if (listener != null) {
                    listener.onPromptClicked();
                    return;
                }
                return;
            default:
                ReferralCodeInput.Listener listener2 = this.input.listener;
                if (listener2 != null) {
                    listener2.onEditClicked();
                    return;
                }
                return;
        }
    }
}
