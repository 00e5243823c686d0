/*
 * Dialog show listener that finds one child view by a fixed resource id and sets its background to
 * transparent once the dialog is on screen.
 */
package com.ralvorio.ratings.compose;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Makes the bottom sheet view's background transparent once the dialog is shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
  @Override public final void onShow(DialogInterface it) {
    AppRatingFragment.Companion companion = AppRatingFragment.Companion;
    AppCompatDialog dialog;
    // Any dialog that is not a BottomSheetDialog leaves dialog null, so the listener does nothing
    // for it.
    if (it instanceof BottomSheetDialog) {
      dialog = (BottomSheetDialog) it;
    } else {
      dialog = null;
    }
    if (dialog != null) {
      View bottomSheet = dialog.findViewById(2131362503);
      // The lookup returns null when the dialog has no view with that id, and then no background
      // is changed.
      if (bottomSheet != null) {
        bottomSheet.setBackgroundResource(android.R.color.transparent);
      }
    }
  }
}
