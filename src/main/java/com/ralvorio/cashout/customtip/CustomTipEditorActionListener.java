/*
 * Handles editor actions for two custom tip bottom sheets, and the index given at construction
 * picks which one. Index 0 treats the fragment as a CustomTipSheetFragment and passes the field's
 * current text to its view model. Any other index treats it as an AddCustomTipDialog and asks it
 * to submit. The boolean result tells the TextView whether the action was consumed.
 */
package com.ralvorio.cashout.customtip;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralvorio.savings.addtip.custom.AddCustomTipDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class CustomTipEditorActionListener implements TextView.OnEditorActionListener {

    public final BottomSheetDialogFragment fragment;
    /**
     * Picks the branch in onEditorAction. The fragment must be of the type that branch casts to,
     * or a ClassCastException follows.
     */
    public final int index;


    public CustomTipEditorActionListener(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.index = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        switch (this.index) {
            case 0:
                CustomTipSheetFragment.Companion companion = CustomTipSheetFragment.Companion;
                // Only action code 6 is consumed here. Any other code returns false, so the action
                // is not marked as handled.
                if (i == 6) {
                    ((CustomTipSheetFragment) bottomSheetDialogFragment).getViewModel().onTipInputChanged(textView.getText().toString());
                    return true;
                }
                return false;
            default:
                AddCustomTipDialog.Companion companion2 = AddCustomTipDialog.Companion;
                // Codes 0 and 6 both submit the amount, and every other code is left unconsumed.
                if (i != 0 && i != 6) {
                    return false;
                }
                ((AddCustomTipDialog) bottomSheetDialogFragment).submitCustomAmount();
                return true;
        }
    }
}
