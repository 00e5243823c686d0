/*
 * A no-argument click callback for the paystub upload input screen whose behaviour is picked by an
 * integer id fixed at construction. Id 0 asks the host activity's back-press dispatcher to handle
 * back and does nothing when no activity or dispatcher is available. Any other id records an
 * analytics button press, then builds and shows a date picker and registers a listener that
 * forwards the picked value to a handler bound to the same fragment with id 2.
 */
package com.ralvorio.fileupload.paystub.input;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.snapshots.i;

import com.ralvorio.fileupload.paystub.PaystubAnalyticsExtKt;
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters;
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.d;
import com.google.android.material.datepicker.t;
import com.google.android.material.datepicker.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaystubUploadInputClickAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 means navigate back, every other value means open the date
     * picker.
     */
    public final int $id;
    public final PaystubUploadInputFragment fragment;

    public PaystubUploadInputClickAction(PaystubUploadInputFragment paystubUploadInputFragment, int id) {
        this.$id = id;
        this.fragment = paystubUploadInputFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PaystubUploadInputFragment paystubUploadInputFragment = this.fragment;
        switch (this.$id) {
            case 0:
                // getActivity can return null when the fragment is not attached, so both null
                // checks skip navigation instead of throwing.
                ComponentActivity activity = paystubUploadInputFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            default:
                PaystubUploadInputFragment.Companion companion = PaystubUploadInputFragment.COMPANION;
                PaystubUploadInputViewModel viewModel = paystubUploadInputFragment.getViewModel();
                // The press is tracked before the picker is shown, so it is recorded even if the
                // user dismisses the picker.
                PaystubAnalyticsExtKt.trackButtonPressed(viewModel.getTrackingManager(), UserViewedPaystubUploadScreenParameters.ScreenName.UploadPaystub, UserPressedPaystubUploadButtonParameters.ButtonName.DatePicker, viewModel.getHomeSharedPrefs());
                com.google.android.material.datepicker.a constraintsBuilder = new com.google.android.material.datepicker.a();
                // The constraints builder and the picker builder's field e both take millis from
                // w.c(), each from a separate call.
                constraintsBuilder.d = new d(w.c().getTimeInMillis());
                i pickerBuilder = new i(new t());
                pickerBuilder.e = w.c().getTimeInMillis();
                pickerBuilder.d = constraintsBuilder.a();
                // calendar theme style resource
                pickerBuilder.a = 2132017778;
                MaterialDatePicker picker = pickerBuilder.b();
                // The picker's own toString serves as its fragment manager tag, and
                // requireActivity throws if the fragment is detached.
                picker.show(paystubUploadInputFragment.requireActivity().getSupportFragmentManager(), picker.toString());
                // Every click builds a new picker, so each picker gets its own listener and
                // handler; the handler's id 2 selects the date behaviour there.
                PaystubUploadInputHandler paystubUploadInputHandler = new PaystubUploadInputHandler(paystubUploadInputFragment, 2);
                PaystubDatePickerListener paystubDatePickerListener = new PaystubDatePickerListener(paystubUploadInputHandler);
                picker.j.add(paystubDatePickerListener);
                return unit;
        }
    }
}
