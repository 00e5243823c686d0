/*
 * Click handler for the buttons of the first-transfer date dialog. It reports which button was
 * tapped to the dialog's auto-save setup view model and then closes the dialog. The label chosen
 * at construction decides which button name is reported.
 */
package com.ralvorio.savings.automation.setup.date;

import android.view.View;

import com.ralvorio.savings.automation.setup.AutoSaveSetupViewModel;

public final class DateSelectorClickListener implements View.OnClickListener {
    public final /* synthetic */ AutomaticDateSelectorDialog dialog;
    public final /* synthetic */ int label;

    public /* synthetic */ DateSelectorClickListener(AutomaticDateSelectorDialog automaticDateSelectorDialog, int i) {
        this.label = i;
        this.dialog = automaticDateSelectorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Label 0 reports "Dismiss" and any other label reports "Done". In both branches the event
        // is tracked before dismiss() is called, so the view model is read from the dialog before
        // the dialog is closed.
        switch (this.label) {
            case 0:
                AutomaticDateSelectorDialog automaticDateSelectorDialog = this.dialog;
                        ((AutoSaveSetupViewModel) automaticDateSelectorDialog.getAutoSaveSetupViewModel()).trackSelectFirstTransferCta("Dismiss");
                automaticDateSelectorDialog.dismiss();
                return;
            default:
                AutomaticDateSelectorDialog automaticDateSelectorDialog2 = this.dialog;
                        ((AutoSaveSetupViewModel) automaticDateSelectorDialog2.getAutoSaveSetupViewModel()).trackSelectFirstTransferCta("Done");
                automaticDateSelectorDialog2.dismiss();
                return;
        }
    }
}
