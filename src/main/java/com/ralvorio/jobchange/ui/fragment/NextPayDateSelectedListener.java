/*
 * Forwards the date confirmed in a Material date picker to a Kotlin callback.
 */
package com.ralvorio.jobchange.ui.fragment;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class NextPayDateSelectedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final Function1 callback;

    public NextPayDateSelectedListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Long l) {
        // The boxed Long selection is passed through as is, including null, and the callback's
        // return value is discarded.
        this.callback.invoke(l);
    }
}
