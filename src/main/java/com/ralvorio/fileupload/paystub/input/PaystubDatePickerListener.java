/*
 * Adapts a date picker's selection callback to a handler: each selected Long, which may be null,
 * goes unchanged to the handler given at construction.
 */
package com.ralvorio.fileupload.paystub.input;

import com.google.android.material.datepicker.l;

public final class PaystubDatePickerListener implements l {
    public final PaystubUploadInputHandler handler;

    public PaystubDatePickerListener(PaystubUploadInputHandler paystubUploadInputHandler) {
        this.handler = paystubUploadInputHandler;
    }

    @Override // com.google.android.material.datepicker.l
    public final void a(Long selection) {
        // The companion is read but unused; the handler call is the only effect.
        PaystubUploadInputFragment.Companion companion = PaystubUploadInputFragment.COMPANION;
        this.handler.invoke(selection);
    }
}
