/*
 * Handles two clicks on the referral bottom sheet, chosen by classId. Value 0 logs a close
 * interaction and dismisses the sheet; any other value reads the typed code and submits it to the
 * view model.
 */
package com.ralvorio.onboarding.referral.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ralvorio.onboarding.referral.ReferralInputViewModel;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

public final class ReferralInputBottomsheetClickListener implements View.OnClickListener {
    public final int classId;

    public final ReferralInputBottomsheet bottomsheet;

    public ReferralInputBottomsheetClickListener(ReferralInputBottomsheet bottomsheet, int classId) {
        this.classId = classId;
        this.bottomsheet = bottomsheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ReferralInputBottomsheet sheet = this.bottomsheet;
                ReferralInputBottomsheet.Companion companion = ReferralInputBottomsheet.Companion;
                // The fixed label string identifies this close action in the analytics event. The
                // event goes through the view model's TrackingManager and is recorded before the
                // sheet is dismissed.
                TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(
                        sheet.getViewModel().getTrackingManager(), "HDYHAU Referral Code Entry - close");
                sheet.dismiss();
                return;
            default:
                ReferralInputBottomsheet sheet2 = this.bottomsheet;
                ReferralInputBottomsheet.Companion companion2 = ReferralInputBottomsheet.Companion;
                // referralCode stays null when the layout has no EditText or its text is null, so
                // submitReferralCode then receives null, not an empty string.
                String referralCode = null;
                // Text is read from the layout's EditText at click time and passed as-is, without
                // trimming. An empty field therefore submits "", and surrounding spaces are kept.
                EditText editText = sheet2.getBinding().referralInputLayout.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        referralCode = text.toString();
                    }
                }
                sheet2.getViewModel().submitReferralCode(referralCode);
                return;
        }
    }
}
