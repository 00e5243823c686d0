/*
 * Click handler for buttons on the pay-day-incorrect bottom sheet. Whatever label it was built
 * with, a tap dismisses the sheet it holds.
 */
package com.ralvorio.savings.automation.setup.paycheck;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PayDayIncorrectClickListener implements View.OnClickListener {
    public final /* synthetic */ AutoSavePayDayIncorrectBottomSheet sheet;
    public final /* synthetic */ int label;

    public /* synthetic */ PayDayIncorrectClickListener(AutoSavePayDayIncorrectBottomSheet autoSavePayDayIncorrectBottomSheet, int i) {
        this.label = i;
        this.sheet = autoSavePayDayIncorrectBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The sheet is held through its BottomSheetDialogFragment type, and that type's dismiss()
        // closes it.
        BottomSheetDialogFragment autoSavePayDayIncorrectBottomSheet = this.sheet;
        // Both branches read the Companion and then dismiss the sheet. No other state is touched,
        // so the outcome is the same for label 0 and for any other label.
        switch (this.label) {
            case 0:
                AutoSavePayDayIncorrectBottomSheet.Companion companion = AutoSavePayDayIncorrectBottomSheet.Companion;
                autoSavePayDayIncorrectBottomSheet.dismiss();
                return;
            default:
                AutoSavePayDayIncorrectBottomSheet.Companion companion2 = AutoSavePayDayIncorrectBottomSheet.Companion;
                autoSavePayDayIncorrectBottomSheet.dismiss();
                return;
        }
    }
}
