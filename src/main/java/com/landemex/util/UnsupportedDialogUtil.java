/*
 * Shows a simple alert explaining why sign-up can't continue, with the message text chosen from
 * the unsupported reason.
 */
package com.landemex.util;

import android.app.AlertDialog;
import android.content.Context;

import com.landemex.R;
import com.landemex.models.AHSignupInfo;

public class UnsupportedDialogUtil {

    public static void showUnsupportedDialog(Context context, AHSignupInfo.UnsupportedReason unsupportedReason) {
        String unsupportedReasonString;
        // Each listed reason maps to a string resource; any other value leaves the message empty
        // rather than failing.
        switch (unsupportedReason) {
            case UnsupportedPayType:
                unsupportedReasonString = context.getString(R.string.sign_up_unsupported_dialog_message_other);
                break;
            case UnsupportedLocation:
                unsupportedReasonString = context.getString(R.string.sign_up_unsupported_dialog_message_commute);
                break;
            case Misc:
                unsupportedReasonString = context.getString(R.string.sign_up_unsupported_dialog_message_instant_earning_not_supported);
                break;
            default:
                unsupportedReasonString = "";
                break;
        }

        // A null listener on the positive button means tapping it only dismisses the dialog.
        new AlertDialog.Builder(context, R.style.RalvorioDialog).setTitle("Oh No!")
            .setMessage(unsupportedReasonString)
            .setPositiveButton("GOT IT", null)
            .create()
            .show();
    }
}
