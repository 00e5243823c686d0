/*
 * Closes the payroll explanation bottom sheet when a view is tapped. The stored id selects a
 * branch, but every id, whether 0 or any other value, ends by dismissing the same sheet and
 * returning.
 */
package com.landemex.features.payroll;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PayrollExplainClickListener implements View.OnClickListener {
    public final int $id;
    public final PayrollSelectionExplainBottomSheetDialog this$0;

    public PayrollExplainClickListener(PayrollSelectionExplainBottomSheetDialog bottomSheet, int index) {
        this.$id = index;
        this.this$0 = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment bottomSheet = this.this$0;
        switch ($id) {
            case 0:
                bottomSheet.dismiss();
                return;
            default:
                bottomSheet.dismiss();
                return;
        }
    }
}
