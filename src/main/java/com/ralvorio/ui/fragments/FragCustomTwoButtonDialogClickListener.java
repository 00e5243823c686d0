/*
 * Click listener for the two-button dialog, with a type field that selects a branch. Both branches
 * only read the dialog class's static $stable value and return, so a click changes no state on the
 * held dialog.
 */
package com.ralvorio.ui.fragments;

import android.view.View;

public final class FragCustomTwoButtonDialogClickListener implements View.OnClickListener {
    public final int type;
    public final FragCustomTwoButtonDialog dialog;

    public FragCustomTwoButtonDialogClickListener(FragCustomTwoButtonDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = FragCustomTwoButtonDialog.$stable;
                return;
            default:
                int i2 = FragCustomTwoButtonDialog.$stable;
                return;
        }
    }
}
