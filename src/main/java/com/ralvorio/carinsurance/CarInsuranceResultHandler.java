/*
 * Reacts to results from activities launched by the car insurance screen, with handlerId choosing
 * the reaction. With 0 the view model refreshes whatever the result was. With any other value the
 * activity finishes only when the launched activity returned RESULT_OK.
 */
package com.ralvorio.carinsurance;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CarInsuranceResultHandler implements ActivityResultCallback {
    public final int handlerId;
    public final CarInsuranceActivity activity;

    public CarInsuranceResultHandler(CarInsuranceActivity activity, int handlerId) {
        this.handlerId = handlerId;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        CarInsuranceActivity carInsuranceActivity = this.activity;
        // The cast runs before the switch, so a result that is not an ActivityResult fails even in
        // case 0, which never reads it.
        ActivityResult activityResult = (ActivityResult) result;
        switch (this.handlerId) {
            case 0:
                CarInsuranceActivity.Companion companion = CarInsuranceActivity.Companion;
                CarInsuranceViewModel viewModel = carInsuranceActivity.getViewModel();
                viewModel.refresh();
                return;
            default:
                CarInsuranceActivity.Companion companion2 = CarInsuranceActivity.Companion;
                // Cancelled results and any other result code leave the screen open.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    carInsuranceActivity.finish();
                    return;
                }
                return;
        }
    }
}
