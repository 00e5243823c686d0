/*
 * A click listener for the bottom sheet's controls. It dismisses the sheet first and then, if a
 * listener is set, reports which control fired, using the sheet's key id as the request code.
 * Action 0 reports the primary button, 2 and 3 report the secondary button, and 1 or any other
 * value reports a dismissal.
 */
package com.ralvorio.core.design.widgets;

import android.view.View;

public final class RalvorioBottomSheetClickListener implements View.OnClickListener {
    // Selects which listener callback runs after the sheet is dismissed
    public final int action;
    public final RalvorioBottomSheet sheet;

    public RalvorioBottomSheetClickListener(RalvorioBottomSheet ralvorioBottomSheet, int action) {
        this.action = action;
        this.sheet = ralvorioBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        RalvorioBottomSheet ralvorioBottomSheet = this.sheet;
        switch (this.action) {
            case 0:
                {
                    RalvorioBottomSheet.Companion companion = RalvorioBottomSheet.Companion;
                    // Dismiss runs whether or not a listener is set, so a click always closes the
                    // sheet.
                    ralvorioBottomSheet.dismiss();
                    // The listener is read at click time, so the one attached when the click
                    // happens is the one called.
                    RalvorioBottomSheet.Listener listener = ralvorioBottomSheet.getListener();
                    if (listener != null) {
                        // The key id is the only data passed to the listener, so a listener that
                        // serves several sheets tells them apart by this code.
                        int requestCode = ralvorioBottomSheet.getKeyId();
                        // The extras are fetched, but their value does not reach the listener.
                        ralvorioBottomSheet.getExtras();
                        listener.onPrimaryButtonClicked(requestCode);
                    }
                    return;
                }
            // Action 1 and the default branch both call onDismissed, so an unrecognised action
            // code behaves like a dismissal.
            case 1:
                {
                    RalvorioBottomSheet.Companion companion = RalvorioBottomSheet.Companion;
                    ralvorioBottomSheet.dismiss();
                    RalvorioBottomSheet.Listener listener = ralvorioBottomSheet.getListener();
                    if (listener != null) {
                        int requestCode = ralvorioBottomSheet.getKeyId();
                        ralvorioBottomSheet.getExtras();
                        listener.onDismissed(requestCode);
                    }
                    return;
                }
            // Actions 2 and 3 call the same onSecondaryButtonClicked, so the listener cannot tell
            // them apart. For example, a sheet with key id 7 and action 2 is dismissed, then
            // onSecondaryButtonClicked(7) is called.
            case 2:
                {
                    RalvorioBottomSheet.Companion companion = RalvorioBottomSheet.Companion;
                    ralvorioBottomSheet.dismiss();
                    RalvorioBottomSheet.Listener listener = ralvorioBottomSheet.getListener();
                    if (listener != null) {
                        int requestCode = ralvorioBottomSheet.getKeyId();
                        ralvorioBottomSheet.getExtras();
                        listener.onSecondaryButtonClicked(requestCode);
                    }
                    return;
                }
            case 3:
                {
                    RalvorioBottomSheet.Companion companion = RalvorioBottomSheet.Companion;
                    ralvorioBottomSheet.dismiss();
                    RalvorioBottomSheet.Listener listener = ralvorioBottomSheet.getListener();
                    if (listener != null) {
                        int requestCode = ralvorioBottomSheet.getKeyId();
                        ralvorioBottomSheet.getExtras();
                        listener.onSecondaryButtonClicked(requestCode);
                    }
                    return;
                }
            default:
                {
                    RalvorioBottomSheet.Companion companion = RalvorioBottomSheet.Companion;
                    ralvorioBottomSheet.dismiss();
                    RalvorioBottomSheet.Listener listener = ralvorioBottomSheet.getListener();
                    if (listener != null) {
                        int requestCode = ralvorioBottomSheet.getKeyId();
                        ralvorioBottomSheet.getExtras();
                        listener.onDismissed(requestCode);
                    }
                    return;
                }
        }
    }
}
